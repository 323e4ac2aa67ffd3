/*
 * Shows role groups as expandable header rows with checkable child rows, keeps check and expand
 * state on the PermissionBean objects themselves, and searches groups and children by pinyin.
 * setData replaces the shown groups and drops any saved snapshot. The first search copies each
 * group's full child list into mOriginalList. publishResults puts those full lists back before
 * writing the filtered children, counts and group order. Taps on a group's circle go to
 * IOnGroupSelectClickListener with the group's current checked flag, which updateGroup takes as
 * checkAll and inverts.
 */
package brameTra.fix.adapter.carapply

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import net.peldevia.bsms.R

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectRoleAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Full child list per group, built on the first search and null until then. It is read and
     * created under a lock on the adapter because performFiltering runs off the UI thread.
     */
    private var mOriginalList: MutableMap<PermissionBean, List<PermissionBean.SubList>>? = null
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }
    /**
     * Groups currently shown. After a search this holds only the matching groups, whose subList is
     * cut down to the matching children.
     */
    private var mCopyGroups: List<PermissionBean> = mutableListOf()
    val data: List<PermissionBean> get() = mCopyGroups
    fun setData(groups: List<PermissionBean>) {
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int = mCopyGroups.size

    /**
     * A collapsed group reports zero children, so its rows exist only while isExpand is true. A
     * null subList also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (!isExpand(groupPosition)) {
            return 0
        }
        return mCopyGroups[groupPosition].subList?.size ?: 0
    }

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_select_role_group_01
    }

    override fun getFooterLayout(viewType: Int): Int = 0

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        // selectCount is written only by publishResults, as the number of children kept. For
        // example, three matching children show "Name(3)".
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(group.groupName, "(", group.selectCount.toString(), ")")
        )
        val ivState = holder.get<View>(com.dorrora.carapply.R.id.iv_state) as ImageView?
        if (ivState != null) {
            // The arrow sits at 0 degrees when the group is expanded and is turned 180 degrees
            // when collapsed.
            if (group.isExpand) {
                ivState.rotation = 0f
            } else {
                ivState.rotation = 180f
            }
        }
        val img=holder.get<ImageView>(R.id.img_status)
         if (group.isChecked) {
            img.setImageResource(R.drawable.ic_circle_selected)
        } else {
            img.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The listener gets the checked flag as it is when tapped, before any change.
        img.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition,group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_role_child_01
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // getChildrenCount returns 0 for a null subList, so child binding is only reached for
        // groups that have a list.
        val item = mCopyGroups[groupPosition].subList!![childPosition]
        holder.setText(R.id.tv_car_name,item?.groupName)
        if(item.isChecked){
            holder.setImageResource(R.id.img_status,R.drawable.ic_circle_selected)
        }else{
            holder.setImageResource(R.id.img_status,R.drawable.ic_circle_unselected)
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * With animate, only the group's children are announced as inserted; otherwise the whole list
     * is redrawn.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand=true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand=false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's state before the tap, so the child is flipped. The group becomes
     * checked only if no child is left unchecked. For example, with three children of which two
     * are checked, ticking the third finds none unchecked, so the group turns checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean){
        mCopyGroups[groupPosition].subList!![childPosition].isChecked=!isChecked
        notifyChildChanged(groupPosition,childPosition)
        for (i in 0 until (mCopyGroups[groupPosition].subList!!.size) ) {
            if(!mCopyGroups[groupPosition].subList!![i].isChecked){
                mCopyGroups[groupPosition].isChecked=mCopyGroups[groupPosition].subList!![i].isChecked
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked=true
        notifyGroupChanged(groupPosition)
    }
    /**
     * checkAll is the group's state before the tap. The group and every child get its opposite, so
     * passing true unchecks them all.
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean){

        for (i in 0 until (mCopyGroups[groupPosition].subList!!.size) ) {
            mCopyGroups[groupPosition].subList!![i].isChecked=!checkAll
        }
        mCopyGroups[groupPosition].isChecked=!checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int,checkAll:Boolean)
    }
    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * Counts checked children only in the shown groups and shown children, so after a search the
     * hidden ones are left out.
     */
    fun getSelectNum(): Int{
        var num=0
        for (i in mCopyGroups) {
            if (i.subList!!.size>0){
                num+=i.subList!!.count { it.isChecked }
            }
        }
        return num
    }

    /**
     * Counts all children of the shown groups, skipping null or empty lists.
     */
    fun getTotal(): Int{
        var num=0
        for (i in mCopyGroups) {
            if(!i.subList.isNullOrEmpty()){
                num+=i.subList!!.size
            }
        }
        return num
    }


    /**
     * Ids of the checked children, as strings, in group order and then child order. They are taken
     * only from what is currently shown.
     */
    fun getRoleIdsList():List<String>{
        val roleIds = mutableListOf<String>()
        for (item in mCopyGroups) {
            item.subList!!.forEach { if (it.isChecked){
                roleIds.add(it.id.toString())
            } }
        }
        return roleIds
    }

    /**
     * isAllChecked is the current overall state. Every shown group and child is set to its
     * opposite, and each row is redrawn.
     */
    fun allSelect(isAllChecked: Boolean){
        for (i in mCopyGroups.indices) {
            mCopyGroups[i].isChecked=!isAllChecked
            notifyGroupChanged(i)
            for (j in mCopyGroups[i].subList!!.indices) {
                mCopyGroups[i].subList!![j].isChecked=!isAllChecked
                notifyChildChanged(i,j)
            }
        }
    }



    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {

        /**
         * Runs on the Filter worker thread. The snapshot is copied into a LinkedHashMap while
         * holding the lock, so this run keeps group order and is unaffected if setData clears
         * mOriginalList meanwhile.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val fullData = synchronized(this@SelectRoleAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf()
                    mCopyGroups.forEach{ parent ->
                        mOriginalList?.put(parent,parent.subList ?: emptyList())
                    }
                }
                LinkedHashMap(mOriginalList!!)
            }

            val map = fullData

            // 初始化拼音工具
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // 预处理数据：计算拼音
            // 既处理一级分类，也处理二级分类
            for ((parent, children) in map) {
                // 二级数据拼音处理
                for (child in children) {
                    val pinyin = StringBuilder()
                    val initial = StringBuilder()
                    
                    if (!charSequence.isNullOrEmpty()) {
                        // Child pinyin is computed only for a non-empty query, while parent pinyin
                        // is always refreshed. The result is stored as pinYinName and matched
                        // case-insensitively as a substring.
                        child.pinYinName = child.groupName.setSearchData(pinyin, initial, format).toString()
                    }
                }
                
                // 一级数据拼音处理
                val pinyin = StringBuilder()
                val initial = StringBuilder()
                parent.pinYinName = parent.groupName.setSearchData(pinyin, initial, format).toString()
                
            }

            // An empty or null query returns the whole snapshot, so publishing it brings back
            // every group with its full children.
            if (charSequence.isNullOrEmpty()) {
                // 搜索为空，返回全量数据
                results.values = map
                results.count = map.size
            } else {
                val filterString = charSequence.toString()
                // 创建结果集 Map
                val filteredMap = LinkedHashMap<PermissionBean, List<PermissionBean.SubList>>(map.size)

                // 遍历过滤
                for ((parent, children) in map) {
                    // 判断一级分类是否命中
                    val parentMatches = parent.pinYinName?.contains(filterString, ignoreCase = true) == true
                    
                    // For example, a parent that misses the query but has two of its five children
                    // matching is kept with those two, and its header shows (2). A parent with no
                    // match anywhere is dropped.
                    if (parentMatches) {
                        // 如果一级分类命中，则保留该分类下的所有子项
                        filteredMap[parent] = children
                    } else {
                        // 如果一级分类未命中，则筛选子项
                        val matchedChildren = children.filter { child ->
                            child.pinYinName?.contains(filterString, ignoreCase = true) == true
                        }
                        
                        // 如果有命中的子项，则保留该分类，但只显示命中的子项
                        if (matchedChildren.isNotEmpty()) {
                            filteredMap[parent] = matchedChildren
                        }
                    }
                }
                results.values = filteredMap
                // The count is the number of groups kept, not the number of children.
                results.count = filteredMap.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // The map's key order becomes the new group order in mCopyGroups.
            val values = filterResults.values as Map<PermissionBean, List<PermissionBean.SubList>>
            values.forEach { (parent, children) ->
                parent.selectCount = children.size
                parent.subList = children
            }
            mCopyGroups = values.keys.toList()
            // This event is posted on every publish, including when the query is cleared.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
