/*
 * Shows Material's outlined image icon, with its accessibility description read from a string
 * resource through the fragment, so the fragment must be attached when this composes.
 */
package quasara.view.dispatch.order

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import com.dorrora.scene.R

class PagerDoneItemIconContent(
    private val fragment: DispatchOrderFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = rememberVectorPainter(Icons.Outlined.Image),
            contentDescription = fragment.getString(R.string.dispatch_123)
        )
    }
}
