/*
 * Shows vehicle groups as headers with expandable car rows, tracks each car's selection
 * (isSelected == 1 means selected) and each group's isChecked flag, and supports searching group
 * names and car numbers by pinyin. mCopyGroups is the list that is shown, and every position-based
 * method, count and selection getter reads it. The first search after setData stores each group's
 * full car list in mOriginalList. Filtering runs off the main thread on a copy of that map.
 * publishResults then puts the lists back, applies the filtered ones, replaces mCopyGroups, posts
 * an EventBus message and refreshes the view.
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
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.model.FenceCarGroupBean.CarSimpleListInfoList
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * description: 适用于围栏车辆选择的车辆分组列表
 */
class SelectFenceCarAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Positions passed to the methods below index this list, so after a search they refer to the
     * filtered groups, not the ones given to setData.
     */
    private var mCopyGroups: List<FenceCarGroupBean> = ArrayList()
    /**
     * Maps each group instance to its unfiltered car list. It stays null until the first search
     * and is reused until setData clears it.
     */
    private var mOriginalList: MutableMap<FenceCarGroupBean, List<CarSimpleListInfoList>>? = null
    private val mFilter by lazy { MySearchFilter() }

    fun getData() = mCopyGroups

    /**
     * The old snapshot is dropped under the same lock the filter uses, so the next search builds a
     * new snapshot from these groups instead of the previous ones.
     */
    fun setData(groups: List<FenceCarGroupBean>) {
        synchronized(this) {
            mOriginalList?.apply {
                clear()
                mOriginalList = null
            }
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getFooterLayout(viewType: Int) = 0

    override fun getChildLayout(viewType: Int) = R.layout.item_spot_check_car_child

    override fun getHeaderLayout(viewType: Int) = R.layout.item_spot_check_car_group

    override fun hasHeader(groupPosition: Int) = true

    override fun hasFooter(groupPosition: Int) = false

    override fun getGroupCount(): Int = mCopyGroups.size

    /**
     * Collapsing hides rows only by reporting zero children here. A null car list also counts as
     * zero.
     */
    override fun getChildrenCount(groupPosition: Int) =
        if (isExpand(groupPosition)) {
            val list = mCopyGroups[groupPosition].carSimpleListInfoList
            list?.size ?: 0
        } else {
            0
        }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        // The header text shows carCount, which publishResults overwrites with the filtered list
        // size.
        val mInfo = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(mInfo.groupName, "(", "${mInfo.carCount}", ")")
        )
        var count = 0
        for (info in mInfo.carSimpleListInfoList.orEmpty()) {
            if (info.isSelected == 1) {
                count++
            }
        }
        // This only ever sets the flag to true. For example, with carCount 3 and 3 selected cars,
        // the group becomes checked. Unchecking is left to updateChildItem, updateGroup and
        // allSelect.
        if (count != 0 && mInfo.carCount == count) {
            mInfo.isChecked = true
        }
        //设置朝向状态
        val ivState = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        ivState?.apply {
            if (mInfo.isExpand) setRotation(0f) else setRotation(180f)
        }
        val mImgSelState = holder.get<ImageView>(R.id.img_status)
        mImgSelState.run {
            if (mInfo.isChecked) {
                setImageResource(R.drawable.ic_circle_selected)
            } else {
                setImageResource(R.drawable.ic_circle_unselected)
            }
            // The listener gets the current isChecked value. updateGroup treats true as "all
            // checked now" and clears the group, so passing the value straight through toggles it.
            setOnClickListener {
                mListener?.onGroupSelectClick(groupPosition, mInfo.isChecked)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val data = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name, data?.carNum)
        if (data.isSelected == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(data.carIconId, 4))
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * The flag is set before notifying, so getChildrenCount already returns the new count when the
     * library is told about the change.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * As in expandGroup, isExpand changes before the notification, so the group then reports zero
     * children.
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
     * 更新车辆选中状态
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelected: Int) {
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isSelected =
            if (isSelected == 1) 0 else 1
        notifyChildChanged(groupPosition, childPosition)
        var isGroupSelect = true
        for (i in 0 until mCopyGroups[groupPosition].carSimpleListInfoList.size) {
            if (mCopyGroups[groupPosition].carSimpleListInfoList[i].isSelected != 1) {
                isGroupSelect = false
                break
            }
        }
        if (isGroupSelect) {
            mCopyGroups[groupPosition].isChecked = true
        } else {
            mCopyGroups[groupPosition].isChecked = false
        }
        notifyGroupChanged(groupPosition)
    }

    /**
     * 更新分组选中状态
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        for (i in 0 until mCopyGroups[groupPosition].carSimpleListInfoList.size) {
            if (checkAll) {
                mCopyGroups[groupPosition].carSimpleListInfoList[i].isSelected = 0
            } else {
                mCopyGroups[groupPosition].carSimpleListInfoList[i].isSelected = 1
            }
        }
        //更改选中状态
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    //配置车辆分组按钮监听
    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener;
    }

    private var mListener: IOnGroupSelectClickListener? = null

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * Only the visible lists are counted, so during a search, selected cars in cars hidden by the
     * filter are not included.
     */
    fun getSelectNum(): Int {
        var num = 0;
        val size = mCopyGroups.size
        for (i in 0 until size) {
            val list = mCopyGroups[i].carSimpleListInfoList
            for (j in list.indices) {
                if (list[j].isSelected == 1) {
                    ++num
                }
            }
        }
        return num
    }

    /**
     * This adds up carCount rather than list sizes. After any published filter result, that equals
     * the visible car count of each shown group.
     */
    fun getTotal(): Int {
        var num = 0
        val size = mCopyGroups.size
        for (i in 0 until size) {
            num += mCopyGroups[i].carCount
        }
        return num
    }

    /**
     * A null vkey is added as an empty string, so the result always has one entry per selected
     * car, matching getSelectNum.
     */
    fun getSelectCarKeyList(): List<String> {
        val selectCarKeyList = ArrayList<String>()
        for (temp in mCopyGroups) {
            temp.carSimpleListInfoList.filter {
                it.isSelected == 1;
            }.forEach { selectCarKeyList.add(it.vkey ?: "") }
        }
        return selectCarKeyList
    }

    fun getSelectCarList(): List<CarSimpleListInfoList> {
        val selectCarKeyList = ArrayList<CarSimpleListInfoList>()
        for (temp in mCopyGroups) {
            temp.carSimpleListInfoList.filter {
                it.isSelected == 1;
            }.forEach { selectCarKeyList.add(it) }
        }
        return selectCarKeyList
    }

    /**
     * 全选
     * @param isAllChecked Boolean 是否全都选了
     */
    fun allSelect(isAllChecked: Boolean) {
        val size = mCopyGroups.size
        for (i in 0 until size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            for (j in 0 until mCopyGroups[i].carSimpleListInfoList.size) {
                if (isAllChecked) {
                    mCopyGroups[i].carSimpleListInfoList[j].isSelected = 0
                } else {
                    mCopyGroups[i].carSimpleListInfoList[j].isSelected = 1
                }
                notifyChildChanged(i, j)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {

        /**
         * This runs on the Filter's worker thread. It reads the shared map only inside the lock,
         * then works on its own copy.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            val results = FilterResults()
            val temp: Map<FenceCarGroupBean, List<CarSimpleListInfoList>>
            // The lock here is the adapter, the same one setData takes, so the two blocks exclude
            // each other; the snapshot is taken once per data set and reused
            // by later searches until setData clears it.
            synchronized(this@SelectFenceCarAdapter) {
                //缓存原始数据
                if (mOriginalList == null) {
                    val originalList =
                        LinkedHashMap<FenceCarGroupBean, List<CarSimpleListInfoList>>()
                    mCopyGroups.forEach {
                        originalList[it] = it.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = originalList
                    temp = LinkedHashMap(originalList)
                } else {
                    temp = LinkedHashMap(mOriginalList!!)
                }
            }
            //汉字转拼音
            val outputFormat = HanyuPinyinOutputFormat()
            // Pinyin comes out without tone marks, with ü written as v, and in lowercase. The
            // matching below also ignores case.
            outputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE//不带音调
            outputFormat.vCharType = HanyuPinyinVCharType.WITH_V
            outputFormat.caseType = HanyuPinyinCaseType.LOWERCASE; //小写
            //设置搜索数据
            temp.forEach { entry ->
                val sectionKey = entry.key
                val data = entry.value
                // Car pinyin is only built when there is a query, but group-name pinyin is always
                // built. Both are written onto the shared bean objects.
                data.forEach { node ->
                    val pinyin = StringBuilder()
                    val pinyinAbbr = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        node.pinYinName = setSearchData(
                            node.carNum,
                            pinyin,
                            pinyinAbbr,
                            outputFormat
                        ).toString()
                    }
                }
                val pinyin = StringBuilder()
                val pinyinAbbr = StringBuilder()
                sectionKey.pinYinName = setSearchData(
                    sectionKey.groupName,
                    pinyin,
                    pinyinAbbr,
                    outputFormat
                ).toString()
            }
            // An empty query returns the whole snapshot. publishResults then shows every
            // snapshotted group again with its full list.
            if (charSequence.isNullOrEmpty()) {
                results.values = temp
                results.count = temp.size
            } else {
                //执行过滤
                val keyWork = charSequence.toString()
                val value =
                    LinkedHashMap<FenceCarGroupBean, List<CarSimpleListInfoList>>(temp.size)
                // For example, if the query matches a group name's pinyin, that group keeps all
                // its cars. If not, only cars whose pinyin contains the query are kept, and a
                // group with no such cars is left out.
                temp.forEach { entry ->
                    val sectionKey = entry.key
                    if (sectionKey.pinYinName?.contains(
                            keyWork,
                            true
                        ) == true
                    ) {//如果分类匹配，分类下数据全部保留，过滤数据
                        value[sectionKey] = entry.value
                    } else {//如果分类不匹配，只保留分类下符合搜索数据
                        val sectionData = entry.value.filter { node ->
                            node.pinYinName?.contains(keyWork, true) == true
                        }
                        if (sectionData.isNotEmpty()) {
                            value[sectionKey] = sectionData
                        }
                    }
                }
                results.values = value
                // This count is the number of groups, not cars.
                results.count = value.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val value =
                filterResults.values as Map<FenceCarGroupBean, List<CarSimpleListInfoList>>
            // Each group's list is reset to its unfiltered children, so a group narrowed by an
            // earlier search shows all its cars again once it is back in a result.
            synchronized(this@SelectFenceCarAdapter) {
                mOriginalList?.forEach { (group, list) -> group.carSimpleListInfoList = list }
            }
            value.forEach { entry ->
                val sectionKey = entry.key
                val node: List<CarSimpleListInfoList> = entry.value
                // For example, a group with 5 cars that a search narrows to 2 gets carCount 2.
                // When the search is cleared, it gets back the size of its full list, not the
                // value it first had.
                sectionKey.carCount = node.size
                sectionKey.carSimpleListInfoList = node
            }
            // The shown groups are replaced only here and in setData. The results keep the
            // insertion order of the snapshot.
            mCopyGroups = value.keys.toList()
            // This is posted for every published result, including results of an empty query,
            // before the view is refreshed.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
