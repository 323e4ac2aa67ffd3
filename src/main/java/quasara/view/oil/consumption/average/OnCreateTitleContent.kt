/*
 * Composable title that reads the oil_14 string resource through the activity and shows it as
 * text.
 */
package quasara.view.oil.consumption.average

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.dorrora.carapply.R

class OnCreateTitleContent(private val self: OilConsumptionAverageActivity) {
    @Composable
    operator fun invoke() {
        val string = self.getString(R.string.oil_14)
        Text(string)
    }
}
