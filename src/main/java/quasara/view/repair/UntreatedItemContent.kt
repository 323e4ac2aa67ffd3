/*
 * Wraps one untreated-list card so that its body is drawn with a gray default content color.
 */
package quasara.view.repair

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import quasara.data.model.MaintainModel
import quasara.ui.theme.AppColor

/** 未处理列表单条：灰色文案 + [UntreatedListItemBody] */
internal class UntreatedItemContent(
    private val model: MaintainModel,
    private val activity: RepairListActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Content inside the body that sets no color of its own takes this gray from
        // LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides AppColor.Text.ffa9b0b6) {
            // The body is built and invoked inside the provider, so it composes under the
            // overridden color.
            UntreatedListItemBody(model, activity)()
        }
    }
}
