/*
 * Shows car groups as expandable headers with their cars as children, and filters both by pinyin
 * text. mGroups drives what is drawn, and expand and collapse flip a per-group flag that
 * getChildrenCount reads. The filter lazily snapshots every group with its full child list into
 * mOriginalList, which setData resets, computes pinYinName on the beans, and builds a map of
 * matching groups to matching children. publishResults writes that map back onto the beans and
 * into mGroups; because both maps keep insertion order, filtered groups keep their original order.
 */
package brameTra.fix.adapter.ticket.car

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.ext.setSearchData
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.TicketCarGroupMyBean
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import java.util.LinkedHashMap

class TicketSelectCarGroupAdapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {
    /**
     * Groups currently shown, which after filtering may be a subset of what setData last received.
     */
    private var mGroups: List<TicketCarGroupMyBean> = mutableListOf()
    /**
     * Null means no snapshot yet; the filter builds one from mGroups on its next run and reuses it
     * until setData clears it, so later filters still start from the full set rather than from an
     * earlier filtered subset.
     */
    private var mOriginalList: MutableMap<TicketCarGroupMyBean, List<TicketCarGroupMyBean.SubList>>? =
        null

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }


    fun getData(): List<TicketCarGroupMyBean> {
        return mGroups
    }

    fun setData(groups: List<TicketCarGroupMyBean>) {
        // Clearing the snapshot makes the next filter rebuild it from these groups instead of the
        // previous ones.
        synchronized(this) { mOriginalList = null }
        mGroups = groups
        this.notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * With animate, only the children range is announced as inserted, matching getChildrenCount
     * going from 0 to the list size; otherwise the whole list is refreshed.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * A collapsed group reports no children and a null subList counts as empty; for example an
     * expanded group with 3 cars yields 3, and the same group collapsed yields 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            val list = mGroups[groupPosition].subList
            list?.size ?: 0
        } else {
            0
        }
    }

    /**
     * Every group gets a header and none a footer, so each group takes one header row plus its
     * visible children.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_ticket_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_ticket_car_group_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_group_name, mGroups[groupPosition].groupName)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val sub = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_car_num, sub?.carNum)
        holder.setTextColor(
            R.id.tv_car_num,
            if (sub.isChecked) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
        )
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val oFilterResults = FilterResults()

            // snapshot of the unfiltered groups, taken on the first filtering after setData
            val mOriginalValues = synchronized(this@TicketSelectCarGroupAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf<TicketCarGroupMyBean, List<TicketCarGroupMyBean.SubList>>().apply {
                        mGroups.forEach { bean ->
                            put(bean, bean.subList ?: emptyList())
                        }
                    }
                }
                // Shallow copy: the group and child beans are shared, and the loop below writes
                // pinYinName on them from the filter thread.
                LinkedHashMap(mOriginalList!!)
            }

            // 输出格式
            val defaultFormat = HanyuPinyinOutputFormat().apply {
                // Lowercase, toneless output with ü written as v, so the pinyin can be compared
                // with plain Latin input.
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            // pinYinName is rewritten on the beans on each run; child pinyin is rebuilt only for a
            // non-empty query, while group pinyin is always rebuilt.
            mOriginalValues.forEach { (groupBean, children) ->
                children.forEach {
                    // Fresh builders for each bean keep each result separate from the others.
                    val sb = StringBuilder()
                    val sbShouZiMu = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        it.pinYinName = setSearchData(it.carNum, sb, sbShouZiMu,defaultFormat).toString()
                    }
                }
                val sb = StringBuilder()
                val sbShouZiMu = StringBuilder()
                // Group names containing this character get a fixed pinYinName in place of the
                // computed one.
                if (groupBean.groupName.contains("\u6bee")){
                    groupBean.pinYinName = "sha\u6bee"
                }else{
                    groupBean.pinYinName = setSearchData(groupBean.groupName, sb, sbShouZiMu,defaultFormat).toString()
                }
            }
            when {
                charSequence.isNullOrEmpty() -> {
                    // An empty or null query returns every snapshot group with its full child
                    // list, and the count is the number of groups.
                    oFilterResults.values = mOriginalValues
                    oFilterResults.count = mOriginalValues.size
                }
                else -> {
                    val filterStr = charSequence.toString()

                    val resultMap = LinkedHashMap<TicketCarGroupMyBean, List<TicketCarGroupMyBean.SubList>>(mOriginalValues.size)
                    mOriginalValues.forEach { (group, children) ->
                        val groupMatches = group.pinYinName?.contains(filterStr.lowercase()) == true
                        // Groups are tested against the lowercased query and children
                        // case-insensitively; for the query "li", a group whose pinyin contains
                        // "li" is kept with all its cars, otherwise only cars whose pinyin
                        // contains "li" are kept, and a group with none is dropped.
                        if (groupMatches) {
                            resultMap[group] = children
                        } else {
                            val matchedChildren = children.filter {
                                it.pinYinName?.contains(filterStr, ignoreCase = true) == true
                            }
                            if (matchedChildren.isNotEmpty()) {
                                resultMap[group] = matchedChildren
                            }
                        }
                    }

                    oFilterResults.values = resultMap
                    // The count is the number of groups kept, not the number of cars.
                    oFilterResults.count = resultMap.size
                }

            }
            return oFilterResults
        }


        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // A null result leaves the displayed groups unchanged.
            if (filterResults.values != null) {
                val v = filterResults.values as Map<TicketCarGroupMyBean, List<TicketCarGroupMyBean.SubList>>
                // The full child lists, which an earlier publishResults may have trimmed to
                // matches, go back here on the UI thread.
                mOriginalList?.forEach { (group, children) -> group.subList = children }
                // carCount is set to the shown child count, so a filtered group reports only its
                // matching cars.
                v.forEach { (group, children) ->
                    group.carCount = children.size
                    group.subList = children
                }
                // Groups keep the order of the snapshot, since the result map preserves insertion
                // order.
                mGroups = v.keys.toList()
                this@TicketSelectCarGroupAdapter.notifyDataChanged()
            }
        }
    }
}
