// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.route;

/** One driving route; its length in metres. */
public class DrivingRouteLine {
    private int distance;

    public int getDistance() {
        return distance;
    }
}
