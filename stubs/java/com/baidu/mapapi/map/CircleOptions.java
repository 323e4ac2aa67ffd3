// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    /**
     * Ignored here, as are radius, fill and stroke; Baidu's options keep them.
     */
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(int radiusMetres) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
