/*
 * Shows each CarTypeBean as one row, with its name passed through StringUtil.contact before going
 * into tv_type.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 车辆类型列表适配器
 */
class CarTypeAdapter : BaseQuickAdapter<CarTypeBean,BaseViewHolder>(R.layout.item_car_type){

    override fun convert(holder: BaseViewHolder, item: CarTypeBean) {
        // The id comes from the carapply module's R class, while the layout comes from the scene
        // module's.
        holder.setText(com.dorrora.carapply.R.id.tv_type, StringUtil.contact(item.name))

    }
}
