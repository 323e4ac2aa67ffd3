// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.weather;

/** The district a weather answer is for. */
public class WeatherSearchLocation {
    public String districtName;
}
