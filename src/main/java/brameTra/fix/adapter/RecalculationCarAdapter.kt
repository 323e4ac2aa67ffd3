/*
 * Shows the vehicles of a recalculation run as checkable rows, with a status label and color taken
 * from an integer status. The screen toggles checks through the position overload of updateItem
 * and reads selectVKeys or totalCheckItemNum to collect the choices. It pushes results for each
 * vkey through the string overload and resets every row to status 0 with the no-argument overload.
 * Each method edits the adapter's held data list in place and then notifies.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class RecalculationCarAdapter :
    BaseQuickAdapter<MaintainCarGroupBean.CarSimpleListInfoList, BaseViewHolder>(R.layout.item_recalculation_car) {
    init {
        addChildClickViewIds(R.id.img_status)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainCarGroupBean.CarSimpleListInfoList) {
        // Status 0 shows waiting, 1 success and 2 failure; any other value leaves the label empty.
        val s = when (item.status) {
            0 -> "等待"
            1 -> "成功"
            2 -> "失败"
            else -> ""
        }

        val i = when (item.status) {
            0 -> Color.parseColor("#43494E")
            1 -> Color.parseColor("#3AC25A")
            2 -> Color.parseColor("#EF5A5A")
            else -> Color.parseColor("#43494E")
        }

        // set item text, color
        holder.setText(R.id.tv_car_name, item.carNum)
            .setText(R.id.tv_status, s)
            .setTextColor(R.id.tv_status, i)

        if (item.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    /**
     * The caller passes the row's current check state, so the stored value becomes its inverse:
     * passing true unchecks the row.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * Only the first row with a matching vkey is updated; an unknown vkey changes nothing.
     */
    fun updateItem(vkey: String, status: Int) {
        data.forEachIndexed { index, carSimpleListInfoList ->
            if (vkey == carSimpleListInfoList.vkey) {
                carSimpleListInfoList.status = status
                notifyItemChanged(index)
                return
            }
        }
    }

    fun updateItem() {
        data.forEach {
            it.status = 0
        }
        notifyDataSetChanged()
    }

    val selectVKeys: List<String> get() {
        return data.filter {
            it.isChecked
        }.map {
            it.vkey
        }
    }

    fun selectAll() {
        val size = data.size
        for (i in 0 until size) {
            data[i].isChecked = true
            notifyItemChanged(i)
        }
    }

    fun unSelectAll() {
        val size = data.size
        for (i in 0 until size) {
            data[i].isChecked = false
            notifyItemChanged(i)
        }
    }

    val totalCheckItemNum: Int get() {
        var num = 0
        data.forEach {
            if (it.isChecked) num++
        }
        return num
    }
}
