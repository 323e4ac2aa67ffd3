// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A pop-up at a map position; the stand-in map does not draw it. */
public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    /**
     * Arguments are dropped here; Baidu's InfoWindow keeps view and position.
     */
    public InfoWindow(android.view.View view, LatLng position, int yOffset) {
    }

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
    }
}
