/*
 * Renders the ticket home menu as a list of sections, and each section hosts its own nested
 * RecyclerView. Sections of view type 1 show a one-column list of print entries, filtered by the
 * value passed to setType. Sections of type 2 show a titled four-column grid of every child entry.
 * Taps in either nested list go to the ActionListener set through setActionListener, so the host
 * only receives the tapped ChildList.
 */
package brameTra.fix.adapter.ticket

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHomeBean
import net.peldevia.bsms.R

class TicketHomeAdapter :
    BaseMultiItemQuickAdapter<TicketHomeBean.MenuList, BaseViewHolder>(null) {
    /**
     * Stays null until setActionListener is called, so taps made before that are dropped by the
     * safe calls.
     */
    private var mListener: ActionListener? = null

    //根据类型筛选第一类菜单中显示的打印入口
    private var mType = 0

    init {
        addItemType(1, R.layout.item_ticket_home_1)
        addItemType(2, R.layout.item_ticket_home_2)
    }

    /**
     * Every row is rebound because the filter can affect any type-1 section in the list. With the
     * default of 0 no id matches, so type-1 sections show an empty list until a type of 1, 2 or 3
     * is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setType(type: Int) {
        this.mType = type
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketHomeBean.MenuList) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        when (holder.itemViewType) {
            1 -> {
                // When the section has no child entries, nothing in the row is bound.
                if (item.list.size > 0) {
                    recyclerView.layoutManager = GridLayoutManager(context, 1)
                    val ticketPrintAdapter = TicketPrintAdapter()
                    recyclerView.adapter = ticketPrintAdapter
                    // Keeps only the entries whose id pairs with mType: 1 keeps 2230, 2 keeps 2231
                    // and 3 keeps 2415. For example, with mType 2 and ids [2230, 2231], only 2231
                    // remains.
                    val list = mutableListOf<TicketHomeBean.MenuList.ChildList>()
                    item.list.forEach {
                        if (mType == 1 && it.id == 2230) {
                            list.add(it)
                        } else if (mType == 2 && it.id == 2231) {
                            list.add(it)
                        } else if (mType == 3 && it.id == 2415) {
                            list.add(it)
                        }
                    }
                    // The click reads the nested adapter's own data, so the position refers to the
                    // filtered list, not to item.list.
                    ticketPrintAdapter.setOnItemClickListener { _, _, position ->
                        mListener?.onChildItemClick(ticketPrintAdapter.data[position])
                    }
                    ticketPrintAdapter.setNewInstance(list)
                }
            }

            2 -> {
                holder.setText(com.dorrora.scene.R.id.tv_type_name, item.title)
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                // A fresh nested adapter is built on each bind, so a recycled type-2 row never
                // keeps the entries of the section it showed before.
                val ticketFuncAdapter = TicketFuncAdapter()
                recyclerView.adapter = ticketFuncAdapter
                ticketFuncAdapter.setNewInstance(item.list)
                ticketFuncAdapter.setOnItemClickListener { _, _, position ->
                    mListener?.onChildItemClick(ticketFuncAdapter.data[position])
                }
            }
        }
    }

    fun setActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    interface ActionListener {
        //打开的子列表哪一项
        fun onChildItemClick(bean: TicketHomeBean.MenuList.ChildList)
    }
}
