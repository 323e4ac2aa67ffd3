/*
 * Editable picture grid: slots load the remote URL first, then the local file, and an add icon
 * when both are empty. Filled slots show a delete button, whose taps go to the child-click
 * listener. The updateItem overloads change one slot and redraw only that position. getPicsUpload
 * collects each filled slot's remote URL or local path, in list order.
 */
package brameTra.fix.adapter.fixedassets

import android.text.TextUtils
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import brameTra.fix.model.FixedAssetsUploadBean
import net.peldevia.bsms.R

class FixedAssetsUploadPicAdapter : BaseQuickAdapter<FixedAssetsUploadBean, BaseViewHolder>(
    R.layout.item_fixed_assets_edit_pic
) {

    init {
        // Delete taps are reported through the adapter's child-click listener, which receives the
        // position.
        addChildClickViewIds(com.dorrora.carapply.R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsUploadBean) {
        // 原始的图片地址和远程图片地址都是空
        if (item.remoteAccessUrl.isNullOrEmpty()
            && item.originFilePath.isNullOrEmpty()
        ) {
            holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                .load(R.mipmap.icon_stock_add)
            // The placeholder slot has nothing to delete, so its button is hidden.
            holder.setGone(com.dorrora.carapply.R.id.btn_delete, true)
        } else {
            holder.setGone(com.dorrora.carapply.R.id.btn_delete, false)
            // 如果远程图片地址不为空 ， 就说明已经上传了
            if (!item.remoteAccessUrl.isNullOrEmpty()) {
                holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                    .load(item.remoteAccessUrl)
            } else {
                holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                    .load(File(item.originFilePath))
            }
        }
    }

    /**
     * Sets only the local path. If the item already has a remoteAccessUrl, convert still shows the
     * remote image, because remote wins. The position must be within data, or the index access
     * throws.
     */
    fun updateItem(position: Int, filePath: String) {
        this.data[position].originFilePath = filePath
        this.notifyItemChanged(position)
    }

    /**
     * Replaces the whole bean at that index, so the new object's remote URL and local path both
     * take effect on rebind.
     */
    fun updateItem(position: Int, bean: FixedAssetsUploadBean) {
        this.data[position] = bean
        this.notifyItemChanged(position)
    }


    /**
     * Same rule as the display: the remote URL is preferred, otherwise the local path is used, and
     * empty slots are dropped.
     */
    fun getPicsUpload(): MutableList<String> {
        val picsList = arrayListOf<String>()
        for (pic in data) {
            if (!TextUtils.isEmpty(pic.originFilePath)
                || !TextUtils.isEmpty(pic.remoteAccessUrl)
            ) {
                if (!TextUtils.isEmpty(pic.remoteAccessUrl))
                    picsList.add(pic.remoteAccessUrl!!)
                else picsList.add(pic.originFilePath!!)
            }
        }
        return picsList
    }
}
