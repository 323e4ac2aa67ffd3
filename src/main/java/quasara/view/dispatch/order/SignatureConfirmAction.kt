/*
 * Confirms a drawn signature by clearing the shared signboard flag, then passing the pad's current
 * signature bitmap to the activity's view model for handling.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState
import com.github.gcacace.signaturepad.views.SignaturePad

internal class SignatureConfirmAction(
    private val activity: PhotoSignatureActivity,
    private val signaturePad: SignaturePad,
    private val signboardDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        signboardDelegate.value = false
        activity.viewModel.signature(signaturePad.getSignatureBitmap())
    }
}
