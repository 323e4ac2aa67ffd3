/*
 * Renders each paged DispatchDriverOrderBean into an item_dispatch_finish_driver_list row.
 * bindData fills the header and flags and composes the content line. It then builds two nested
 * lists per row: addresses (departure, pass points, destination) and horizontal function buttons
 * from displayInfos. Button taps reach the ActionListener last given to setOnActionListener,
 * together with the row's bean; with none set, they are dropped.
 */
package com.dorrora.scene.adapter.dispatch

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean

class DispatchDriverFinishListAdapter : PagingDataAdapterKtx<DispatchDriverOrderBean>() {


    override fun getItemLayout(position: Int): Int = R.layout.item_dispatch_finish_driver_list


    override fun bindData(
        helper: ItemHelper,
        data: DispatchDriverOrderBean?,
        payloads: MutableList<Any>
    ) {

        //是否显示上传按钮
        if (data?.isShow == 1) {
            // When isShow is 1, the ll_pic block is shown and btn_img is registered through
            // addOnClickListener; any other value, or a null bean, hides the block.
            helper.setViewVisible(R.id.ll_pic).addOnClickListener(R.id.btn_img)
        } else {
            helper.setViewGone(R.id.ll_pic)
        }
        if (data?.isDelay == 1) {
            helper.setViewVisible(R.id.tv_time_out)
        } else {
            helper.setViewGone(R.id.tv_time_out)
        }
        helper.setText(
            R.id.tv_order_num, StringUtil.contact(
                helper.context.getString(R.string.order_number_point),
                data?.orderNum
            )
        )
        helper.setText(
            R.id.tv_status_1, data?.statusStr
        )
        // unitAndNum must split on commas into exactly three parts: "30,2,5" gives 30, 2 and 5,
        // followed by the ton, dispatch_35 and dispatch_36 strings. A non-empty shipment goes in
        // front with " | ". Any other part count leaves tv_order_content unset.
        if (data?.shipment.isNullOrEmpty()) {
            val split = data?.unitAndNum?.split(",")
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
        // A new layout manager and DispatchOrderAddressAdapter are created on every bind, so the
        // nested list starts from this row's addresses only.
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
        // btn_map is shown only if at least one stop has both lat and lng non-zero; a stop at 0.0
        // on either axis does not count.
        if (list.any { it.lat != 0.0 && it.lng != 0.0 }) {
            helper.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            helper.setViewGone(R.id.btn_map)
        }
        // The assembled list is stored back on the bean as allAddress, in the order departure,
        // pass points, destination.
        data?.allAddress = list
        mAdapter.setNewInstance(list)

        // On ACTION_UP the row's own click is fired, so a tap on the address list also counts as a
        // tap on the row; returning false leaves the event to the nested RecyclerView as well.
        rv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                helper.itemView.performClick()
            }
            false
        }

        // type 1 shows dispatch_107, type 2 shows dispatch_108, and any other value or a null bean
        // clears the text.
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
        // The function list is filled only when displayInfos has entries; otherwise the new
        // adapter stays empty.
        if (!data?.displayInfos.isNullOrEmpty()) {
            mFuncAdapter.setNewInstance(data?.displayInfos as MutableList<DispatchDriverOrderBean.DisplayInfos>)
        }

        // The tapped entry is read back from the adapter's data by position and sent with this
        // row's bean to mListener; nothing happens when no listener is set.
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
}
