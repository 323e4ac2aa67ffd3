/*
 * Binds one row of a car's task list: plate, task name, creator, cycle, mileage, run days, fence
 * count and effective period. It then styles a status label, a percent text and a
 * HorizontalProgressBar by item.status. The when block picks one color per status and applies it
 * to all three so they match. The bar's fill is set last from item.percent.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import android.view.View
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.HorizontalProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceTaskCarListBean
import net.peldevia.bsms.R

class TaskCarListAdapter : BaseQuickAdapter<FenceTaskCarListBean, BaseViewHolder>(R.layout.item_task_car_list) {
    override fun convert(holder: BaseViewHolder, item: FenceTaskCarListBean) {

        // A null km shows "-" instead of a km value, and each end of the effective period falls
        // back to "-" on its own; for example, a missing effectTo shows the start, the "to"
        // string, then "-". The percent text is built from percent and a percent sign, so 40 shows
        // as 40%.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_task_name, item.taskName)
            .setText(com.dorrora.scene.R.id.tv_progress,StringUtil.contact(item.percent.toString(),"%"))
            .setText(R.id.tv_create_person,item.createUserName)
            .setText(R.id.tv_cycle,item.cycleStr)
            .setText(R.id.tv_total_mil,if(item.km==null) "-" else StringUtil.contact(item.km.toString(),"km"))

            .setText(R.id.tv_days,StringUtil.contact(item.runDays.toString(),context.getString(com.dorrora.common.R.string.day)))
            .setText(R.id.tv_run_fence_num,item.fenceCount.toString())
            .setText(R.id.tv_time,StringUtil.contact((item.effectFrom?:"-"),context.getString(com.dorrora.scene.R.string.to),(item.effectTo?:"-")))
        // The bar is fetched once so each status branch can recolor it and set its visibility.
        // Rows are recycled, so each branch sets visibility explicitly. A status outside 1 to 5
        // matches no branch and leaves the label, the percent text and the bar as they were.
        var progressBar = holder.getView<HorizontalProgressBar>(com.dorrora.scene.R.id.progressBar)

//        （1：进行中 2:锁车 3:草稿 4：已完成 5：已禁用）
        when(item.status){
            // Status 1: the label text, its background, the percent text and the bar share one
            // color, and the percent text and the bar are shown.
            1->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.doing))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3ac25a"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_green_raduis_2)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress, Color.parseColor("#3ac25a"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,false)
                progressBar.setProgressColor(Color.parseColor("#3ac25a"))
                progressBar.visibility = View.VISIBLE
            }
            // Statuses 2, 4 and 5 follow the same shape as status 1, each with its own string,
            // color and background resource.
            2->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_1200))
                    .setTextColor(R.id.tv_status, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_sim_status_off)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress, Color.parseColor("#EF5A5A"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,false)
                progressBar.setProgressColor(Color.parseColor("#EF5A5A"))
                progressBar.visibility = View.VISIBLE
            }
            // Status 3 is the only branch that hides both the percent text (setGone true) and the
            // bar, though the bar is still recolored.
            3->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.maintain.R.string.text_9_0_0_257))
                    .setTextColor(R.id.tv_status, Color.parseColor("#F39F32"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.common.R.drawable.bg_radius_yellow_2)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress,Color.parseColor("#F39F32"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,true)
                progressBar.setProgressColor(Color.parseColor("#F39F32"))
                progressBar.visibility = View.GONE

            }
            4->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.maintain.R.string.completed))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_sim_status_02)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress, Color.parseColor("#3794FF"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,false)
                progressBar.setProgressColor(Color.parseColor("#3794FF"))
                progressBar.visibility = View.VISIBLE
            }
            5->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_309))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_instruction_status_03)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress, Color.parseColor("#43494E"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,false)
                progressBar.setProgressColor(Color.parseColor("#43494E"))
                progressBar.visibility = View.VISIBLE
            }
        }

        // This runs after the when for every status, including 3 where the bar is hidden, so the
        // bar always holds the current percent.
        progressBar.setProgress(item.percent)
    }
}
