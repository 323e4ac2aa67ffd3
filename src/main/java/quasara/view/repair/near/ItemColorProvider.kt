/*
 * Draws one maintenance item with AppColor.Text.ffa9b0b6 as the default content color.
 */
package quasara.view.repair.near

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import quasara.data.model.MaintainModel
import quasara.ui.theme.AppColor

internal class ItemColorProvider(
    private val model: MaintainModel,
    private val activity: RepairAwaitNearListActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Text and icons inside ItemBody take this color unless they set their own.
        CompositionLocalProvider(
            LocalContentColor provides AppColor.Text.ffa9b0b6,
            content = ItemBody(model, activity)
        )
    }
}
