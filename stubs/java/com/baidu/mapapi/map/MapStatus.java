// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Camera state: centre, zoom level (4-21) and the visible bounds. */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        // Always 0 here, unlike Baidu's MapStatus, which reports the map's actual rotation and
        // overlook.
        this.rotate = 0f;
        this.overlook = 0f;
        this.bound = bound;
    }

    public static final class Builder {
        private LatLng target;
        private Float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Unset parts keep the map's current values when applied. */
        public MapStatus build() {
            return new MapStatus(target, zoom == null ? Float.NaN : zoom, null);
        }
    }
}
