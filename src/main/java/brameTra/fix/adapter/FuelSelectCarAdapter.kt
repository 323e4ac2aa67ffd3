/*
 * Backs a grouped, checkable car list with one header row per FuelCarGroupBean and one child row
 * per car, through the GroupedRecyclerViewAdapter callbacks. mCopyGroups is the list currently
 * shown, and the expand, check and count methods all change or read those same beans in place
 * before sending the matching notify call. Search runs through MySearchFilter: performFiltering
 * snapshots each group's full child list into mOriginalList on first use, builds pinyin text for
 * names and matches the query against it. publishResults then swaps the matched groups and trimmed
 * child lists into mCopyGroups. setData drops the snapshot, so new data must come in through
 * setData before it is filtered.
 */
package brameTra.fix.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.FuelCarGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

/**
 * Groups and cars carry their own isExpand and isChecked flags, so state lives in the beans and
 * survives rebinding and filtering.
 */
class FuelSelectCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     *   点击全选回调接口
     **/
    interface IOnGroupSelectClickListener {

        /**
         * Receives the tapped group's position and its isChecked value at tap time; updateGroup
         * takes a value of the same kind, the current state, and stores its negation.
         */
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /** 监听点击全选接口   **/
    private var mListener: IOnGroupSelectClickListener? = null

    /** 数据集 **/
    private var mCopyGroups: List<FuelCarGroupBean> = ArrayList()

    /** 过滤筛选 **/
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    /** 过滤数据缓存 **/
    private var mOriginalList: MutableMap<FuelCarGroupBean, List<FuelCarGroupBean.CarSimpleListInfoList>>? = null

    fun getData(): List<FuelCarGroupBean> = mCopyGroups

    fun setData(groups: List<FuelCarGroupBean>) {
        // Cleared under the same adapter lock that performFiltering takes, so the next search
        // rebuilds the snapshot from the new groups instead of restoring child lists from the old
        // ones.
        synchronized(this) { mOriginalList?.clear(); mOriginalList = null }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int = mCopyGroups.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, which is how expand and collapse hide its rows.
        val isExpand = isExpand(groupPosition)
        if (!isExpand) {
            return 0
        }
        val carSimpleListInfoList = mCopyGroups[groupPosition].carSimpleListInfoList
        return carSimpleListInfoList?.size ?: 0
    }

    /** 返回 true  可以看到角标 **/
    override fun hasHeader(groupPosition: Int): Boolean = true

    /** 返回 false  不可以看到角标 **/
    override fun hasFooter(groupPosition: Int): Boolean = false

    /** 分组标识的布局 **/
    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_spot_check_car_group

    /** 分组尾标识的布局 **/
    override fun getFooterLayout(viewType: Int): Int = 0

    /** 具体的分组显示的item布局 **/
    override fun getChildLayout(viewType: Int): Int = R.layout.item_spot_check_car_child

    /** 每个分组的标识  **/
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupBean = mCopyGroups[groupPosition]
        // Title is the group name with carCount in parentheses; after a search carCount holds the
        // matched child count set in publishResults.
        holder.setText(R.id.tv_group_car, StringUtil.contact(groupBean.groupName, "(", groupBean.carCount.toString(), ")"))
        // Looked up with an id from another module's R and cast as nullable, so a header layout
        // without that view skips the arrow.
        val mIvState = holder[com.dorrora.carapply.R.id.iv_state]  as ImageView?
        if(mIvState!=null){
            // The arrow rests at 0 degrees when expanded and is turned 180 degrees when collapsed.
            if (groupBean.isExpand) {
                mIvState.setRotation(0f)
            } else {
                mIvState.setRotation(180f)
            }
        }

        (holder[R.id.img_status] as ImageView).apply {
            if (groupBean.isChecked) {
                setImageResource(R.drawable.ic_circle_selected)
            } else {
                setImageResource(R.drawable.ic_circle_unselected)
            }
            // Sends the isChecked read at bind time; the header is rebound after each
            // notifyGroupChanged here, so the value stays current while state changes go through
            // this adapter.
            setOnClickListener { mListener?.onGroupSelectClick(groupPosition, groupBean.isChecked) }
        }
    }


    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // childPosition indexes the group's current child list, which after a search is the
        // filtered one.
        val simpleListInfo = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name, simpleListInfo?.carNum)
        if (simpleListInfo.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(simpleListInfo.carIconId, 4))
    }

    /**  判断是否展开  **/
    fun isExpand(groupPosition: Int): Boolean =  mCopyGroups[groupPosition].isExpand

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying because getChildrenCount reads it; with animate,
        // notifyChildrenInserted relies on the new non-zero count, otherwise the whole list is
        // rebound.
        mCopyGroups[groupPosition].isExpand = true
        when (animate) {
            true -> notifyChildrenInserted(groupPosition)
            false -> notifyDataChanged()
        }
    }

    /**  收起指定分组  **/
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Set before notifying so getChildrenCount already returns zero when the removal is
        // announced.
        mCopyGroups[groupPosition].isExpand = false
        when (animate) {
            true -> notifyChildrenRemoved(groupPosition)
            false -> notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's state before the tap and is stored negated. The group then becomes
     * checked only if every child is: with children [true, false] the loop stops at index 1 and
     * unchecks the group, and a group with no children ends up checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        val groupBean = mCopyGroups[groupPosition]
        groupBean.carSimpleListInfoList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        // 组内车辆全部选中时分组才选中
        val size = groupBean.carSimpleListInfoList.size
        for (i in 0 until size) {
            val checked = groupBean.carSimpleListInfoList[i].isChecked
            if (!checked) {
                groupBean.isChecked = checked
                notifyGroupChanged(groupPosition)
                return
            }
        }
        groupBean.isChecked = true
        notifyGroupChanged(groupPosition)
    }

    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        // Every child and the group get the negation of checkAll, so checkAll = false checks all
        // of them; a null child list throws here.
        mCopyGroups[groupPosition].carSimpleListInfoList!!.forEachIndexed { _, carList ->
            carList.isChecked = !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    /**   设置点击全选回调接口  **/
    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts checked cars in the shown groups only, so during a search cars hidden by the filter
     * are left out; a null child list throws.
     */
    val selectNum: Int get() {
        var count = 0
        mCopyGroups.forEachIndexed { _, groupBean ->
            val infoList = groupBean.carSimpleListInfoList!!
            for (carList in infoList) {
                if (carList.isChecked) count++
            }
        }
        return count
    }

    /**
     * Sums carCount, which publishResults overwrites with the matched child count; groups showing
     * 2 and 3 cars give 5.
     */
    val total: Int get() {
        var carCount = 0
        for (i in 0 until mCopyGroups.size) {
            carCount += mCopyGroups[i].carCount
        }
        return carCount
    }


    /**   获取选中的车辆key列表  **/
    val selectCarKeyList: List<String> get() {
        // Adds one entry per checked shown car in group then child order; a null vkey still adds
        // an entry, so the size equals selectNum.
        val keyList = ArrayList<String>()
        mCopyGroups.forEachIndexed { _, groupBean ->
            groupBean.carSimpleListInfoList!!.filter { it.isChecked }.forEach { keyList.add(it.vkey ?: "") }
        }
        return keyList
    }

    /** 获取选择的车辆集合  **/
    fun getSelectCarList(): List<FuelCarGroupBean.CarSimpleListInfoList> {
        // Holds the adapter's own bean objects, so changing them changes what the list shows and
        // counts.
        val serviceCarList = ArrayList<FuelCarGroupBean.CarSimpleListInfoList>()
        for (group in mCopyGroups) {
            group.carSimpleListInfoList!!.filter { it.isChecked }.forEach { serviceCarList.add(it) }
        }
        return serviceCarList
    }

    /**
     * Does what updateGroup does for every shown group, with one notify per group and one per
     * child.
     */
    fun allSelect(isAllChecked: Boolean) {
        for (parentPosition in mCopyGroups.indices) {
            mCopyGroups[parentPosition].isChecked = !isAllChecked
            notifyGroupChanged(parentPosition)
            val mDataParentList: MutableList<FuelCarGroupBean.CarSimpleListInfoList> = mCopyGroups[parentPosition].carSimpleListInfoList!!
            for (childPosition in mDataParentList.indices) {
                mCopyGroups[parentPosition].carSimpleListInfoList!![childPosition].isChecked = !isAllChecked
                notifyChildChanged(parentPosition, childPosition)
            }
        }
    }

    /**
     * 筛选过滤功能
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * An inner class so it can read and replace the adapter's groups; Filter runs performFiltering
     * on a worker thread and publishResults on the UI thread.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // The snapshot is built only when absent, that is on the first search after setData,
            // while the groups still hold their full child lists.
            val origin = synchronized(this@FuelSelectCarAdapter) {
                if (null == mOriginalList) {
                    val originMap = LinkedHashMap<FuelCarGroupBean, List<FuelCarGroupBean.CarSimpleListInfoList>>()
                    //原始数据创建
                    for (group in mCopyGroups) {
                        originMap[group] = group.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = originMap
                }
                // Only the map is copied, so it can be read outside the lock; the groups and lists
                // inside it are the shared objects.
                LinkedHashMap(mOriginalList!!)
            }
            // 设置参数
            val format: HanyuPinyinOutputFormat = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            for ((k, v) in origin) {
                for (carList in v) {
                    var allFirstStr = StringBuilder()
                    var allSpellStr = StringBuilder()
                    // Car pinyin is refreshed only for a non-empty query, while group pinyin is
                    // rebuilt on every pass.
                    if (!constraint.isNullOrEmpty()) {
                        allSpellStr = setSearchData(carList.carNum, allFirstStr, allSpellStr, format)
                        carList.pinYinName = allSpellStr.toString()
                    }

                }
                var allFirstStr = StringBuilder()
                var allSpellStr = StringBuilder()
                allSpellStr = setSearchData(k.groupName, allFirstStr, allSpellStr, format)
                k.pinYinName = allSpellStr.toString()
            }
            // Null or empty query: every group comes back with its full child list, and count is
            // the number of groups, not cars.
            if (constraint.isNullOrEmpty()) { //没有过滤
                results.values = origin
                results.count = origin.size
            } else {
                val prefixString = constraint.toString()
                // Example with query "jing": a group whose name pinyin contains it keeps all its
                // cars. Otherwise a group keeps only the cars whose pinyin contains it, and a
                // group with none is dropped.
                val mapResult = LinkedHashMap<FuelCarGroupBean, List<FuelCarGroupBean.CarSimpleListInfoList>>(origin.size)
                for ((key, value) in origin) {
                    // 如果分组名称匹配，保留整个分组
                    val isGroupMatched = key.pinYinName?.contains(prefixString, true) ?: false
                    if (isGroupMatched) {
                        mapResult[key] = value
                        continue
                    }
                    // 过滤子项
                    val filteredChildren = value.filter { car ->
                        car.pinYinName?.contains(prefixString, true) ?: false
                    }
                    if (filteredChildren.isNotEmpty()) {
                        mapResult[key] = filteredChildren
                    }
                }
                results.values = mapResult
                results.count = mapResult.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.carSimpleListInfoList = list }
            // values is the LinkedHashMap built above, so groups keep their snapshot order.
            val mapResult = results.values as Map<FuelCarGroupBean, List<FuelCarGroupBean.CarSimpleListInfoList>>
            //更新数据源
            for (entry in mapResult) {
                // carCount becomes the shown child count, which the header title and total then
                // report.
                entry.key.carCount = entry.value.size
                entry.key.carSimpleListInfoList = entry.value
            }
            // Groups with no match leave mCopyGroups but keep the full list restored above for the
            // next search.
            mCopyGroups = mapResult.keys.toList()
            // Posts a CLICK EventMessage to the default bus after every published search, before
            // the rebind.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }

}
