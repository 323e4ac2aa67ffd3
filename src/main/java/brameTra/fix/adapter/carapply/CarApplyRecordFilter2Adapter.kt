/*
 * Lists process fields by name for a record filter, coloring each field by its selected state.
 */
package brameTra.fix.adapter.carapply

import android.graphics.Color
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class CarApplyRecordFilter2Adapter : BaseQuickAdapter<CarApplyProcessFieldBean, BaseViewHolder>(R.layout.item_car_apply_record_filter_2, null) {
    override fun convert(holder: BaseViewHolder, item: CarApplyProcessFieldBean) {
        // Selected fields are drawn in #3794FF and others in #43494E, read at each bind.
        holder.setText(R.id.tv_name, item.name)
                .setTextColor(R.id.tv_name, Color.parseColor(if (item.isSelect) "#3794FF" else "#43494E"))
    }
}
