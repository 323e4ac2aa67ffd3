// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the scheme, the overlays and the enabled features the app puts on the map; nothing is drawn. */
public final class MapScene {
    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }

    private MapScheme scheme;
    private final List<MapMarker> markers = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();
    private final List<MapPolygon> polygons = new ArrayList<>();
    private final Map<String, String> features = new HashMap<>();

    /** The scene loads without error, answered on the main thread as the SDK does. */
    public void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onLoadScene(null);
            }
        });
    }

    public MapScheme getScheme() {
        return scheme;
    }

    public List<MapMarker> getMarkers() {
        return markers;
    }

    public List<MapPolyline> getPolylines() {
        return polylines;
    }

    public List<MapPolygon> getPolygons() {
        return polygons;
    }

    public Map<String, String> getFeatures() {
        return features;
    }

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
    }

    public void addMapMarkers(List<MapMarker> list) {
        markers.addAll(list);
    }

    public void removeMapMarker(MapMarker marker) {
        markers.remove(marker);
    }

    public void removeMapMarkers(List<MapMarker> list) {
        markers.removeAll(list);
    }

    public void addMapPolyline(MapPolyline polyline) {
        polylines.add(polyline);
    }

    public void addMapPolylines(List<MapPolyline> list) {
        polylines.addAll(list);
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
    }

    public void removeMapPolylines(List<MapPolyline> list) {
        polylines.removeAll(list);
    }

    public void addMapPolygon(MapPolygon polygon) {
        polygons.add(polygon);
    }

    public void removeMapPolygon(MapPolygon polygon) {
        polygons.remove(polygon);
    }

    public void enableFeatures(Map<String, String> map) {
        features.putAll(map);
    }

    public void disableFeatures(List<String> names) {
        for (String name : names) {
            features.remove(name);
        }
    }
}
