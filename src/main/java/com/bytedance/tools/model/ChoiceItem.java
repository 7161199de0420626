package com.bytedance.tools.model;

/**
 * One named option of a single-choice list.
 */
public class ChoiceItem {
    /**
     * Fixed once built, so a renamed option needs a new item.
     */
    private final String name;

    public ChoiceItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
