/*
 * Click callback that dismisses the bottom drawer and asks the activity to open the camera.
 */
package quasara.view.dispatch.order

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenCameraAction(
    private val scope: CoroutineScope,
    private val activity: PhotoSignatureActivity,
    private val drawerState: BottomDrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }
        // Runs at once, without waiting for the launched drawer close to finish.
        activity.openCamera()
    }
}
