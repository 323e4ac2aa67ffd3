/*
 * Plain holder of one latitude and longitude pair as doubles, both 0 until set.
 */
package com.dorrora.common.model;

/**
 * A track point.
 */
public class TrackFencePointBean {
    private double lat;
    private double lng;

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
