/*
 * Binds ongoing task detail entries to rows with a status-driven progress ring, vehicle, driver,
 * cycle, fence arrival counts, a cancel button and an optional cancel reason. The adapter supports
 * load-more paging and reports cancel button taps to its child click listener.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import com.dorrora.common.widget.CircleProgress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TasksOngoingDetailListBean
import net.peldevia.bsms.R

class TasksOngoingDetailAdapter : BaseQuickAdapter<TasksOngoingDetailListBean, BaseViewHolder>(R.layout.item_task_ongoing_detail), LoadMoreModule{

    init {
        // Registering the cancel button lets its tap reach the child click listener as a distinct
        // event from a row click.
        addChildClickViewIds(com.dorrora.carapply.R.id.btn_cancel)
    }
    override fun convert(holder: BaseViewHolder, item: TasksOngoingDetailListBean) {
        val circleProgress = holder.getView<CircleProgress>(com.dorrora.scene.R.id.circle_progress)
        // Status sets both the ring's own status field and its progress and color. Status 1 shows
        // the item's percent, 2, 3 and 4 show a full ring, and 5 shows an empty ring. Statuses 2
        // and 3 share one color, while 1, 4 and 5 share the other. Any other status leaves the
        // progress and color from the recycled view's last bind.
        circleProgress.status = item.status
        when (item.status) {
            1 -> {
                circleProgress.setProgress(item.percent)
                circleProgress.setRingProgressColor(Color.parseColor("#3AC25A"))
            }
            2 -> {
                circleProgress.setProgress(100f)
                circleProgress.setRingProgressColor(Color.parseColor("#EF5A5A"))
            }
            3 -> {
                circleProgress.setProgress(100f)
                circleProgress.setRingProgressColor(Color.parseColor("#EF5A5A"))
            }
            4 -> {
                circleProgress.setProgress(100f)
                circleProgress.setRingProgressColor(Color.parseColor("#3AC25A"))
            }
            5 -> {
                circleProgress.setProgress(0f)
                circleProgress.setRingProgressColor(Color.parseColor("#3AC25A"))
            }
        }
        // The cancel button stays visible only for status 1 or 5. The reason row is hidden when
        // cancelReason is null or empty.
        holder.setText(R.id.tv_car_num,item.carNum)
            .setText(R.id.tv_name,item.driver)
            .setText(R.id.tv_cycle,item.cycleStr)
            .setText(R.id.tv_arrive_fence,"${item.arriveFenceCount}")
            .setText(R.id.tv_arrive_fence_not,"${item.notArriveFenceCount}")
            .setGone(com.dorrora.carapply.R.id.btn_cancel,item.status != 1 && item.status != 5)
            .setGone(R.id.ll_reason,item.cancelReason.isNullOrEmpty())
            .setText(R.id.tv_cancel_reason,item.cancelReason)
    }
}
