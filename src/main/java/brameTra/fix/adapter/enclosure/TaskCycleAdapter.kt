/*
 * Binds a selectable cycle option. Its name is highlighted when checked, and options with an id
 * above 3 show a tip whose text depends on cycleType.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CycleSettingBean
import net.peldevia.bsms.R

class TaskCycleAdapter : BaseQuickAdapter<CycleSettingBean, BaseViewHolder>(R.layout.item_task_cycle) {

    override fun convert(holder: BaseViewHolder, item: CycleSettingBean) {

        // tv_tips is hidden for any id <= 3. For example, id 5 with cycleType 2 shows the tip with
        // the second string, and cycleType 1 shows the first.
        holder.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
            .setGone(com.dorrora.inventory.R.id.tv_tips,item.id<=3)
            .setText(com.dorrora.inventory.R.id.tv_tips,if(item.cycleType==1) context.getString(com.dorrora.scene.R.string.text_9_0_0_1179)
                    else context.getString(com.dorrora.scene.R.string.text_9_0_0_1180))
    }

}
