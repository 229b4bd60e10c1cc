package com.melranor.crm.entity;

/**
 * Base of every item shown in a selection wheel: a display name plus a selected flag.
 * Written in Java so Kotlin reads the name as both getShowName() and showName, and the flag as
 * both isSelected and selected (same value).
 */
public abstract class BaseSelectedBean {

    /**
     * Starts false; CustomWheelView centres on the first item whose flag is set.
     */
    private boolean selected;

    /**
     * The label shown for this item in the pickers.
     */
    public abstract String getShowName();

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
