package com.bytedance.tools.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the "rit_info" extra that RitListAdapter puts in the intent.
 */
public class ToolRitDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The text view is the only child of android.R.id.content, which is where the tests read
        // it.
        TextView textView = new TextView(this);
        // A missing extra gives null, which shows as empty text rather than failing.
        textView.setText(getIntent().getStringExtra("rit_info"));
        setContentView(textView);
    }
}
