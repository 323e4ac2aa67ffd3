/*
 * Binds one dispatch order per row of a paged list: optional start and end times, a distance line,
 * a cargo summary line and a nested list of route stops. bindData runs once for each row and sets
 * each view it touches to visible, invisible or gone by field, so a recycled row is redrawn from
 * the current order. The cargo summary comes from splitting unitAndNum into comma-separated parts.
 * The route list is rebuilt as departure, pass points, then destination, and handed to a new
 * DispatchOrderAddressAdapter. The send button is registered as a child click for the host to
 * handle.
 */
package brameTra.fix.adapter.dispatch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import net.peldevia.bsms.R

class DispatchRobListAdapter :
    PagingDataAdapterKtx<DispatchOrderBean>() {

    /**
     * Every position uses the same row layout, so the position is not consulted.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_dispatch_rob_list
    }

    override fun bindData(helper: ItemHelper, data: DispatchOrderBean?, payloads: MutableList<Any>) {
        // Invisible rather than gone keeps the space of the start-time slot, so the row does not
        // shift between orders with and without a time.
        if (!data?.appointmentTime.isNullOrEmpty()) {
            helper.setViewVisible(R.id.tv_start_time)
                .setText(
                    R.id.tv_start_time,
                    StringUtil.contact(
                        helper.context.getString(R.string.dispatch_61),
                        data?.appointmentTime
                    )
                )
        } else {
            helper.setViewInvisible(R.id.tv_start_time)
        }

        // Distance is always shown, joined as label, value and "km", e.g. a distance of 12.5 reads
        // as the label followed by "12.5km".
        helper.setText(
            R.id.tv_distance, StringUtil.contact(
                helper.context.getString(R.string.dispatch_114),
                data?.distance,
                "km"
            )
        )

        if (!data?.finishTime.isNullOrEmpty()) {
            helper.setViewVisible(R.id.tv_end_time)
                .setText(
                    R.id.tv_end_time, StringUtil.contact(
                        helper.context.getString(R.string.dispatch_62),
                        data?.finishTime
                    )
                )
        } else {
            helper.setViewInvisible(R.id.tv_end_time)
        }

        // Without a shipment, the content line is the three unitAndNum parts, each followed by its
        // unit string and separated by " | "; when unitAndNumStr is empty the view is removed
        // entirely.
        if (data?.shipment.isNullOrEmpty()) {
            if (!data?.unitAndNumStr.isNullOrEmpty()) {
                data?.unitAndNum?.split(",")?.run {
                    // Only a split into exactly three parts sets the text; e.g. "12,3,40" gives
                    // "12<ton> | 3... | 40...", while two or four parts set nothing here.
                    if (this.size == 3)
                        helper.setViewVisible(R.id.tv_order_content)
                            .setText(
                                R.id.tv_order_content, StringUtil.contact(
                                    get(0), helper.context.getString(R.string.ton),
                                    " | ",
                                    get(1), helper.context.getString(R.string.dispatch_35),
                                    " | ",
                                    get(2), helper.context.getString(R.string.dispatch_36),
                                )
                            )
                }
            } else {
                helper.setViewGone(R.id.tv_order_content)
            }
        } else {
            // With a shipment the line is prefixed by it, e.g. "steel | 12<ton> | 3... | 40...",
            // and the view is made visible again, since an earlier order may have hidden it.
            if (!data?.unitAndNumStr.isNullOrEmpty()) {
                data?.unitAndNum?.split(",")?.run {
                    if (this.size == 3)
                        helper.setViewVisible(R.id.tv_order_content).setText(
                            R.id.tv_order_content, StringUtil.contact(
                                data.shipment,
                                " | ",
                                get(0), helper.context.getString(R.string.ton),
                                " | ",
                                get(1), helper.context.getString(R.string.dispatch_35),
                                " | ",
                                get(2), helper.context.getString(R.string.dispatch_36),
                            )
                        )
                }
            } else {
                // With a shipment but an empty unitAndNumStr, the shipment alone is the content.
                helper.setViewVisible(R.id.tv_order_content).setText(R.id.tv_order_content, data?.shipment)
            }
        }


        // A new layout manager and address adapter are attached on each bind, so the nested list
        // never keeps rows from the order this view showed before.
        helper.getView<RecyclerView>(R.id.rv_address).apply {
            layoutManager = LinearLayoutManager(helper.context)
            val addressAdapter = DispatchOrderAddressAdapter()
            adapter = addressAdapter
            // Stops are ordered departure, pass points, destination; e.g. a departure, two pass
            // points and a destination give four rows, and a missing departure or destination
            // simply drops out.
            val list = ArrayList<DispatchProcessPreviewAddressBean>()
            data?.departure?.let {
                list.add(DispatchProcessPreviewAddressBean(it.type, it.address, it.lat, it.lng))
            }
            if (!data?.passList.isNullOrEmpty()) {
                data?.passList?.forEach {
                    list.add(
                        DispatchProcessPreviewAddressBean(
                            it.type,
                            it.address,
                            it.lat,
                            it.lng
                        )
                    )
                }
            }
            data?.destination?.let {
                list.add(
                    DispatchProcessPreviewAddressBean(
                        it.type,
                        it.address,
                        it.lat,
                        it.lng
                    )
                )
            }
            addressAdapter.setNewInstance(list)
        }
        // Taps on btn_send reach the host through the paging adapter's child-click handling.
        helper.addOnClickListener(R.id.btn_send)
    }


}
