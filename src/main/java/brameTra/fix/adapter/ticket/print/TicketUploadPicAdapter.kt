/*
 * Shows the pictures attached to a ticket in a grid and collects their local paths, remote URLs
 * and remote names. Each UploadBean row is in one of three states: empty (neither a remote URL nor
 * a local path), local file only, or uploaded (has a remote URL). The updateItem overloads change
 * one row in place and refresh it. The getters then filter the whole data list to build the upload
 * inputs or the saved results.
 */
package brameTra.fix.adapter.ticket.print

import android.widget.ImageView

import coil.load

import com.dorrora.common.upload.UploadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.File

import net.peldevia.bsms.R

class TicketUploadPicAdapter :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_fixed_assets_edit_pic) {

    /**
     * Registers the delete button as a child click view so the host can listen for taps on it and
     * remove that row.
     */
    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    /**
     * A row with no URL and no path shows the icon_stock_add image and no delete button. Otherwise
     * the remote URL, if present, is shown in preference to the local file, so an uploaded row
     * displays the server copy.
     */
    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic).load(R.mipmap.icon_stock_add)
            holder.setGone(R.id.btn_delete, true)
        } else {
            holder.setGone(R.id.btn_delete, false)
            if (item.remoteAccessUrl.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.pic).load(File(item.originFilePath))
            } else {
                holder.getView<ImageView>(R.id.pic).load(item.remoteAccessUrl)
            }
        }
    }

    /**
     * 根据位置更新path
     * @param position
     * @param filePath
     */
    fun updateItem(position: Int, filePath: String) {
        // Sets the local path on an existing row, which moves an empty row into the local-file
        // state; position must lie inside data or the list access throws.
        this.data[position].originFilePath = filePath
        notifyItemChanged(position)
    }

    /**
     * 根据位置更新url、Name
     * @param position
     * @param remoteAccessUrl
     * @param remoteFileName
     */
    fun updateItem(position: Int, remoteAccessUrl: String, remoteFileName: String) {
        // Stores the upload result for a row; once remoteAccessUrl is set, convert loads the URL
        // instead of the local file.
        this.data[position].remoteAccessUrl = remoteAccessUrl
        this.data[position].remoteFileName = remoteFileName
        notifyItemChanged(position)
    }

    /**
     * 根据位置更新对象
     * @param position
     * @param bean
     */
    fun updateItem(position: Int, bean: UploadBean) {
        // Replaces the whole bean at that position rather than editing its fields.
        this.data[position] = bean
        notifyItemChanged(position)
    }

    /**
     * Returns only rows that have a local path, so placeholder rows and rows known only by remote
     * URL are left out; for rows [empty, local, remote-only] it returns one bean.
     */
    fun getPicsUpload(): List<UploadBean> {
        val listResult = mutableListOf<UploadBean>()
        for (bean in data) {
            if (bean.originFilePath.isNullOrEmpty().not()) {
                listResult.add(bean)
            }

        }
        return listResult
    }

    /**
     * Same filter as getPicsUpload but yields the path strings themselves.
     */
    fun getPics(): List<String> {
        val listResult = mutableListOf<String>()
        for (bean in data) {
            if (bean.originFilePath.isNullOrEmpty().not()) {
                listResult.add(bean.originFilePath)
            }
        }
        return listResult
    }

    /**
     * Recomputed on every read; gathers each non-empty remote URL in list order.
     */
    val picUrls: List<String> get() {
        val listResult = mutableListOf<String>()
        for (bean in data) {
            if (bean.remoteAccessUrl.isNullOrEmpty().not()) {
                listResult.add(bean.remoteAccessUrl)
            }
        }
        return listResult
    }

    /**
     * Recomputed on every read and filtered on its own field, so its size can differ from picUrls
     * if a row has a URL but no name.
     */
    val picNames: List<String> get() {
        val listResult = mutableListOf<String>()
        for (bean in data) {
            if (bean.remoteFileName.isNullOrEmpty().not()) {
                listResult.add(bean.remoteFileName)
            }
        }
        return listResult
    }
}
