/*
 * Wraps a SignaturePad as a no-argument callback that erases its drawn strokes.
 */
package quasara.view.dispatch.order

import com.github.gcacace.signaturepad.views.SignaturePad

private class PhotoSignatureClearAction(
    private val signaturePad: SignaturePad
) : () -> Unit {

    override fun invoke() {
        signaturePad.clear()
    }
}
