/*
 * Receives the result of a QiNiu image upload started from the transfer-add screen, records the
 * uploaded file in the activity's picture adapter, and hides the loading indicator on both success
 * and failure.
 */
package brameTra.maintain

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.R

class TransferUploadListener(private val activity: TransferAddActivity) : IQiNiuListener {
    override fun onSuccess(results: String, fileName: String, domain: String) {
        val uploadBean = UploadBean()
        uploadBean.remoteAccessUrl = "http://$domain/$fileName"
        uploadBean.remoteFileName = fileName
        // At most three pictures; once full, the third one is replaced
        if (activity.mPicAdapter.data.size < 3) {
            activity.mPicAdapter.addData(0, uploadBean)
        } else {
            activity.mPicAdapter.updateItem(2, uploadBean.remoteAccessUrl, uploadBean.remoteFileName)
        }
        activity.dismissLoading()
    }

    override fun onFail(results: String) {
        activity.dismissLoading()
        ToastUtil.showText(activity, activity.getString(R.string.upload_failure), 2)
    }
}
