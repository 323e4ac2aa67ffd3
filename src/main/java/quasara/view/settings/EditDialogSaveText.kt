/*
 * Renders the save label for a dialog button row. It uses the cancel label's 18sp size but its own
 * fixed colour.
 */
package quasara.view.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.dorrora.scene.R

internal class EditDialogSaveText(private val activity: FundApprovalTypeListActivity): @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        // The label is looked up from the activity's resources on each composition.
        Text(color = Color(0xDD3AA7FF), text = activity.getString(R.string.save), fontSize = 18.sp)
    }
}
