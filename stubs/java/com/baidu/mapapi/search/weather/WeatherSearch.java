// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

/** Offline stand-in for Baidu's weather service: every request answers a non-zero status (no data) on the main thread. */
public class WeatherSearch {
    private OnGetWeatherResultListener listener;

    private WeatherSearch() {
    }

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers only a listener already set; the real SDK sends the query to Baidu's service.
     */
    public boolean request(WeatherSearchOption option) {
        WeatherResult r = new WeatherResult();
        r.status = 1;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetWeatherResultListener(r));
        return true;
    }
}
