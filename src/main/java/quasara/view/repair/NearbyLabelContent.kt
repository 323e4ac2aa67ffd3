/*
 * Draws the caption of the nearby button in the theme color at 10 sp, as an object usable as a
 * RowScope content lambda.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

/** 附近按钮文案 */
internal class NearbyLabelContent(
    private val activity: RepairListActivity,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The string is resolved through the activity's getString on every composition of this
        // label.
        Text(
            activity.getString(R.string.nearby),
            color = AppColor.Common.theme,
            fontSize = 10.sp,
        )
    }
}
