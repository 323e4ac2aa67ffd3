// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** Offline stand-in for Baidu's geocoding service: every search answers RESULT_NOT_FOUND on the main thread. */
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
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        post(() -> listener.onGetGeoCodeResult(r));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        r.location = option.location;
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
