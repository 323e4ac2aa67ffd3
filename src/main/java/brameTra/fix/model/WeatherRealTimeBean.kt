/*
 * temperature reads 0 and phenomenon reads null until filled.
 */
package brameTra.fix.model

/** The weather now: WeatherSearchExt fills it for the home weather popup. */
class WeatherRealTimeBean {
    var temperature: Int = 0
    var phenomenon: String? = null
}
