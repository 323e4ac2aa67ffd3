/*
 * Shows each ClassifyEditBean as one row, binding only its name into tv_name; the adapter keeps no
 * other state.
 */
package brameTra.fix.adapter

import com.dorrora.inventory.model.ClassifyEditBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class CarGroupPopAdapter : BaseQuickAdapter<ClassifyEditBean, BaseViewHolder>(R.layout.item_car_group_pop) {
    override fun convert(holder: BaseViewHolder, item: ClassifyEditBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
