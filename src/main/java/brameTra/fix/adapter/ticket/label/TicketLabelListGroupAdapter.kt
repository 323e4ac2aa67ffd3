/*
 * Shows label groups, each with a name and an inner TicketLabelListAdapter holding the group's
 * labels. Taps inside an inner list reach the ActionListener as a group position plus a child
 * position, so the caller can find the label in both levels of data. Switch taps also pass the
 * inner adapter, so the caller can call its updateItem.
 */
package brameTra.fix.adapter.ticket.label

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketLabelListBean
import brameTra.fix.model.TicketLabelListGroupBean
import net.peldevia.bsms.R

class TicketLabelListGroupAdapter : BaseQuickAdapter<TicketLabelListGroupBean, BaseViewHolder>
    (R.layout.item_ticket_label_list_group) {

    private var mListener: ActionListener? = null
    override fun convert(holder: BaseViewHolder, item: TicketLabelListGroupBean) {
        holder.setText(R.id.tv_type_name, item.groupName)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val adapter = TicketLabelListAdapter()
        rvList.adapter = adapter
        adapter.setNewInstance(item.linkTagList as MutableList<TicketLabelListBean>)
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it gives the
        // group's current place. With no listener set, taps are dropped.
        adapter.setOnItemClickListener { _, _, position ->
            mListener?.onChildItemClick(holder.bindingAdapterPosition, position)
        }
        // Only img_switch is forwarded here. btn_preview taps reach this lambda but are not passed
        // on.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_switch) {
                mListener?.onChildViewClick(holder.bindingAdapterPosition, position, adapter)
            }
        }
    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onChildItemClick(groupPosition: Int, childPosition: Int)
        fun onChildViewClick(groupPosition: Int, childPosition: Int, adapter: TicketLabelListAdapter)

    }
}
