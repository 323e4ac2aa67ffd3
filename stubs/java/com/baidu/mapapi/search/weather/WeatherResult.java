// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.weather;

import java.util.List;

/** A weather answer: status 0 is success, with the forecasts, the current weather and the district. */
public class WeatherResult {
    public int status;
    public List<WeatherSearchForecasts> forecasts;
    public WeatherSearchRealTime realTimeWeather;
    public WeatherSearchLocation location;
}
