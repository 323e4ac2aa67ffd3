/*
 * Holds a warehouse's id, name, user-group text and coordinates, plus two selection flags,
 * isChecked and isSelect. Each flag has an is... reader and a get... reader that return the same
 * field.
 */
package com.dorrora.common.model;

/**
 * A warehouse.
 */
public class WarehouseBean {
    private int id;
    private String name;
    /**
     * The two flags are separate and both start false; setting one never touches the other.
     */
    private boolean isChecked;
    private boolean isSelect;
    private String userGroupIdName;
    /**
     * lat and lng are plain doubles that start at 0, so an unset position reads as 0,0 rather than
     * null.
     */
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    public String getUserGroupIdName() {
        return userGroupIdName;
    }
    public void setUserGroupIdName(String userGroupIdName) {
        this.userGroupIdName = userGroupIdName;
    }
    public double getLat() {
        return lat;
    }
    public void setLat(double lat) {
        this.lat = lat;
    }
    public double getLng() {
        return lng;
    }
    public void setLng(double lng) {
        this.lng = lng;
    }
}
