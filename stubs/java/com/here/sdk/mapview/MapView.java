// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.Gestures;

import java.util.ArrayList;

/**
 * A blank view that keeps its scene, camera and gestures. With no tiles and no projection, no screen point maps to
 * a place and a pick finds no item.
 */
public class MapView extends FrameLayout {
    public interface OnReadyListener {
        void onMapViewReady();
    }

    public interface PickMapItemsCallback {
        void onPickMapItems(PickMapItemsResult result);
    }

    private final MapScene mapScene = new MapScene();
    private final MapCamera camera = new MapCamera();
    private final Gestures gestures = new Gestures();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, like the other lifecycle methods here; in the SDK these start, pause and release the
     * map's rendering.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The same, with the key the view's state is kept under in the bundle. */
    public void onCreate(Bundle savedInstanceState, String key) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onSaveInstanceState(Bundle outState, String key) {
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    public MapCamera getCamera() {
        return camera;
    }

    public Gestures getGestures() {
        return gestures;
    }

    public void setOnReadyListener(OnReadyListener listener) {
        post(listener::onMapViewReady);
    }

    public void pickMapItems(Point2D point, double radius, PickMapItemsCallback callback) {
        callback.onPickMapItems(new PickMapItemsResult(new ArrayList<>()));
    }

    public GeoCoordinates viewToGeoCoordinates(Point2D point) {
        return null;
    }
}
