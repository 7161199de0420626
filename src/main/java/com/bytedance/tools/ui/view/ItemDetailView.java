/*
 * A vertical LinearLayout of three TextViews, added in title, value, detail order. The constructor
 * builds them once and bind only overwrites their texts, so a recycled row can be filled again
 * with another item.
 */
package com.bytedance.tools.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.model.MixedListItem;

/**
 * A detail row built in code: the title, the item's value and the detail, one line each.
 */
public class ItemDetailView extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;
    private final TextView detailView;

    public ItemDetailView(Context context, String title, MixedListItem item, String detail) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        detailView = new TextView(context);
        addView(titleView);
        addView(valueView);
        addView(detailView);
        bind(title, item, detail);
    }

    public void bind(String title, MixedListItem item, String detail) {
        titleView.setText(title);
        // Only the value is read from the item; title and detail come from the caller's arguments,
        // and a null item throws here.
        valueView.setText(item.getValue());
        detailView.setText(detail);
    }
}
