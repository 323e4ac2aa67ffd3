/*
 * Binds one ongoing task card with counts, mileage, cycle, effective period and an optional cancel
 * reason. It registers two buttons for the owner's child-click handling. The bar here is a plain
 * ProgressBar, so only its value is set and no status colors are applied.
 */
package brameTra.fix.adapter.enclosure

import android.widget.ProgressBar
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TasksOngoingBean
import net.peldevia.bsms.R

class TaskOngoingAdapter : BaseQuickAdapter<TasksOngoingBean, BaseViewHolder>(R.layout.item_task_ongoing) {

    init {
        // Registering these ids sends taps on btn_cancel and btn_preview to the item-child click
        // listener set on this adapter, not to the row click.
        addChildClickViewIds(com.dorrora.carapply.R.id.btn_cancel, R.id.btn_preview)
    }

    override fun convert(holder: BaseViewHolder, item: TasksOngoingBean) {

        // The cancel reason and its label are hidden together when cancelReason is null or empty.
        // btn_cancel shows only for status 1 or 5; status 4, for example, hides it.
        holder.setText(R.id.tv_task_name, item.taskName)
            .setText(com.dorrora.scene.R.id.tv_progress, StringUtil.contact(item.percent.toString(), "%"))
            .setText(R.id.tv_car_num, item.particCarCount.toString())
            .setText(R.id.tv_car_num_finish, item.finishCarCount.toString())
            .setText(R.id.tv_total_mil, if (item.km == null) "-" else StringUtil.contact(item.km.toString(), "km"))
            .setText(R.id.tv_run_fence_num, item.fenceCount.toString())
            .setText(R.id.tv_cycle, item.cycleStr)
            .setText(R.id.tv_time, StringUtil.contact((item.effectFrom ?: "-"), context.getString(com.dorrora.scene.R.string.to), (item.effectTo ?: "-")))
            .setGone(R.id.tv_cancel_reason_tips, item.cancelReason.isNullOrEmpty())
            .setGone(R.id.tv_cancel_reason, item.cancelReason.isNullOrEmpty())
            .setText(R.id.tv_cancel_reason, item.cancelReason)

            .setGone(com.dorrora.carapply.R.id.btn_cancel,item.status != 1 && item.status != 5)

        var progressBar = holder.getView<ProgressBar>(com.dorrora.scene.R.id.progressBar)
        // ProgressBar keeps the value within its min and max.
        progressBar.progress = item.percent
    }

}
