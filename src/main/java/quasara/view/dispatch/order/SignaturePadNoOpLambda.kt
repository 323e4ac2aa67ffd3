/*
 * Supplies a SignaturePad callback that does nothing, shared as the single INSTANCE rather than
 * created anew.
 */
package quasara.view.dispatch.order

import com.github.gcacace.signaturepad.views.SignaturePad

internal class SignaturePadNoOpLambda : Function1<SignaturePad, Unit> {
    override fun invoke(it: SignaturePad) {

    }

    companion object {
        val INSTANCE: SignaturePadNoOpLambda = SignaturePadNoOpLambda()
    }
}
