/*
 * Handles upload callbacks: on success it puts the uploaded picture into the activity's picture
 * grid, and on failure it shows a toast; the loading indicator is dismissed in both cases.
 */
package brameTra.maintain

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.R

class QiNiuUploadListener(private val activity: BaseStockAddActivity<*, *>) : IQiNiuListener {
    override fun onSuccess(results: String, fileName: String, domain: String) {
        val upload = UploadBean()
        upload.remoteAccessUrl = "http://$domain/$fileName"
        upload.remoteFileName = fileName
        // Starting from the single add slot, the first two uploads are inserted at the front,
        // giving sizes 2 and 3. The third sees size 3, so position 2, the trailing add slot, is
        // updated with the new URL and file name.
        if (activity.mPicAdapter.data.size < 3) {
            activity.mPicAdapter.addData(0, upload)
        } else {
            activity.mPicAdapter.updateItem(
                2,
                upload.remoteAccessUrl,
                upload.remoteFileName
            )
        }
        activity.dismissLoading()
    }

    override fun onFail(results: String) {
        activity.dismissLoading()
        ToastUtil.showText(activity, activity.getString(R.string.upload_failure),2)
    }
}
