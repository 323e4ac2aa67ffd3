/*
 * Lists car groups by name and marks the selected ones in blue, unselected ones (isSelect 0) in
 * dark text. updateItem changes isSelect on the backing data and refreshes only the rows it
 * touched, and mCurrentPos remembers the last row passed to it.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.common.model.CarGroupProjectBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 车组列表适配器
 */
class CarGroupAdapter : BaseQuickAdapter<CarGroupProjectBean, BaseViewHolder>(R.layout.item_driver_select) {
    /**
     * -1 means updateItem has not been called yet.
     */
    private var mCurrentPos = -1

    override fun convert(holder: BaseViewHolder, item: CarGroupProjectBean) {
        holder.setText(com.dorrora.maintain.R.id.tv_driver, item.groupName)
            .setTextColor(com.dorrora.maintain.R.id.tv_driver, if (item.isSelect == 0) Color.parseColor("#213240") else Color.parseColor("#3794FF"))
    }

    /**
     * First call: flips row 2 from isSelect 0 to 1. Later calls: clear the previously touched row
     * and select the new one, ignoring isSelect.
     */
    fun updateItem(position: Int, isSelect: Int) {
        if (mCurrentPos == -1) {
            if (isSelect == 0) {
                data[position].isSelect = 1
            } else {
                data[position].isSelect = 0
            }
            notifyItemChanged(position)
        } else {
            data[mCurrentPos].isSelect = 0
            notifyItemChanged(mCurrentPos)
            data[position].isSelect = 1
            notifyItemChanged(position)
        }
        mCurrentPos = position
    }
}
