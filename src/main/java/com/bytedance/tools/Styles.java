package com.bytedance.tools;

/**
 * The R.style values that the tools UI reads, under the same names.
 */
public final class Styles {
    public static final int tool_dialog = R.style.tool_dialog;
}
