/*
 * Binds each ticket label to a row with a color swatch, title, link count, photo flag and on/off
 * switch, and nests the label's links in a TicketLabelListChildAdapter. Taps on the switch and
 * preview button go to any child click listener. updateItem later writes a new status and id into
 * a row and redraws it.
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

class TicketLabelListAdapter : BaseQuickAdapter<TicketLabelListBean, BaseViewHolder>
    (R.layout.item_ticket_label_list) {

    init {
        // Registering both ids lets setOnItemChildClickListener receive their taps.
        // TicketLabelListGroupAdapter acts only on img_switch.
        addChildClickViewIds(R.id.img_switch,R.id.btn_preview)
    }

    override fun convert(holder: BaseViewHolder, item: TicketLabelListBean) {
        val view = holder.getView<View>(R.id.view)
        val newdrawable = view.background
        val aGrad = newdrawable as GradientDrawable
        aGrad.setColor(Color.parseColor(item.color))
        // The format string gets the number of tagJsonInfos. For example, a label with three links
        // fills in 3, and the next line wraps the text in parentheses.
        val linkInfo= String.format(context.getString(R.string.text_9_10_0_28),item.tagJsonInfos.size)
        val linkDec=StringUtil.contact( "(",linkInfo, ")")
        holder.setText(R.id.tv_type_name, item.title)
            .setText(R.id.tv_des,linkDec)
            .setText(R.id.tv_photo,if (item.photo==1) context.getString(R.string.text_9_10_0_26) else context.getString(R.string.text_9_10_0_27))
            .setImageResource(
                R.id.img_switch,
                if (item.status == 1) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off
            )
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous label's links.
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
        // Stores the opposite of the status passed in: 1 becomes 0, and any other value becomes 1.
        data[position].status = if (status == 1) 0 else 1
        data[position].id=id
        notifyItemChanged(position)
    }

}
