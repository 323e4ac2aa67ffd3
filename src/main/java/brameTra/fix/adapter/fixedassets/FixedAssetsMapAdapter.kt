/*
 * Binds each inventory entry to a row: the commodity name on one line, and on the other the
 * inventory number followed by the unit, joined by StringUtil.contact.
 */
package brameTra.fix.adapter.fixedassets

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsMapBean
import net.peldevia.bsms.R

class FixedAssetsMapAdapter :
    BaseQuickAdapter<FixedAssetsMapBean.InventoryInfos, BaseViewHolder>(R.layout.item_fixed_assets_map) {
    override fun convert(holder: BaseViewHolder, item: FixedAssetsMapBean.InventoryInfos) {
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.commodityName)
            .setText(R.id.tv_des, StringUtil.contact(item.inventory.toString(), item.unit))
    }
}
