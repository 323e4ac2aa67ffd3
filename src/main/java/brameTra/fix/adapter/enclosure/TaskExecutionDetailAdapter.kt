/*
 * Binds one task row in an execution detail list: task name, participating and finished car
 * counts, mileage, fence count, cycle, effective period and finish time. It then styles the status
 * label, the percent text and a HorizontalProgressBar by item.status. Each branch of the when uses
 * one color for all three so they match. The progress value is applied after the when for every
 * status.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import android.view.View
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.HorizontalProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TasksOngoingBean
import net.peldevia.bsms.R

class TaskExecutionDetailAdapter : BaseQuickAdapter<TasksOngoingBean, BaseViewHolder>(R.layout.item_task_execution_detail) {
    override fun convert(holder: BaseViewHolder, item: TasksOngoingBean) {

        // A null km shows "-"; otherwise km and "km" go to StringUtil.contact. Each end of the
        // effective period falls back to "-" on its own, and a null finishTime is replaced by a
        // string resource instead of being left blank.
        holder.setText(R.id.tv_task_name, item.taskName)
            .setText(R.id.tv_car_num, item.particCarCount.toString())
            .setText(com.dorrora.scene.R.id.tv_progress, StringUtil.contact(item.percent.toString(), "%"))
            .setText(R.id.tv_car_num_finish, item.finishCarCount.toString())
            .setText(R.id.tv_total_mil, if (item.km == null) "-" else StringUtil.contact(item.km.toString(), "km"))
            .setText(R.id.tv_run_fence_num, item.fenceCount.toString())
            .setText(R.id.tv_cycle, item.cycleStr)
            .setText(R.id.tv_time, StringUtil.contact((item.effectFrom ?: "-"), context.getString(com.dorrora.scene.R.string.to), (item.effectTo ?: "-")))
            .setText(R.id.tv_finish_time, item.finishTime ?: context.getString(com.dorrora.scene.R.string.text_9_0_0_735))
        // Rows are recycled, so every branch below sets the visibility of tv_progress and the bar
        // explicitly. A status outside 1 to 5 matches no branch and leaves both as the previous
        // bind set them.
        var progressBar = holder.getView<HorizontalProgressBar>(com.dorrora.scene.R.id.progressBar)

//        （1：进行中 2:锁车 3:草稿 4：已完成 5：已禁用）
        when(item.status){
            // Status 1: the label text, its background, the percent text and the bar take the same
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
            // Statuses 2, 4 and 5 repeat this shape with their own string, color and background
            // resource.
            2->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_1200))
                    .setTextColor(R.id.tv_status, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_sim_status_off)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress, Color.parseColor("#EF5A5A"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,false)
                progressBar.setProgressColor(Color.parseColor("#EF5A5A"))
                progressBar.visibility = View.VISIBLE
            }
            // Status 3 hides tv_progress (setGone true) and the bar.
            3->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.maintain.R.string.text_9_0_0_257))
                    .setTextColor(R.id.tv_status, Color.parseColor("#F39F32"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.common.R.drawable.bg_radius_yellow_2)

                    .setTextColor(com.dorrora.scene.R.id.tv_progress,Color.parseColor("#F39F32"))
                    .setGone(com.dorrora.scene.R.id.tv_progress,true)
                // This branch sets no bar color, only its visibility, so the bar keeps the color
                // last set on this view.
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

        // This is set for every status, including 3 where the bar is hidden, so the value is
        // current when a later bind shows the bar again.
        progressBar.setProgress(item.percent)
    }

}
