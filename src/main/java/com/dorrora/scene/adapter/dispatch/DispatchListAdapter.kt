/*
 * Binds one dispatch-order row of a paged list: order number, delay badge, participant count,
 * creation time, customer contact, cargo summary, vehicle count and the order's stops. Each bind
 * builds a fresh address list from departure, pass points and destination, gives it to a new
 * nested DispatchOrderAddressAdapter and stores it on the bean as allAddress. The map, phone,
 * modify, cancel and finish views are registered with addOnClickListener. A touch listener on the
 * nested list forwards each release to the row, so tapping the addresses acts like tapping the
 * row.
 */
package com.dorrora.scene.adapter.dispatch

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean

/**
 * describe 调度订单列表
 */
class DispatchListAdapter : PagingDataAdapterKtx<DispatchOrderBean>() {


    /**
     * Every position returns the same layout, so the list has a single row type.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_list
    }

    /**
     * Rows are recycled, so each optional view is set to shown or hidden in both branches;
     * otherwise a view hidden for one order would stay hidden for the next.
     */
    override fun bindData(helper: ItemHelper, data: DispatchOrderBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_order_num, StringUtil.contact(helper.context.getString(R.string.order_number_point), data?.orderNum))
        if (data?.isDelay == 1) {//是否延误 1 是
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        // userNum is turned into text before the label is appended; for example, 3 gives "3"
        // followed by dispatch_69.
        helper.setText(R.id.tv_receive_orders, StringUtil.contact(data?.userNum.toString(),helper.context.getString(R.string.dispatch_69)))
        if (data?.createTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_order_time)
        }else{
            helper.setViewVisible(R.id.tv_order_time)
            helper.setText(R.id.tv_order_time, StringUtil.contact(helper.context.getString(R.string.dispatch_68), data?.createTime))
        }
        // There are four cases, based on which contact fields are blank. Both blank makes the link
        // and phone icon INVISIBLE, so the row keeps its space. Mobile only shows the mobile with
        // the icon. Name only shows the name with the icon hidden. Both shows the name, two spaces
        // and the mobile. The icon gets a click listener only when a mobile exists.
        if (data?.customerName.isNullOrEmpty() && data?.customerMobile.isNullOrEmpty()) {
            helper.setViewInvisible(R.id.tv_link)
                .setViewInvisible(R.id.img_phone)
        } else if (data?.customerName.isNullOrEmpty()) {
            helper.setViewVisible(R.id.tv_link)
                .setViewVisible(R.id.img_phone)
                .setText(R.id.tv_link, data?.customerMobile)
                .addOnClickListener(R.id.img_phone)
        } else if (data?.customerMobile.isNullOrEmpty()) {
            helper.setViewVisible(R.id.tv_link)
                .setViewInvisible(R.id.img_phone)
                .setText(R.id.tv_link, data?.customerName)
        } else {
            helper.setViewVisible(R.id.img_phone)
                .setViewVisible(R.id.tv_link)
                .setText(R.id.tv_link, StringUtil.contact(data?.customerName, "  ", data?.customerMobile))
                .addOnClickListener(R.id.img_phone)
        }

        //货物类型 | 吨数 | ... ，货类为空时只显示 unitAndNum 的三项
        if (data?.shipment.isNullOrEmpty()) {
            // unitAndNum must split into exactly three comma-separated parts; for example,
            // "30,2,5" gives 30+ton | 2+dispatch_35 | 5+dispatch_36. A null value or any other
            // count leaves tv_order_content unchanged.
            val split = data?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(split[0], helper.context.getString(R.string.ton), " | ", split[1], helper.context.getString(R.string.dispatch_35), " | ", split[2], helper.context.getString(R.string.dispatch_36)))
            }
        } else {
            val split = data?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                // This is the same three-part text with shipment as the first segment. data can be
                // used without ?. here because a non-null split implies a non-null data.
                helper.setText(R.id.tv_order_content, StringUtil.contact(data.shipment, " | ", split[0], helper.context.getString(R.string.ton), " | ", split[1], helper.context.getString(R.string.dispatch_35), " | ", split[2], helper.context.getString(R.string.dispatch_36)))
            }
        }
        //vehicleMode : 1=派单 其余=抢单
        helper.setText(R.id.tv_car_num, if (data?.vehicleMode == 1) StringUtil.contact(helper.context.getString(R.string.dispatch_70), data.orderQuantity.toString()) else StringUtil.contact(helper.context.getString(R.string.dispatch_137), data?.orderQuantity.toString()))
        //地址
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        // A new layout manager and adapter are attached on every bind, so the nested list never
        // keeps stops from the order the row showed before.
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val dispatchOrderAddressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = dispatchOrderAddressAdapter
        //起点、途经点、终点组成的所有地址集合
        val listAddress = mutableListOf<DispatchProcessPreviewAddressBean>()
        // The order is departure first, then each pass point, then destination. The nested adapter
        // draws its connector lines from this order and from each item's type.
        data?.departure?.let {
            listAddress.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        if (!data?.passList.isNullOrEmpty()) {
            data?.passList?.forEach {
                listAddress.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
            }
        }
        data?.destination?.let {
            listAddress.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        // The map button shows when at least one stop has both coordinates non-zero. For example,
        // a departure at (0.0, 0.0) with a destination at (31.2, 121.5) still shows it.
        val b = listAddress.any { it.lat != 0.0 && it.lng != 0.0 }
        if (b) {
            helper.setViewVisible(R.id.btn_map)
                .addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }
        // The merged stops are written back onto the bean, so later code reading allAddress sees
        // the same order as the nested list.
        data?.allAddress = listAddress
        dispatchOrderAddressAdapter.setNewInstance(listAddress)
        //点击地址列表时触发条目点击
        rvAddress.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            // Returning false leaves the event unconsumed, so the nested RecyclerView still
            // handles its own touches.
            false
        }

        //vehicleMode : 1=派单 其余=抢单
        helper.setText(R.id.tv_status, if (data?.vehicleMode == 1) "派单" else "抢单")
        // These three buttons are registered on every bind, regardless of the order's mode or
        // delay state.
        helper.addOnClickListener(R.id.btn_modify)
            .addOnClickListener(R.id.btn_cancel)
            .addOnClickListener(R.id.btn_finish)
    }
}
