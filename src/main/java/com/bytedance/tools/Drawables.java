package com.bytedance.tools;

/**
 * The R.drawable values that the tools UI reads, under the same names.
 */
public final class Drawables {
    public static final int status_on = R.drawable.status_on;
    public static final int status_off = R.drawable.status_off;
}
