// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.Collections;
import java.util.Locale;

/**
 * Offline stand-in for HERE's search service, answering on the main thread: a reverse geocode finds one place whose
 * address names the point by its coordinates ("lat, lng"), no coordinates NO_RESULTS_FOUND.
 */
public class SearchEngine {
    public SearchEngine() throws InstantiationErrorException {
    }

    /**
     * The options are ignored, so languageCode and maxItems change nothing here, unlike in the
     * SDK.
     */
    public void search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        Place place = new Place();
        if (coordinates != null) place.getAddress().addressText = String.format(Locale.US, "%.6f, %.6f", coordinates.latitude, coordinates.longitude);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (coordinates == null) callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null);
            else callback.onSearchCompleted(null, Collections.singletonList(place));
        });
    }
}
