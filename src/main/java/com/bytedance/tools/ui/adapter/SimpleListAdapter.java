/*
 * Shows MixedListItem entries as plain text rows that pair the item's title with its value.
 * getView inflates text_item only when no recycled view is offered and keeps a TextItemViewHolder
 * in the view's tag. It sets both texts on every call, whether the view is new or reused.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.MixedListItem;

import java.util.List;

public class SimpleListAdapter extends BaseAdapter {
    private Context context;
    private List<MixedListItem> items;

    /**
     * Holds the title and value text views so recycled rows skip the lookups.
     */
    public static class TextItemViewHolder {
        TextView subtitleView;
        TextView titleView;

        TextItemViewHolder(View view) {
            this.titleView = view.findViewById(R.id.item_title);
            // subtitleView is bound to item_value and receives getValue, not a separate subtitle
            // field.
            this.subtitleView = view.findViewById(R.id.item_value);
        }
    }

    public SimpleListAdapter(Context context, List<MixedListItem> list) {
        this.context = context;
        this.items = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        MixedListItem mixedListItem = (MixedListItem) getItem(i);
        // New row: inflate it, fill it, then tag it with its holder so later reuse finds the
        // holder.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.text_item, viewGroup, false);
            TextItemViewHolder textItemViewHolder = new TextItemViewHolder(view);
            textItemViewHolder.titleView.setText(mixedListItem.getTitle());
            textItemViewHolder.subtitleView.setText(mixedListItem.getValue());
            view.setTag(textItemViewHolder);
        } else {
            // Reused row: both texts are overwritten, so no text from the previous item remains.
            TextItemViewHolder textItemViewHolder = (TextItemViewHolder) view.getTag();
            textItemViewHolder.titleView.setText(mixedListItem.getTitle());
            textItemViewHolder.subtitleView.setText(mixedListItem.getValue());
        }
        return view;
    }
}
