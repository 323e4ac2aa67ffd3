// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    /**
     * Points, stroke, fill and dotted stroke are ignored here; Baidu keeps them.
     */
    public PolygonOptions points(List<LatLng> points) {
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions dottedStroke(boolean dotted) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polygon();
    }
}
