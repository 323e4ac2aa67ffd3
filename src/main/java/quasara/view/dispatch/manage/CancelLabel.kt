package quasara.view.dispatch.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.dorrora.scene.R

/**
 * Dismiss label for the dialog; it keeps the default text color, unlike SureLabel.
 */
class CancelLabel(private val fragment: DispatchManageFragment) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = fragment.getString(R.string.cancel),
            fontSize = 18.sp
        )
    }
}
