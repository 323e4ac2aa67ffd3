/*
 * Shows template choices as single images, using resSelect or resSelectNot according to each
 * bean's flag. updateItem keeps at most one row selected.
 */
package brameTra.fix.adapter.template

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TemplateSelectBean
import net.peldevia.bsms.R

class TemplateSelectAdapter() :
    BaseQuickAdapter<TemplateSelectBean, BaseViewHolder>(R.layout.item_template_select) {

    override fun convert(holder: BaseViewHolder, item: TemplateSelectBean) {
        val img = holder.getView<ImageView>(R.id.img)
        val res = if (item.isSelected) {
            item.resSelect
        } else {
            item.resSelectNot
        }
        val imageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .data(res)
            .target(img)
            .build()
        imageLoader.enqueue(request)
    }

    //更新item
    fun updateItem(position: Int, isSelected: Boolean) {
        // Clears every flag and redraws the whole list first, then sets the chosen row to the
        // inverse of isSelected. Passing the row's current true state therefore leaves nothing
        // selected.
        data.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
        data[position].isSelected = !isSelected
        notifyItemChanged(position)
    }


}
