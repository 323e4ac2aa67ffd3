/*
 * Binds one SchedulingBean per row of a paged list into the item_scheduling_time_out layout,
 * filling the same text fields and reason row as the finished-list adapter and also calling
 * addOnClickListener for the cancel, modify and finish button ids; getItemLayout returns that
 * layout for every position.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.SchedulingBean
import net.peldevia.bsms.R

class SchedulingTimeOutAdapter : PagingDataAdapterKtx<SchedulingBean>() {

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
            .addOnClickListener(R.id.btn_cancel)
            .addOnClickListener(R.id.btn_modify)
            .addOnClickListener(R.id.btn_finish)

        // The reason row is only shown when a cancel reason exists
        if (data?.cancelReason.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_reason)
        } else {
            helper.setViewVisible(R.id.ll_reason)
            // Reached only for a non-null item with a non-empty reason, so the empty-string
            // fallback never applies.
            helper.setText(R.id.tv_reason, data?.cancelReason ?: "")
        }

    }

    override fun getItemLayout(position: Int) = R.layout.item_scheduling_time_out

}
