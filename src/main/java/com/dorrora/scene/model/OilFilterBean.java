/*
 * Describes one filter option for a multi-type list: a sort type, a name, an optional consumption
 * range and a checked state.
 */
package com.dorrora.scene.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OilFilterBean implements MultiItemEntity {

    private int sortType;
    private String name;
    private String consumeFrom;
    private String consumeTo;
    private boolean isChecked;

    /**
     * consumeFrom and consumeTo stay null until their setters run.
     */
    public OilFilterBean(int sortType, String name, boolean isChecked) {
        this.sortType = sortType;
        this.name = name;
        this.isChecked = isChecked;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConsumeFrom() {
        return consumeFrom;
    }

    public void setConsumeFrom(String consumeFrom) {
        this.consumeFrom = consumeFrom;
    }

    public String getConsumeTo() {
        return consumeTo;
    }

    public void setConsumeTo(String consumeTo) {
        this.consumeTo = consumeTo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets the selection flag of this option only; nothing here unchecks other options.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getItemType() {
        // Maps sortType to a list view type: 3 gives type 2, and any other value, such as 1 or 0,
        // gives type 1.
        return sortType == 3 ? 2 : 1;
    }
}
