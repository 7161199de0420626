/*
 * Works like EditableChoiceAdapter but over ChoiceItem, with no way to replace the list after
 * construction. selectedIndex starts at 0, setSelectedIndex moves it and redraws the rows, and
 * getSelectedItem reads it back. The row whose position equals it shows the check.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.model.ChoiceItem;

import java.util.List;

public class SingleChoiceAdapter extends BaseAdapter {
    private int selectedIndex = 0;
    private List<ChoiceItem> items = null;
    private Context context = null;

    public SingleChoiceAdapter(Context context, List<ChoiceItem> list) {
        this.context = context;
        this.items = list;
    }

    /**
     * The index is not checked, so this throws when the list is empty or the index lies outside
     * it.
     */
    public ChoiceItem getSelectedItem() {
        return this.items.get(this.selectedIndex);
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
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
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated afresh on each call, ignoring the recycled view, so each row starts from the
        // layout's default check state.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.choice_item, viewGroup, false);
        ((TextView) viewInflate.findViewById(R.id.choice_text)).setText(this.items.get(i).getName());
        if (i == this.selectedIndex) {
            // The check is assumed hidden in the layout by default.
            viewInflate.findViewById(R.id.choice_check).setVisibility(View.VISIBLE);
        }
        return viewInflate;
    }
}
