/*
 * Composable body that ignores the supplied padding and delegates all drawing to the activity's
 * Content.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class PhotoSignatureContent(private val activity: PhotoSignatureActivity):@Composable (PaddingValues)->Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        activity.Content()
    }
}
