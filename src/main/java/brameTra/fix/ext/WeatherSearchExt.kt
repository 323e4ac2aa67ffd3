/*
 * Requests every weather data type for one district through the Baidu weather SDK and turns the
 * asynchronous result into app beans for a WeatherListListener. On a successful result the
 * forecasts, the real-time data and the location are each checked in that order. Each present part
 * is mapped and sent to its own listener method, and each absent part is sent as null.
 */
package brameTra.fix.ext

import com.baidu.mapapi.search.weather.WeatherDataType
import com.baidu.mapapi.search.weather.WeatherSearch
import com.baidu.mapapi.search.weather.WeatherSearchForecasts
import com.baidu.mapapi.search.weather.WeatherSearchLocation
import com.baidu.mapapi.search.weather.WeatherSearchOption
import com.baidu.mapapi.search.weather.WeatherSearchRealTime

import brameTra.fix.model.WeatherBean
import brameTra.fix.model.WeatherLocationBean
import brameTra.fix.model.WeatherRealTimeBean

//拓展百度天气sdk初始化
fun weatherInfo(districtID: String, listener: WeatherListListener) {
    //设置城市的id对应地区的天气情况
    val option =
        WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL).districtID(districtID)
    val weatherSearch = WeatherSearch.newInstance()
    // Only a result with status 0 is handled; any other status produces no listener call at all,
    // not even a null one.
    weatherSearch.setWeatherSearchResultListener { result ->
        if (result.status == 0) {
//预报数据
            val forecasts: List<WeatherSearchForecasts>? = result.forecasts
//实况数据
            val weatherToday: WeatherSearchRealTime? = result.realTimeWeather
//城市信息
            val location: WeatherSearchLocation? = result.location
            if (forecasts != null) {
                var index = 0
                val weatherList = arrayListOf<WeatherBean>()
                for (bean in forecasts) {
                    // Only the first three forecasts become beans, so five forecasts give three
                    // entries dated 今天, 明天, 后天. An empty forecast list gives an empty list, not
                    // null.
                    if (index < 3) {
                        val weatherBean = WeatherBean()
                        weatherBean.lowestTemp = bean.lowestTemp
                        weatherBean.highestTemp = bean.highestTemp
                        // A true result picks the daytime phenomenon, false the night one.
                        if (MoneyEditUtils.isDayOrNight()) {
                            weatherBean.phenomenon = bean.phenomenonDay
                        } else {
                            weatherBean.phenomenon = bean.phenomenonNight
                        }

                        when (index) {
                            0 -> weatherBean.date = "今天"
                            1 -> weatherBean.date = "明天"
                            2 -> weatherBean.date = "后天"
                            else -> {
                            }
                        }
                        weatherList.add(weatherBean)
                        index++
                    } else {
                        // Later forecasts are skipped, but index still advances, so they can never
                        // pass the index < 3 check.
                        index++
                    }
                }
                listener.onWeatherList(weatherList)
            } else {
                listener.onWeatherList(null)
            }


            if (weatherToday != null) {
                val realTimeBean = WeatherRealTimeBean()
                realTimeBean.temperature = weatherToday.temperature
                realTimeBean.phenomenon = weatherToday.phenomenon
                listener.onCurrentWeather(realTimeBean)
            } else {
                listener.onCurrentWeather(null)
            }

            if (location != null) {
                val locationBean = WeatherLocationBean()
                locationBean.address = location.districtName
                listener.onCurrentWeatherLocation(locationBean)
            } else {
                listener.onCurrentWeatherLocation(null)
            }
        }
    }
    // Sent only after the listener is set, so the result has a handler when it arrives.
    weatherSearch.request(option)
}
