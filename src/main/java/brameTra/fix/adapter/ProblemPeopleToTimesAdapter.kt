/*
 * Binds paged rows that show a user name and that user's count, written as the value followed by
 * 次.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProblemPeopleToTimesBean
import net.peldevia.bsms.R

class ProblemPeopleToTimesAdapter : BaseQuickAdapter<ProblemPeopleToTimesBean, BaseViewHolder>(R.layout.item_problem_people_to_times),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProblemPeopleToTimesBean) {
        holder.setText(R.id.tv_user, item.userName)
            .setText(R.id.tv_times, StringUtil.contact(item.value.toString(),"次"))
    }
}
