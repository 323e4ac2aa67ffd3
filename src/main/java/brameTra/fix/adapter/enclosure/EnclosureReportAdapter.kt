/*
 * Fills one report row per ReportFormBean with the fence name and car number, then the entry and
 * exit counts, each framed by localized label and unit strings.
 */
package brameTra.fix.adapter.enclosure

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ReportFormBean
import net.peldevia.bsms.R

class EnclosureReportAdapter: BaseQuickAdapter<ReportFormBean, BaseViewHolder>(R.layout.item_enclosure_report){
    override fun convert(holder: BaseViewHolder, item: ReportFormBean) {
        // The counts are Ints turned into text; carInTimes=5 yields the number_of_finalists label,
        // a full-width colon, 5 and the second unit.
        holder
            .setText(R.id.tv_car_num, StringUtil.contact(item.fenceName,"·",item.carNum))
            .setText(R.id.tv_in_num, StringUtil.contact(context.getString(R.string.number_of_finalists),"：",item.carInTimes.toString(),context.getString(R.string.second)))
            .setText(R.id.tv_out_num, StringUtil.contact(context.getString(R.string.fence_out_num),"：",item.carOutTimes.toString(),context.getString(R.string.second)))
    }
}
