/*
 * Binds one paged DispatchOrderBean into the item_dispatch_rob_list row: optional start and finish
 * times, distance, a cargo summary, a nested address list and a send button. bindData sets the
 * views from the bean on each call. Unlike the order list row, it has no contact, status or map
 * views and does not store the route on the bean. btn_send is the only view it registers for
 * clicks.
 */
package com.dorrora.scene.adapter.dispatch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean

class DispatchRobListAdapter : PagingDataAdapterKtx<DispatchOrderBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_rob_list
    }

    override fun bindData(helper: ItemHelper, data: DispatchOrderBean?, payloads: MutableList<Any>) {

        // A missing start or finish time, or a null bean, uses INVISIBLE, so the row keeps its
        // layout space.
        if (data?.appointmentTime?.isNotEmpty() == true) {
            helper.setViewVisible(R.id.tv_start_time)
                .setText(
                    R.id.tv_start_time,
                    StringUtil.contact(helper.context.getString(R.string.dispatch_61), data.appointmentTime)
                )
        } else {
            helper.setViewInvisible(R.id.tv_start_time)
        }
        // Distance is always shown with a km suffix: a distance of 12.5 gives the label followed
        // by "12.5km".
        helper.setText(R.id.tv_distance, StringUtil.contact(helper.context.getString(R.string.dispatch_114), data?.distance, "km"))
        if (data?.finishTime?.isNotEmpty() == true) {
            helper.setViewVisible(R.id.tv_end_time)
                .setText(
                    R.id.tv_end_time,
                    StringUtil.contact(helper.context.getString(R.string.dispatch_62), data.finishTime)
                )
        } else {
            helper.setViewInvisible(R.id.tv_end_time)
        }
        //货物类型
        val shipment = data?.shipment
        val unitAndNumStr = data?.unitAndNumStr
        // Whether the cargo line has numbers is decided by unitAndNumStr, but the numbers
        // themselves come from splitting unitAndNum. With neither shipment nor unitAndNumStr, the
        // line is removed with GONE.
        if (shipment.isNullOrEmpty()) {
            if (unitAndNumStr.isNullOrEmpty()) {
                helper.setViewGone(R.id.tv_order_content)
            } else {
                val unitAndNum = data?.unitAndNum
                val split = unitAndNum?.split(",")
                // A three-part unitAndNum such as "30,5,6" shows each number followed by its
                // label, separated by " | ".
                if (split?.size == 3) {
                    helper.setViewVisible(R.id.tv_order_content)
                        .setText(
                            R.id.tv_order_content,
                            StringUtil.contact(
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
        } else {
            // A shipment type always makes the line visible. It stands alone when unitAndNumStr is
            // empty and otherwise leads the three-part summary.
            helper.setViewVisible(R.id.tv_order_content)
            if (unitAndNumStr.isNullOrEmpty()) {
                helper.setText(R.id.tv_order_content, shipment)
            } else {
                val unitAndNum = data?.unitAndNum
                val split = unitAndNum?.split(",")
                if (split?.size == 3) {
                    helper.setText(
                        R.id.tv_order_content,
                        StringUtil.contact(
                            shipment,
                            " | ",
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

        }

        //地址列表
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        // The nested list gets a fresh layout manager and adapter on each bind. It is filled with
        // the departure, then each pass stop in order, then the destination, skipping a null end
        // point.
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val addressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = addressAdapter
        val addressList: MutableList<DispatchProcessPreviewAddressBean> = ArrayList()
        val departure = data?.departure
        if (departure != null){
            addressList.add(
                DispatchProcessPreviewAddressBean(
                    departure.type,
                    departure.address,
                    departure.lat,
                    departure.lng
                )
            )
        }
        val passList = data?.passList
        if (!passList.isNullOrEmpty()) {
            passList?.forEach {
                addressList.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
            }
        }
        val destination = data?.destination
        if (destination != null){
            addressList.add(
                DispatchProcessPreviewAddressBean(
                    destination.type,
                    destination.address,
                    destination.lat,
                    destination.lng
                )
            )
        }
        addressAdapter.setNewInstance(addressList)

        // btn_send is registered through the helper in the same way the order list row registers
        // its phone and map buttons.
        helper.addOnClickListener(R.id.btn_send)
    }

}
