/*
 * Composable placeholder that shows the input_remarks string, resolved through the activity, at
 * the same 15 sp size and text color as the pay type and use time rows.
 */
package quasara.view.live.fundApproval

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

internal class RemarksPlaceholderContent(
    private val activity: ApproveActivity,
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        Text(
            text = activity.getString(com.dorrora.scene.R.string.input_remarks),
            fontSize = 15.sp,
            color = AppColor.Text.ff6f7c86,
        )
    }
}
