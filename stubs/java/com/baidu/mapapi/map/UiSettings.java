// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

/** Gesture switches; the stand-in map has no gestures beyond taps, so they are only kept. */
public final class UiSettings {
    private boolean rotate = true;
    private boolean zoom = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in Baidu it switches every gesture, and isZoomGesturesEnabled then reports the
     * change.
     */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
