/*
 * Binds paged scheduling orders to rows showing the order number, headcount, start and end times,
 * place and status text. The cancel, modify and finish buttons are registered for click handling
 * on each bind. The cancel-reason section appears only when a reason is present.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.SchedulingBean
import net.peldevia.bsms.R

/**
 * Description: 调度处置
 */
class SchedulingAdapter : PagingDataAdapterKtx<SchedulingBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_scheduling
    }


    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: SchedulingBean?,
        payloads: MutableList<Any>
    ) {
        // Every text is set on each bind, so recycled rows are fully overwritten. orderQuantity is
        // converted with toString before display.
        helper.setText(R.id.tv_order_num, data?.orderNum)
            .setText(R.id.tv_order_person_num, data?.orderQuantity.toString())
            .setText(R.id.tv_start_time, data?.startTime)
            .setText(R.id.tv_end_time, data?.endTime)
            .setText(R.id.tv_place, data?.fenceName)
            .setText(R.id.tv_status, data?.statusStr)
            .addOnClickListener(com.dorrora.carapply.R.id.btn_cancel)
            .addOnClickListener(R.id.btn_modify)
            .addOnClickListener(R.id.btn_finish)
        val reason = data?.cancelReason
        // A null or empty reason hides ll_reason. Both branches set the visibility so a recycled
        // row does not keep an earlier order's reason.
        if (reason.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_reason)
        } else {
            helper.setViewVisible(R.id.ll_reason)
            helper.setText(R.id.tv_reason, reason)
        }
    }
}
