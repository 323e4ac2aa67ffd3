/*
 * Supplies the scaffold's top bar by calling the activity's TopBar.
 */
package quasara.view.upkeep.remind

import androidx.compose.runtime.Composable

@Composable
internal fun UpkeepRemindTopBarContent(activity: UpkeepRemindActivity) {
    activity.TopBar()
}
