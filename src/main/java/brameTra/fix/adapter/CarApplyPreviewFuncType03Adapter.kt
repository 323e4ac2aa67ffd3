/*
 * Shows the name of each process-preview button in item_car_apply_func_preview, and no child views
 * are registered for clicks here.
 */
package brameTra.fix.adapter

import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyPreviewFuncType03Adapter :
    BaseQuickAdapter<CarApplyProcessPreviewBean.ListData.Buttons, BaseViewHolder>(R.layout.item_car_apply_func_preview) {

    override fun convert(holder: BaseViewHolder, item: CarApplyProcessPreviewBean.ListData.Buttons) {
        holder.setText(R.id.tv_name, item.name)
    }
}
