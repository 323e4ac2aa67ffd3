/*
 * Binds each driver dispatch order of a paged list into one row. The row shows an order number, a
 * delay tag, a remaining-time countdown and a cargo summary. It also holds a nested list of route
 * stops and a nested horizontal list of action buttons. bindData rebuilds both nested lists with
 * new adapters on every bind and stores the stop list back on the order as allAddress.
 * showTimeInterval turns the order's seconds into readable countdown text. Action taps reach the
 * one ActionListener registered through setOnActionListener, together with the row's order.
 */
package brameTra.fix.adapter.dispatch

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.dispatch.DispatchDriverFuncAdapter
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import net.peldevia.bsms.R

class DispatchDriverListAdapter : PagingDataAdapterKtx<DispatchDriverOrderBean>() {
    /**
     * Null until setOnActionListener runs; action taps before that are ignored.
     */
    private var mListener: ActionListener? = null

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_driver_list
    }

    override fun bindData(helper: ItemHelper, item: DispatchDriverOrderBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_order_num, StringUtil.contact(helper.context.getString(com.dorrora.common.R.string.order_number_point), item?.orderNum))
        // The delay tag shows only when isDelay equals 1. Every bind sets the visibility either
        // way, so recycled rows stay correct.
        if (item?.isDelay == 1) {
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        // A null seconds counts as 0, so the countdown shows only for a positive value. The value
        // is turned into milliseconds for showTimeInterval; for example, 90 seconds becomes 90000.
        if ((item?.seconds ?: 0) > 0) {
            helper.setViewVisible(R.id.tv_left_time)
                    .setText(R.id.tv_left_time, showTimeInterval(helper.context, item?.seconds!! * 1000L))
        } else {
            helper.setViewGone(R.id.tv_left_time)
        }
        // Both branches either write the summary or clear it, so the text never lingers from a
        // recycled row. Without a shipment, "5,1,2" gives 5, the ton label, " | ", 1, the
        // dispatch_35 label, " | ", 2, the dispatch_36 label.
        if (item?.shipment.isNullOrEmpty()) {
            val split = item?.unitAndNum?.split(",")
            // Content is written only when unitAndNum splits into exactly three parts; with any
            // other count the content text is cleared.
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(split[0], helper.context.getString(com.dorrora.carapply.R.string.ton), " | ", split[1], helper.context.getString(com.dorrora.common.R.string.dispatch_35), " | ", split[2], helper.context.getString(com.dorrora.common.R.string.dispatch_36)))
            } else {
                helper.setText(R.id.tv_order_content, "")
            }
        } else {
            // A shipment is placed first, followed by the same three amounts with their labels.
            val split = item?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(item?.shipment, " | ", split[0], helper.context.getString(com.dorrora.carapply.R.string.ton), " | ", split[1], helper.context.getString(com.dorrora.common.R.string.dispatch_35), " | ", split[2], helper.context.getString(com.dorrora.common.R.string.dispatch_36)))
            } else {
                helper.setText(R.id.tv_order_content, "")
            }
        }
        // A fresh layout manager and address adapter on every bind keep stops from leaking between
        // recycled rows.
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val addressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = addressAdapter
        // Stops are added in route order: departure, then pass stops in their order, then
        // destination. Absent ones are skipped.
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
        // The map button needs at least one stop with both lat and lng non-zero; otherwise it is
        // hidden.
        if (list.any { it.lat != 0.0 && it.lng != 0.0 }) {
            helper.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }
        item?.allAddress = list
        addressAdapter.setNewInstance(list)
        // An ACTION_UP on the stop list clicks the whole row. Returning false lets the nested list
        // keep its own touch handling.
        rvAddress.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            false
        }

        // The status label comes from type: 1 and 2 map to their strings, and anything else gives
        // empty text.
        val companyStatus =
                if (item?.type == 1) helper.context.getString(com.dorrora.common.R.string.dispatch_107)
                else if (item?.type == 2) helper.context.getString(com.dorrora.scene.R.string.dispatch_108)
                else ""
        helper.setText(R.id.tv_status, companyStatus)
        val rvFun = helper.itemView.findViewById<RecyclerView>(R.id.rv_func)
        rvFun.layoutManager = LinearLayoutManager(helper.context, LinearLayoutManager.HORIZONTAL, false)
        val siteFuncAdapter = DispatchDriverFuncAdapter()
        rvFun.adapter = siteFuncAdapter
        // A null or empty displayInfos leaves the new action adapter as created.
        if (!item?.displayInfos.isNullOrEmpty()) {
            siteFuncAdapter.setNewInstance(item?.displayInfos as MutableList<DispatchDriverOrderBean.DisplayInfos>)
        }
        // The position indexes siteFuncAdapter.data. The action and this row's order go to the
        // listener, if one is set.
        siteFuncAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = siteFuncAdapter.data[position] as DispatchDriverOrderBean.DisplayInfos
            mListener?.onFuncClick(bean, item)
        }
    }

    /**
     * Keeps only the latest listener.
     */
    fun setOnActionListener(listener :ActionListener){
        mListener = listener
    }


    // Formats a millisecond duration as days/hours/minutes/seconds, skipping zero parts
    private fun showTimeInterval(context: Context, diff: Long): String {
        // Each unit is the total floored to that unit, minus the larger units already counted, so
        // hours stay in 0..23 and minutes and seconds in 0..59. For example, 3725000 ms gives 0
        // days, 1 hour, 2 minutes and 5 seconds. The Int multipliers fit, and the Long diff makes
        // the arithmetic Long.
        val days = diff / (1000 * 60 * 60 * 24)
        val hours = diff / (1000 * 60 * 60) - days * 24
        val minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60
        val seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60
        val diffBuidler = StringBuilder()
        // Parts are appended largest first as a number followed by its unit label, with no
        // separator. For example: 1, the hour label, 2, the minute label, 5, the second label.
        if (days != 0L) {
            diffBuidler.append(days).append(context.getString(com.dorrora.common.R.string.day))
        }
        if (hours != 0L) {
            diffBuidler.append(hours).append(context.getString(com.dorrora.carapply.R.string.hour))
        }
        if (minutes != 0L) {
            diffBuidler.append(minutes).append(context.getString(com.dorrora.carapply.R.string.minute))
        }
        if (seconds != 0L) {
            diffBuidler.append(seconds).append(context.getString(com.dorrora.common.R.string.second_time))
        }
        // The dispatch_67 text is appended last. The only caller passes at least 1000 ms, so at
        // least one part is non-zero and the result is never this suffix alone.
        return StringUtil.contact(diffBuidler.toString(),context.getString(com.dorrora.common.R.string.dispatch_67))
    }

    interface ActionListener {
        fun onFuncClick(data: DispatchDriverOrderBean.DisplayInfos, item: DispatchDriverOrderBean?)
    }
}
