/*
 * Label for the done-item button that draws a fixed string resource at 18 sp; the RowScope
 * argument only fits TextButton's content slot and is not read.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable

import com.dorrora.scene.R

class PagerDoneItemTextContent(private val fragment: DispatchOrderFragment) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = fragment.getString(R.string.dispatch_58),
            fontSize = 18.sp
        )
    }
}
