/*
 * Shows vehicles grouped under collapsible headers, with a check state on each car and on each
 * group, and narrows the list by a pinyin search. mCopyGroups is the list on screen. Check
 * toggles, counts and selection queries all read or change it in place. On its first search after
 * setData, the filter takes a snapshot of every group's full car list and car count. Each search
 * then matches against that snapshot and writes the matching subset back onto the group beans.
 * setData throws the snapshot away, so the next search rebuilds it from the new groups.
 */
package brameTra.fix.adapter.enclosure

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.TaskCarGroupBean
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus
import java.util.IdentityHashMap

class TaskSelectCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {

    /**
     * Full car list for each group, taken on the first search after setData; it is null until
     * then. publishResults overwrites each bean's list with the filtered subset, so this is the
     * only place the unfiltered lists survive.
     */
    private var mOriginalList: MutableMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>? =
        null

    /**
     * Each group's carCount before any search, so an empty query can restore it. Keys are compared
     * by reference, not by the bean's equals.
     */
    private val mOriginalCounts = IdentityHashMap<TaskCarGroupBean, Int>()

    /**
     * Groups currently shown; every adapter callback indexes into this list, and publishResults
     * replaces it.
     */
    private var mCopyGroups: List<TaskCarGroupBean> = ArrayList()
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    private var mListener: IOnGroupSelectClickListener? = null


    fun getData() = mCopyGroups

