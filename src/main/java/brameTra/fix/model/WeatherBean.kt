/*
 * Every field has a default, so a partly filled bean is still usable.
 */
package brameTra.fix.model

/** One day of the forecast: WeatherSearchExt fills it, WeatherAdapter shows it. */
class WeatherBean {
    var date: String? = null
    var phenomenon: String = ""
    var lowestTemp: Int = 0
    var highestTemp: Int = 0
}
