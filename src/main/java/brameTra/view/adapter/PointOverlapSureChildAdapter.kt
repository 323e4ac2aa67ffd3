/*
 * Binds the child rows of a point-overlap group in one of two layouts chosen by item type, and
 * lets the parent adapter flip a row's state through updateItem.
 */
package brameTra.view.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.view.model.PointOverlapSureChildBean
import net.peldevia.bsms.R

class PointOverlapSureChildAdapter : BaseMultiItemQuickAdapter<PointOverlapSureChildBean, BaseViewHolder>(null) {

    init {
        // Item type 1 is a switch row drawn as an on/off image; type 2 is a checkbox row with a
        // tip that names mainName.
        addItemType(1, R.layout.item_point_overlap_01)
        addItemType(2, R.layout.item_point_overlap_02)
        // The parent adapter listens for clicks on these three ids in the nested list.
        addChildClickViewIds(R.id.img_switch, com.dorrora.carapply.R.id.btn_delete, R.id.btn_modify)
    }

    override fun convert(holder: BaseViewHolder, item: PointOverlapSureChildBean) {
        //提示，所属地名
        holder.setText(R.id.tv_name, item.name)
        when (holder.itemViewType) {
            1 -> {
                //启用，停用
                holder.getView<ImageView>(R.id.img_switch).setImageResource(if (item.isChecked) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
            }

            2 -> {
                //原地名
                val cbSwitch = holder.getView<AppCompatCheckBox>(R.id.cb_switch)
                // The old listener is cleared before the state is set, so a recycled row never writes
                // into the wrong item.
                cbSwitch.setOnCheckedChangeListener(null)
                cbSwitch.isChecked = item.isChecked
                cbSwitch.setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                }

                // The tip view is kept on the item so its text can be changed without rebinding
                // the row.
                item.tvTips = holder.getView(com.dorrora.inventory.R.id.tv_tips)

                val format = String.format(context.getString(com.dorrora.scene.R.string.text_9_4_0_83), item.mainName)
                holder.setText(com.dorrora.inventory.R.id.tv_tips, format)
            }
        }
    }

    /**
     * Stores the opposite of the given flag and redraws the row: updateItem(2, true) leaves item 2
     * unchecked, and a type-1 row then shows icon_switch_off.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val item = data[position]
        // 切换选中状态
        item.isChecked = !isChecked
        // 通知适配器数据已更改
        notifyItemChanged(position)
    }

}
