package com.bytedance.tools.model;

/**
 * One row of a mixed list: view type 0 is an icon row, whose value "1" means on; type 1 is a
 * detail row.
 */
public class MixedListItem {
    private final int viewType;
    private final String title;
    private final String value;
    /**
     * Only detail rows use it; the tests give icon rows null here.
     */
    private final String detail;

    /**
     * Nothing checks that viewType matches the other fields; any int is kept.
     */
    public MixedListItem(int viewType, String title, String value, String detail) {
        this.viewType = viewType;
        this.title = title;
        this.value = value;
        this.detail = detail;
    }

    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }
}
