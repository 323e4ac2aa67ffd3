/*
 * Binds paged rows of counts per problem classification: the fault name, one of two status strings
 * chosen by isRepair, and the count followed by 次.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProblemClassifyToTimesBean
import net.peldevia.bsms.R

class ProblemClassifyToTimesAdapter : BaseQuickAdapter<ProblemClassifyToTimesBean, BaseViewHolder>(R.layout.item_problem_classify_to_times),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProblemClassifyToTimesBean) {
        holder.setText(R.id.tv_classify, item.faultName)
            .setText(R.id.tv_status_tips,if (item.isRepair == 1) context.getString(R.string.text_8_11_28) else context.getString(R.string.text_8_12_51))
            .setText(R.id.tv_times, StringUtil.contact(item.value.toString(),"次"))
    }
}
