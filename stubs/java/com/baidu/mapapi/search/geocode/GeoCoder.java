// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

/**
 * Offline stand-in for Baidu's geocoding service, answering on the main thread: a reverse geocode names the point by its
 * coordinates ("lat, lng"); a geocode finds the point such a text names, any other address RESULT_NOT_FOUND.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult r = new GeoCodeResult();
        String[] f = String.valueOf(option.address).split(",");
        try {
            double lat = Double.parseDouble(f[0]), lng = Double.parseDouble(f[1]);
            if (f.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180) r.location = new LatLng(lat, lng);
        } catch (RuntimeException e) {
            // not a place's coordinates
        }
        if (r.location == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        post(() -> listener.onGetGeoCodeResult(r));
        // Always true here, unlike Baidu, which returns false when the request cannot be sent.
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.location = option.location;
        if (r.location == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else r.address = String.format(Locale.US, "%.6f, %.6f", r.location.latitude, r.location.longitude);
        post(() -> listener.onGetReverseGeoCodeResult(r));
        return true;
    }

    private void post(Runnable r) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(r);
    }

    public void destroy() {
        listener = null;
    }
}
