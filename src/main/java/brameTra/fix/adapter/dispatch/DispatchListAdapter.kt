/*
 * Binds each paged dispatch order to one item_dispatch_list row, filling the order number, delay
 * badge, user count, creation time, contact line, cargo summary, vehicle quantity and status
 * label. For every bind it builds the route as an ordered list: departure, then via points, then
 * destination. That list goes into the row's nested RecyclerView, which gets a fresh
 * DispatchOrderAddressAdapter each time, and is also written back to the bean's allAddress. The
 * map button appears only when some route point has both coordinates nonzero. The phone, map,
 * modify, cancel and finish views are registered as child click targets, so their clicks are
 * handled outside this adapter.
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

class DispatchListAdapter : PagingDataAdapterKtx<DispatchOrderBean>() {

    override fun bindData(
        helper: ItemHelper,
        data: DispatchOrderBean?,
        payloads: MutableList<Any>,
    ) {
        // The helper methods return the helper, so one chain fills the whole row; apply and also
        // keep that chain going while running branch logic.
        helper.setText(
            R.id.tv_order_num,
            StringUtil.contact(
                helper.context.getString(com.dorrora.common.R.string.order_number_point),
                data?.orderNum
            )
        )
            .apply {
                // Only isDelay == 1 shows the timeout label; any other value, or a null bean,
                // hides it. Both branches are needed because recycled rows keep their old
                // visibility.
                if (data?.isDelay == 1) {
                    setViewVisible(R.id.tv_time_out)
                } else {
                    setViewGone(R.id.tv_time_out)
                }
                setText(
                    R.id.tv_receive_orders,
                    StringUtil.contact(
                        data?.userNum.toString(),
                        helper.context.getString(com.dorrora.scene.R.string.dispatch_69)
                    )
                )
                // A null or empty createTime removes the time row entirely (gone), while a present
                // one is shown as the dispatch_68 text followed by the time.
                if (data?.createTime.isNullOrEmpty()) {
                    setViewGone(R.id.tv_order_time)
                } else {
                    setViewVisible(R.id.tv_order_time).setText(
                        R.id.tv_order_time,
                        StringUtil.contact(
                            helper.context.getString(com.dorrora.scene.R.string.dispatch_68),
                            data?.createTime
                        )
                    )
                }
                // There are four contact cases. With no name and no mobile, both views go
                // invisible and keep their space. With only a mobile, it is shown and the phone
                // icon is clickable. With only a name, the icon is invisible and not registered.
                // With both, the text is "name  mobile" and the icon is clickable.
                if (data?.customerName.isNullOrEmpty() && data?.customerMobile.isNullOrEmpty()) {
                    setViewInvisible(R.id.tv_link).setViewInvisible(R.id.img_phone)
                } else {
                    if (data?.customerName.isNullOrEmpty()) {
                        setViewVisible(R.id.tv_link)
                            .setViewVisible(R.id.img_phone)
                            .setText(R.id.tv_link, data?.customerMobile)
                            .addOnClickListener(R.id.img_phone)
                    } else {
                        if (data?.customerMobile.isNullOrEmpty()) {
                            setViewVisible(R.id.tv_link)
                                .setViewInvisible(R.id.img_phone)
                                .setText(R.id.tv_link, data?.customerName)
                        } else {
                            setViewVisible(R.id.img_phone)
                                .setViewVisible(R.id.tv_link)
                                .setText(
                                    R.id.tv_link,
                                    StringUtil.contact(
                                        data?.customerName,
                                        "  ",
                                        data?.customerMobile
                                    )
                                )
                                .addOnClickListener(R.id.img_phone)
                        }
                    }
                }
                // unitAndNum holds three comma-separated parts
                if (data?.shipment.isNullOrEmpty()) {
                    // Content is filled only when unitAndNum splits into exactly three parts, e.g.
                    // "10,2,5"; otherwise tv_order_content is cleared so a recycled row shows no
                    // stale text.
                    val list = data?.unitAndNum?.split(",")
                    if (list?.size == 3) {
                        setText(
                            R.id.tv_order_content,
                            StringUtil.contact(
                                list[0],
                                helper.context.getString(com.dorrora.carapply.R.string.ton),
                                " | ",
                                list[1],
                                helper.context.getString(com.dorrora.common.R.string.dispatch_35),
                                " | ",
                                list[2],
                                helper.context.getString(com.dorrora.common.R.string.dispatch_36)
                            )
                        )
                    } else {
                        setText(R.id.tv_order_content, "")
                    }
                } else {
                    // When shipment is set it leads the summary. For example, shipment "Steel"
                    // with "10,2,5" gives "Steel | 10" plus the ton string, then " | 2" plus
                    // dispatch_35, then " | 5" plus dispatch_36.
                    val list = data?.unitAndNum?.split(",")
                    if (list?.size == 3) {
                        setText(
                            R.id.tv_order_content,
                            StringUtil.contact(
                                data?.shipment,
                                " | ",
                                list[0],
                                helper.context.getString(com.dorrora.carapply.R.string.ton),
                                " | ",
                                list[1],
                                helper.context.getString(com.dorrora.common.R.string.dispatch_35),
                                " | ",
                                list[2],
                                helper.context.getString(com.dorrora.common.R.string.dispatch_36)
                            )
                        )
                    } else {
                        // If unitAndNum does not split into exactly three parts, only the shipment
                        // text is shown.
                        setText(R.id.tv_order_content, data?.shipment)
                    }
                }
            }
            .setText(
                R.id.tv_car_num,
                if (data?.vehicleMode == 1) {
                    // vehicleMode 1 uses the dispatch_70 prefix and any other value uses
                    // dispatch_137. The plain data access here compiles because data?.vehicleMode
                    // == 1 already proves data is non-null.
                    StringUtil.contact(
                        helper.context.getString(com.dorrora.scene.R.string.dispatch_70),
                        data.orderQuantity.toString(),
                    )
                } else {
                    StringUtil.contact(
                        helper.context.getString(com.dorrora.scene.R.string.dispatch_137),
                        data?.orderQuantity.toString()
                    )
                }
            )
            .also {
                // A new layout manager and address adapter are attached on every bind, so a
                // recycled row never shows the previous order's route.
                val rv = helper.itemView.findViewById<RecyclerView>(R.id.rv_address)
                rv.layoutManager = LinearLayoutManager(helper.context)
                val adapter = DispatchOrderAddressAdapter()
                rv.adapter = adapter
                // The order is departure, via points, destination, and missing parts are simply
                // skipped. With no departure and an empty passList, only the destination row
                // appears.
                val processDatas = ArrayList<DispatchProcessPreviewAddressBean>()
                //起运点
                data?.departure?.let { startBean ->
                    processDatas.add(
                        DispatchProcessPreviewAddressBean(
                            startBean.type,
                            startBean.address,
                            startBean.lat,
                            startBean.lng
                        )
                    )
                }
                //途径点
                data?.passList?.let { viaPoints ->
                    if (viaPoints.isNotEmpty()) {
                        viaPoints.forEach {
                            processDatas.add(
                                DispatchProcessPreviewAddressBean(
                                    it.type,
                                    it.address,
                                    it.lat,
                                    it.lng
                                )
                            )
                        }
                    }
                }
                //目的地
                data?.destination?.let { endBean ->
                    processDatas.add(
                        DispatchProcessPreviewAddressBean(
                            endBean.type,
                            endBean.address,
                            endBean.lat,
                            endBean.lng
                        )
                    )
                }
                // A point counts only if both coordinates are nonzero. (0.0, 0.0) and (31.2, 0.0)
                // do not count, but (31.2, 121.5) does.
                val isHasLatLng = processDatas.any {
                    it.lat != 0.0 && it.lng != 0.0
                }
                //地图 按钮
                if (isHasLatLng) {
                    // Here `it` is the ItemHelper passed into also, so the button changes stay on
                    // the same row.
                    it.setViewVisible(R.id.btn_map)
                        .addOnClickListener(R.id.btn_map)
                } else {
                    it.setViewGone(R.id.btn_map)
                }
                // The bean keeps the same route list that the nested adapter shows, so both hold
                // identical entries in the same order.
                data?.allAddress = processDatas
                adapter.setNewInstance(processDatas)
                // Returning false lets the nested list keep its own touch handling. On ACTION_UP
                // it also fires a click on the row, so tapping the address area acts like tapping
                // the row.
                rv.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) helper.itemView.performClick()
                    false
                }
            }
            .setText(
                R.id.tv_status,
                if (data?.vehicleMode == 1) "派单" else "抢单"
            )
            .addOnClickListener(R.id.btn_modify)
            .addOnClickListener(com.dorrora.carapply.R.id.btn_cancel)
            .addOnClickListener(R.id.btn_finish)
    }

    /**
     * Every position uses the same layout, so the position argument is ignored.
     */
    override fun getItemLayout(position: Int): Int =
        R.layout.item_dispatch_list
}
