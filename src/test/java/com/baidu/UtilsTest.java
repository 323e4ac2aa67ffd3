/*
 * Checks Utils.baiduToGoogle on two BD-09 points against known GCJ-02 results.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/** Baidu (BD-09) map points handed to Google and Gaode, which show China in GCJ-02. */
public class UtilsTest {

    @Test
    public void aBaiduPointIsMovedBackOntoTheGoogleMap() {
        // Beijing railway station: BD-09 (39.90851, 116.43351) is GCJ-02 (39.90245, 116.42703).
        LatLng station = Utils.baiduToGoogle(new LatLng(39.90851, 116.43351));
        assertEquals(39.90245, station.latitude, 1e-5);
        assertEquals(116.42703, station.longitude, 1e-5);
        // The published reference value of the BD-09 to GCJ-02 formula.
        LatLng p = Utils.baiduToGoogle(new LatLng(39.915, 116.404));
        // The 1e-12 tolerance holds the result to these exact doubles, so any change in the
        // conversion's constants or its order of operations shows here.
        assertEquals(39.90865673957631, p.latitude, 1e-12);
        assertEquals(116.39762729119315, p.longitude, 1e-12);
    }
}
