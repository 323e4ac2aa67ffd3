// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a MapView. It keeps the camera (centre, zoom) and the overlays, reports camera
 * changes to the status listener (reason REASON_DEVELOPER_ANIMATION) and taps to the click listener,
 * but draws no map tiles or overlays.
 */
public final class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(android.graphics.Bitmap snapshot);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    final List<Overlay> overlays = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    OnMapClickListener clickListener;
    OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.createOverlay();
        o.map = this;
        o.extraInfo = options.extraInfo;
        overlays.add(o);
        return o;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> out = new ArrayList<>();
        for (OverlayOptions o : options) out.add(addOverlay(o));
        return out;
    }

    /** The pop-up shown over the map, if any; the stand-in does not draw it. */
    InfoWindow infoWindow;

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
    }

    /** The camera; bound is the visible area, or the whole world while the view has no size yet. */
    public MapStatus getMapStatus() {
        LatLngBounds bound;
        if (width() <= 0 || height() <= 0) {
            bound = new LatLngBounds.Builder().include(new LatLng(-85, -180)).include(new LatLng(85, 180)).build();
        } else {
            Projection p = getProjection();
            bound = new LatLngBounds.Builder().include(p.fromScreenLocation(new Point(0, 0)))
                    .include(p.fromScreenLocation(new Point(width(), height()))).build();
        }
        return new MapStatus(target, zoom, bound);
    }

    /** Moves the camera; the status listener hears about it (later, on the main thread) only if it moved. */
    public void setMapStatus(MapStatusUpdate update) {
        LatLng oldTarget = target;
        float oldZoom = zoom;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            if (width() > 0 && height() > 0) {
                double w = Projection.worldSize(0);
                double dx = Math.abs(Projection.toX(update.bounds.northeast.longitude, w) - Projection.toX(update.bounds.southwest.longitude, w));
                double dy = Math.abs(Projection.toY(update.bounds.northeast.latitude, w) - Projection.toY(update.bounds.southwest.latitude, w));
                double fit = Math.min(width() / Math.max(dx, 1e-9), height() / Math.max(dy, 1e-9));
                zoom = (float) (Math.log(fit) / Math.log(2));
            }
        }
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        zoom = Math.max(4f, Math.min(21f, zoom + update.zoomBy));
        boolean moved = zoom != oldZoom || target.latitude != oldTarget.latitude || target.longitude != oldTarget.longitude;
        if (moved && statusListener != null) {
            final OnMapStatusChangeListener l = statusListener;
            view.post(() -> {
                MapStatus s = getMapStatus();
                l.onMapStatusChangeStart(s);
                l.onMapStatusChangeStart(s, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                l.onMapStatusChange(s);
                l.onMapStatusChangeFinish(s);
            });
        }
    }

    /**
     * Jumps to the new camera at once, whereas Baidu's map animates the change; the duration is
     * ignored as well.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Only stored; no normal or satellite imagery is drawn either way.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Nothing is rendered, so the render callback is kept but never called. */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
    }

    /** A snapshot of the map: the stand-in draws nothing, so it is a blank picture of the map's size. */
    public void snapshot(SnapshotReadyCallback callback) {
        // The callback runs at once on the calling thread, while Baidu's map delivers the snapshot
        // later, after rendering.
        callback.onSnapshotReady(android.graphics.Bitmap.createBitmap(Math.max(1, width()), Math.max(1, view.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888));
    }

    /**
     * Ignored: no location dot is drawn, and setMyLocationEnabled only keeps the flag.
     */
    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    /**
     * Ignored; there is no traffic layer.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    /**
     * The listener is dropped, so marker taps are never reported, unlike Baidu's map, which calls
     * it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * Dropped as well, so marker drags never reach the listener.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    /**
     * Long presses are never reported; the listener is not kept.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Called once the view has been laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) view.post(callback::onMapLoaded);
    }
}
