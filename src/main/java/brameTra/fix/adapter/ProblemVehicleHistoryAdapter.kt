/*
 * Binds each ProblemVehicleHistoryBean into an item_problem_vehicle_history row for a
 * BaseQuickAdapter list with load-more paging. convert turns the numeric status into a label,
 * fills the text fields and decides which views are hidden. Taps on btn_repair and btn_look go to
 * whatever item-child-click listener the host screen sets.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProblemVehicleHistoryBean

import net.peldevia.bsms.R

class ProblemVehicleHistoryAdapter : BaseQuickAdapter<ProblemVehicleHistoryBean, BaseViewHolder>(R.layout.item_problem_vehicle_history, null), LoadMoreModule {

    init {
        // Registering these ids sends their taps to the OnItemChildClickListener instead of the
        // row click; btn_look can still be hidden per row in convert.
        addChildClickViewIds(R.id.btn_repair, R.id.btn_look)
    }

    override fun convert(holder: BaseViewHolder, item: ProblemVehicleHistoryBean) {
        // Codes 0 to 5 each pick a string resource, and any other value leaves tv_status empty;
        // for example status 3 shows text_8_11_11.
        val repairStatus = when (item.status) {
            0 -> context.getString(R.string.normal)
            1 -> context.getString(R.string.text_8_11_10)
            2 -> context.getString(R.string.text_8_11_13)
            3 -> context.getString(R.string.text_8_11_11)
            4 -> context.getString(R.string.text_8_11_12)
            5 -> context.getString(R.string.text_9_0_0_257)
            else -> ""
        }

        // Every view is set on every bind, so a recycled row keeps no old text or visibility.
        // btn_look is hidden when expendLogCount is 0, and otherwise shows the count, as a string,
        // inside the text_8_14_5_33 format.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_status_tips, item.faultTypeStr)
            .setGone(R.id.tv_status_tips, item.faultTypeStr.isNullOrEmpty())
            .setText(R.id.tv_status, repairStatus)
            .setText(R.id.tv_time, item.allHour)
            .setText(R.id.tv_create_time, StringUtil.contact(context.getString(R.string.text_8_6_46), item.createTime))
            .setText(R.id.tv_finish_time, StringUtil.contact(context.getString(R.string.dispatch_97), if (item.finishTime.isNullOrEmpty()) "-" else item.finishTime))
            .setGone(R.id.btn_look, item.expendLogCount == 0)
            .setText(R.id.btn_look, String.format(context.getString(R.string.text_8_14_5_33), item.expendLogCount.toString()))

    }


}
