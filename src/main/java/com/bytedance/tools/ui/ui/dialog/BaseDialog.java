/*
 * A modal dialog built on the base_dialog layout, with a message line, an optional icon, confirm
 * and cancel buttons, and an optional content layout inflated into a ViewStub. Setters such as
 * setMessage only store values, and updateViews copies them into the views. updateViews runs in
 * onCreate and again after each show, so values set between showings appear. Button taps go to the
 * OnDialogButtonListener, which decides what happens next. Neither the back key nor a touch
 * outside closes the dialog.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

public class BaseDialog extends Dialog {
    private Button cancelButton;
    private String cancelText;
    private Button confirmButton;
    private String confirmText;
    private View customView;
    /**
     * -1 means no icon, and updateViews then hides the icon view.
     */
    private int iconResId = -1;
    private ImageView iconView;
    /**
     * Content layout for the ViewStub; only values above 0 are inflated.
     */
    private int layoutResId = -1;
    /**
     * Public and read at tap time, so it can be replaced before any tap; when it is null the
     * buttons do nothing.
     */
    public OnDialogButtonListener listener;
    private TextView messageView;
    private String message;

    public interface OnDialogButtonListener {
        void onCancel();

        void onConfirm();
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
    }

    public BaseDialog(Context context, int layoutResId) {
        super(context, R.style.tool_dialog);
        this.layoutResId = layoutResId;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_dialog);
        // Together with the empty onBackPressed, this leaves the buttons, through the listener, as
        // the only way the user can act on the dialog.
        setCanceledOnTouchOutside(false);
        // Order matters: the views must be found before updateViews fills them and before
        // bindClickListeners attaches to the buttons.
        findViews();
        updateViews();
        bindClickListeners();
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        // On the first show, super.show triggers onCreate; later shows reapply any message, labels
        // or icon changed since.
        updateViews();
    }

    private void bindClickListeners() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (BaseDialog.this.listener != null) {
                    BaseDialog.this.listener.onConfirm();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (BaseDialog.this.listener != null) {
                    BaseDialog.this.listener.onCancel();
                }
            }
        });
    }

    /**
     * Each view is null-checked, so a view missing from the layout is skipped rather than filled.
     */
    private void updateViews() {
        if (this.messageView != null) {
            // A null or empty message hides the line instead of leaving blank space.
            if (!TextUtils.isEmpty(this.message)) {
                this.messageView.setText(this.message);
                this.messageView.setVisibility(View.VISIBLE);
            } else {
                this.messageView.setVisibility(View.GONE);
            }
        }
        if (this.confirmButton != null) {
            if (!TextUtils.isEmpty(this.confirmText)) {
                this.confirmButton.setText(this.confirmText);
            } else {
                // An empty confirmText falls back to this fixed default label; the cancel button
                // does the same below.
                this.confirmButton.setText("确定");
            }
        }
        if (this.cancelButton != null) {
            if (!TextUtils.isEmpty(this.cancelText)) {
                this.cancelButton.setText(this.cancelText);
            } else {
                this.cancelButton.setText("取消");
            }
        }
        if (this.iconView != null) {
            if (this.iconResId != -1) {
                this.iconView.setImageResource(this.iconResId);
                this.iconView.setVisibility(View.VISIBLE);
                // The early return skips the hide call below when an icon is set.
                return;
            }
            this.iconView.setVisibility(View.GONE);
        }
    }

    private void findViews() {
        this.cancelButton = findViewById(R.id.cancel_button);
        this.confirmButton = findViewById(R.id.confirm_button);
        this.messageView = findViewById(R.id.message_text);
        this.iconView = findViewById(R.id.dialog_icon);
        // The stub is inflated only here, in onCreate, and the inflated root becomes customView
        // for subclasses to fill.
        if (this.layoutResId > 0) {
            ViewStub viewStub = findViewById(R.id.content_stub);
            viewStub.setLayoutResource(this.layoutResId);
            this.customView = viewStub.inflate();
        }
    }

    /**
     * Null until onCreate has run, and it stays null when no content layout id above 0 was given.
     */
    public View getCustomView() {
        return this.customView;
    }

    public BaseDialog setListener(OnDialogButtonListener onDialogButtonListener) {
        this.listener = onDialogButtonListener;
        return this;
    }

    public BaseDialog setMessage(String message) {
        this.message = message;
        return this;
    }
}
