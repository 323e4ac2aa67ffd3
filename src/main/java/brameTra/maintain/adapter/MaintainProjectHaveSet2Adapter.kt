/*
 * Shows groups of child rows in a grouped RecyclerView, with expandable headers, selection at
 * child, group and whole-list level, and a search filter. Every count and bind reads mCopyGroups,
 * and the expand and select methods change flags on those same bean objects before asking for a
 * redraw. The filter copies each group's full child list into mOriginalList on its first run after
 * setData. It then builds a map of matching groups and children, and publishResults restores the
 * full lists before assigning the filtered ones and replacing mCopyGroups. setData drops that
 * copy, and both it and the filter lock on the adapter when they touch it.
 */
package brameTra.maintain.adapter

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class MaintainProjectHaveSet2Adapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Created on first use, and the same instance is returned by every getFilter call.
     */
    private val mFilter by lazy {  MySearchFilter() }
    /**
     * Each group mapped to its complete child list, kept in group order, so a later query can
     * search children that an earlier one removed; null means no copy has been taken since the
     * last setData.
     */
    private var mOriginalList: LinkedHashMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>? = null
    /**
     * 分组数据的复制集合，所有适配的信息都是从这里进行取得。更新列表时更新这个集合的数据。
     */
    private var mCopyGroups: List<MaintainProjectManagerDetail2Bean> = ArrayList()

    /**
     * Only the group header's select box reports through this listener; child rows set no click
     * handler here.
     */
    private var mListener: IOnGroupSelectClickListener?  = null

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so its child rows are not laid out; a null
        // subList also gives 0.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].subList?.size
                ?: 0 else 0
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_project_manager_detail_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_project_manager_detail_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val getGroupBean = mCopyGroups[groupPosition]
        // Header text is built from the group name, "(", the child count and ")"; the count comes
        // from the current subList, so after filtering it is the number of visible children.
        holder.setText(R.id.tv_group_car, StringUtil.contact(getGroupBean.groupName, "(", if (getGroupBean.subList.isNullOrEmpty()) "0"
        else getGroupBean.subList.size.toString(), ")"))

        // The arrow sits at 0 degrees when expanded and is turned 180 degrees when collapsed; the
        // safe call skips this if the layout has no such view.
        holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)?.let {
            if (getGroupBean.isExpand) {
                it.rotation = 0F
            } else {
                it.rotation = 180F
            }
        }
        //选择框
        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (getGroupBean.isShowSelect) {
            imgStatus.visibility = View.VISIBLE
            if (getGroupBean.isChecked) {
                imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
            // Passes the group's checked state as read at click time; updateGroup treats that
            // value as the old state and stores its inverse.
            imgStatus.setOnClickListener {
                mListener?.onGroupSelectClick(groupPosition, getGroupBean.isChecked)//点击当前组的全选框
            }
        } else {
            imgStatus.visibility = View.GONE
        }
    }


    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // subList is used without a null check, so this relies on the group having children
        // whenever it is expanded.
        val bindBean = mCopyGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_num, bindBean.carNum)
        holder.setText(R.id.tv_maintain_zq, bindBean.maintCycleStr)
        holder.setText(R.id.tv_maintain_start_time, bindBean.cycleWorkDate)
        holder.setText(R.id.tv_maintain_zq_run, bindBean.cycleWorkStr)
        //选择框
        val imgSelect = holder.get<ImageView>(R.id.img_select)
        if (bindBean.isShowSelect) {
            imgSelect.visibility = View.VISIBLE
            if (bindBean.isChecked) {
                imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
            } else {
                imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)
            }
        } else {
            imgSelect.visibility = View.GONE
        }
    }

    /**
     * 设置新的分组数据并进行刷新
     */
    fun setData(groups: List<MaintainProjectManagerDetail2Bean>) {
        // Uses the same lock as performFiltering, so the next filter run takes a new copy from the
        // new groups instead of reusing the old one.
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList=null
        }
        // The caller's list is kept as given, and later flag changes are made on its beans.
        mCopyGroups = groups
        notifyDataChanged()
    }

    /**
     * Returns the list currently shown, which after filtering holds only the matching groups.
     */
    fun getData(): List<MaintainProjectManagerDetail2Bean> {
        return mCopyGroups
    }

    /**
     * 判断指定组是否是展开状态
     *
     * @param groupPosition 组位置
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开组
     *
     * @param groupPosition 要展开的组位置
     * @param animate       是否需要动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The expanded flag lives on the bean, so it survives filtering, which keeps the same bean
        // objects.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) { //弹出动画
            // The flag is set first so getChildrenCount already reports the children being
            // inserted.
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }


    /**
     * 收缩组
     *
     * @param groupPosition 要收缩的组位置
     * @param animate       是否需要动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) { //缩回动画
            notifyChildrenRemoved(groupPosition)

        } else {
            notifyDataChanged()
        }
    }


    /**
     * 更新Child项的选择状态
     * @param groupPosition
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // isChecked is the child's old state and the stored value is its inverse; the scan below
        // then sets the group flag. For example, with three children of which two are checked,
        // toggling the third from false makes all three checked, so the group becomes checked.
        // With no children the loop does nothing and the group is marked checked.
        mCopyGroups[groupPosition].subList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        val childCount: Int = mCopyGroups[groupPosition].subList.size
        var isAllCheck = true
        for (j in 0 until childCount) {
            isAllCheck = mCopyGroups[groupPosition].subList[j].isChecked
            if (!isAllCheck) {
                //一项不选中，则所属组不被选中
                mCopyGroups[groupPosition].isChecked = isAllCheck
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     *  更新指定组及子项的全选状态
     */
    fun updateGroup(groupPosition: Int, isChecked: Boolean) {
        // isChecked is the group's old state; the group and every child get its inverse.
        val childCount: Int = mCopyGroups[groupPosition].subList.size
        for (i in 0 until childCount) {
            //选中，取消全选。取消选中，全选
            mCopyGroups[groupPosition].subList[i].isChecked = !isChecked
        }
        mCopyGroups[groupPosition].isChecked = !isChecked
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(listener: IOnGroupSelectClickListener) {
        mListener = listener
    }
    /**
     * Receives the group position and that group's checked state when its select box is clicked.
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }


    /**
     * item被选中的选车key
     */
    fun getSelectCarKeyList(): List<MaintainProjectManagerDetail2Bean.SubList> {
        // Collects the checked children of the groups now shown; children hidden by a filter are
        // not in any subList, so they are left out.
        val carKeyList = mutableListOf<MaintainProjectManagerDetail2Bean.SubList>()
        if (mCopyGroups.isNotEmpty()) {
            for (parent in mCopyGroups) {
                val childList = parent.subList
                val childListChecked = childList.filter { it.isChecked }
                carKeyList.addAll(childListChecked)
            }
        }
        return carKeyList
    }


    /**
     * 底部全选
     */
    fun allSelect(isAllChecked: Boolean) {
        // isAllChecked is the old state; every group and child is set to its inverse, and each row
        // is redrawn on its own.
        for (i in 0 until mCopyGroups.size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            for (j in 0 until mCopyGroups[i].subList.size) {
                mCopyGroups[i].subList[j].isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }
    }


    /**
     * 底部全选状态
     */
    fun isAllSelect(): Boolean {
        // An empty list counts as all selected, and any unchecked group or child ends the scan
        // with false.
        if (mCopyGroups.isEmpty()) {
            return true
        }
        var isAllChecked = true
        for (i in 0 until mCopyGroups.size) {
            if (!mCopyGroups[i].isChecked) {
                return false
            }
            if (!mCopyGroups[i].subList.isNullOrEmpty()) {
                for (j in 0 until mCopyGroups[i].subList.size) {
                    if (!mCopyGroups[i].subList[j].isChecked) {
                        isAllChecked = false
                        return isAllChecked
                    }
                }
            }
        }

        return isAllChecked
    }


    fun updateShowSelect(showSelect: Boolean) {
        for (i in 0 until mCopyGroups.size) {
            // showSelect is the old state; the inverse is applied to every group and child, and
            // the whole list is redrawn because visibility changes on each row.
            mCopyGroups[i].isShowSelect = !showSelect
            if (!mCopyGroups[i].subList.isNullOrEmpty()) {
                for (j in 0 until mCopyGroups[i].subList.size) {
                    mCopyGroups[i].subList[j].isShowSelect = !showSelect
                }
            }
        }
        notifyDataChanged()
    }

override fun getFilter(): Filter = mFilter

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            //复制原始集合，逻辑都借助副本
            val copyMap: MutableMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>> = synchronized(this@MaintainProjectHaveSet2Adapter) {
                if (mOriginalList == null) {
                    mOriginalList = LinkedHashMap()
                    mCopyGroups.forEach {
                        // A group whose subList is null is recorded with an empty list.
                        mOriginalList!![it] = it.subList ?: emptyList()
                    }
                }
                LinkedHashMap(mOriginalList!!)
            }
            //进行拼音化
            val format = HanyuPinyinOutputFormat()
            // Search keys are built in lowercase, without tone marks, and with v in place of ü.
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType= HanyuPinyinVCharType.WITH_V
            format.caseType= HanyuPinyinCaseType.LOWERCASE
            copyMap.forEach { (group, list) ->
                list.forEach { child ->
                    if (!charSequence.isNullOrEmpty()) {
                        // Child keys are only rebuilt for a non-empty query, while group keys are
                        // rebuilt on every run.
                        child.pinYinName = child.carNum.setSearchData(StringBuilder(),StringBuilder(),format).toString()
                    }
                }
                group.pinYinName=group.groupName.setSearchData(StringBuilder(),StringBuilder(),format).toString()
            }

            //过滤
            if (charSequence?.isNullOrEmpty() != false) {
                filterResults.values = copyMap
                filterResults.count = copyMap.size
            } else {
                val target = charSequence.toString()
                val targetMap = LinkedHashMap<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>(copyMap.size)
                copyMap.forEach {(group, list) ->  //遍历map
                    if(group.pinYinName?.contains(target,true)==true){
                        targetMap[group] = list
                    }else{
                        val subList = list.filter { it.pinYinName?.contains(target,true) ==true}
                        if(subList.isNotEmpty()){
                            targetMap[group]=subList
                        }
                    }
                }
                filterResults.values = targetMap
                // The count is the number of groups, not children.
                filterResults.count = targetMap.size
            }
            return filterResults
        }
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // performFiltering always stores a map in values, and its keys are the same bean
            // objects held in mOriginalList.
            val targetMap = filterResults.values as Map<MaintainProjectManagerDetail2Bean, List<MaintainProjectManagerDetail2Bean.SubList>>
            //重新设置子项
            synchronized(this@MaintainProjectHaveSet2Adapter) {
                // Puts each group's full child list back, so a shorter query can widen the results again.
                mOriginalList?.forEach { (group, list) -> group.subList = list }
            }
            // subList is overwritten on the shared beans, which is why the full lists are put back
            // first; carCount becomes the number of visible children.
            targetMap.forEach { (group, list) ->
                group.carCount=list.size
                group.subList = list
            }
            // Only the matching groups remain shown, in their recorded order.
            mCopyGroups = targetMap.keys.toList()
            // An event with code CLICK is posted after every result is published, including for an
            // empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            // A full refresh, since both the groups and their child counts may have changed.
            notifyDataChanged()
        }
    }
}
