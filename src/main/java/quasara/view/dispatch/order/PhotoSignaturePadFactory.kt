/*
 * Factory callback that ignores the given Context and returns the same prebuilt SignaturePad on
 * every call.
 */
package quasara.view.dispatch.order

import android.content.Context
import com.github.gcacace.signaturepad.views.SignaturePad

internal class PhotoSignaturePadFactory(
    private val signaturePad: SignaturePad
) : (Context) -> SignaturePad {

    override fun invoke(context: Context): SignaturePad = signaturePad
}
