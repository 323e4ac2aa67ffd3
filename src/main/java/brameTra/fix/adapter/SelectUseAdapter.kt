/*
 * Lists purpose options as text, drawn in a blue highlight color when the item is selected and in
 * a dark color otherwise.
 */
package brameTra.fix.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.carApproval.model.PurposeSelect

import net.peldevia.bsms.R

class SelectUseAdapter: BaseQuickAdapter<PurposeSelect,BaseViewHolder>(R.layout.item_goods_unit) {

    override fun convert(holder: BaseViewHolder, item: PurposeSelect) {
        holder.setText(R.id.tv_goods_unit,item.purpose)
            .setTextColor(R.id.tv_goods_unit,if (item.isSelected) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }
}
