// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** Offline stand-in for Baidu's route planning: every driving search answers RESULT_NOT_FOUND, with no routes, on the main thread. */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * The option's start and end are never read here.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult r = new DrivingRouteResult();
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetDrivingRouteResult(r));
        return true;
    }
}
