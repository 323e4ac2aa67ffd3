/*
 * Binds one photo cell. It loads the image from picKey in the background with rounded corners and
 * a placeholder, and it shows a selected or unselected marker only while the item's isShow flag is
 * set.
 */
package brameTra.fix.adapter.photo

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.utils.DpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.PhotoBean

import net.peldevia.bsms.R

class PhotoChildAdapter : BaseQuickAdapter<PhotoBean.PicInfos, BaseViewHolder>(R.layout.item_photo) {
    override fun convert(holder: BaseViewHolder, item: PhotoBean.PicInfos) {
        val img = holder.getView<ImageView>(R.id.img)
        val imgUrl = item.picKey
        val loader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
                .crossfade(true)
                .placeholder(R.mipmap.icon_goods_empty)
                .transformations(RoundedCornersTransformation(DpUtil.dp2px(8).toFloat(), DpUtil.dp2px(8).toFloat(), DpUtil.dp2px(8).toFloat(), DpUtil.dp2px(8).toFloat()))
                .data(imgUrl)
                .target(img)
                .build()
        // enqueue returns at once, and Coil sets the image on the target view when the load
        // finishes.
        loader.enqueue(request)
        if (item.isShow) {
            holder.setGone(R.id.img_select, false)
            if(item.isChecked) {
                holder.setImageResource(R.id.img_select, R.drawable.icon_photo_select)
            } else {
                holder.setImageResource(R.id.img_select, R.drawable.icon_photo_unselect)
            }
        }

        else {
            holder.setGone(R.id.img_select, true)
        }
    }

    /**
     * Stores the inverse of the value passed, not the inverse of the stored flag, so callers pass
     * the current isChecked to toggle it. Only that one cell is then rebound.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val itemData = data[position]
        itemData.isChecked = !isChecked
        notifyItemChanged(position)
    }
}
