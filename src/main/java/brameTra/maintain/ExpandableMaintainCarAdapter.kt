/*
 * Shows car groups as an expandable, checkable list with a header per group and a row per car, and
 * filters it by a search string matched against pinyin-converted names. mCopyGroups is what every
 * binding, count and selection query reads; the data setter replaces it, and the filter replaces
 * it with a subset while rewriting each group's child list and carCount in place. mOriginalList
 * keeps each group's full child list, captured on the first search after data is set, so later
 * searches start from unfiltered data. Check methods set the opposite of the state passed in, so
 * callers pass the current value.
 */
package brameTra.maintain

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class ExpandableMaintainCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {
    /**
     * Receives taps on a header's check circle; until setOnGroupSelectClickListener is called,
     * those taps do nothing.
     */
    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * Full child list per group, keyed by the group object itself; null means the next
     * performFiltering rebuilds it from mCopyGroups.
     */
    private var mOriginalList: MutableMap<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>? =
        null
    var data: List<MaintainCarGroupBean>
        get() = mCopyGroups
        set(value) {
            // Uses the same monitor as performFiltering, so a search cannot copy a half-cleared
            // map; nulling it makes the next search capture the new groups.
            synchronized(this) {
                mOriginalList?.clear()
                mOriginalList = null
            }
            mCopyGroups = value
            notifyDataChanged()
        }
    private var mCopyGroups: List<MaintainCarGroupBean> = ArrayList()

    /**
     * Built on the first getFilter call, after which every search reuses this one instance.
     */
    private val mFilter by lazy {
        MySearchFilter()
    }

    /**
     * 设置车组全选的监听器
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * 加载头部的布局
     * @param viewType
     * @return
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_group
    }

    /**
     * 加载脚部的布局
     * @param viewType
     * @return
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * 加载子视图的布局
     * @param viewType
     * @return
     */
    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_child
    }

    /**
     * 设置是否有头部
     * @param groupPosition
     * @return
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    /**
     * 设置是否有尾部
     * @param groupPosition
     * @return
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * 获取分组的数量
     * @return
     */
    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * 获取每个分组中子元素的数量，分组收起时为0。
     * @return
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so expandGroup and collapseGroup set isExpand
        // before notifying; a null child list also counts as 0.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].carSimpleListInfoList?.size
            ?: 0 else 0
    }

    /**
     * 绑定组头的布局
     * @param holder
     * @param groupPosition
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        // After a search carCount holds the number of matching cars, so the header shows that
        // count rather than the group's full size.
        holder.setText(
            R.id.tv_group_car, StringUtil.contact(
                group.groupName,
                "(", group.carCount.toString(), ")"
            )
        )
        // The nullable cast lets a layout without this view still bind; the arrow stays upright
        // when expanded and turns 180° when collapsed.
        val iv = holder.get(com.dorrora.carapply.R.id.iv_state) as ImageView?
        if (iv != null) {
            if (group.isExpand) {
                //展开
                iv.rotation = 0f
            } else {
                //收起
                iv.rotation = 180f
            }
        }

        //状态
        val status = holder.get(R.id.img_status) as ImageView
        if (group.isChecked) {
            status.setImageResource(R.drawable.ic_circle_selected);
        } else {
            status.setImageResource(R.drawable.ic_circle_unselected);
        }

        // groupPosition is captured at bind time, and the group's current isChecked is passed on
        // for updateGroup to negate.
        status.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    /**
     * 绑定尾部的参数
     * @param holder
     * @param groupPosition
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    /**
     * 绑定子布局的参数
     * @param holder
     * @param groupPosition
     * @param childPosition
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // Indexes the child list as it stands after any search, matching what getChildrenCount
        // reported.
        val child = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name, child.carNum)
        if (child.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(child.carIconId, 4))
    }

    /**
     * 分组是否处于展开状态
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开一个分组
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        // The animated path notifies only the inserted children; otherwise the whole list is
        // rebound.
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起一个分组
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 更新单个车辆的状态
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        //单个车辆状态进行改变
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked = !isChecked
        // isChecked is the state before the tap, so passing true unchecks the car.
        notifyChildChanged(groupPosition, childPosition)
        //整个车组状态改变
        var isAllChecked = true
        // The group ends up checked only if every child is checked, and the loop stops at the
        // first unchecked one; a group with no children ends up checked.
        val size = mCopyGroups[groupPosition].carSimpleListInfoList.size
        for (i in 0 until size) {
            val childChecked = mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked
            if (!childChecked) {
                isAllChecked = false
                break
            }
        }
        mCopyGroups[groupPosition].isChecked = isAllChecked
        notifyGroupChanged(groupPosition)
    }

    /**
     * 更新车组状态
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        //车组全部状态进行改变
        val size = mCopyGroups[groupPosition].carSimpleListInfoList.size
        // checkAll is the group's current state, so checkAll=false checks the group and all its
        // cars.
        for (i in 0 until size) {
            mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked = !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts checked cars only in the groups and child lists now shown, so cars hidden by a search
     * are left out.
     */
    fun getSelectNum(): Int {
        var num = 0
        for (i in 0 until mCopyGroups.size) {
            var num2 = 0
            val groupBean = mCopyGroups[i]
            for (j in 0 until groupBean.carSimpleListInfoList.size) {
                val childBean = groupBean.carSimpleListInfoList[j]
                if (childBean.isChecked) {
                    num2++
                }
            }
            num += num2
        }
        return num
    }

    /**
     * Sums carCount rather than list sizes; after a search these are the filtered sizes, e.g. 3
     * and 5 matches give 8.
     */
    fun getTotal(): Int {
        var num = 0
        mCopyGroups.forEach {
            num = num.plus(it.carCount)
        }
        return num
    }

    /**
     * A car with a null vkey adds an empty string, so the result keeps one entry per selected car,
     * in group then child order.
     */
    fun getSelectCarKeyList(): List<String> {
        val selectedCar = mutableListOf<String>()
        for (groupBean in mCopyGroups) {
            val selectedChildren = groupBean.carSimpleListInfoList.filter { it.isChecked }
            selectedCar.addAll(selectedChildren.map { it.vkey ?: "" })
        }
        return selectedCar
    }

    fun getSelectCarList(): List<MaintainCarGroupBean.CarSimpleListInfoList> {
        val selectedCar = mutableListOf<MaintainCarGroupBean.CarSimpleListInfoList>()
        for (groupBean in mCopyGroups) {
            val selectedChildren = groupBean.carSimpleListInfoList.filter { it.isChecked }
            selectedCar.addAll(selectedChildren)
        }
        return selectedCar
    }

    /**
     * Follows the same negation rule, so passing true unchecks everything; each group and child is
     * notified one by one.
     */
    fun allSelect(isAllChecked: Boolean) {
        for (i in 0 until mCopyGroups.size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            for (j in 0 until mCopyGroups[i].carSimpleListInfoList.size) {
                mCopyGroups[i].carSimpleListInfoList[j].isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {

        /**
         * Android runs this on a worker thread and publishResults on the UI thread, so the shared
         * fields are read under the adapter lock.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val mapList: MutableMap<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>

            //加锁
            synchronized(this@ExpandableMaintainCarAdapter) {
                //获取原始列表,如果为空就由当前分组数据生成
                if (mOriginalList == null) {
                    val newMap =
                        mutableMapOf<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>()
                    // A group with a null child list is stored with an empty list, so later loops
                    // need no null checks.
                    mCopyGroups.forEach {
                        newMap[it] = it.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = newMap
                }

                //复制一份,不直接操作mOriginalList
                mapList = LinkedHashMap(mOriginalList!!)
            }

            /**
             * 设置拼音格式
             */
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            // Writes pinYinName onto the shared beans: car names only when a constraint is given,
            // group names on every call; setSearchData does the conversion using the format above.
            for ((key, value) in mapList) {
                for (childBean in value) {
                    val hanYu = StringBuilder()
                    val pinyinStr = StringBuilder()
                    if (constraint?.isNotEmpty() == true) {
                        childBean.pinYinName = childBean.carNum.setSearchData(hanYu, pinyinStr, format).toString()
                    }
                }
                val hanYu = StringBuilder()
                val pinyinStr = StringBuilder()
                key.pinYinName = key.groupName.setSearchData(hanYu, pinyinStr, format).toString()
            }

            // With a null or empty constraint, every group is returned with its full child list.
            if (constraint.isNullOrEmpty()) {
                //没有过滤的内容，则使用源数据
                filterResults.values = mapList
                filterResults.count = mapList.size
            } else {
                //执行过滤
                val filteredMap = mapList.mapValues { entry ->
                    val key = entry.key
                    val value = entry.value
                    // Matching ignores case: with "ab", a group whose pinYinName contains "AB"
                    // keeps all its cars; otherwise only cars whose pinYinName contains it remain.
                    val filteredValue = if (key.pinYinName?.contains(constraint.toString(), true) == true) {
                        value
                    } else {
                        value.filter {
                            it.pinYinName?.contains(constraint.toString(), true) == true
                        }
                    }
                    filteredValue
                }.filter { entry ->
                    // 车组名匹配的分组整组保留，其余只保留有匹配车辆的分组
                    entry.key.pinYinName?.contains(constraint.toString(), true) == true || entry.value.isNotEmpty()
                }
                filterResults.values = filteredMap
                // count is the number of groups kept, not the number of cars.
                filterResults.count = filteredMap.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because performFiltering stores a map of this type in values on both
            // branches.
            val filteredMap = results.values as Map<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>
            // The full child lists are put back on the shared group objects first, on this thread.
            // Without it, a group dropped by this search would keep what the previous search left.
            mOriginalList?.forEach { (t, u) -> t.carSimpleListInfoList = u }
            // Each kept group takes the filtered list, and its size becomes carCount, which the
            // header and getTotal read.
            filteredMap.forEach { (t, u) ->
                t.carCount = u.size
                t.carSimpleListInfoList = u
            }
            // mapValues and filter keep the LinkedHashMap order, so groups stay in their original
            // order.
            mCopyGroups = filteredMap.keys.toList()

            // Posts a CLICK EventMessage on the default EventBus before rebinding, for any
            // subscriber to that code.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }

    }



}
