/*
 * Binds each filter row's title and value text, adding a click target on the value view, and keeps
 * the values on the shared beans. updateTwo writes one row's pair and redraws that row, while
 * reset clears every pair and redraws all.
 */
package brameTra.fix.adapter.carapply

import android.widget.TextView

import com.dorrora.carapply.model.CarApplyRecordFilterBean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyRecordFilterAdapter :
    BaseQuickAdapter<CarApplyRecordFilterBean, BaseViewHolder>(R.layout.item_car_apply_record_filter) {

    init {
        addChildClickViewIds(R.id.tv_value)
    }

    override fun convert(holder: BaseViewHolder, item: CarApplyRecordFilterBean) {
        holder.setText(R.id.tv_name, item.title)
        val tvValue: TextView = holder.getView(R.id.tv_value)
        tvValue.hint= StringUtil.contact(context.getString(com.dorrora.scene.R.string.select),item.title)
        // 区间类筛选项显示为“起 至 止”
        if(item.id==10||item.id==16||item.id==100){
            // Both ends must be present. If either is null or empty, the row shows blank so the
            // "select" hint appears instead of a half-filled range.
            tvValue.text= if(item.value.isNullOrEmpty()||item.valueTwo.isNullOrEmpty()) "" else StringUtil.contact(item.value,context.getString(com.dorrora.scene.R.string.to),item.valueTwo)
        }else{
            tvValue.text = item.valueTwo

        }

    }

    /**
     * The position must be a valid index into data. Writes the pair in place and redraws only that
     * row.
     */
    fun updateTwo(position: Int, value: String?,valueTwo: String?) {
        data[position].value = value
        data[position].valueTwo = valueTwo
        notifyItemChanged(position)
    }

    fun reset() {
        data.forEach {
            it.value = null
            it.valueTwo = null
        }
        notifyDataSetChanged()
    }

}
