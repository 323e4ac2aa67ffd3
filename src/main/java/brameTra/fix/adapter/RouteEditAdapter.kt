/*
 * Binds each route-edit entry into an item_route_opera row; the row only shows the name text.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RouteEditBean
import net.peldevia.bsms.R

/**
 * 线路编辑
 */
class RouteEditAdapter : BaseQuickAdapter<RouteEditBean, BaseViewHolder>(
    R.layout.item_route_opera
) {
    override fun convert(holder: BaseViewHolder, item: RouteEditBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
