// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;

/** Keeps where the camera looks and its zoom level; nothing is drawn. */
public final class MapCamera {
    private GeoCoordinates target;
    private double zoomLevel = 10.0;

    public GeoCoordinates getTarget() {
        return target;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public void lookAt(GeoCoordinates target) {
        this.target = target;
    }

    /**
     * Only centres on the box; the orientation is ignored and the zoom stays as it was, where the
     * SDK fits the box in view.
     */
    public void lookAt(GeoBox box, GeoOrientationUpdate orientation) {
        target = new GeoCoordinates((box.southWestCorner.latitude + box.northEastCorner.latitude) / 2,
                (box.southWestCorner.longitude + box.northEastCorner.longitude) / 2);
    }

    public void zoomTo(double zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
