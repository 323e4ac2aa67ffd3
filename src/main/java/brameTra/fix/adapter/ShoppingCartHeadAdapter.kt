/*
 * Binds a cart header's year options, one row per year, each showing the year count and a selected
 * or unselected circle from isSelect. tv_discount is visible on every row except the one at layout
 * position 0, so the first option never shows it.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ShoppingCartHeadBean
import net.peldevia.bsms.R

class ShoppingCartHeadAdapter :
    BaseQuickAdapter<ShoppingCartHeadBean.YearList, BaseViewHolder>(R.layout.item_pay_device_head) {

    override fun convert(holder: BaseViewHolder, item: ShoppingCartHeadBean.YearList) {

        holder.setText(
            R.id.tv_year,
            StringUtil.contact(item.year.toString(), context.getString(R.string.years))
        )
            .setVisible(R.id.tv_discount, holder.layoutPosition != 0)
            .setImageResource(
                R.id.img_status,
                if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )

    }


}
