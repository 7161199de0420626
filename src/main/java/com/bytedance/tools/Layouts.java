package com.bytedance.tools;

/**
 * The R.layout values that the tools UI reads, under the same names.
 */
public final class Layouts {
    public static final int choice_item = R.layout.choice_item;
    public static final int icon_item = R.layout.icon_item;
    public static final int rit_item = R.layout.rit_item;
    public static final int text_item = R.layout.text_item;
    public static final int base_dialog = R.layout.base_dialog;
    public static final int input_dialog_content = R.layout.input_dialog_content;
    public static final int input_field = R.layout.input_field;
    public static final int radio_dialog_content = R.layout.radio_dialog_content;
}
