// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolygon;

public class MapPolygon {
    public final GeoPolygon geometry;
    public final Color fillColor;

    public MapPolygon(GeoPolygon geometry, Color fillColor) {
        this.geometry = geometry;
        this.fillColor = fillColor;
    }
}
