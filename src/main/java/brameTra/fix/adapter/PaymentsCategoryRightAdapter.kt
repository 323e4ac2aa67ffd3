/*
 * Binds expenditure subcategories. Names whose status is not 1 are grayed.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ExpenditureTypeBean
import net.peldevia.bsms.R

/**
 * Description 支出分类 右侧列表
 */
class PaymentsCategoryRightAdapter : BaseQuickAdapter<ExpenditureTypeBean.SubList, BaseViewHolder>(R.layout.item_payments_category_right) {

    init {
        // Edit and tip taps go to the caller as child clicks.
        addChildClickViewIds(R.id.btn_edit,R.id.img_tips)
    }

    override fun convert(holder: BaseViewHolder, item: ExpenditureTypeBean.SubList) {
        holder.setTextColor(R.id.tv_name,Color.parseColor(if (item.status == 1) "#000000" else "#C0C4CC"))
            .setText(R.id.tv_name, item.subExpendDesc)
        // setVisible keeps the space of a hidden view. tv_is_zhu shows only for pid 0.
        holder.setVisible(R.id.img_tips,item.isHaveCommodity == 1)
            .setVisible(R.id.img_print,item.isPrintVotes == 1)
            .setVisible(R.id.tv_is_zhu,item.pid == 0)
    }
}
