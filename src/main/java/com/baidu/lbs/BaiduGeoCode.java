/*
 * Runs one Baidu reverse geocode per call and reports the address to whichever of the two callback
 * types was passed. Each call makes its own GeoCoder and destroys it when the answer arrives, so
 * calls share no state.
 */
package com.baidu.lbs;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.interfaces.DataCallback;

/**
 * Baidu reverse geocoding: a Baidu (BD-09) point to its address text, handed to the callback as the
 * data; a failed lookup goes to onError.
 */
public class BaiduGeoCode {

    public static void reverseGeoCode(LatLng point, DataCallback callback) {
        search(point, callback, null);
    }

    public static void reverseGeoCode(LatLng point, OnPubCallBack callback) {
        search(point, null, callback);
    }

    private static void search(LatLng point, final DataCallback dataCallback, final OnPubCallBack pubCallBack) {
        // A new coder for each request lets lookups that overlap keep their own listeners.
        final GeoCoder coder = GeoCoder.newInstance();
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            // This never fires, because only reverse lookups are started.
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The coder is destroyed before any callback runs, so it is released even if a
                // callback throws.
                coder.destroy();
                // A null result or any error code is reported as code -1 with the same message.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (dataCallback != null) dataCallback.onError(-1, "address not found");
                    if (pubCallBack != null) pubCallBack.onError(-1, "address not found");
                } else {
                    // The callback gets the tag "reverseGeoCode" and the address string; the
                    // callback of the other type is null, so only one of the two calls runs.
                    if (dataCallback != null) dataCallback.onData("reverseGeoCode", result.getAddress());
                    if (pubCallBack != null) pubCallBack.onSuccess("reverseGeoCode", result.getAddress());
                }
            }
        });
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }
}
