/*
 * Draws a right-aligned, vertically centred save label for an app bar. Tapping anywhere in the
 * full-height row either sends a new fund approval or updates an existing one through the
 * activity's view model. The isAdd flag, fixed when the object is built, picks which call is made.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

class AppBarAction(private val isAdd: Boolean, private val activity: AddFundApprovalActivity, private val approvalId: Int) {
    @Composable
    operator fun invoke() = Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
        modifier = Modifier
            .clickable(true, onClick = {
                if (isAdd) {
                    activity.viewModel.sendFundApproval()
                } else {
                    // approvalId is read only on this branch, so its value does not matter when
                    // isAdd is true.
                    activity.viewModel.updateFundApproval(approvalId)
                }
            })
            .fillMaxHeight()
            .padding(end = 16.dp)) {
        Text(text = activity.getString(R.string.save), color = AppColor.Text.ff43494e, fontSize = 16.sp)
    }
}
