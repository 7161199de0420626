/*
 * Shows a list of MixedListItem in two row kinds, chosen by each item's view type. Type 0 is an
 * inflated row with a title and a status icon, and type 1 is an ItemDetailView built around the
 * item. getView reuses recycled views through holders stored in each view's tag. getViewTypeCount
 * makes the list recycle only within the same kind, so a recycled tag holds the holder class that
 * matches the row's type. The icon shows status_on when the item's value is the string "1" and
 * status_off for anything else, including null.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.MixedListItem;
import com.bytedance.tools.ui.view.ItemDetailView;

import java.util.List;

public class MixedItemAdapter extends BaseAdapter {
    private Context context;
    private List<MixedListItem> items;

    /**
     * Wraps the recycled ItemDetailView so that a reused type-1 row can be rebound to a new item.
     */
    public static class CustomViewHolder {
        ItemDetailView customView;

        CustomViewHolder(View view) {
            this.customView = (ItemDetailView) view;
        }
    }

    /**
     * Caches the title and icon views of a type-0 row so that reuse skips the findViewById
     * lookups.
     */
    public static class IconItemViewHolder {
        ImageView iconView;
        TextView titleView;

        IconItemViewHolder(View view) {
            this.titleView = view.findViewById(R.id.item_title);
            this.iconView = view.findViewById(R.id.item_icon);
        }
    }

    public MixedItemAdapter(Context context, List<MixedListItem> list) {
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

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getItemViewType(int i) {
        // The type comes from the item itself and must be 0 or 1 to fit the two pools declared by
        // getViewTypeCount.
        return ((MixedListItem) getItem(i)).getViewType();
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getViewTypeCount() {
        // Two kinds give the list separate recycle pools, so a type-0 row is never handed to a
        // type-1 position.
        return 2;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(i);
        MixedListItem mixedListItem = (MixedListItem) getItem(i);
        // A non-null view comes from this type's pool, so its tag already holds the matching
        // holder and only the content is rebound.
        if (view != null) {
            switch (itemViewType) {
                case 0:
                    ((IconItemViewHolder) view.getTag()).titleView.setText(mixedListItem.getTitle());
                    ImageView iconView = ((IconItemViewHolder) view.getTag()).iconView;
                    // "1".equals also covers a null value, which falls to the off icon: value "1"
                    // gives status_on, while "0" or null gives status_off.
                    if ("1".equals(mixedListItem.getValue())) {
                        iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.status_on));
                        break;
                    } else {
                        iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.status_off));
                        break;
                    }
                case 1:
                    ((CustomViewHolder) view.getTag()).customView.bind(mixedListItem.getTitle(), mixedListItem, mixedListItem.getDetail());
                    break;
                // Any other type returns the recycled view unchanged.
                default:
                    return view;
            }
        } else {
            // With no view to reuse, a row is built for the type and its holder is stored in the
            // tag for later recycling.
            switch (itemViewType) {
                case 0:
                    view = LayoutInflater.from(this.context).inflate(R.layout.icon_item, viewGroup, false);
                    IconItemViewHolder iconItemViewHolder = new IconItemViewHolder(view);
                    iconItemViewHolder.titleView.setText(mixedListItem.getTitle());
                    if ("1".equals(mixedListItem.getValue())) {
                        iconItemViewHolder.iconView.setImageResource(R.drawable.status_on);
                    } else {
                        iconItemViewHolder.iconView.setImageResource(R.drawable.status_off);
                    }
                    view.setTag(iconItemViewHolder);
                    break;
                case 1:
                    // The detail row is built in code around the item rather than inflated from a
                    // layout.
                    view = new ItemDetailView(this.context, mixedListItem.getTitle(), mixedListItem, mixedListItem.getDetail());
                    view.setTag(new CustomViewHolder(view));
                    break;
            }
        }
        return view;
    }
}
