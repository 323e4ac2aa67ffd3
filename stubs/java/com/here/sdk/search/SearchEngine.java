// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;

/** Offline stand-in: every reverse-geocoding search ends with NO_RESULTS_FOUND on the main thread. */
public class SearchEngine {
    public SearchEngine() throws InstantiationErrorException {
    }

    public void search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null));
    }
}
