/*
 * Binds one selectable task row. Its name is shown in one color when isChecked is true and in
 * another otherwise, so each rebind reflects the current selection.
 */
package brameTra.fix.adapter.enclosure

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TaskSelectBean
import net.peldevia.bsms.R

class TaskSelectAdapter : BaseQuickAdapter<TaskSelectBean, BaseViewHolder>(R.layout.item_task_select) {

    override fun convert(holder: BaseViewHolder, item: TaskSelectBean) {

        holder.setText(R.id.tv_name, item.taskName)
            .setTextColor(R.id.tv_name, if (item.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }

}
