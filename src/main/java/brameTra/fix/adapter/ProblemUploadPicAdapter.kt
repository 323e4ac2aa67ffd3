/*
 * Shows picture slots for an upload. A slot with neither a remote URL nor a local path shows the
 * add icon with delete hidden. Any other slot shows its picture with delete visible, loaded from
 * remoteAccessUrl if present, otherwise from the file at originFilePath. The host fills slots
 * through the updateItem overloads and reads the results with getPicsUpload.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import brameTra.fix.model.ProblemUploadBean
import net.peldevia.bsms.R

class ProblemUploadPicAdapter : BaseQuickAdapter<ProblemUploadBean, BaseViewHolder>(R.layout.item_help_edit_pic) {

    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ProblemUploadBean) {
        val remoteAccessUrl = item.remoteAccessUrl
        // An item with both fields null or empty is treated as the add slot.
        if (remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic).apply {
                val iconRes = R.mipmap.icon_stock_add
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(iconRes)
                        .target(this)
                        .build()
                )
            }
            holder.setGone(R.id.btn_delete, true)
        }else {
            holder.setGone(R.id.btn_delete, false)
            // A remote URL takes precedence over a local path when both are set.
            if (!remoteAccessUrl.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.pic).apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(remoteAccessUrl)
                            .target(this)
                            .build()
                    )
                }
            }else {
                holder.getView<ImageView>(R.id.pic).apply {
                    val file = File(item.originFilePath)
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(file)
                            .target(this)
                            .build()
                    )
                }
            }
        }
    }

    /**
     * Sets only the local path and leaves any remoteAccessUrl in place, which will still be shown
     * first.
     */
    fun updateItem(position: Int, filePath:String) {
        data[position].originFilePath = filePath
        notifyItemChanged(position)
    }

    /**
     * Replaces the whole bean at that index.
     */
    fun updateItem(position: Int, bean: ProblemUploadBean) {
        data[position] = bean
        notifyItemChanged(position)
    }

    /**
     * Skips empty slots and returns the remote URL where one exists, otherwise the local path, in
     * data order. The result can therefore mix URLs and file paths. For example, an add slot
     * followed by a local a.jpg yields just a.jpg.
     */
    fun getPicsUpload() : List<String> {
        return data.filter { !(it.originFilePath.isNullOrEmpty() && it.remoteAccessUrl.isNullOrEmpty()) }.map {
                if (!it.remoteAccessUrl.isNullOrEmpty()) {
                  it.remoteAccessUrl
                }else {
                    it.originFilePath

                }
            }
    }
}
