/*
 * Shows the name of each CarApplyBean.Buttons entry in item_car_apply_func, while
 * CarApplyApproveAdapter handles the taps on these buttons.
 */
package brameTra.fix.adapter

import com.dorrora.carapply.model.CarApplyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyFuncAdapter : BaseQuickAdapter<CarApplyBean.Buttons, BaseViewHolder>(R.layout.item_car_apply_func) {

    override fun convert(holder: BaseViewHolder, item: CarApplyBean.Buttons) {
        holder.setText(R.id.tv_name, item.name)
    }
}
