/*
 * Lists cars for fuel recalculation with a check icon and a waiting/success status. Taps on
 * img_status are reported as child clicks. The host toggles a row with updateItem(position,
 * isChecked) and reads the choice with getSelectVKeys. It then marks each finished car with
 * updateItem(vkey) or resets all of them with updateItem().
 */
package com.dorrora.scene.adapter.oil

import android.graphics.Color
import com.dorrora.scene.R
import com.dorrora.scene.model.FuelRecalculationCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuelRecalculationAdapter :
    BaseQuickAdapter<FuelRecalculationCarBean, BaseViewHolder>(R.layout.item_recalculation_fuel) {

    init {
        // Registers the check icon so that its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.img_status)
    }

    override fun convert(holder: BaseViewHolder, item: FuelRecalculationCarBean) {
        // Status 0 shows the waiting text in gray; any other value shows success in green.
        holder.setText(R.id.tv_car_name, item.carNum)
            .setText(R.id.tv_status, if (item.status == 0) "等待" else "成功")
            .setTextColor(
                R.id.tv_status,
                Color.parseColor(if (item.status == 0) "#43494E" else "#3AC25A")
            )
        if (item.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }


    fun updateItem(position: Int, isChecked: Boolean) {
        // The argument is the current state and is stored negated, so passing true unchecks the
        // row.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    fun updateItem(vkey: String) {
        for (index in data.indices) {
            val fuelRecalculationCarBean = data[index]
            // Only the first car with a matching vkey is marked done; any later duplicate keeps
            // its status.
            if (vkey == fuelRecalculationCarBean.vkey) {
                fuelRecalculationCarBean.status = 1
                notifyItemChanged(index)
                break
            }
        }
    }

    fun updateItem() {
        for (bean in data) {
            bean.status = 0
        }
        notifyDataSetChanged()
    }

    fun getSelectVKeys():List<String>{
        return data.filter { it.isChecked }.map { it.vkey }
    }

    fun selectAll(){
        for (index in data.indices){
            data[index].isChecked=true
            notifyItemChanged(index)
        }
    }

    fun unSelectAll(){
        for (index in data.indices){
            data[index].isChecked=false
            notifyItemChanged(index)
        }
    }

    fun getTotalCheckItemNum():Int{
        var totalCheckItemNum=0
        for (fuelRecalculationCarBean in data){
            if(fuelRecalculationCarBean.isChecked){
                totalCheckItemNum++
            }
        }
        return totalCheckItemNum
    }
}
