package com.bytedance.tools;

/**
 * The R.id values that the tools UI reads, under the same names.
 */
public final class Ids {
    public static final int choice_text = R.id.choice_text;
    public static final int choice_check = R.id.choice_check;
    public static final int item_title = R.id.item_title;
    public static final int item_icon = R.id.item_icon;
    public static final int item_value = R.id.item_value;
    public static final int rit_item_layout = R.id.rit_item_layout;
    public static final int rit_name = R.id.rit_name;
    public static final int cancel_button = R.id.cancel_button;
    public static final int confirm_button = R.id.confirm_button;
    public static final int message_text = R.id.message_text;
    public static final int dialog_icon = R.id.dialog_icon;
    public static final int content_stub = R.id.content_stub;
    public static final int field_label = R.id.field_label;
    public static final int field_input = R.id.field_input;
    public static final int radio_group = R.id.radio_group;
    public static final int first_radio = R.id.first_radio;
    public static final int second_radio = R.id.second_radio;
}
