/*
 * Binds each CarApplyStatisticsBean into one statistics row, showing its month and five counts in
 * separate TextViews.
 */
package brameTra.fix.adapter

import com.dorrora.carapply.model.CarApplyStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

/**
 * 车辆申请数据统计Adapter
 */
class CarApplyStatisticsAdapter : BaseQuickAdapter<CarApplyStatisticsBean,BaseViewHolder>(R.layout.item_car_apply_statistics){

    override fun convert(holder: BaseViewHolder, item: CarApplyStatisticsBean) {
        // setText returns the holder, so all six bindings chain; the month id comes from the
        // carapply module's R class.
        holder.setText(com.dorrora.carapply.R.id.tv_month, item.month)
            .setText(R.id.tv_use_car_times,item.carUseNums)
            .setText(R.id.tv_apply_users,item.requestNums)
            .setText(R.id.tv_use_car_users, item.carUserNums)
            .setText(R.id.tv_car_nums, item.carNums)
            .setText(R.id.tv_drivers, item.driverNums)
    }
}
