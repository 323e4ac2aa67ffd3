/*
 * Puts the album result of the stock-in add screen into its picture adapter as an upload bean, or
 * shows the failure message as a toast.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.model.FixedAssetsUploadBean

internal class StockInAddPicAlbumListener(private val activity: FixedAssetsStockInAddActivity) : AlbumActionListener {

    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
        // The list must hold at least one photo; any photos after the first are ignored.
        val picPath = list[0].photoPath
        val uploadPicBean = FixedAssetsUploadBean()
        uploadPicBean.originFilePath = picPath
        // Below three pictures the new one is added in front; otherwise it replaces the one at index 2
        if (activity.mPicAdapter.data.size < 3) {
            activity.mPicAdapter.addData(0, uploadPicBean)
        } else {
            // Example: with three pictures, the one at index 2 takes this path and the count stays
            // three.
            activity.mPicAdapter.updateItem(2, uploadPicBean.originFilePath)
        }
    }

    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
        ToastUtil.showText(activity, errorMsg, 2)
    }
}
