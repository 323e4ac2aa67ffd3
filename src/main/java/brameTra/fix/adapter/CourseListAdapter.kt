/*
 * Shows a plain list of courses and binds only each course's title into its row.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CourseListBean
import net.peldevia.bsms.R

class CourseListAdapter : BaseQuickAdapter<CourseListBean, BaseViewHolder>(
    R.layout.item_course_list
) {

    override fun convert(holder: BaseViewHolder, item: CourseListBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
