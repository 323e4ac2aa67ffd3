/*
 * Renders a grey cancel label, at 18sp, inside a dialog button row. It reads the text from the
 * activity's string resources on each composition.
 */
package quasara.view.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor
import com.dorrora.scene.R

internal class EditDialogCancelText(private val activity: FundApprovalTypeListActivity): @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        // The 18sp size matches the save label, so both buttons line up visually.
        Text(color = AppColor.Text.ff7f7f7f, text = activity.getString(R.string.cancel), fontSize = 18.sp)
    }
}
