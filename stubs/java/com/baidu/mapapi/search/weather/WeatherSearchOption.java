// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.search.weather;

/** What to ask for: the data type and the district id. */
public class WeatherSearchOption {
    public WeatherDataType dataType;
    public String districtID;

    public WeatherSearchOption weatherDataType(WeatherDataType type) {
        dataType = type;
        return this;
    }

    public WeatherSearchOption districtID(String id) {
        districtID = id;
        return this;
    }
}
