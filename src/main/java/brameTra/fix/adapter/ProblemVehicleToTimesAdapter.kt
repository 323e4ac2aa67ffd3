/*
 * Lists ProblemVehicleToTimesBean rows with load-more paging, each showing the car number and its
 * repair count.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProblemVehicleToTimesBean

import net.peldevia.bsms.R

class ProblemVehicleToTimesAdapter :
    BaseQuickAdapter<ProblemVehicleToTimesBean, BaseViewHolder>(R.layout.item_problem_vehicle_to_times, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProblemVehicleToTimesBean) {
        // repairCount is turned into a string and passed to StringUtil.contact with "次", so a
        // count of 3 is given as "3" ahead of "次".
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(
                R.id.tv_times,
                StringUtil.contact(item.repairCount.toString(), "次")
            )
    }


}
