/*
 * Binds one preview row: the fence name, and a time line made from a string resource followed by
 * inTime.
 */
package brameTra.fix.adapter.enclosure

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TaskPreviewListBean
import net.peldevia.bsms.R

class TaskPreviewListAdapter : BaseQuickAdapter<TaskPreviewListBean, BaseViewHolder>(R.layout.item_task_preview_list) {

    override fun convert(holder: BaseViewHolder, item: TaskPreviewListBean) {

        // item.inTime goes straight to StringUtil.contact, with no fallback for a missing value.
        holder.setText(R.id.tv_fence_name, item.fenceName)
            .setText(R.id.tv_time, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_1178),item.inTime))
    }

}
