/*
 * Starts the upload of a photo picked from the album for the transfer-add screen; the upload's
 * outcome is handled by TransferUploadListener.
 */
package brameTra.maintain

import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager

/**
 * 结果处理
 */
class TransferAlbumListener(val activity: TransferAddActivity) : AlbumActionListener {
    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
        val photoInfo = list[0]
        val picPath: String = photoInfo.photoPath
        // The loading indicator stays up until TransferUploadListener dismisses it on success or
        // failure.
        activity.showLoading(activity.getString(R.string.text_9_0_0_1160))
        QiNiuManager.updateImage(picPath, TransferUploadListener(activity))
    }

    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
        ToastUtil.showText(activity, errorMsg, 2)
    }
}
