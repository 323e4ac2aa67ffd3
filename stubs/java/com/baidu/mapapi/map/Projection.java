// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Web-Mercator mapping between map positions and view pixels for the map's current centre and zoom. */
public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    static double worldSize(float zoom) {
        return 256d * Math.pow(2, zoom);
    }

    static double toX(double lng, double world) {
        return (lng + 180d) / 360d * world;
    }

    static double toY(double lat, double world) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    public Point toScreenLocation(LatLng p) {
        double world = worldSize(map.zoom);
        double dx = toX(p.longitude, world) - toX(map.target.longitude, world);
        double dy = toY(p.latitude, world) - toY(map.target.latitude, world);
        return new Point((int) Math.round(map.width() / 2d + dx), (int) Math.round(map.height() / 2d + dy));
    }

    public LatLng fromScreenLocation(Point p) {
        double world = worldSize(map.zoom);
        double x = toX(map.target.longitude, world) + p.x - map.width() / 2d;
        double y = toY(map.target.latitude, world) + p.y - map.height() / 2d;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, x / world * 360d - 180d);
    }
}
