/*
 * Holds a single nullable address, which is null until filled.
 */
package brameTra.fix.model

/** The district a weather answer is for: WeatherSearchExt fills it for the home weather popup. */
class WeatherLocationBean {
    var address: String? = null
}
