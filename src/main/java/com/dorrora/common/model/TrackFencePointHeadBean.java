/*
 * Keeps the points as one string and the distance as text, so the caller must parse both; nothing
 * here splits or converts them.
 */
package com.dorrora.common.model;

/**
 * The fence drawn around a track: its points and the track distance.
 */
public class TrackFencePointHeadBean {
    private String point;
    private String distance;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
