/*
 * Binds labels for a subcategory view. Like TicketLabelListAdapter, it shows a color swatch,
 * title, link count and photo flag and nests the links in a TicketLabelListChildAdapter. Unlike
 * that adapter, it sets no switch image and registers no child click views. The description and
 * photo texts are fixed strings rather than string resources. updateItem stores a flipped status
 * and a new id and redraws the row.
 */
package brameTra.fix.adapter.ticket.label

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TagJsonInfo
import brameTra.fix.model.TicketLabelListBean
import net.peldevia.bsms.R

class TicketLabelSubcategoryListAdapter : BaseQuickAdapter<TicketLabelListBean, BaseViewHolder>
    (R.layout.item_ticket_label_list_subcategory) {

    override fun convert(holder: BaseViewHolder, item: TicketLabelListBean) {
        val view = holder.getView<View>(R.id.view)
        val newdrawable = view.background
        val aGrad = newdrawable as GradientDrawable
        // The row's background must be a GradientDrawable, and item.color must be a string that
        // Color.parseColor accepts, such as "#RRGGBB".
        aGrad.setColor(Color.parseColor(item.color))
        val linkDec= StringUtil.contact( "(最多可打印",item.tagJsonInfos.size.toString(), "联)")
        holder.setText(R.id.tv_type_name, item.title)
            .setText(R.id.tv_des,linkDec)
            .setText(R.id.tv_photo,if (item.photo==1) "必须拍照：是" else "必须拍照：否")

        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val adapter = TicketLabelListChildAdapter()
        rvList.adapter = adapter
        adapter.setNewInstance(item.tagJsonInfos as MutableList<TagJsonInfo>)
        // Hand touches on the nested list to the item view so item clicks still fire
        rvList.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
    }

    fun updateItem(position: Int,status: Int,id: Int){
        data[position].status = if (status == 1) 0 else 1
        data[position].id=id
        notifyItemChanged(position)
    }

}
