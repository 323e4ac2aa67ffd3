/*
 * On success, builds the remote URL from the domain and file name and stores it in the picture
 * adapter chosen by index. On failure, toasts an upload failure message. Loading is dismissed in
 * both cases, and any other index touches no adapter.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.R

/** Upload listener for the index-th upload target. */
class UploadPicListener internal constructor(
    private val index: Int,
    private val activity: TicketStockyardPrintActivity
) : IQiNiuListener {

    override fun onSuccess(results: String, fileName: String, domain: String) {
        val bean = UploadBean()
        bean.remoteAccessUrl = "http://$domain/$fileName"
        bean.remoteFileName = fileName
        when (index) {
            // Adapter 0 holds one picture: the first upload is added, and later ones go to
            // updateItem at position 0.
            0 -> if (activity.mPicAdapter.data.size < 1) {
                activity.mPicAdapter.addData(0, bean)
            } else {
                activity.mPicAdapter.updateItem(0, bean.remoteAccessUrl, bean.remoteFileName)
            }
            // Adapters 1 and 2 share this rule. With 2 items, the new picture is inserted at index
            // 0. With 3 or more, it goes to updateItem at position 2.
            1 -> if (activity.mPicAdapter1.data.size < 3) {
                activity.mPicAdapter1.addData(0, bean)
            } else {
                activity.mPicAdapter1.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
            }
            2 -> if (activity.mPicAdapter2.data.size < 3) {
                activity.mPicAdapter2.addData(0, bean)
            } else {
                activity.mPicAdapter2.updateItem(2, bean.remoteAccessUrl, bean.remoteFileName)
            }
        }
        activity.dismissLoading()
    }

    override fun onFail(results: String) {
        activity.dismissLoading()
        ToastUtil.showText(activity, activity.getString(R.string.upload_failure), 2)
    }
}
