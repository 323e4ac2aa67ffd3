/*
 * Builds the sensor view model from the launching intent's "vkey" extra.
 */
package quasara.view.oil.consumption.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OilConsumptionSensorViewModelFactory(private val activity: OilConsumptionSensorActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If there is no intent or no extra, an empty key is passed in.
        return OilConsumptionSensorViewModel(vkey = activity.intent?.getStringExtra("vkey") ?: "") as T
    }
}
