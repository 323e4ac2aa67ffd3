package brameTra.fix.ext

import brameTra.fix.model.WeatherBean
import brameTra.fix.model.WeatherLocationBean
import brameTra.fix.model.WeatherRealTimeBean

/**
 * Callbacks that deliver the weather list, the current location and the real-time weather, each
 * null when the answer has none.
 */
interface WeatherListListener {
    fun onWeatherList(list: List<WeatherBean>?)

    fun onCurrentWeatherLocation(location: WeatherLocationBean?)

    fun onCurrentWeather(currentWeather: WeatherRealTimeBean?)
}
