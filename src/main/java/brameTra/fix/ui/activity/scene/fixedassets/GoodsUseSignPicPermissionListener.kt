/*
 * Starts picture selection on the goods-use sign screen only when every requested permission is
 * granted; otherwise nothing happens.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import com.dorrora.common.ext.ActionListener

internal class GoodsUseSignPicPermissionListener(private val activity: FixedAssetsGoodsUseSignActivity) : ActionListener {

    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            activity.selectUploadPic()
        }
    }
}
