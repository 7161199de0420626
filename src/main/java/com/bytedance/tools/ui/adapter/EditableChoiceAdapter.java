/*
 * Backs a single-choice list of SelectableItem entries and marks the row at selectedIndex with a
 * visible check. Callers move the mark with setSelectedIndex, swap the data with setItems, and
 * read the pick back through getSelectedItem. Both setters call notifyDataSetChanged, so the list
 * redraws its rows with the new state.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.SelectableItem;

import java.util.List;

public class EditableChoiceAdapter extends BaseAdapter {
    private Context context;
    private List<SelectableItem> items;
    /**
     * Position of the checked row; setSelectedIndex stores any int unchecked, so an index past the
     * list makes getSelectedItem throw.
     */
    private int selectedIndex = 0;

    public EditableChoiceAdapter(Context context, List<SelectableItem> list) {
        this.context = context;
        this.items = list;
    }

    public SelectableItem getSelectedItem() {
        // Index 0 is the default, so this throws on an empty list.
        return this.items.get(this.selectedIndex);
    }

    /**
     * A negative or too-large value leaves no row checked in getView, but getSelectedItem then
     * throws.
     */
    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }

    public void setItems(List<SelectableItem> list) {
        // selectedIndex is kept while it is in range; past the end of a shorter list it goes back
        // to 0.
        this.items = list;
        if (this.selectedIndex >= list.size()) {
            this.selectedIndex = 0;
        }
        notifyDataSetChanged();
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
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or replaced.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call and the recycled view is ignored, so no check mark
        // can carry over from another position.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.choice_item, viewGroup, false);
        ((TextView) viewInflate.findViewById(R.id.choice_text)).setText(this.items.get(i).getName());
        // Only the selected position makes the check visible; every other row keeps whatever state
        // the layout gives it.
        if (i == this.selectedIndex) {
            viewInflate.findViewById(R.id.choice_check).setVisibility(View.VISIBLE);
        }
        return viewInflate;
    }
}
