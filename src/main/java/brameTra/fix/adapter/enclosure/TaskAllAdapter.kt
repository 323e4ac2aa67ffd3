/*
 * Binds each TaskAllBean into an item_task_all row, showing its counts, mileage, date range and a
 * status badge. It also registers the finish and edit buttons for child-click callbacks.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.TaskAllBean

import net.peldevia.bsms.R

/**
 * 功能介绍：全部任务
 */
class TaskAllAdapter : BaseQuickAdapter<TaskAllBean, BaseViewHolder>(R.layout.item_task_all) {

    init {
        // Clicks on these two buttons go to the adapter's child click listener rather than its
        // item click.
        addChildClickViewIds(R.id.btn_finish,R.id.btn_edit)
    }
    override fun convert(holder: BaseViewHolder, item: TaskAllBean) {
        // Mileage shows "-" when km is null, otherwise the value with "km" appended. The modify
        // area is hidden when status is 2.
        holder.setText(R.id.tv_task_name, item.taskName)
            .setText(R.id.tv_car_num, item.particCarCount.toString())
            .setText(R.id.tv_run_fence_num, item.fenceCount.toString())
            .setText(R.id.tv_cycle, item.cycleStr)
            .setText(R.id.tv_total_mil, if(item.km==null) "-" else  StringUtil.contact(item.km.toString(),"km"))
            .setText(R.id.tv_have_finish_num, item.finishTaskCount.toString())
            .setText(R.id.tv_have_not_finish_num, item.notFinishTaskCount.toString())
            .setText(R.id.tv_time,  StringUtil.contact(item.effectFrom,context.getString(com.dorrora.scene.R.string.to),item.effectTo))
            .setGone(R.id.ll_modify,item.status == 2)
        // Statuses 1, 2 and 3 each set their own text, color and background on tv_status. Any
        // other status sets nothing on it here.
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.doing))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3ac25a"))
                    .setBackgroundResource(R.id.tv_status,com.dorrora.scene.R.drawable.bg_green_raduis_2)
            }
            2 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_308))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_status,com.dorrora.scene.R.drawable.bg_sim_status_02)
            }
            3 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_309))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status,R.drawable.bg_instruction_status_03)
            }
        }
    }
}
