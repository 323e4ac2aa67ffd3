/*
 * Lists cycle settings in a load-more list, showing each name and, for ids above 3, a tip naming
 * its cycle type.
 */
package brameTra.fix.adapter.enclosure

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CycleSettingBean
import net.peldevia.bsms.R

class CycleSettingAdapter :
    BaseQuickAdapter<CycleSettingBean, BaseViewHolder>(R.layout.item_cycle_setting, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CycleSettingBean) {

        // cycleType 1 picks the first label; every other value, including 0, picks the second.
        val type = if (item.cycleType == 1)
            context.getString(R.string.text_9_0_0_1179)
        else
            context.getString(R.string.text_9_0_0_1180)
        // Ids up to 3 hide the tip, e.g. id 3 shows none and id 4 shows it.
        holder.setText(R.id.tv_name, item.name)
            .setGone(R.id.tv_tips, item.id <= 3)
            .setText(R.id.tv_tips,type)
    }
}
