/*
 * Holds one loading point's location: its id, name, centre latitude and longitude, GPS radius,
 * address text and a string of fence points.
 */
package com.dorrora.common.model;

/**
 * A loading point's location: its position, radius and fence points.
 */
public class NewLocationBean {
    private int id;
    private String bsName;
    /**
     * lat and lng are primitive doubles that default to 0.0, so a centre that was never set reads
     * as 0,0.
     */
    private double lat;
    private double lng;
    /**
     * The radius is an int with no unit fixed here, and it is 0 when it was never set.
     */
    private int gpsRange;
    private String address;
    /**
     * The fence points are kept as one raw string, and nothing here parses or validates their
     * format.
     */
    private String points;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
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

    public int getGpsRange() {
        return gpsRange;
    }

    public void setGpsRange(int gpsRange) {
        this.gpsRange = gpsRange;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
