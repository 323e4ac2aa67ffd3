/*
 * Handles the photo picker's outcome for BaseStockAddActivity: a successful pick starts an upload
 * of the first photo with a loading message shown on the activity, while a failed pick shows the
 * picker's error message as a toast.
 */
package brameTra.maintain

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager

class BaseStockAddPicListener(private val activity: BaseStockAddActivity<*, *>) :
    AlbumActionListener {
    /**
     * Only the first returned photo is uploaded, and QiNiuUploadListener handles the result
     * and the loading dialog.
     */
    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
        val photoPath = list[0].photoPath
        //七牛上传图片
        activity.showLoading(activity.getString(R.string.text_9_0_0_1160))
        QiNiuManager.updateImage(
            photoPath,
            QiNiuUploadListener(activity)
        )
    }
    /**
     * No loading dialog has been shown at this point, so the failure path only has to show the
     * message.
     */
    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
        ToastUtil.showText(
            activity,
            errorMsg,
            2
        )
    }
}
