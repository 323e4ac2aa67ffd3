/*
 * Binds a paged list of problem classifications. Each row's icon is picked from isRepair, and its
 * badges and delete button are hidden or shown per row.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.BaseUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProblemClassifyBean
import net.peldevia.bsms.R

class ProblemClassifyAdapter :
    BaseQuickAdapter<ProblemClassifyBean, BaseViewHolder>(R.layout.item_problem_classify),
    LoadMoreModule {

    init {
        // Edit and delete taps arrive through the item child click listener, matched by these view
        // ids.
        addChildClickViewIds(R.id.btn_edit, R.id.btn_delete)

    }

    override fun convert(holder: BaseViewHolder, item: ProblemClassifyBean) {
        if (item.isRepair == 1) {
            holder.setImageResource(R.id.img, R.drawable.icon_problem_select_type_01)
        }else {
            holder.setImageResource(R.id.img, R.drawable.icon_problem_select_type_00)
        }
        // 平台公司可删除所有分类，其他公司只能删除自定义分类
        val isDelete = BaseUser.currentUser.isAzxCompany == 1 || item.isDefault == 0
        holder.setText(R.id.tv_classify, item.title)
            .setGone(R.id.tv_is_default, item.isDefault == 0)
            .setGone(R.id.tv_is_close, item.status != 0)
            .setGone(R.id.btn_delete, !isDelete)
    }
}
