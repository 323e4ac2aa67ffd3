// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.weather;

/** One day of the forecast. */
public class WeatherSearchForecasts {
    public int lowestTemp;
    public int highestTemp;
    public String phenomenonDay;
    public String phenomenonNight;
}
