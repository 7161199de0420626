/*
 * A dialog with a two-option radio group whose preselected option follows defaultOptionSelected:
 * true checks the first button, and false checks the second. The choice is reapplied on every
 * show, and isFirstOptionChecked reads the result back after the user picks.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.bytedance.tools.R;

public class RadioDialog extends BaseDialog {
    /**
     * Read in show, so changing it after the dialog is created still takes effect at the next
     * show.
     */
    private boolean defaultOptionSelected = false;
    private RadioGroup radioGroup;

    public RadioDialog(Context context) {
        super(context, R.layout.radio_dialog_content);
    }

    private void findRadioGroup() {
        this.radioGroup = findViewById(R.id.radio_group);
    }

    public void setDefaultOptionSelected(boolean selected) {
        this.defaultOptionSelected = selected;
    }

    public boolean isFirstOptionChecked() {
        // Returns false before onCreate has found the group, as well as when the second option is
        // picked.
        return this.radioGroup != null && this.radioGroup.getCheckedRadioButtonId() == R.id.first_radio;
    }

    @Override // com.bytedance.tools.ui.ui.dialog.BaseDialog, android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findRadioGroup();
    }

    @Override // com.bytedance.tools.ui.ui.dialog.BaseDialog, android.app.Dialog
    public void show() {
        super.show();
        if (this.radioGroup != null) {
            // Each show resets any choice the user made during an earlier showing.
            this.radioGroup.check(this.defaultOptionSelected ? R.id.first_radio : R.id.second_radio);
        }
    }
}
