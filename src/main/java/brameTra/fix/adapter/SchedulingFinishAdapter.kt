/*
 * Binds one SchedulingBean per row of a paged list into the item_scheduling_finish layout:
 * bindData fills the order, time, place and status text views and toggles the reason row, and
 * getItemLayout returns that layout for every position.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.SchedulingBean
import net.peldevia.bsms.R

class SchedulingFinishAdapter : PagingDataAdapterKtx<SchedulingBean>() {

    override fun bindData(
        helper: ItemHelper,
        data: SchedulingBean?,
        payloads: MutableList<Any>
    ) {

        helper.setText(R.id.tv_order_num, data?.orderNum)
            .setText(R.id.tv_order_person_num, data?.orderQuantity.toString())
            .setText(R.id.tv_start_time, data?.startTime)
            .setText(R.id.tv_end_time, data?.endTime)
            .setText(R.id.tv_place, data?.fenceName)
            .setText(R.id.tv_status, data?.statusStr)

        // The reason row is only shown when a cancel reason exists
        if (data?.cancelReason.isNullOrEmpty()) {
            // Both branches set the visibility because rows are reused, so a row that showed a
            // reason before must be hidden again; a null item also lands here, since its reason
            // reads as null.
            helper.setViewGone(R.id.ll_reason)
        } else {
            helper.setViewVisible(R.id.ll_reason)
            helper.setText(R.id.tv_reason, data?.cancelReason ?: "")
        }
    }

    override fun getItemLayout(position: Int) = R.layout.item_scheduling_finish

}
