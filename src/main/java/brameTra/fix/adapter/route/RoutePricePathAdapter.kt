/*
 * Binds each SignHomeBean to a row by writing its name into tv_menu. The adapter has no click
 * handling, state or other per-item logic.
 */
package brameTra.fix.adapter.route

import com.dorrora.scene.model.SignHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class RoutePricePathAdapter : BaseQuickAdapter<SignHomeBean, BaseViewHolder>(R.layout.item_route_price_path) {
    override fun convert(holder: BaseViewHolder, item: SignHomeBean) {
        holder.setText(R.id.tv_menu, item.name)
    }
}
