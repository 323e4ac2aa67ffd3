// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public class MapPolyline {
    public final GeoPolyline geometry;
    public final double widthInPixels;
    public final Color lineColor;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color lineColor) {
        this.geometry = geometry;
        this.widthInPixels = widthInPixels;
        this.lineColor = lineColor;
    }
}
