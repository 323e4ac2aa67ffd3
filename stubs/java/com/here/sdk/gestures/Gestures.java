// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.gestures;

/** Holds the listeners; the stand-in map sees no touch gestures of its own. */
public final class Gestures {
    private TapListener tapListener;
    private LongPressListener longPressListener;

    public TapListener getTapListener() {
        return tapListener;
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

    public LongPressListener getLongPressListener() {
        return longPressListener;
    }

    public void setLongPressListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }
}
