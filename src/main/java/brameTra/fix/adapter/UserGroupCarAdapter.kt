package brameTra.fix.adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import quasara.data.model.RoleModel
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * @ Description:用户权限配置
 */
class UserGroupCarAdapter : BaseQuickAdapter<RoleModel.PermissionsDetail.CarGroup, BaseViewHolder>(R.layout.item_home_filter),
    Filterable {

    /**
     * Registers the group checkbox text as a child-click target, so taps on it reach the
     * child-click listener set on this adapter instead of the item-click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_text)
    }

    /**
     * 添加设置数据
     */
    private var mCopyGroups: MutableList<RoleModel.PermissionsDetail.CarGroup> = ArrayList()
    /**
     * Keeps the passed list itself, not a copy, as the source the filter snapshots on its next
     * run; a null list leaves the previous source in place.
     */
    override fun setNewInstance(list: MutableList<RoleModel.PermissionsDetail.CarGroup>?) {
        super.setNewInstance(list)
        list?.let {
            mCopyGroups = list
            // Clearing the snapshot map makes the next filter run rebuild it from the new groups
            // rather than reuse the old ones.
            mOriginalList = null
            notifyDataSetChanged()
        }
    }

    /**
     * The label gets a count suffix only when carCount is positive, e.g. name "A" with 3 cars
     * shows "A(3)", and the checkbox is checked only for isSelected == 1.
     */
    override fun convert(holder: BaseViewHolder, item: RoleModel.PermissionsDetail.CarGroup) {
        if(item.carCount > 0){
            holder.setText(R.id.tv_text, item.groupName + "(${item.carCount})")
        }else{
            holder.setText(R.id.tv_text, item.groupName)
        }
        val textView = holder.getView<AppCompatCheckBox>(R.id.tv_text)
        textView.isChecked = item.isSelected == 1
        val flowlayout = holder.getView<MyFlowLayout>(R.id.flowlayout)
        // A fresh child adapter is built on every bind over the group's own subList, so toggling a
        // child writes straight into the shared SubList objects that isAllSelect and
        // getSelectCarGroupIds read.
        val adapter = PremissionFlowLayoutAdapter(item.subList)
        flowlayout.setAdapter(adapter)
        adapter.setOnClicked {
            adapter.updateItem(it)
            val allSelect = adapter.isAllSelect()
            if (!allSelect) {
                // bindingAdapterPosition is read when the click happens, not at bind time, so the
                // group updated is the one currently in that row.
                data[holder.bindingAdapterPosition].isSelected = 0
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                data[holder.bindingAdapterPosition].isSelected = 1
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            //同步当前组的勾选状态，并根据是否全部选中更新“全部”选项
            textView.isChecked = adapter.isAllSelect()
            if(isAllSelect()){
                data.forEachIndexed { index, carGroup ->
                    if (carGroup.id == 0) {
                        carGroup.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            }else{
                data.forEachIndexed { index, carGroup ->
                    if (carGroup.id == 0) {
                        carGroup.isSelected = 0
                        notifyItemChanged(index)
                    }

                }
            }

        }
    }

    /**
     * 条目点击事件
     */
    fun updateItem(position: Int) {
        // The row with id 0 acts as the select-all toggle. Any other row flips itself and its
        // children, and then the id 0 row is set from isAllSelect over the whole list.
        val carGroup = data[position]
        if (data[position].id == 0) {
            if (carGroup.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (carGroup.isSelected == 0) {
                // currentGroupSelect flips the group flag from its current value and uses the
                // argument only for the children; here the argument always equals the flipped
                // state, e.g. 0 passes 1 and the group also becomes 1.
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)
            }
            if(isAllSelect()){
                data.forEachIndexed { index, carGroup ->
                    if (carGroup.id == 0) {
                        carGroup.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            }else{
                data.forEachIndexed { index, carGroup ->
                    if (carGroup.id == 0) {
                        carGroup.isSelected = 0
                        notifyItemChanged(index)
                    }

                }
            }
        }

    }

    /**
     * 全部按钮点击
     */
    private fun allSelect(isSelect: Int) {
        // An empty list changes nothing and triggers no refresh. Only the children currently
        // attached to each group are changed, which are just the matching ones while a filter
        // result is shown.
        if (data.isNotEmpty()) {
            data.forEach {
                it.isSelected = isSelect
                if(!it.subList.isNullOrEmpty()){
                    it.subList?.forEachIndexed { index, subList ->
                        subList.isSelected = isSelect
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 单个车组项目点击事件
     */
    private fun currentGroupSelect(position: Int, isSelect: Int) {
        // The whole list is refreshed only when the group has children.
        val carGroup = data[position]
        if (carGroup.isSelected == 1) {
            carGroup.isSelected = 0
        } else {
            carGroup.isSelected = 1
        }
        if(!carGroup.subList.isNullOrEmpty()){
            carGroup.subList?.forEachIndexed { index, subList ->
                subList.isSelected  = isSelect
            }
            notifyDataSetChanged()
        }

    }

    /**
     * 判断是否全部车组（“全部”选项除外）均已选中
     * @return
     */
    private fun isAllSelect(): Boolean {
        // An empty list counts as all selected. The id 0 row is skipped, and a group fails on its
        // own flag or on any attached child with flag 0, e.g. group 1 with children [1, 0] gives
        // false.
        if (data.isEmpty()) return true
        data.forEach {
            if(it.id != 0){
                if (it.isSelected == 0) {
                    return false
                }
                if(!it.subList.isNullOrEmpty()){
                    it.subList?.forEach {
                        if (it.isSelected == 0) {
                            return false
                        }
                    }

                }
            }

        }
        return true
    }


    /**
     * 查询已选择的车组
     * @return
     */
    fun getSelectCarGroupIds(): String {
        // Only child ids are collected, so a selected group with no children adds nothing. Each id
        // is written with a leading comma and the first comma is cut off, e.g. children 5 and 9
        // give ",5,9" and then "5,9"; none selected gives "".
        val sb = StringBuilder()
        for (it in data) {
           it?.let {
               if(!it.subList.isNullOrEmpty()){
                   it.subList?.forEach {
                       if (it.isSelected == 1) {
                           sb.append(",").append(it.id)
                       }
                   }
               }
           }
        }
        return if (sb.isNotEmpty()) sb.toString().substring(1) else ""
    }


    /**
     * 筛选过后的数据
     */
    fun searchItem(keyword: String?, mOriginalList: MutableList<RoleModel.PermissionsDetail.CarGroup>):MutableList<RoleModel.PermissionsDetail.CarGroup>{
        // A null or empty keyword returns the given list itself. Otherwise the match is
        // case-sensitive: a group whose pinYinName matches is kept whole; otherwise a group with
        // children gets its subList replaced in place by the matching ones and is kept even when
        // none match; a group with no children and no name match is dropped.
        var mSearchList: MutableList<RoleModel.PermissionsDetail.CarGroup> = ArrayList()
        if (keyword == null || keyword.isEmpty()) {
            mSearchList = mOriginalList
        }else{
            mOriginalList?.let {
                mOriginalList.forEach {
                    if(it?.pinYinName!=null && it.pinYinName!!.contains(keyword)){
                        mSearchList.add(it)
                    }else{
                        if(!it?.subList.isNullOrEmpty()){
                            val matchList: MutableList<RoleModel.PermissionsDetail.CarGroup.SubList> = arrayListOf()
                            it.subList!!.forEachIndexed { index, sub ->
                                if(sub.pinYinName!=null && sub.pinYinName!!.contains(keyword)){
                                    matchList.add(sub)
                                }
                            }
                            it.subList = matchList
                            mSearchList.add(it)
                        }

                    }
                }
            }

        }
        return mSearchList
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Maps each group to its full child list as it was when the snapshot was taken. The keys are
     * the same objects held in data, so publishResults uses this map to restore the full children
     * before applying a new result.
     */
    private var mOriginalList: MutableMap<RoleModel.PermissionsDetail.CarGroup, List<RoleModel.PermissionsDetail.CarGroup.SubList?>>? = null
    private val mFilter by lazy {
        MySearchFilter()
    }

    inner class MySearchFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            // performFiltering runs on the Filter's worker thread, and the lock on the filter
            // covers building and copying the snapshot. toMutableMap makes a new map that still
            // holds the same group and list objects.
            var orignalMap: MutableMap<RoleModel.PermissionsDetail.CarGroup, List<RoleModel.PermissionsDetail.CarGroup.SubList?>> = linkedMapOf()
            synchronized(this) {
                // 初始化原始数据为一份原始的复制数据
                if (mOriginalList == null) {
                    // Built from mCopyGroups when absent; setNewInstance resets this map, so
                    // groups passed in later are picked up by it.
                    mOriginalList = mutableMapOf()
                    mCopyGroups.forEach {
                        mOriginalList!![it] = it.subList ?: listOf()
                    }
                }
                // 每次从原始复制数据中拿取新的数据。
                orignalMap = mOriginalList?.toMutableMap()!!
            }
            // 初始化拼音转换工具，并设置转换格式
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE//设置不需要音标
            format.vCharType = HanyuPinyinVCharType.WITH_V //设置特殊字符的输出类型
            format.caseType = HanyuPinyinCaseType.LOWERCASE //设置大写还是小写
            // Group pinyin names are recomputed on every run; child names only when the query is
            // non-empty, because an empty query never reads them.
            orignalMap?.forEach { car, subList ->
                subList.forEach {
                   var nickTemp = StringBuilder()
                   var sbPhoneTemp = StringBuilder()
                   if (!charSequence.isNullOrEmpty()) {
                       it?.pinYinName = it?.groupName?.setSearchData(
                           nickTemp,
                           sbPhoneTemp,
                           format
                       ).toString()
                   }
               }
                val nickTemp = StringBuilder()
                val sbPhoneTemp = StringBuilder()
                // A group whose name contains this character gets a fixed pinyin string instead of
                // the converted one.
                if (car.groupName.contains("\u6bee")) {
                    car.pinYinName = "sha\u6bee"
                } else {
                    car.pinYinName = car.groupName.setSearchData(
                        nickTemp,
                        sbPhoneTemp,
                        format
                    ).toString()
                }
            }

            // Matching ignores case. A group whose pinyin matches keeps all its children;
            // otherwise it stays only when some child matches, and then holds just those children.
            // For example, a non-matching group with children A (matching) and B (not) is kept
            // with [A], and one with no matching child is dropped.
            if (charSequence != null && !charSequence.isEmpty()) {
                // 满足条件的重新存放至新的集合做为数据源
                val filterString = charSequence.toString()
                val filteredItems = LinkedHashMap<RoleModel.PermissionsDetail.CarGroup, List<RoleModel.PermissionsDetail.CarGroup.SubList?>>(orignalMap!!.size)
                for ((car, subList) in orignalMap) {
                    if (car.pinYinName!=null && car.pinYinName!!.contains(filterString, ignoreCase = true)) {
                        filteredItems[car] = subList
                    }else{
                        val subListFilter:MutableList<RoleModel.PermissionsDetail.CarGroup.SubList?> = arrayListOf()
                        subList.forEach {
                            if (it?.pinYinName!=null && it?.pinYinName!!.contains(filterString, ignoreCase = true)) {
                                subListFilter.add(it)
                            }
                        }
                        if(subListFilter.isNotEmpty()){
                            filteredItems[car] = subListFilter
                        }
                    }
                }
                results.values = filteredItems
                results.count = filteredItems.size
            } else {
                // An empty query returns the full snapshot copy, so every group comes back with
                // all its children.
                results.values = orignalMap
                results.count = orignalMap!!.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            if (filterResults.values != null) {
                // Each shown group gets selectCount set to the number of children it now holds,
                // e.g. 1 when only A of [A, B] matched.
                val mData = filterResults.values as MutableMap<RoleModel.PermissionsDetail.CarGroup,List<RoleModel.PermissionsDetail.CarGroup.SubList?>>
                mData.forEach { car, subList ->
                    car.selectCount = subList.size
                    car.subList = subList
                }
                //复制组集合用于筛选使用
                mCopyGroups = mData.keys.toMutableList()
                // Calling the base setNewInstance skips this class's override, which would reset
                // the snapshot to only the filtered groups and lose the hidden ones.
                super@UserGroupCarAdapter.setNewInstance(mCopyGroups)
                notifyDataSetChanged()
            }
        }
    }

}
