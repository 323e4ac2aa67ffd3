/*
 * Click callback that dismisses the bottom drawer and asks the activity to open the gallery.
 */
package quasara.view.dispatch.order

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenGalleryAction(
    private val scope: CoroutineScope,
    private val activity: PhotoSignatureActivity,
    private val drawerState: BottomDrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }
        // Called at once, while the drawer close runs on its own.
        activity.openGallery()
    }
}
