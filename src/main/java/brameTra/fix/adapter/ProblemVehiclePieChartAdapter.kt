/*
 * Binds ProblemCarHomeBean.PeopleHandlerNumber entries into item_problem_vehicle_pie_chart rows: a
 * swatch tinted with the item's color, plus title, percent and value text.
 */
package brameTra.fix.adapter

import android.content.res.ColorStateList
import android.widget.ImageView

import com.dorrora.common.model.ProblemCarHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class ProblemVehiclePieChartAdapter :
    BaseQuickAdapter<ProblemCarHomeBean.PeopleHandlerNumber, BaseViewHolder>(
        R.layout.item_problem_vehicle_pie_chart,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: ProblemCarHomeBean.PeopleHandlerNumber) {
        // item.color is used as one color for every view state of the tint list applied to the
        // swatch.
        val colorList = ColorStateList.valueOf(item.color)
        holder.getView<ImageView>(R.id.view).imageTintList = colorList
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_rate, item.percent)
            .setText(R.id.tv_num, item.value.toString())
    }
}
