/*
 * Lists RoutePriceItemBean names as selectable entries. convert writes the name into tv_status and
 * colours it by isChecked, so a selection change shows only after the row is rebound.
 */
package brameTra.fix.adapter.route

import android.graphics.Color
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RoutePriceItemBean

class RoutePriceItemAdapter : BaseQuickAdapter<RoutePriceItemBean, BaseViewHolder>(R.layout.item_status) {
    override fun convert(holder: BaseViewHolder, item: RoutePriceItemBean) {
        holder.setText(net.peldevia.bsms.R.id.tv_status, item.name)
        // Checked items get blue #3794FF text; unchecked items get black.
        holder.setTextColor(net.peldevia.bsms.R.id.tv_status, Color.parseColor(if (item.isChecked) "#3794FF" else "#000000"))
    }
}
