/*
 * Fills the scaffold body by handing off entirely to the activity's Content composable.
 */
package quasara.view.upkeep.remind

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun UpkeepRemindScaffoldContent(
    activity      : UpkeepRemindActivity,
    paddingValues : PaddingValues
) {
    activity.Content()
}
