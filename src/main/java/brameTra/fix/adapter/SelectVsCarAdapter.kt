/*
 * Shows vehicle groups in a grouped RecyclerView with expandable headers and a check mark for each
 * car, and filters them by a pinyin search query. mCopyGroups is the list the adapter renders, and
 * the selection methods change it in place: expand, check and filter results are all written onto
 * the group and car beans. On the first search, mOriginalList records each group's full child
 * list. publishResults puts those lists back before it applies the new matches, so every query
 * starts again from the full data, and setData discards that record. Bulk selection returns false
 * and changes nothing when more than five cars would be affected.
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
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.maintain.modei.MaintainCarGroupBean.CarSimpleListInfoList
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
 * 车辆列表适配器
 */
class SelectVsCarAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently rendered. Every groupPosition argument in this adapter indexes this list,
     * and after a search it holds only the groups that matched.
     */
    private var mCopyGroups: List<MaintainCarGroupBean> = ArrayList()

    /**
     * Full child list for each group, captured on the first performFiltering call and kept until
     * setData; null means nothing is captured yet. Reads and writes go through the adapter's
     * monitor because Filter runs performFiltering on a worker thread.
     */
    private var mOriginalList: MutableMap<MaintainCarGroupBean, List<CarSimpleListInfoList>>? =
        null
    private val mFilter by lazy { MySearchFilter() }

    val data: List<MaintainCarGroupBean> get() = mCopyGroups

    /**
     * Dropping the record before swapping the groups makes the next search capture the new groups'
     * children instead of putting back the old ones.
     */
    fun setData(groups: List<MaintainCarGroupBean>) {
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header row is laid out.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group: MaintainCarGroupBean = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(group.groupName, "(", group.carCount.toString(), ")")
        )
        // The arrow id comes from the com.dorrora.carapply resource class rather than this
        // module's R. It is rotated 0 degrees when the group is expanded and 180 when collapsed.
        holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)?.let {
            if (group.isExpand){
                it.rotation = 0f
            }else{
                it.rotation = 180f
            }
        }

        val mImgStatus = holder.get<ImageView>(R.id.img_status)
        if (group.isChecked) {
            mImgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else mImgStatus.setImageResource(R.drawable.ic_circle_unselected)
        // The listener receives the group's current checked state, not the new one; updateGroup
        // takes that same value and stores its negation.
        mImgStatus.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val child: CarSimpleListInfoList? =
            mCopyGroups[groupPosition].carSimpleListInfoList?.get(childPosition)
        holder.setText(R.id.tv_car_name, child?.carNum)
        if (child!!.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(child.carIconId!!, 4))
    }

    /**
     * @param groupPosition 组的位置
     * @return 返回组的展开状态，true为展开，false为收缩
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开组
     *
     * @param groupPosition 组的位置
     * @param animate       是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = true

        // With animation only the group's child range is announced as inserted; otherwise the
        // whole list is refreshed.
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收缩组
     *
     * @param groupPosition 组的位置
     * @param animate       是否显示动画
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
     * isChecked is the car's state before the click, so the car flips to its opposite. The group
     * then counts as checked only if every car is checked: with children [true, false] the loop
     * stops at index 1 and the group becomes unchecked. With no children the loop never runs, so
     * the group becomes checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].carSimpleListInfoList?.get(childPosition)?.isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        var isGroupChecked = true
        val size: Int =
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        for (i in 0 until size) {
            isGroupChecked =
                mCopyGroups[groupPosition].carSimpleListInfoList?.get(i)!!.isChecked
            if (!isGroupChecked) {
                mCopyGroups[groupPosition].isChecked = isGroupChecked
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isChecked = isGroupChecked
        notifyGroupChanged(groupPosition)
    }

    /*********如果车辆总数多余5辆是不支持全选的********/

    fun updateGroup(groupPosition: Int, checkAll: Boolean): Boolean {
        val size: Int =
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        val childSize =
            mCopyGroups[groupPosition].carSimpleListInfoList!!.size

        // A group of six or more cars returns false with nothing changed; exactly five is still
        // allowed.
        if (childSize > 5) {
            //组下面的车多余5辆时不支持全选
            return false
        }
        // Every car and the group header get the negation of checkAll, matching the value sent by
        // the header's click listener.
        for (i in 0 until size) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.get(i)!!.isChecked =
                !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
        return true
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    private var mListener: IOnGroupSelectClickListener? = null

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts only the checked cars in the displayed groups, so cars hidden by a search are left
     * out.
     */
    val selectNum: Int get() {
        return mCopyGroups.sumOf { group -> group.carSimpleListInfoList!!.count { item -> item.isChecked } }
    }

    /**
     * Sums carCount, which publishResults overwrites with the number of matching cars, so during a
     * search this is the filtered total.
     */
    val total: Int get() {
        var num = 0
        for (group in mCopyGroups) {
            num += group.carCount
        }
        return num
    }

    fun getSelectCarKeyList(): List<String> {
        val selectList = mutableListOf<String>()
        mCopyGroups.forEach { group ->
            val filter =
                group.carSimpleListInfoList!!.filter { item -> item.isChecked }
            // A null vkey becomes an empty string, so the result has one entry per checked car.
            selectList.addAll(filter.map { item -> item.vkey ?: "" })
        }
        return selectList
    }

    fun getSelectCarList(): List<CarSimpleListInfoList> {
        val selectList = mutableListOf<CarSimpleListInfoList>()
        mCopyGroups.forEach { group ->
            val filter =
                group.carSimpleListInfoList!!.filter { item -> item.isChecked }
            selectList.addAll(filter)
        }
        return selectList
    }

    /**
     * 全选或者取消全选
     */
    fun allSelect(isAllChecked: Boolean): Boolean {
        val carList: MutableList<CarSimpleListInfoList> = mutableListOf()
        mCopyGroups.forEach { group ->
            carList.addAll(group.carSimpleListInfoList!!)
        }
        // The limit applies across all displayed groups together. For example, two groups of three
        // cars give six, which returns false before any flag changes. With no groups, nothing is
        // changed and the method returns true.
        if (carList.isNotEmpty() && carList.size > 5) {
            //车辆总数多余5辆时不支持全选
            return false
        }
        val size: Int = mCopyGroups.size
        for (i in 0 until size) {
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            val childSize = mCopyGroups[i].carSimpleListInfoList!!.size
            for (j in 0 until childSize) {
                mCopyGroups[i].carSimpleListInfoList!![j].isChecked =
                    !isAllChecked
                notifyChildChanged(i, j)
            }
        }
        return true
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // The record is built and copied under the lock so that the iteration below works on
            // its own map even if setData clears the shared one. The LinkedHashMap copy keeps the
            // groups in their display order.
            val copyMap = synchronized(this@SelectVsCarAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf()
                    mCopyGroups.forEach { group ->
                        mOriginalList!![group] = group.carSimpleListInfoList ?: listOf()
                    }
                }
                LinkedHashMap(mOriginalList!!)
            }
            // Pinyin without tone marks, with ü written as v, in lowercase, so it can be compared
            // with typed Latin queries.
            val defaultFormat = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            copyMap.forEach { (group, children) ->
                children.forEach { child ->
                    val first = StringBuilder()
                    val full = StringBuilder()
                    // Car names are converted only for a non-empty query. Group names are
                    // converted on every pass.
                    if (!charSequence.isNullOrEmpty()) {
                        child.pinYinName = child.carNum.setSearchData(first, full, defaultFormat).toString()
                    }
                }
                val first = StringBuilder()
                val full = StringBuilder()
                group.pinYinName = group.groupName.setSearchData(first, full, defaultFormat).toString()
            }
            // An empty query returns the full record, which brings back every group with all its
            // cars.
            if (charSequence.isNullOrEmpty()) {
                filterResults.values = copyMap
                filterResults.count = copyMap.size
            } else {
                val query = charSequence.toString()
                val result = LinkedHashMap<MaintainCarGroupBean, List<CarSimpleListInfoList>>(copyMap.size)
                // When a group's name matches, all its cars are kept. Otherwise only the matching
                // cars are kept, and a group with none is dropped from the result.
                copyMap.forEach { (group, children) ->
                    if (group.pinYinName?.contains(query, ignoreCase = true) == true) {
                        result[group] = children
                    } else {
                        val matched = children.filter { child ->
                            child.pinYinName?.contains(query, ignoreCase = true) == true
                        }
                        if (matched.isNotEmpty()) {
                            result[group] = matched
                        }
                    }
                }
                filterResults.values = result
                filterResults.count = result.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val newValues =
                filterResults.values as Map<MaintainCarGroupBean, List<CarSimpleListInfoList>>
            // Restores each group's full child list on the UI thread, undoing any earlier filter.
            synchronized(this@SelectVsCarAdapter) {
                // Restoring first matters because the previous search replaced
                // carSimpleListInfoList on the beans themselves; without it, a wider query would
                // only see the cars left over from the last one.
                mOriginalList?.forEach { (group, children) -> group.carSimpleListInfoList = children }
            }
            newValues.forEach { (key, list) ->
                key.carCount = list.size
                key.carSimpleListInfoList = list
            }
            // The rendered group order is the map's insertion order.
            mCopyGroups = newValues.keys.toList()
            // Posts the CLICK event on every publish, including when the query is cleared, and
            // then redraws the list.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }

    }

}
