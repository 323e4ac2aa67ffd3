/*
 * Shows classification groups as an expandable grouped list, where each group is a header card
 * over its child rows plus a footer, and filters groups and children by a pinyin search string.
 * Expansion lives in each group's isExpand flag, which getChildrenCount reads, so expanding and
 * collapsing only flip the flag and notify. On its first run the filter snapshots every group's
 * child list into mOriginalList. Each result then rewrites the beans' subList fields, after first
 * restoring them from that snapshot, so clearing the query brings all groups back. Clicks reach
 * the ActionListener with positions in the list currently shown.
 */
package brameTra.fix.adapter.fixedassets

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.GoodsClassifyBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class FixedAssetsClassifyAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently shown; after filtering this holds only the matching groups, in the
     * snapshot's order.
     */
    private var mGroups: List<GoodsClassifyBean> = arrayListOf()

    /**
     * Snapshot of every group's unfiltered child list, keyed by the group bean; null until the
     * first filter run and again after data is assigned.
     */
    private var mOriginalList: MutableMap<GoodsClassifyBean, List<GoodsClassifyBean.SubList>>? = null

    var data: List<GoodsClassifyBean>
        get() = mGroups
        set(value) {
            mGroups = value
            // Dropping the snapshot makes the next filter run rebuild it from the new groups
            // instead of restoring child lists that belong to the old ones.
            mOriginalList = null
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, and so does a group with a null subList, so child
        // binding only runs for groups whose subList is non-null.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_classify_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_classify_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_classify_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        holder.setText(com.dorrora.carapply.R.id.tv_group_name, group.name)
        val bgGroup = holder.get<LinearLayoutCompat>(com.dorrora.scene.R.id.bg_group)

        val imgState = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        imgState?.let {
            // Expanded with children, the arrow sits at 0° and the header gets a top-rounded
            // background that the child rows below complete into one card. Expanded but empty, or
            // collapsed, it gets a fully rounded background, and a collapsed arrow is turned 270°.
            // None of this is set when iv_state is not found in the layout.
            if (group.isExpand) {
                it.rotation = 0F
                if (group.subList.isNullOrEmpty()) {
                    bgGroup.setBackgroundResource(com.dorrora.scene.R.drawable.bg_radius_white_10)
                } else {
                    bgGroup.setBackgroundResource(com.dorrora.scene.R.drawable.bg_top_white_10)
                }
            } else {
                it.rotation = 270F
                bgGroup.setBackgroundResource(com.dorrora.scene.R.drawable.bg_radius_white_10)
            }
        }

        holder.get<ImageView>(R.id.img_more).setOnClickListener {
            mListener?.onMoreClick(it, groupPosition)
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        holder.setText(R.id.tv_name, mGroups[groupPosition].subList!![childPosition].name)
        holder.get<ImageView>(R.id.img_status).setOnClickListener {
            mListener?.onChildImgClick(groupPosition, childPosition)
        }
        val bgChild = holder.get<LinearLayoutCompat>(R.id.bg_child)
        // The last child gets bottom-rounded corners to close the card. With 3 children,
        // childPosition 2 is rounded while 0 and 1 get plain white, which also replaces a rounded
        // background left on a recycled view.
        if (mGroups[groupPosition].subList!!.size - 1 == childPosition) {
            bgChild.setBackgroundResource(com.dorrora.scene.R.drawable.bg_bottom_white_10)
        } else {
            bgChild.setBackgroundColor(ContextCompat.getColor(mContext, com.dorrora.common.R.color.white))
        }
    }

    /**
     * The footer layout appears under every group but needs no binding.
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * The flag is set before notifying, so getChildrenCount already returns the new count. With
     * animate, the group's children are notified as inserted; otherwise the whole list is redrawn.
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

    fun updateParentItem(groupPosition: Int, name: String) {
        mGroups[groupPosition].name = name
        notifyGroupChanged(groupPosition)
    }

    /**
     * Requires a non-null subList for the group; the new child is appended at its end.
     */
    fun addChildItem(groupPosition: Int, name: String) {
        mGroups[groupPosition].subList!!.add(GoodsClassifyBean.SubList().apply {
            this.name = name
        })
        notifyChildrenInserted(groupPosition)
    }

    fun updateChildItem(groupPosition: Int, childPosition: Int, name: String) {
        mGroups[groupPosition].subList!![childPosition].name = name
        notifyChildChanged(groupPosition, childPosition)
    }

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onMoreClick(view: View, groupPosition: Int)

        fun onChildImgClick(groupPosition: Int, childPosition: Int)
    }

    fun setOnActionListener(listener: ActionListener?) {
        mListener = listener
    }

    /**
     * One filter instance is reused for every query.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // The snapshot is built under a lock on the filter, and only on the first run. Each
            // run works on a shallow copy, whose values are still the full child lists even after
            // publishResults has replaced the beans' subList.
            val originalList = synchronized(this) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf<GoodsClassifyBean, List<GoodsClassifyBean.SubList>>().also { tmp ->
                        mGroups.forEach {
                            tmp[it] = it.subList ?: listOf<GoodsClassifyBean.SubList>()
                        }
                    }
                }
                mOriginalList!!.toMutableMap()
            }
            // pinyin4j output is set to lowercase syllables without tone marks, with ü written as
            // v.
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            // Build pinyin search keys: always for groups, for children only while searching
            originalList.forEach { entry ->
                val groupItem = entry.key
                val childList = entry.value
                childList.forEach {
                    val pinyinSb = StringBuilder()
                    val pinyinJianXieSb = StringBuilder()
                    // Children get a pinyin key only while a query is present; groups get one on
                    // every run.
                    if (charSequence != null && charSequence.isNotEmpty()) {
                        it.pinYinName = setSearchData(it.name, pinyinSb, pinyinJianXieSb, format).toString()
                    }
                }
                val pinyinSb = StringBuilder()
                val pinyinJianXieSb = StringBuilder()
                groupItem.pinYinName = setSearchData(groupItem.name, pinyinSb, pinyinJianXieSb, format).toString()
            }
            val newList = mutableMapOf<GoodsClassifyBean, List<GoodsClassifyBean.SubList>>()
            // A null or empty query returns every snapshot group with its full child list.
            if (charSequence == null || charSequence.isEmpty()) {
                filterResults.values = originalList
                filterResults.count = originalList.size
            } else {
                val filterPattern = charSequence.toString()
                val iterator: Iterator<Map.Entry<GoodsClassifyBean, List<GoodsClassifyBean.SubList>>> = originalList.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val q = entry.key
                    val value = entry.value
                    // Matching is a case-insensitive substring test on pinYinName. A group whose
                    // key contains the query keeps all its children; otherwise it is kept with
                    // just its matching children, and dropped if none match. For query "she", a
                    // non-matching group with children keyed "shebei" and "diannao" is kept with
                    // only "shebei".
                    if (q.pinYinName != null && q.pinYinName!!.contains(filterPattern, true)) {
                        newList[q] = value
                    } else {
                        val subList: MutableList<GoodsClassifyBean.SubList> = arrayListOf()
                        value.forEach {
                            if (it.pinYinName != null && it.pinYinName!!.contains(filterPattern, true)) {
                                subList.add(it)
                            }
                        }
                        if (subList.isNotEmpty()) {
                            newList[q] = subList
                        }
                    }
                }
                filterResults.values = newList
                // The count is the number of groups kept, not the number of children.
                filterResults.count = newList.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val results = filterResults.values as Map<GoodsClassifyBean, List<GoodsClassifyBean.SubList>>
            // Every bean's full child list is put back first, because an earlier result may have
            // replaced it with a subset. Beans missing from this result therefore keep their full
            // list.
            mOriginalList?.forEach { it.key.subList = it.value }
            results.forEach {
                val groupItem = it.key
                val childList = it.value
                // selectCount records how many children the group shows after filtering; with no
                // query this is its full child count.
                groupItem.selectCount = childList.size
                groupItem.subList = childList
            }
            // The keys come from an insertion-ordered map built from the snapshot, so the groups
            // keep their original relative order.
            mGroups = results.keys.toList()
            notifyDataChanged()
        }
    }
}
