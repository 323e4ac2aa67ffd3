// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface LongPressListener {
    void onLongPress(GestureState state, Point2D origin);
}
