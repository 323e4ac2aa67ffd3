/*
 * Binds paged DispatchOrderBean rows into item_dispatch_order with the same fields as
 * DispatchOrderListAdapter. The count line always shows orderQuantity after dispatch_137, and
 * tv_order_content is written only when unitAndNum has exactly three comma parts. Each bind builds
 * the departure, pass and destination list for a new nested DispatchOrderAddressAdapter and stores
 * it on allAddress. Clicks on img_phone and btn_map are registered through the holder only when a
 * mobile number or a non-zero coordinate pair exists.
 */
package brameTra.fix.adapter.dispatch

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import net.peldevia.bsms.R

//车端抢单的列表
class DispatchOrderRobListAdapter : PagingDataAdapterKtx<DispatchOrderBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_order
    }

    /**
     * Field reads go through ?., so a null item falls into the hidden or blank branches below.
     */
    override fun bindData(
        holder: ItemHelper,
        item: DispatchOrderBean?,
        payloads: MutableList<Any>
    ) {
        holder.setText(
            R.id.tv_order_num,
            StringUtil.contact(
                holder.context.getString(com.dorrora.common.R.string.order_number_point),
                item?.orderNum
            )
        )
        // GONE removes the time line entirely when createTime is null or empty.
        if (item?.createTime.isNullOrEmpty()) {
            holder.setViewGone(R.id.tv_order_time)
        } else {
            holder.setViewVisible(R.id.tv_order_time).setText(
                R.id.tv_order_time, StringUtil.contact(
                    holder.context.getString(com.dorrora.scene.R.string.dispatch_68),
                    item?.createTime
                )
            )
        }

        // Only isDelay equal to 1 shows the delay tag; null and every other value hide it.
        if (item?.isDelay == 1) {
            holder.setViewVisible(R.id.tv_time_out)
        } else {
            holder.setViewGone(R.id.tv_time_out)
        }

        // INVISIBLE keeps the contact area's space. The phone icon is clickable only when
        // customerMobile is non-empty, and name plus mobile are joined with two spaces, e.g. "A
        // 123".
        if (item?.customerName.isNullOrEmpty() && item?.customerMobile.isNullOrEmpty()) {
            holder.setViewInvisible(R.id.tv_link).setViewInvisible(R.id.img_phone)
        } else if (item?.customerName.isNullOrEmpty()) {
            holder.setViewVisible(R.id.tv_link).setViewVisible(R.id.img_phone)
                .setText(R.id.tv_link, item?.customerMobile)
                .addOnClickListener(R.id.img_phone)
        } else if (item?.customerMobile.isNullOrEmpty()) {
            holder.setViewVisible(R.id.tv_link).setViewInvisible(R.id.img_phone)
                .setText(R.id.tv_link, item?.customerName)
        } else {
            holder.setViewVisible(R.id.img_phone).setViewVisible(R.id.tv_link).setText(
                R.id.tv_link, StringUtil.contact(
                    item?.customerName, "  ", item?.customerMobile
                )
            ).addOnClickListener(R.id.img_phone)
        }

        // unitAndNum "10,2,3" is rendered as its three parts, each followed by its unit string and
        // separated by " | ". Any other part count makes no setText call in this block.
        if (item?.shipment.isNullOrEmpty()) {
            val list = item?.unitAndNum?.split(",")
            if (list != null && list.size == 3) {
                holder.setText(
                    R.id.tv_order_content,
                    StringUtil.contact(
                        list[0],
                        holder.context.getString(com.dorrora.carapply.R.string.ton),
                        " | ",
                        list[1],
                        holder.context.getString(com.dorrora.common.R.string.dispatch_35),
                        " | ",
                        list[2],
                        holder.context.getString(com.dorrora.common.R.string.dispatch_36)
                    )
                )
            }
        } else {
            // With a shipment, the text becomes shipment, " | ", then the same three-part summary.
            val list = item?.unitAndNum?.split(",")
            if (list != null && list.size == 3) {
                holder.setText(
                    R.id.tv_order_content,
                    StringUtil.contact(
                        item?.shipment,
                        " | ",
                        list[0],
                        holder.context.getString(com.dorrora.carapply.R.string.ton),
                        " | ",
                        list[1],
                        holder.context.getString(com.dorrora.common.R.string.dispatch_35),
                        " | ",
                        list[2],
                        holder.context.getString(com.dorrora.common.R.string.dispatch_36)
                    )
                )
            }
        }
        // Unlike the order list, there is no driver switch here: the count is always
        // orderQuantity.
        holder.setText(
            R.id.tv_car_num,
            StringUtil.contact(
                holder.context.getString(com.dorrora.scene.R.string.dispatch_137),
                item?.orderQuantity.toString()
            )
        )
        val rvAddressList = holder.itemView.findViewById<RecyclerView>(R.id.rv_address)
        rvAddressList.layoutManager = LinearLayoutManager(holder.context)
        // Recreated on each bind so a recycled row holds only this order's addresses.
        val orderAddressAdapter = DispatchOrderAddressAdapter()
        rvAddressList.adapter = orderAddressAdapter
        //地址列表
        val addressList = arrayListOf<DispatchProcessPreviewAddressBean>()
        //出发地
        item?.departure?.let {
            // The list runs departure first, then pass points in order, then destination; a null
            // end is skipped.
            addressList.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        //中途
        if (!item?.passList.isNullOrEmpty()) {
            // The !! follows the isNullOrEmpty guard; the loop variable shadows the outer item.
            for (item in item?.passList!!) {
                addressList.add(
                    DispatchProcessPreviewAddressBean(
                        item.type,
                        item.address,
                        item.lat,
                        item.lng
                    )
                )
            }
        }
        //目的地
        item?.destination?.let {
            addressList.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        // A single address with both lat and lng non-zero is enough to show btn_map; (0.0, 31.2)
        // does not count.
        var notEmptyLatLng = false
        //点击查看路线
        for (item in addressList) {
            if (item.lat == 0.0 || item.lng == 0.0) {
                continue
            } else {
                notEmptyLatLng = true
                break
            }
        }
        if (notEmptyLatLng) {
            holder.setViewVisible(R.id.btn_map).addOnClickListener(R.id.btn_map)
        } else {
            holder.setViewGone(R.id.btn_map)
        }
        // Puts the built list on the bean so the same ordered addresses are available from the
        // item later.
        item?.allAddress = addressList
        orderAddressAdapter.setNewInstance(addressList)
        // A finger lift anywhere on the nested list triggers the row's click. Returning false
        // leaves the event unconsumed, so the list still scrolls.
        rvAddressList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }
        // For status 2, userNum 5 and statusStr "S" produce "5人S"; any other status shows
        // statusStr alone.
        if (item?.status == 2) {
            holder.setText(R.id.tv_status, "${item.userNum}" + "人" + item?.statusStr)
        } else {
            holder.setText(R.id.tv_status, item?.statusStr)
        }
    }
}
