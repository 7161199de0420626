package com.bytedance.tools.model;

/**
 * A listed ad slot: its name, and the text that the detail screen shows for it.
 */
public class RitItem {
    /**
     * Public and mutable, unlike ritInfo; the list rows show this as their name.
     */
    public String name;
    private final String ritInfo;

    public RitItem(String name, String ritInfo) {
        this.name = name;
        this.ritInfo = ritInfo;
    }

    public String getRitInfo() {
        return ritInfo;
    }
}
