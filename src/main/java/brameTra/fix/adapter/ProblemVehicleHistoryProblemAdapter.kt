/*
 * Binds ProblemVehicleHistoryBean entries into item_problem_vehicle_history_problem rows with
 * load-more paging. It uses the same status labelling and text fields as
 * ProblemVehicleHistoryAdapter, but registers no child click views and has no btn_look.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProblemVehicleHistoryBean

import net.peldevia.bsms.R

class ProblemVehicleHistoryProblemAdapter : BaseQuickAdapter<ProblemVehicleHistoryBean, BaseViewHolder>(R.layout.item_problem_vehicle_history_problem, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProblemVehicleHistoryBean) {
        // A status outside 0 to 5 falls to the else branch and shows an empty status text.
        val repairStatus = when (item.status) {
            0 -> context.getString(R.string.normal)
            1 -> context.getString(R.string.text_8_11_10)
            2 -> context.getString(R.string.text_8_11_13)
            3 -> context.getString(R.string.text_8_11_11)
            4 -> context.getString(R.string.text_8_11_12)
            5 -> context.getString(R.string.text_9_0_0_257)
            else -> ""
        }

        // tv_status_tips is gone when faultTypeStr is null or empty, and a null or empty
        // finishTime is shown as "-" after the dispatch_97 label.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_status_tips, item.faultTypeStr)
            .setGone(R.id.tv_status_tips, item.faultTypeStr.isNullOrEmpty())
            .setText(R.id.tv_status, repairStatus)
            .setText(R.id.tv_time, item.allHour)
            .setText(R.id.tv_create_time, StringUtil.contact(context.getString(R.string.text_8_6_46), item.createTime))
            .setText(R.id.tv_finish_time, StringUtil.contact(context.getString(R.string.dispatch_97), if (item.finishTime.isNullOrEmpty()) "-" else item.finishTime))

    }


}
