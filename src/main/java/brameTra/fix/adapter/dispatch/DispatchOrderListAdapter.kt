/*
 * Binds each paged DispatchOrderBean into an item_dispatch_order row, filling in the order number,
 * creation time, delay tag, contact, cargo summary, a count, status and a nested address list. The
 * count line shows orderCarNum when mIsDriver is true and orderQuantity otherwise. While binding,
 * it builds the ordered departure, pass and destination list, hands it to a fresh
 * DispatchOrderAddressAdapter and stores it on the bean's allAddress. Clicks on img_phone and
 * btn_map are registered through the holder only when the row has a mobile number or a usable
 * coordinate.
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

/**
 * 订单列表
 * @param mIsDriver 是否为车端
 */
class DispatchOrderListAdapter(private val mIsDriver: Boolean) :
    PagingDataAdapterKtx<DispatchOrderBean>() {

    /**
     * Every field is read through ?., so a null item takes the hidden or blank branch of most
     * blocks below instead of throwing.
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
        // Uses GONE rather than an empty text, so a row without createTime collapses the time line
        // completely.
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

        // Only the exact value 1 shows the delay tag; 0, null or any other number hides it.
        if (item?.isDelay == 1) {
            holder.setViewVisible(R.id.tv_time_out)
        } else {
            holder.setViewGone(R.id.tv_time_out)
        }

        // There are four cases, and the views use INVISIBLE rather than GONE so the row layout
        // keeps its space. The phone icon is shown and made clickable only when customerMobile is
        // non-empty. When both fields are present, name "A" and mobile "123" join as "A  123".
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

        // A non-empty shipment is put in front of the same three-part unit summary, separated by "
        // | ".
        if (item?.shipment.isNullOrEmpty()) {
            // unitAndNum must split into exactly three comma-separated parts, e.g. "10,2,3" gives
            // "10 ton | 2 … | 3 …". Any other count clears tv_order_content.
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
            } else {
                holder.setText(R.id.tv_order_content, "")
            }
        } else {
            // Even with a shipment present, a unitAndNum that does not split into exactly three
            // parts clears the content line instead of showing the shipment alone.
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
            } else {
                holder.setText(R.id.tv_order_content, "")
            }
        }
        // The driver side shows orderCarNum after dispatch_138; the other side shows orderQuantity
        // after dispatch_70 in the same view.
        if (mIsDriver) {
            holder.setText(
                R.id.tv_car_num,
                StringUtil.contact(
                    holder.context.getString(com.dorrora.scene.R.string.dispatch_138),
                    item?.orderCarNum.toString()
                )
            )
        } else {
            holder.setText(
                R.id.tv_car_num,
                StringUtil.contact(
                    holder.context.getString(com.dorrora.scene.R.string.dispatch_70),
                    item?.orderQuantity.toString()
                )
            )
        }
        // A new layout manager and address adapter are attached on every bind, so a recycled row
        // never keeps the previous order's nested adapter.
        val rvAddressList = holder.itemView.findViewById<RecyclerView>(R.id.rv_address)
        rvAddressList.layoutManager = LinearLayoutManager(holder.context)
        val orderAddressAdapter = DispatchOrderAddressAdapter()
        rvAddressList.adapter = orderAddressAdapter
        //地址列表
        val addressList = arrayListOf<DispatchProcessPreviewAddressBean>()
        //出发地
        item?.departure?.let {
            // The order is fixed: departure first, then each pass point in list order, then
            // destination. A missing departure or destination is simply skipped.
            addressList.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
        }
        //中途
        if (!item?.passList.isNullOrEmpty()) {
            // The !! is reached only after the isNullOrEmpty check has passed. The loop variable
            // shadows the outer item, so inside the loop item means a pass point.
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
        // The map button appears if at least one address has both lat and lng non-zero. For
        // example, (0.0, 120.5) is skipped, and only a list where every entry has a zero
        // coordinate hides the button.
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
        // Stores the list built here on the bean, so the same ordered addresses can be read from
        // the item after binding.
        item?.allAddress = addressList
        orderAddressAdapter.setNewInstance(addressList)
        // On ACTION_UP this forwards a click to the whole row. It returns false, so the nested
        // RecyclerView still receives and handles the touch itself.
        rvAddressList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }
        // Status 2 puts userNum and 人 in front of statusStr; for example, userNum 3 and statusStr
        // "S" give "3人S".
        if (item?.status == 2) {
            holder.setText(R.id.tv_status, "${item.userNum}" + "人" + item?.statusStr)
        } else {
            holder.setText(R.id.tv_status, item?.statusStr)
        }
    }

    /**
     * Every position uses the same row layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_order
    }
}
