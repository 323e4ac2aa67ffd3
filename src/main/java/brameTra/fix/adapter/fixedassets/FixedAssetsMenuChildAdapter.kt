/*
 * Binds one child menu entry by writing its name into tv_menu. Clicks are wired by
 * FixedAssetsMenuGroupAdapter, which creates one of these for each group row.
 */
package brameTra.fix.adapter.fixedassets

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsMenuGroupBean
import net.peldevia.bsms.R

class FixedAssetsMenuChildAdapter :
    BaseQuickAdapter<FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean, BaseViewHolder>(R.layout.item_fixed_assets_menu_child) {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean) {
        holder.setText(R.id.tv_menu, item.name)
    }
}
