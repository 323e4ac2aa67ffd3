/*
 * Backs a list of groups, each row showing a checkbox with the group's name and a flow layout of
 * its sub-groups. It keeps three levels of selection in step: sub-groups, their group, and the
 * group whose id is 0, which acts as the select-all row. A click in a row's flow layout runs
 * through the nested adapter, then writes the group flag and the id 0 flag back into this
 * adapter's data. updateItem handles a group row: it pushes the new value down with allSelect or
 * currentGroupSelect, then back up to the id 0 row through isAllSelect. getSelectCarGroupIds reads
 * the selected sub-groups out, and searchItem builds a filtered copy of a list the caller holds.
 */
package brameTra.fix.adapter

import com.dorrora.common.ext.isChinese
import com.dorrora.common.ext.isLetter
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.widget.MyFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeGroupBean
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class HomeGroupCopyAdapter : BaseQuickAdapter<HomeGroupBean, BaseViewHolder>(R.layout.item_home_filter) {


    override fun convert(helper: BaseViewHolder, item: HomeGroupBean) {
        if (item.carCount > 0) {
            // A positive carCount is added in brackets, so a group "North" with 3 shows
            // "North(3)"; zero or a negative count shows the bare name.
            helper.setText(com.dorrora.scene.R.id.tv_text, item.groupName + "(${item.carCount})")
        } else {
            helper.setText(com.dorrora.scene.R.id.tv_text, item.groupName)
        }
        // The text view is itself a checkbox, and it is checked only when isSelected is exactly 1.
        helper.getView<androidx.appcompat.widget.AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
            .isChecked = item.isSelected == 1


        val flowLayout = helper.getView<MyFlowLayout>(R.id.flowlayout)
        val adapter = MainFlowLayoutAdapter(item.subList);
        flowLayout.adapter = adapter
        adapter.setOnClicked {
            adapter.updateItem(it)
            // The group flag follows the nested adapter: 1 when it reports every sub-group
            // selected, 0 otherwise. The row is then rebound so the checkbox redraws.
            val isSelect = adapter.isAllSelect()
            if (!isSelect) {
                data[helper.bindingAdapterPosition].isSelected = 0
                notifyItemChanged(helper.bindingAdapterPosition)
            } else {
                data[helper.bindingAdapterPosition].isSelected = 1
                notifyItemChanged(helper.bindingAdapterPosition)
            }

            // The id 0 row is recomputed here the same way as in updateItem, so it reads checked
            // only when every other group and sub-group is selected.
            if (isAllSelect()) {
                data.forEachIndexed { index, homeGroupBean ->
                    if (homeGroupBean.id == 0) {
                        homeGroupBean.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                data.forEachIndexed { index, homeGroupBean ->
                    if (homeGroupBean.id == 0) {
                        homeGroupBean.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }


    }

    init {
        // Registers the checkbox text for BaseQuickAdapter's child-click callback, so taps on it
        // arrive as child clicks.
        addChildClickViewIds(com.dorrora.scene.R.id.tv_text)
    }

    /**
     * On the id 0 row the new value goes to every group and sub-group. On any other row it goes to
     * that group and its sub-groups, and the id 0 row is then set from isAllSelect. Example:
     * groups 0, 5 and 7 are all selected; toggling 5 clears 5 and its children, isAllSelect
     * becomes false, and row 0 is cleared too.
     */
    fun updateItem(position: Int) {
        val bean = data[position]
        if (data[position].id == 0) {
            if (bean.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (bean.isSelected == 0) {
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)
            }
            if (isAllSelect()) {
                data.forEachIndexed { index, homeGroupBean ->
                    if (homeGroupBean.id == 0) {
                        homeGroupBean.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                data.forEachIndexed { index, homeGroupBean ->
                    if (homeGroupBean.id == 0) {
                        homeGroupBean.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
            }
        }

    }

    /**
     * Writes isSelect into every group, the id 0 row included, and into every sub-group, then
     * redraws once; an empty list is left untouched.
     */
    private fun allSelect(isSelect: Int) {
        if (data.isNotEmpty()) {
            data.forEach { group ->
                group.isSelected = isSelect
                if (group.subList.isNotEmpty()) {
                    group.subList.forEach { child ->
                        child.isSelected = isSelect
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun currentGroupSelect(position: Int, isSelect: Int) {
        val group = data[position]
        // The group flag flips from its own current value rather than taking isSelect. updateItem
        // passes the opposite of that current value, so the group and its children end up equal.
        if (group.isSelected == 1) {
            group.isSelected = 0;
        } else {
            group.isSelected = 1;
        }
        if (group.subList.isNotEmpty()) {
            group.subList.forEach { child ->
                child.isSelected = isSelect
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Empty data counts as all selected, and the id 0 row is skipped. The return inside forEach
     * leaves the whole function at the first group or sub-group whose flag is 0.
     */
    fun isAllSelect(): Boolean {
        if (data.isEmpty()) {
            return true
        } else {
            data.forEach { group ->
                if (group.id != 0) {
                    if (group.isSelected == 0) {
                        return false
                    }
                    if (group.subList.isNotEmpty()) {
                        group.subList.forEach { child ->
                            if (child.isSelected == 0) {
                                return false
                            }
                        }
                    }
                }

            }
            return true
        }
    }


    /**
     * Group flags are ignored. Each selected sub-group id gets a leading comma, and the first
     * comma is cut at the end, so ids 3 and 8 give ",3,8" and then "3,8"; with none selected the
     * result is an empty string.
     */
    fun getSelectCarGroupIds(): String {
        val ids = StringBuilder()
        data.forEach { group ->
            if (group.subList.isNotEmpty()) {
                group.subList.forEach { child ->
                    if (child.isSelected == 1) {
                        ids.append(",")
                        ids.append(child.id)
                    }
                }

            }
        }
        val ids1 = ids.toString()
        if (ids1.isNotEmpty()){
            return ids1.substring(1)
        }else{
            return ""
        }

    }

    /**
     * 模糊搜索
     */
    fun searchItem(
        keyWord: String?,
        mOriginalList: MutableList<HomeGroupBean>
    ): MutableList<HomeGroupBean> {
        // A null or empty keyword returns the caller's list object itself.
        if (keyWord.isNullOrEmpty()) {
            return mOriginalList
        }
        val newList = mutableListOf<HomeGroupBean>()
        mOriginalList.forEach { group ->
            run {
                val list1 = mutableListOf<HomeGroupBean.SubList>()
                if (group.subList.isNotEmpty()) {
                    // Only sub-group names are tested, with a case-sensitive contains. A group's
                    // own name never matches, so a group is kept only through its sub-groups.
                    group.subList.forEach { item ->
                        if (keyWord.isNotEmpty() && item.groupName.contains(keyWord)) {
                            list1.add(item)
                        }
                    }
                }
                if (list1.isNotEmpty()) {
                    // A copy of the group holds the matches, so the source list keeps every
                    // sub-group for the next search.
                    newList.add(HomeGroupBean().apply {
                        id = group.id; status = group.status; groupName = group.groupName
                        pinYinName = group.pinYinName; selectCount = group.selectCount; isExpand = group.isExpand
                        isSelected = group.isSelected; carCount = group.carCount; subList = list1
                    })
                }
            }
        }
        return newList
    }

    /**
     * 把car的汉字变成拼音
     */
    private fun setData(
        car: String,
        stringBuilder: java.lang.StringBuilder,
        stringBuilder1: java.lang.StringBuilder,
        outputFormat: HanyuPinyinOutputFormat
    ) {
        car.forEach {
            when {
                it.toString().isNumeric() -> {
                    stringBuilder.append(it)
                }
                it.toString().isChinese() -> {
                    var pinyinArray: Array<String> = arrayOf()
                    try {
                        pinyinArray = PinyinHelper.toHanyuPinyinStringArray(it, outputFormat)
                        pinyinArray[0]?.let {
                            stringBuilder1.append(it[0])
                        }
                    } catch (e: BadHanyuPinyinOutputFormatCombination) {
                        e.printStackTrace()
                    }
                    stringBuilder.append(pinyinArray[0])
                }
                it.toString().isLetter() -> {
                    stringBuilder.append(it)
                }
            }
        }
        stringBuilder.append(car)
        stringBuilder.append(stringBuilder1.toString())
    }

}
