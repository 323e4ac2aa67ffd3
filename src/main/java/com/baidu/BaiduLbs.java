/*
 * Asks the platform for location updates and passes each fix, converted from GPS to Baidu
 * coordinates, to the target that is current, either an ILBSListener or a LocationCallback. All
 * start variants go through start, which clears the earlier request, records the target and the
 * once flag, and then registers with each enabled provider. Failures go through fail to that same
 * target. In once mode the first fix stops everything, and that fix can be a cached last-known
 * one.
 */
package com.baidu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseApp;
import brameTra.interfaces.ILBSListener;
import brameTra.interfaces.LocationCallback;

/**
 * App-wide location helper. Fixes come from the platform's GPS and network providers and are handed
 * over in Baidu coordinates. One listener at a time: a new start replaces the previous one.
 * The address text passed with a fix is empty (no address lookup here).
 */
public class BaiduLbs implements LocationListener {
    private static BaiduLbs instance;
    private ILBSListener lbsListener;
    private LocationCallback locationCallback;
    private boolean once;

    /**
     * Lazy creation is synchronized so that concurrent first calls share one instance and, with
     * it, one registered target.
     */
    public static synchronized BaiduLbs getInstance() {
        if (instance == null) instance = new BaiduLbs();
        return instance;
    }

    public void startGps(ILBSListener listener) {
        start(listener, null, false);
    }

    public void startGps(LocationCallback callback) {
        start(null, callback, false);
    }

    public void startGpsOnce(ILBSListener listener) {
        start(listener, null, true);
    }

    public void startGpsOnce(LocationCallback callback) {
        start(null, callback, true);
    }

    /**
     * Gives continuous updates, the same as startGps with a callback.
     */
    public void startGpsAlways(LocationCallback callback) {
        start(null, callback, false);
    }

    /**
     * Can be called when nothing is running: a null manager is skipped, and both targets are
     * cleared in any case.
     */
    public void stopGps() {
        LocationManager lm = manager();
        if (lm != null) lm.removeUpdates(this);
        lbsListener = null;
        locationCallback = null;
    }

    @SuppressLint("MissingPermission")
    private void start(ILBSListener listener, LocationCallback callback, boolean once) {
        // The removeUpdates call inside stopGps unregisters this object from every provider before
        // the new requests are made.
        stopGps();
        lbsListener = listener;
        locationCallback = callback;
        this.once = once;
        LocationManager lm = manager();
        try {
            boolean any = false;
            // GPS is asked first, then network; each enabled provider reports every 2000 ms with
            // no minimum distance, on the main looper.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm == null || !lm.isProviderEnabled(provider)) continue;
                any = true;
                lm.requestLocationUpdates(provider, 2000, 0, this, Looper.getMainLooper());
                Location last = lm.getLastKnownLocation(provider);
                // Passing the cached fix on at once gives the caller a result before the first
                // live update arrives, and in once mode it ends the request.
                if (last != null) onLocationChanged(last);
            }
            // Reached when both providers are off or there is no manager, for example when there
            // is no app context.
            if (!any) fail("location is not available");
        } catch (SecurityException e) {
            // The manager throws SecurityException when the location permission has not been
            // granted.
            fail("location permission denied");
        }
    }

    private LocationManager manager() {
        Context context = BaseApp.getAppContext();
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void fail(String msg) {
        if (lbsListener != null) lbsListener.onError(msg);
        if (locationCallback != null) locationCallback.onError(msg);
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng bd = Utils.gpsConverter(new LatLng(location.getLatitude(), location.getLongitude()));
        BaiduInfo info = new BaiduInfo(bd.latitude, bd.longitude, location.getAccuracy());
        // The targets are copied before stopGps clears them, so a fix in once mode is still
        // delivered.
        ILBSListener listener = lbsListener;
        LocationCallback callback = locationCallback;
        if (once) stopGps();
        // The address argument is always the empty string here.
        if (listener != null) listener.onSuccess("", info);
        if (callback != null) callback.onLocation("", info);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
