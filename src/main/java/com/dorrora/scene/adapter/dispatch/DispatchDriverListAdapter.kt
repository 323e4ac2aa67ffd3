/*
 * Renders each paged DispatchDriverOrderBean into an item_dispatch_driver_list row. bindData
 * writes the header, the delay flag and a remaining-time label, and composes the content line. It
 * then rebuilds a nested address list and a horizontal function-button list for the row.
 * showTimeInterval turns the seconds value into the countdown text. Function-button taps go, with
 * the row's bean, to the listener last set through setOnActionListener.
 */
package com.dorrora.scene.adapter.dispatch

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean

class DispatchDriverListAdapter :
    PagingDataAdapterKtx<DispatchDriverOrderBean>() {

    override fun getItemLayout(position: Int): Int = R.layout.item_dispatch_driver_list

    override fun bindData(
        helper: ItemHelper,
        data: DispatchDriverOrderBean?,
        payloads: MutableList<Any>
    ) {

        helper.setText(
            R.id.tv_order_num, StringUtil.contact(
                helper.context.getString(R.string.order_number_point),
                data?.orderNum
            )
        )
        //是否超时
        if (data?.isDelay == 1) {
            // isDelay equal to 1 shows tv_time_out; a null bean or any other value hides it.
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        //剩余时间
        if (data?.seconds != null) {
            // tv_left_time appears only for a positive seconds value; zero, negative or null hides
            // it. Multiplying by 1_000L makes the milliseconds a Long before showTimeInterval
            // divides them back.
            if (data.seconds > 0) {
                helper.setViewVisible(R.id.tv_left_time).setText(
                    R.id.tv_left_time,
                    showTimeInterval(helper.context, data.seconds * 1_000L)
                )
            } else {
                helper.setViewGone(R.id.tv_left_time)
            }
        } else {
            helper.setViewGone(R.id.tv_left_time)
        }

        if (data?.shipment.isNullOrEmpty()) {
            val split = data?.unitAndNum?.split(",")
            // Content is written only when unitAndNum splits into exactly three comma parts, each
            // followed by the ton, dispatch_35 or dispatch_36 string. A non-empty shipment is
            // prefixed with " | ".
            if (split?.size == 3) {
                helper.setText(
                    R.id.tv_order_content, StringUtil.contact(
                        split[0],
                        helper.context.getString(R.string.ton),
                        " | ",
                        split[1],
                        helper.context.getString(R.string.dispatch_35),
                        " | ",
                        split[2],
                        helper.context.getString(R.string.dispatch_36)
                    )
                )
            }
        } else {
            val split = data?.unitAndNum?.split(",")
            if (split?.size == 3) {
                helper.setText(
                    R.id.tv_order_content, StringUtil.contact(
                        data?.shipment, " | ",
                        split[0],
                        helper.context.getString(R.string.ton),
                        " | ",
                        split[1],
                        helper.context.getString(R.string.dispatch_35),
                        " | ",
                        split[2],
                        helper.context.getString(R.string.dispatch_36)
                    )
                )
            }
        }


        //装卸货地址
        val rv = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        // A fresh layout manager and address adapter are made on each bind rather than reused
        // across recycled rows.
        rv.layoutManager = LinearLayoutManager(helper.context)
        val mAdapter = DispatchOrderAddressAdapter()
        rv.adapter = mAdapter
        val list = arrayListOf<DispatchProcessPreviewAddressBean>()
        data?.departure?.apply {
            list.add(DispatchProcessPreviewAddressBean(type, address, lat, lng))
        }
        if (!data?.passList.isNullOrEmpty()) {
            data?.passList?.forEach {
                list.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
            }
        }
        data?.destination?.apply {
            list.add(DispatchProcessPreviewAddressBean(type, address, lat, lng))
        }
        // Stops are listed as departure, pass points, destination; btn_map shows if any one of
        // them has both coordinates non-zero.
        if (list.any { it.lat != 0.0 && it.lng != 0.0 }) {
            helper.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }
        data?.allAddress = list
        mAdapter.setNewInstance(list)

        // ACTION_UP on the address list fires the row's click, and returning false still lets the
        // nested RecyclerView process the touch.
        rv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            false
        }

        helper.setText(
            R.id.tv_status,
            if (data?.type == 1) helper.context.getString(R.string.dispatch_107) else if (data?.type == 2) helper.context.getString(
                R.string.dispatch_108
            ) else ""
        )

        //底部按钮
        val rvFunc = helper.itemView.findViewById<RecyclerView>(R.id.rv_func)
        rvFunc.layoutManager = LinearLayoutManager(helper.context, RecyclerView.HORIZONTAL, false)
        val mFuncAdapter = DispatchDriverFuncAdapter()
        rvFunc.adapter = mFuncAdapter
        if (!data?.displayInfos.isNullOrEmpty()) {
            mFuncAdapter.setNewInstance(data?.displayInfos as MutableList<DispatchDriverOrderBean.DisplayInfos>)
        }

        // Reads the tapped DisplayInfos by position from the function adapter and hands it, with
        // this row's bean, to mListener if one is set.
        mFuncAdapter.setOnItemClickListener { adapter, view, position ->
            val info = mFuncAdapter.data[position] as DispatchDriverOrderBean.DisplayInfos
            mListener?.onFuncClick(info, data)
        }
    }


    private var mListener: ActionListener? = null

    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onFuncClick(data: DispatchDriverOrderBean.DisplayInfos, item: DispatchDriverOrderBean?)
    }


    /**
     * Formats a millisecond span as days, hours, minutes and seconds, each followed by its unit
     * string. It then passes the result with dispatch_67 to StringUtil.contact.
     */
    private fun showTimeInterval(context: Context, diff: Long): String {
        // Each unit subtracts the larger units already counted; 1000 * 60 * 60 * 24 is 86_400_000
        // and fits in Int. Example: 90061 seconds gives diff 90_061_000, so days 1, hours 25 - 24
        // = 1, minutes 1501 - 1440 - 60 = 1, seconds 90061 - 86400 - 3600 - 60 = 1.
        val days = diff / (1000 * 60 * 60 * 24) //转换天数
        val hours = diff / (1000 * 60 * 60) - days * 24 //转换小时
        val minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60 //转换分钟
        val seconds =
            diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60 //转换秒

        val sb = StringBuilder()
        // Zero parts are skipped, so 3600 seconds yields only "1" plus the hour string; integer
        // division drops any sub-second remainder.
        if (days != 0L) {
            sb.append(days).append(context.getString(R.string.day))
        }
        if (hours != 0L) {
            sb.append(hours).append(context.getString(R.string.hour))
        }
        if (minutes != 0L) {
            sb.append(minutes).append(context.getString(R.string.minute))
        }
        if (seconds != 0L) {
            sb.append(seconds).append(context.getString(R.string.second_time))
        }
        return StringUtil.contact(sb.toString(), context.getString(R.string.dispatch_67))

    }
}
