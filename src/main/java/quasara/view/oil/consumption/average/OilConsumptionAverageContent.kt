/*
 * Wraps the activity's Content composable as a content lambda that takes PaddingValues; the
 * padding it receives is never passed on.
 */
package quasara.view.oil.consumption.average

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**综合燃油信息内容*/
internal class OilConsumptionAverageContent(
    private val activity: OilConsumptionAverageActivity
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        activity.Content()
    }
}
