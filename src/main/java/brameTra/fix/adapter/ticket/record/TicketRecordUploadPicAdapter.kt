/*
 * Shows an editable picture list where each UploadBean is one of three things: an add placeholder,
 * a local file not yet uploaded, or a remote picture. convert picks the image source and whether
 * to show the delete button from which of originFilePath and remoteAccessUrl are set. The
 * updateItem methods replace a slot's path or whole bean and redraw only that position. The two
 * getters collect entries for upload or for display.
 */
package brameTra.fix.adapter.ticket.record

import android.widget.ImageView
import coil.load
import com.dorrora.common.upload.UploadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import net.peldevia.bsms.R

/**
 * 编辑页面上传的图片的适配器
 */
class TicketRecordUploadPicAdapter :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_ticket_edit_pic) {


    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        // When both fields are empty, the item is the add placeholder. Only local-only files show
        // the delete button, so placeholders and remote pictures offer no delete.
        if (item.remoteAccessUrl.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic)
                .load(R.mipmap.icon_stock_add)
            holder.setGone(R.id.btn_delete, true)
        } else if (item.remoteAccessUrl.isNullOrEmpty()) {
            holder.setGone(R.id.btn_delete, false)
                .getView<ImageView>(R.id.pic)
                .load(File(item.originFilePath))
        } else {
            holder.setGone(R.id.btn_delete, true)
                .getView<ImageView>(R.id.pic)
                .load(item.remoteAccessUrl)
        }
    }

    /**
     * An out-of-range position throws from the list access before any redraw happens.
     */
    fun updateItem(position: Int, filePath: String) {
        data[position].originFilePath = filePath
        notifyItemChanged(position)
    }
    fun updateItem(position: Int, bean:UploadBean) {
        data[position] = bean
        notifyItemChanged(position)
    }

    fun getPicsUpload(): MutableList<UploadBean> {
        val picList = mutableListOf<UploadBean>()
        data.forEach {
            if (!it.originFilePath.isNullOrEmpty())
                picList.add(it)
        }
        return picList
    }
    fun getPics(): MutableList<String> {
        val picList = mutableListOf<String>()
        // An item that has both a local path and a remote URL adds two strings, local first; the
        // placeholder adds none.
        data.forEach {
            if (!it.originFilePath.isNullOrEmpty())
                picList.add(it.originFilePath)
            if (!it.remoteAccessUrl.isNullOrEmpty())
                picList.add(it.remoteAccessUrl)
        }
        return picList
    }
}
