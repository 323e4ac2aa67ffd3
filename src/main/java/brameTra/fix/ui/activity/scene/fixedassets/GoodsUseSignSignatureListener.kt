/*
 * Passes the bitmap confirmed in the fixed-assets signature dialog straight to the goods-use sign
 * screen's updateSign, unchanged.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.graphics.Bitmap

import brameTra.fix.dialog.FixAssetsSignatureDialogFragment

class GoodsUseSignSignatureListener(private val activity: FixedAssetsGoodsUseSignActivity) : FixAssetsSignatureDialogFragment.ActionListener {
    override fun onSureClick(imageBitmap: Bitmap) {
        activity.updateSign(imageBitmap)
    }
}
