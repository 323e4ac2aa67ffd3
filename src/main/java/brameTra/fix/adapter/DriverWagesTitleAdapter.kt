/*
 * Binds a wage summary tile with its value and title, and hides the image unless canClick is
 * exactly 1.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.DriverWagesTitleBean
import net.peldevia.bsms.R

class DriverWagesTitleAdapter : BaseQuickAdapter<DriverWagesTitleBean, BaseViewHolder>(R.layout.item_driver_wages_title) {

    override fun convert(holder: BaseViewHolder, item: DriverWagesTitleBean) {
        holder.setGone(com.dorrora.scene.R.id.image, item.canClick != 1)
            .setText(R.id.tv_value, item.value)
            .setText(R.id.tv_value_tips, item.title)
    }
}
