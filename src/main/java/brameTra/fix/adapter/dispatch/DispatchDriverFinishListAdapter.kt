/*
 * Binds each driver dispatch order of a paged list into one row. The row shows an order number,
 * status texts, a delay tag, an optional picture area and a cargo summary. It also holds a nested
 * vertical list of route stops and a nested horizontal list of action buttons. bindData rebuilds
 * both nested lists with new adapters on every bind and writes the assembled stop list back onto
 * the order. A tap on an action button is passed, with the row's order, to the single
 * ActionListener set through setOnActionListener.
 */
package brameTra.fix.adapter.dispatch

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.dispatch.DispatchDriverFuncAdapter
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import net.peldevia.bsms.R

class DispatchDriverFinishListAdapter : PagingDataAdapterKtx<DispatchDriverOrderBean>() {
    /**
     * Starts null, so action taps are dropped until setOnActionListener has been called.
     */
    private var mListener: ActionListener? = null

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_finish_driver_list
    }

    override fun bindData(helper: ItemHelper, item: DispatchDriverOrderBean?, payloads: MutableList<Any>) {
        // Only isShow equal to 1 shows the picture area and hooks btn_img through
        // addOnClickListener; a null item or any other value hides it. Both branches run on every
        // bind, so a recycled row never keeps the previous order's state.
        if (item?.isShow == 1) {
            helper.setViewVisible(R.id.ll_pic).addOnClickListener(R.id.btn_img)
        } else {
            helper.setViewGone(R.id.ll_pic)
        }
        if (item?.isDelay == 1) {
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        // The order number follows the order_number_point label text.
        helper.setText(R.id.tv_order_num, StringUtil.contact(helper.context.getString(com.dorrora.common.R.string.order_number_point), item?.orderNum))
                .setText(R.id.tv_status_1, item?.statusStr)
        // Cleared first because the branches below write only on a three-part split; without this,
        // a recycled row could keep another order's cargo text.
        helper.setText(R.id.tv_order_content, "")
        // A null or empty shipment gives a summary of amounts only. For example, "10,2,3" gives
        // 10, the ton label, " | ", 2, the dispatch_35 label, " | ", 3, the dispatch_36 label.
        if (item?.shipment.isNullOrEmpty()) {
            val split = item?.unitAndNum?.split(",")
            // Content is written only when unitAndNum splits into exactly three parts, in the
            // order tons, then the dispatch_35 unit, then the dispatch_36 unit; otherwise the view
            // stays empty.
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(split[0], helper.context.getString(com.dorrora.carapply.R.string.ton), " | ", split[1], helper.context.getString(com.dorrora.common.R.string.dispatch_35), " | ", split[2], helper.context.getString(com.dorrora.common.R.string.dispatch_36)))
            }
        } else {
            // A shipment leads the summary, followed by the same three amounts; a split of any
            // other size leaves the text cleared above.
            val split = item?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(item?.shipment, " | ", split[0], helper.context.getString(com.dorrora.carapply.R.string.ton), " | ", split[1], helper.context.getString(com.dorrora.common.R.string.dispatch_35), " | ", split[2], helper.context.getString(com.dorrora.common.R.string.dispatch_36)))
            }
        }
        // A new layout manager and DispatchOrderAddressAdapter are attached on every bind, so the
        // nested list never carries stops from a previous row.
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val addressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = addressAdapter
        // Stops are collected in route order: departure, then each pass stop, then destination.
        // Missing ends are skipped, so an item with none gives an empty list.
        val list = ArrayList<DispatchProcessPreviewAddressBean>()
        item?.departure?.let {
            list.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        if (!item?.passList.isNullOrEmpty()) {
            item?.passList?.forEach {
                list.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
            }
        }
        item?.destination?.let {
            list.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        // The map button appears only if at least one stop has both coordinates non-zero; a stop
        // at lat 0.0, lng 120.5 does not count.
        if (list.any { it.lat != 0.0 && it.lng != 0.0 }) {
            helper.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }
        // The built stop list is stored on the item itself as allAddress.
        item?.allAddress = list
        addressAdapter.setNewInstance(list)
        // Releasing a touch on the stop list performs a click on the whole row. Returning false
        // leaves the event unconsumed, so the nested list still handles it.
        rvAddress.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            false
        }

        // Types 1 and 2 pick their labels; any other value or a null item clears the status text.
        val companyStatus =
                if (item?.type == 1) helper.context.getString(com.dorrora.common.R.string.dispatch_107)
                else if (item?.type == 2) helper.context.getString(com.dorrora.scene.R.string.dispatch_108)
                else ""
        helper.setText(R.id.tv_status, companyStatus)
        val rvFun = helper.itemView.findViewById<RecyclerView>(R.id.rv_func)
        rvFun.layoutManager = LinearLayoutManager(helper.context, LinearLayoutManager.HORIZONTAL, false)
        val siteFuncAdapter = DispatchDriverFuncAdapter()
        rvFun.adapter = siteFuncAdapter
        // Only a non-empty displayInfos is loaded; otherwise the fresh adapter stays as created.
        if (!item?.displayInfos.isNullOrEmpty()) {
            siteFuncAdapter.setNewInstance(item?.displayInfos as MutableList<DispatchDriverOrderBean.DisplayInfos>)
        }
        // The tapped action is read from the adapter's data by position and sent along with this
        // row's order. Nothing is reported while no listener is set.
        siteFuncAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = siteFuncAdapter.data[position] as DispatchDriverOrderBean.DisplayInfos
            mListener?.onFuncClick(bean, item)
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnActionListener(listener :ActionListener){
        mListener = listener
    }

    interface ActionListener {
        fun onFuncClick(data: DispatchDriverOrderBean.DisplayInfos, item: DispatchDriverOrderBean?)
    }
}
