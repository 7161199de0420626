package com.bytedance.tools.model;

/**
 * A named option of a list whose items can be replaced; it is a ChoiceItem under the name that
 * EditableChoiceAdapter uses.
 */
public class SelectableItem extends ChoiceItem {
    /**
     * Adds no state; getName comes from ChoiceItem unchanged.
     */
    public SelectableItem(String name) {
        super(name);
    }
}
