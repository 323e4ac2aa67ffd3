/*
 * Holds one dispatch customer: its id, name, mobile, a latitude and longitude pair, an int status
 * and that status's display text.
 */
package com.dorrora.common.model;

/**
 * A dispatch customer with its position.
 */
public class DispatchCustomerBean {
    private int id;
    private String name;
    private String mobile;
    /**
     * lat and lng are primitive doubles that default to 0.0, so a position that was never set
     * reads as 0,0, not as missing.
     */
    private double lat;
    private double lng;
    /**
     * status and statusStr are set separately, and nothing here derives one from the other.
     */
    private int status;
    private String statusStr;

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

    /**
     * mobile has a getter only, so it returns whatever was written into the field, or null
     * otherwise.
     */
    public String getMobile() {
        return mobile;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
