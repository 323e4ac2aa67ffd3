/*
 * Holds one car group row in the management list, with its id, name, car count and an int
 * selection flag.
 */
package com.dorrora.common.model;

/**
 * A car group in the group management list; isSelect is 1 for the chosen one.
 */
public class CarGroupProjectBean {
    private int id;
    private String groupName;
    private int carCount;
    /**
     * The flag is an int, not a boolean, and 1 marks the chosen group. A bean that never had it
     * set holds 0, which is the unselected state.
     */
    private int isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
