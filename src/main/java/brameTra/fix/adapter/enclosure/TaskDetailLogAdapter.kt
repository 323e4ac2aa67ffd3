/*
 * Binds one change-log entry: its modified items as one text block, plus time and operator.
 */
package brameTra.fix.adapter.enclosure

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TaskDetailLogBean
import net.peldevia.bsms.R

class TaskDetailLogAdapter : BaseQuickAdapter<TaskDetailLogBean, BaseViewHolder>(R.layout.item_task_detail_log) {

    override fun convert(holder: BaseViewHolder, item: TaskDetailLogBean) {

        // The modifyContent entries are joined with "；\n", so ["a", "b"] gives "a；\nb", and that
        // text and "。" are passed to StringUtil.contact. The operator line is a string resource
        // followed by operatorName.
        holder.setText(R.id.tv_des, StringUtil.contact(item.modifyContent.joinToString("；\n"),"。"))
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_name, context.getString(com.dorrora.scene.R.string.text_8_12_49) + item.operatorName)
    }

}
