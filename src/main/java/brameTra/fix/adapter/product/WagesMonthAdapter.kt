/*
 * Binds each driver's monthly wage record to one row layout: the month, name, expected and actual
 * attendance days, trip count, freight bonus, advance and net salary. Numbers are shown through
 * toString without formatting, and the adapter keeps no state of its own.
 */
package brameTra.fix.adapter.product

import com.dorrora.scene.model.WagesMonthBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * 司机月工资 adapter
 */
class WagesMonthAdapter : BaseQuickAdapter<WagesMonthBean, BaseViewHolder>(R.layout.item_wages_month) {
    /**
     * Expected attendance is read from shoudAttDays and placed beside attDays.
     */
    override fun convert(holder: BaseViewHolder, item: WagesMonthBean) {
        holder.setText(R.id.tv_month,item.month)//月份
                .setText(R.id.tv_name,item.userName)//姓名
                .setText(R.id.tv_yq_day,item.shoudAttDays.toString())//应出勤
                .setText(R.id.tv_cq_day,item.attDays.toString())//出勤
                .setText(R.id.tv_cl,item.shipmentQty.toString())//车次
                .setText(R.id.tv_yftc,item.totalBonus.toString())//运费提成
                .setText(R.id.tv_yz,item.advance.toString())//预支
                .setText(R.id.tv_real_wages,item.monthSalary.toString())//实发工资
    }
}
