/*
 * A dialog that shows one labelled text field per (label, value) pair and returns all entries as
 * one comma-joined string. setFields must be called before the dialog is first shown, because the
 * rows are added once in onCreate. They go into the LinearLayout inflated from
 * input_dialog_content. inputViews collects each EditText in field order, and getInputValues reads
 * them back in that order.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.ArrayList;
import java.util.List;

public class ListInputDialog extends BaseDialog {
    /**
     * Pairs of a label (first) and an initial value (second); null or empty means no fields are
     * added.
     */
    private List<Pair<String, String>> fields = null;
    /**
     * Filled in the same order as fields, which fixes the order of values in getInputValues.
     */
    private List<TextView> inputViews = new ArrayList<>();

    public ListInputDialog(Context context) {
        super(context, R.layout.input_dialog_content);
    }

    private View createFieldView(String label, String value) {
        // Inflated with a null parent; the LayoutParams passed to addView in addFieldViews set its
        // width and height.
        View viewInflate = LayoutInflater.from(getContext()).inflate(R.layout.input_field, null);
        ((TextView) viewInflate.findViewById(R.id.field_label)).setText(label + ":");
        EditText editText = viewInflate.findViewById(R.id.field_input);
        if (value == null) {
            // A null initial value shows as an empty field.
            value = "";
        }
        editText.setText(value);
        this.inputViews.add(editText);
        return viewInflate;
    }

    public void setFields(List<Pair<String, String>> list) {
        this.fields = list;
    }

    /**
     * Values are trimmed and joined with commas: fields " a " and "b" give "a,b". An empty field
     * still keeps its slot, so "" and "x" give ",x". Commas typed inside a value are kept as
     * typed.
     */
    public String getInputValues() {
        StringBuilder sb = new StringBuilder();
        for (TextView textView : this.inputViews) {
            sb.append(textView.getText() != null ? textView.getText().toString().trim() : "").append(",");
        }
        // Drop the trailing separator, if any value was appended
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    private void addFieldViews() {
        if (this.fields != null && !this.fields.isEmpty()) {
            View customView = getCustomView();
            // If the content layout's root is not a LinearLayout, no fields are added.
            if (customView instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) customView;
                for (Pair<String, String> pair : this.fields) {
                    linearLayout.addView(createFieldView(pair.first, pair.second), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    @Override // com.bytedance.tools.ui.ui.dialog.BaseDialog, android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, which has already inflated the content stub into customView.
        addFieldViews();
    }

    @Override // com.bytedance.tools.ui.ui.dialog.BaseDialog, android.app.Dialog
    public void show() {
        // Only delegates to BaseDialog.show.
        super.show();
    }
}
