/*
 * Lists RitItem entries by name, and tapping a row opens ToolRitDetailActivity for that row's
 * item. getView recycles rows through a RitViewHolder kept in the view tag. It rebinds both the
 * name and the click listener on every call, so a reused row never opens the item it showed
 * before. The item's getRitInfo value reaches the detail screen as the "rit_info" intent extra.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.RitItem;
import com.bytedance.tools.ui.ui.ToolRitDetailActivity;

import java.util.List;

public class RitListAdapter extends BaseAdapter {
    private Context context;
    private List<RitItem> items;

    public static class RitViewHolder {
        /**
         * The row area that takes taps, separate from the name text view.
         */
        View clickArea;
        TextView nameView;

        RitViewHolder(View view) {
            this.clickArea = view.findViewById(R.id.rit_item_layout);
            this.nameView = view.findViewById(R.id.rit_name);
        }
    }

    public RitListAdapter(Context context, List<RitItem> list) {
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
        final RitItem ritItem = (RitItem) getItem(i);
        RitViewHolder ritViewHolder;
        if (view != null) {
            // A recycled row already carries its holder from the branch below, so no lookups are
            // repeated.
            ritViewHolder = (RitViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.rit_item, viewGroup, false);
            ritViewHolder = new RitViewHolder(view);
            view.setTag(ritViewHolder);
        }
        ritViewHolder.nameView.setText(ritItem.name);
        // Replaced on each bind; the listener captures this position's final ritItem, so a
        // recycled row opens its current item.
        ritViewHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                Intent intent = new Intent(RitListAdapter.this.context, ToolRitDetailActivity.class);
                intent.putExtra("rit_info", ritItem.getRitInfo());
                // Launched through the context that was given to the constructor.
                RitListAdapter.this.context.startActivity(intent);
            }
        });
        return view;
    }
}
