/*
 * Immutable value that carries one fix's Baidu latitude and longitude and its accuracy radius;
 * BaiduLbs builds it.
 */
package com.baidu;

/**
 * One location fix in Baidu (BD-09) coordinates, with its accuracy radius in metres.
 */
public class BaiduInfo {
    private double lat;
    private double lng;
    /**
     * The radius is taken from Location.getAccuracy(), so it is 0 when the provider gave no
     * accuracy.
     */
    private float radius;

    public BaiduInfo(double lat, double lng, float radius) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getRadius() {
        return radius;
    }
}
