/*
 * Binds one paged DispatchOrderBean into the item_dispatch_order row: order number, creation time,
 * delay badge, customer contact, cargo summary, vehicle count, nested address list and status
 * text. All of this happens in bindData, which overwrites the row's views from the bean on each
 * call. The phone icon and map button are registered as clickable through the helper, and the
 * address list built for the nested view is also stored back on the bean as allAddress.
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

class DispatchOrderRobListAdapter : PagingDataAdapterKtx<DispatchOrderBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_order
    }

    /**
     * data is nullable, so every read is null-safe, and a null bean falls into the hidden or empty
     * branches below.
     */
    override fun bindData(helper: ItemHelper, data: DispatchOrderBean?, payloads: MutableList<Any>) {
        helper.setText(
            R.id.tv_order_num,
            StringUtil.contact(helper.context.getString(R.string.order_number_point), data?.orderNum)
        )
        if (data?.createTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_order_time)
        } else {
            helper.setViewVisible(R.id.tv_order_time)
            helper.setText(
                R.id.tv_order_time,
                StringUtil.contact(helper.context.getString(R.string.dispatch_68), data?.createTime)
            )
        }

        // Only an isDelay of exactly 1 shows the timeout badge; 0, null or any other value hides
        // it.
        if (data?.isDelay==1) {
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }

        //联系方式
        val customerName = data?.customerName
        val customerMobile = data?.customerMobile
        // Hidden cases use INVISIBLE, so the contact area keeps its space. The phone icon is made
        // clickable only when a mobile exists. When both name and mobile exist they are joined
        // with two spaces, giving "name  mobile".
        if (customerName.isNullOrEmpty() && customerMobile.isNullOrEmpty()) {
            //都不存在,隐藏
            helper.setViewInvisible(R.id.tv_link)
                .setViewInvisible(R.id.img_phone)
        } else if (customerName.isNullOrEmpty()) {
            //用户名不存在
            helper.setViewVisible(R.id.tv_link)
                .setViewVisible(R.id.img_phone)
                .setText(R.id.tv_link, data?.customerMobile)
                .addOnClickListener(R.id.img_phone)
        } else if (customerMobile.isNullOrEmpty()) {
            //电话不存在
            helper.setViewVisible(R.id.tv_link)
                .setViewInvisible(R.id.img_phone)
                .setText(R.id.tv_link, data?.customerName)
        } else {
            //都有
            helper.setViewVisible(R.id.img_phone)
                .setViewVisible(R.id.tv_link)
                .setText(R.id.tv_link,  StringUtil.contact(data?.customerName , "  " , data?.customerMobile) )
                .addOnClickListener(R.id.img_phone)
        }
        //货物类型
        val shipment = data?.shipment
        //总吨数 单吨重数量 调动数量
        helper.setText(R.id.tv_order_content, "")
        // tv_order_content is cleared just above. If unitAndNum does not split into three parts,
        // the text therefore stays empty instead of keeping a recycled row's content.
        if (shipment.isNullOrEmpty()){
            // unitAndNum must split into exactly three parts (total tons, per-unit weight,
            // dispatch count), e.g. "30,5,6" gives "30 ton | 5 ... | 6 ...". Any other count
            // leaves tv_order_content empty.
            val unitAndNum = data?.unitAndNum
            val split = unitAndNum?.split(",")
            if (split?.size == 3) {
                helper.setText(
                    R.id.tv_order_content,
                    StringUtil.contact(
                        split[0],
                        helper.context.getString(R.string.ton) ,
                        " | " ,
                        split[1],
                        helper.context.getString(R.string.dispatch_35) ,
                        " | " ,
                        split[2] ,
                        helper.context.getString(R.string.dispatch_36)
                    )
                )
            }
        }else{
            // When a shipment type exists, it leads the same three-part summary, separated by " |
            // ". If the split is not three parts, the shipment is not shown either.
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

        //车辆数量
        helper.setText(
            R.id.tv_car_num,
            StringUtil.contact(helper.context.getString(R.string.dispatch_137), data?.orderQuantity.toString())
        )

        //地址列表
        val rvAddress = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
        // A new layout manager and DispatchOrderAddressAdapter are attached on every bind, so the
        // nested list never carries items from the row's previous order.
        rvAddress.layoutManager = LinearLayoutManager(helper.context)
        val addressAdapter = DispatchOrderAddressAdapter()
        rvAddress.adapter = addressAdapter
        val addressList: MutableList<DispatchProcessPreviewAddressBean> = ArrayList()
        // The route is ordered as departure, then each passList stop in order, then destination; a
        // null end point is left out.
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


        // The map button appears only if some address has both coordinates non-zero. With
        // departure at (0.0, 0.0) and destination at (1.5, 2.5) it shows, but a lone (1.5, 0.0)
        // does not count.
        if (addressList.any { it.lat != 0.0 && it.lng != 0.0 }) {
            helper.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }

        // The same list object given to the nested adapter is kept on the bean, so the item data
        // carries the full route.
        data?.allAddress = addressList
        addressAdapter.setNewInstance(addressList)
        // Taps on the nested list are forwarded as a click on the whole row when the finger lifts.
        // Returning false still lets the nested list handle the event itself.
        rvAddress.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            false
        }


        // Status 2 puts the user count and 人 before statusStr: userNum 3 gives "3人" followed by
        // statusStr. Other statuses show statusStr alone.
        if (data?.status == 2) {
            helper.setText(R.id.tv_status, "${data.userNum}人${data.statusStr}")
        } else {
            helper.setText(R.id.tv_status, data?.statusStr)
        }
    }

}
