// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

public enum MapScheme {
    NORMAL_DAY, HYBRID_DAY
}
