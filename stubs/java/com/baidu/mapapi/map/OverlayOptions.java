// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Describes an overlay; BaiduMap.addOverlay builds it. */
public abstract class OverlayOptions {
    int zIndex;
    Bundle extraInfo;

    Overlay createOverlay() {
        return new Overlay();
    }
}
