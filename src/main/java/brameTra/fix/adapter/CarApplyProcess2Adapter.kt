/*
 * Binds each process step's processName into tv_status of the item_status layout and colors it
 * with one of two fixed colors, depending on isChecked.
 */
package brameTra.fix.adapter

import android.graphics.Color

import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CarApplyProcess2Adapter() :
    BaseQuickAdapter<CarApplyProcessSetBean, BaseViewHolder>(R.layout.item_status) {
    override fun convert(holder: BaseViewHolder, item: CarApplyProcessSetBean) {
        holder.setText(net.peldevia.bsms.R.id.tv_status, item.processName)
            .setTextColor(net.peldevia.bsms.R.id.tv_status, Color.parseColor(if (item.isChecked) "#3794FF" else "#000000"))
    }
}
