/*
 * Wraps one history card so that its body is drawn with a gray default content color.
 */
package quasara.view.repair

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import quasara.data.model.MaintainModel
import quasara.ui.theme.AppColor

/** 列表单条：灰色文案 + [HistoryListItemBody] */
internal class HistoryListItemContent(
    private val model: MaintainModel,
    private val activity: RepairListActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Text and icons in the body that do not set their own color pick up this gray from
        // LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides AppColor.Text.ffa9b0b6) {
            // The body is built and invoked at once inside the provider, so its content sees the
            // overridden color.
            HistoryListItemBody(model, activity)()
        }
    }
}