    /**
     * The lock matches the one in performFiltering, so a search running on the filter thread never
     * sees a half-cleared snapshot.
     */
    fun setData(groups: List<TaskCarGroupBean>) {
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
            mOriginalCounts.clear()
        }
        mCopyGroups = groups
        notifyDataChanged()
    }


    override fun getGroupCount(): Int = mCopyGroups.size

    /**
     * A collapsed group reports no children, so expanding or collapsing only flips isExpand and
     * never changes the car list.
     */
    override fun getChildrenCount(groupPosition: Int) =
        if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        } else {
            0
        }

    override fun hasHeader(groupPosition: Int) = true
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_group
    }

    /**
     * The title reads name(count); count is carCount, which the filter rewrites to the number of
     * matches.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val item = mCopyGroups[groupPosition];
        holder.setText(R.id.tv_group_car, StringUtil.contact(item.groupName, "(", item.carCount.toString(), ")"))
        with(holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)) {
            this?.let {
                if (item.isExpand) {
                    it.rotation = 0.0f
                } else {
                    it.rotation = 180.0f
                }
            }
        }
        holder.get<ImageView>(R.id.img_status).let { imageView ->
            if (item.isChecked) {
                imageView.setImageResource(R.drawable.ic_circle_selected)
            } else {
                imageView.setImageResource(R.drawable.ic_circle_unselected)
            }
            // The listener gets the group's state before the click, which is the form updateGroup
            // expects, since it inverts what it is given.
            imageView.setOnClickListener {
                mListener?.onGroupSelectClick(groupPosition, item.isChecked)
            }
        }
    }

    override fun hasFooter(groupPosition: Int) = false
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_child
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val item = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name, item?.carNum)

        if (item.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(item.carIconId, 4))

    }


    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * With animate the library inserts the child rows; without it the whole list is redrawn.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's current state, so the child is toggled. The group then counts as
     * checked only if every child is checked. For example, with three cars of which two are
     * checked, checking the third makes the loop find no unchecked car and marks the group
     * checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        val groupList = mCopyGroups[groupPosition].carSimpleListInfoList
        val size = groupList.size
        for (i in 0 until size) {
            val isCheck = mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked
            if (!isCheck) {
                mCopyGroups[groupPosition].isChecked = isCheck
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     * checkAll is the group's current state; the group and all its cars are set to the opposite.
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        val size = mCopyGroups[groupPosition].carSimpleListInfoList.size
        for (i in 0 until size) {
            mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked = !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    /**
     * 分组全选按钮点击监听器
     */
    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Only cars in the shown lists are counted, so after a search this is the number of checked
     * matches.
     */
    fun getSelectNum(): Int {
        var selectedItemNum = 0
        for (it in mCopyGroups) {
            val carInfo = it.carSimpleListInfoList
            selectedItemNum += carInfo.count { it.isChecked }
        }
        return selectedItemNum
    }

    /**
     * Sums carCount, not list sizes; after a non-empty search each carCount equals that group's
     * number of matches.
     */
    fun getTotal(): Int {
        var totalItemNum = 0
        val size = mCopyGroups.size
        for (i in 0 until size) {
            totalItemNum += mCopyGroups[i].carCount
        }
        return totalItemNum
    }


    /**
     * 获取选中的车辆唯一标识
     */
    fun getSelectCarKeyList(): List<String> {
        val selectedList = ArrayList<String>()
        for (it in mCopyGroups) {
            val carInfo = it.carSimpleListInfoList
            val strings = carInfo.filter { bean -> bean.isChecked }.map { lbean -> lbean.vkey ?: "" }
            selectedList.addAll(strings)
        }
        return selectedList
    }

    /**
     * 获取选中的车辆列表
     */
    fun getSelectCarList(): List<TaskCarGroupBean.CarSimpleListInfoList> {
        val selectedList = ArrayList<TaskCarGroupBean.CarSimpleListInfoList>()
        for (it in mCopyGroups) {
            val carInfo = it.carSimpleListInfoList
            val filterList = carInfo.filter { bean -> bean.isChecked }
            selectedList.addAll(filterList)
        }
        return selectedList
    }
    /**
     * isAllChecked is the current overall state and is inverted; each group and each child row is
     * refreshed one by one.
     */
    fun allSelect(isAllChecked: Boolean) {
        var size = mCopyGroups.size
        for (i in 0 until size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)  //刷新分组
            val size2 = mCopyGroups[i].carSimpleListInfoList.size
            for (j in 0 until size2) {
                mCopyGroups[i].carSimpleListInfoList[j].isChecked = !isAllChecked
                notifyChildChanged(i,j)
            }
        }
    }

    override fun getFilter(): Filter = mFilter

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * both touch shared state only under the adapter's lock or through copies.
     */
    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val realMap: MutableMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>> =
                synchronized(this@TaskSelectCarAdapter) {
                    // The snapshot is built from whatever is on screen at that point, which is the
                    // unfiltered data because setData has just cleared any earlier snapshot.
                    if (mOriginalList == null) {
                        val originalMap = LinkedHashMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>()
                        for (d in mCopyGroups) {
                            val carInfoList = d.carSimpleListInfoList ?: emptyList()
                            originalMap[d] = carInfoList
                            mOriginalCounts[d] = d.carCount
                        }
                        mOriginalList = originalMap
                    }
                    // A copy is returned so the loops below iterate a map that setData cannot
                    // clear mid-search; the lock is the adapter's monitor, so it excludes
                    // setData.
                    LinkedHashMap(mOriginalList!!)
                }

            // Pinyin is produced without tone marks, with ü written as v, in lower case.
            val formatter = HanyuPinyinOutputFormat()
            formatter.toneType = HanyuPinyinToneType.WITHOUT_TONE
            formatter.vCharType = HanyuPinyinVCharType.WITH_V
            formatter.caseType = HanyuPinyinCaseType.LOWERCASE

            for ((key, value) in realMap) {
                for (carInfo in value) {
                    val fullSpell = StringBuilder()
                    val initials = StringBuilder()
                    // Car names are converted only for a non-empty query, but group names always
                    // are, because the group name decides whether a whole group is kept.
                    if (!charSequence.isNullOrEmpty()) {
                        val name = carInfo.carNum
                        val pinyinData = name.setSearchData(fullSpell, initials, formatter)
                        carInfo.pinYinName = pinyinData.toString()
                    }
                }
                val name = key.groupName
                val fullSpell = StringBuilder()
                val initials = StringBuilder()
                val pinyinData = name.setSearchData(fullSpell, initials, formatter)
                key.pinYinName = pinyinData.toString()

                // Each shown group gets its car list back in publishResults, which overwrote
                // carSimpleListInfoList and carCount with the filtered subset.
            }

            // An empty query returns the full snapshot, which puts every group and car back.
            if (charSequence.isNullOrEmpty()) {
                results.values = realMap
                results.count = realMap.size
            } else {
                val keyword = charSequence.toString()
                val filterMap: MutableMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>> = LinkedHashMap(realMap.size)

                for ((key, value) in realMap) {
                    // If the group name matches, all of its cars stay. Otherwise only the matching
                    // cars stay, and a group with none is dropped. For example, with the query
                    // "ab", a group whose name does not match and whose cars are [A matching, B
                    // not] is kept with just [A].
                    if (key.pinYinName?.contains(keyword, ignoreCase = true) == true) {
                        filterMap[key] = value
                    } else {
                        val filteredCarList = ArrayList<TaskCarGroupBean.CarSimpleListInfoList>()
                        for (carInfo in value) {
                            if (carInfo.pinYinName?.contains(keyword, ignoreCase = true) == true) {
                                filteredCarList.add(carInfo)
                            }
                        }
                        if (filteredCarList.isNotEmpty()) {
                            filterMap[key] = filteredCarList
                        }
                    }
                }

                results.values = filterMap
                results.count = filterMap.size
            }

            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val resultMap = filterResults.values as Map<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>
            val originalCounts = synchronized(this@TaskSelectCarAdapter) { IdentityHashMap(mOriginalCounts) }

            for ((key, value) in resultMap) {
                // With an empty query the stored original count comes back, falling back to the
                // list size. Otherwise the count is the number of matches: the example group above
                // shows 1.
                key.carCount = if (charSequence.isEmpty()) originalCounts[key] ?: value.size else value.size
                key.carSimpleListInfoList = value
            }

            // Groups keep the snapshot's insertion order, which is the order setData received them
            // in.
            mCopyGroups = resultMap.keys.toList()

            // An event is posted after every search result, including an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

}
