// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

/** A labelled place on the base map; the stand-in map has none, so none is ever tapped. */
public final class MapPoi {
    private MapPoi() {
    }
}
