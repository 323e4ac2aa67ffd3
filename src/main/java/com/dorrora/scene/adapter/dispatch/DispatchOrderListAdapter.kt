/*
 * Binds one dispatch-order row of a paged list for either a driver or a non-driver view, chosen by
 * the constructor flag. It shows order number, creation time, delay badge, customer contact, cargo
 * summary, a vehicle count and a status line. The row's stops are merged from departure, pass
 * points and destination into a fresh nested DispatchOrderAddressAdapter and stored on the bean as
 * allAddress. A touch listener forwards releases on that nested list to the row's own click.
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
class DispatchOrderListAdapter(private val mIsDriver:Boolean) : PagingDataAdapterKtx<DispatchOrderBean>() {


    /**
     * All positions share one layout, so there is only one view type.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_order
    }

    /**
     * Every optional view is set both ways in its branch, because a recycled row must not keep the
     * visibility left by a previous order.
     */
    override fun bindData(helper: ItemHelper, data: DispatchOrderBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_order_num, StringUtil.contact(helper.context.getString(R.string.order_number_point), data?.orderNum))
        if (data?.createTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_order_time)
        }else{
            helper.setViewVisible(R.id.tv_order_time)
            helper.setText(R.id.tv_order_time, StringUtil.contact(helper.context.getString(R.string.dispatch_68), data?.createTime))
        }
        if (data?.isDelay == 1) {//是否延误 1 是
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        // The phone icon becomes INVISIBLE rather than gone, so the row keeps its space. It gets a
        // click listener only when a mobile number is present. When both fields exist, they are
        // joined by two spaces.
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
            // Exactly three comma-separated parts are needed. For example, "12,1,4" becomes 12+ton
            // | 1+dispatch_35 | 4+dispatch_36, and any other shape leaves the previous text in
            // place.
            val split = data?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                helper.setText(R.id.tv_order_content, StringUtil.contact(split[0], helper.context.getString(R.string.ton), " | ", split[1], helper.context.getString(R.string.dispatch_35), " | ", split[2], helper.context.getString(R.string.dispatch_36)))
            }
        } else {
            val split = data?.unitAndNum?.split(",")
            if (split != null && split.size == 3) {
                // shipment goes first when it is present. data needs no ?. here because split can
                // only be non-null when data is.
                helper.setText(R.id.tv_order_content, StringUtil.contact(data.shipment, " | ", split[0], helper.context.getString(R.string.ton), " | ", split[1], helper.context.getString(R.string.dispatch_35), " | ", split[2], helper.context.getString(R.string.dispatch_36)))
            }
        }
        //车数设置
        if (mIsDriver) {//司机端
            // Driver rows show orderCarNum after dispatch_138. Other rows show orderQuantity after
            // dispatch_70.
            helper.setText(R.id.tv_car_num, StringUtil.contact(helper.context.getString(R.string.dispatch_138), data?.orderCarNum.toString()))
        } else {
            helper.setText(R.id.tv_car_num, StringUtil.contact(helper.context.getString(R.string.dispatch_70), data?.orderQuantity.toString()))
        }

        //地址
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        // A new manager and adapter are created on each bind, so the nested list always starts
        // empty for the current order.
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val dispatchOrderAddressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = dispatchOrderAddressAdapter
        //起点、途经点、终点组成的所有地址集合
        val listAddress = mutableListOf<DispatchProcessPreviewAddressBean>()
        // Stops are added as departure, then each pass point, then destination. The nested adapter
        // relies on this order for its connector lines.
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
        // At least one stop must have both lat and lng non-zero for the map button to show. A stop
        // at (0.0, 0.0) alone hides it.
        val b = listAddress.any { it.lat != 0.0 && it.lng != 0.0 }
        if (b) {
            helper.setViewVisible(R.id.btn_map)
                .addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }

        // The list is stored on the bean as well as shown, so code that reads allAddress gets the
        // same stops in the same order.
        data?.allAddress = listAddress
        dispatchOrderAddressAdapter.setNewInstance(listAddress)
        //点击地址列表时触发条目点击
        rvAddress.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            // Returning false keeps the touch unconsumed, so the nested list still scrolls and
            // handles its own events.
            false
        }

        // Status 2 puts userNum and 人 before statusStr; for example, 3 with statusStr X gives
        // "3人X". Every other status shows statusStr alone.
        if (data?.status == 2) {
            helper.setText(R.id.tv_status, data.userNum.toString() + "人" + data.statusStr)
        } else {
            helper.setText(R.id.tv_status, data?.statusStr)
        }

    }
}
