package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.R

/**
 * Puts an uploaded picture into one of three adapters chosen by witchInt (0, 1 or 2); any other
 * value only dismisses loading.
 */
private class UploadPicListener(
    private val witchInt: Int,
    private val activity: TicketPrintWorkShiftNewActivity
) : IQiNiuListener {
    override fun onSuccess(results: String, fileName: String, domain: String) {
        val bean = UploadBean()
        bean.remoteAccessUrl = "http://$domain/$fileName"
        bean.remoteFileName = fileName
        if (witchInt == 0) {
            // Slot 0 holds one picture: the first upload is added and later ones replace it.
            if (activity.mPicAdapter.data.size < 1) {
                activity.mPicAdapter.addData(0, bean)
            } else {
                activity.mPicAdapter.updateItem(0, bean.remoteAccessUrl, bean.remoteFileName)
            }
        } else if (witchInt == 1) {
            // Up to three pictures are inserted at the front; once three are held, a new upload
            // overwrites the item at index 2.
            if (activity.mPicAdapter1.data.size < 3) {
                activity.mPicAdapter1.addData(0, bean)
            } else {
                activity.mPicAdapter1.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
            }
        } else if (witchInt == 2) {
            if (activity.mPicAdapter2.data.size < 3) {
                activity.mPicAdapter2.addData(0, bean)
            } else {
                activity.mPicAdapter2.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
            }
        }
        // Loading is dismissed on both success and failure so the indicator never stays up.
        activity.dismissLoading()
    }

    override fun onFail(results: String) {
        activity.dismissLoading()
        ToastUtil.showText(activity, activity.getString(R.string.upload_failure), 2)
    }
}
