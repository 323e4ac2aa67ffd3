/*
 * Shows a flat list of car groups with checkboxes, where the row with id 0 stands for all groups.
 * Taps go through updateItem, which toggles rows and keeps the id-0 row checked only while every
 * other row is checked. getSelectCarGroupIds joins the ids of checked rows.
 */
package brameTra.fix.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.GroupCarDetailBean
import net.peldevia.bsms.R

/**
 * 显示数据的适配器
 */
class GroupCarDetailAdapter :
    BaseQuickAdapter<GroupCarDetailBean.AuthList, BaseViewHolder>(R.layout.item_group_car_detail) {

    override fun convert(holder: BaseViewHolder, item: GroupCarDetailBean.AuthList) {
        // The text and the checkbox share one view id, so the checkbox label is the name, with the
        // user count in brackets when above zero.
        when (item.userCount > 0) {//大于 0
            true -> holder.setText(com.dorrora.scene.R.id.tv_text, "${item.authName}(${item.userCount})")
            false -> holder.setText(com.dorrora.scene.R.id.tv_text, item.authName)
        }
        val cb = holder.getView<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        cb.isChecked = item.isSelected == 1//0：false 1：true
    }

    /**
     * 更新UI
     */
    fun updateItem(position: Int) {
        val currentItem = data[position]
        val id = data[position].id
        // Tapping the id-0 row sets every row, itself included, to the opposite of its flag;
        // tapping another row flips only that row, then recomputes the id-0 row.
        if (id == 0) {//确定是不是全部车组
            if (currentItem.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            currentGroupSelect(position)
            //确定是不是全部选中
            if (isAllSelect()) {
                data.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                data.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     *  全部勾选 / 全都不勾选
     */
    private fun allSelect(isSelect: Int) {
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, info ->
                info.isSelected = isSelect
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 当前车组全选/全取消
     */
    private fun currentGroupSelect(position: Int) {
        val data = data[position]
        if (data.isSelected == 1) {
            data.isSelected = 0
        } else {
            data.isSelected = 1
        }
    }

    /**
     * 确定是不是全部选中
     */
    fun isAllSelect(): Boolean {
        // Empty data counts as all selected; the id-0 row is skipped, so its own flag never
        // affects the result.
        if (data.isEmpty()) return true
        data.forEachIndexed { index, info ->
            if (info.id == 0) return@forEachIndexed //注意这里是跳出本次循环开始下次循环
            if (info.isSelected == 0) return false
        }
        return true
    }

    //获取所有选中的车组ID
    fun getSelectCarGroupIds(): String {
        // Any checked row is included, the id-0 row too. Example: rows 0, 4 and 9 checked build
        // ",0,4,9", returned as "0,4,9".
        var strList = StringBuilder()
        data.toMutableList().forEachIndexed { index, group ->
            if (group.isSelected == 1) {
                strList.append(",${group.id}")
            }
        }
        var selectCarGroupIds = strList.toString()
        if (selectCarGroupIds.isNotEmpty()) {
            selectCarGroupIds = selectCarGroupIds.substring(1)
        }
        return selectCarGroupIds
    }
}
