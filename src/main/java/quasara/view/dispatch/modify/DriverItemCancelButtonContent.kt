package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.dorrora.scene.R

/**
 * Label for the dismiss button at 18sp, in the default text colour. The row scope goes unused.
 */
class DriverItemCancelButtonContent(
    private val activity: DispatchModifyActivity
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.cancel),
            fontSize = 18.sp
        )
    }
}
