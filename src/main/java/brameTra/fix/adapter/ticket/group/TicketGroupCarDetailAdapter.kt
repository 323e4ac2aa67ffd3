/*
 * Shows car groups as header rows, each with a checkbox and a flow layout of its child entries,
 * where a group with id 0 serves as a select-all row kept in step with the others. Selection
 * changes per group through updateItem or per child through the flow layout, and every change is
 * written to isSelected on the group and child beans. mCopyGroups is what is displayed, while
 * mOriginalList maps each group to its full child list. The search filter builds pinyin names and
 * narrows the display, and publishResults and getSelectCarGroupIds put the full lists back from
 * mOriginalList.
 */
package brameTra.fix.adapter.ticket.group

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.FlowLayoutAdapter
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.TicketGroupCarDetailBean.AuthReturnList
import brameTra.fix.model.TicketGroupCarDetailBean.AuthReturnList.SubList
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class TicketGroupCarDetailAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Receives header-button and child clicks; while it is null, clicks still update selection but
     * nobody is told.
     */
    private var mListener: ActionListener? = null
    /**
     * Groups currently displayed; after a search it holds only matching groups, with their subList
     * narrowed.
     */
    private var mCopyGroups: List<AuthReturnList> = ArrayList()//拷贝全局数据
    /**
     * Each group mapped to its full child list, so a search starts from all children and full
     * lists can be restored; it is read and written under the adapter's lock.
     */
    private var mOriginalList: MutableMap<AuthReturnList, List<SubList>>? = null
    /**
     * Built on first getFilter call and reused for every search.
     */
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    /**
     * Setting rebuilds the group-to-children map in the given order and shows all groups; reading
     * returns the displayed, possibly filtered, list.
     */
    var data: List<AuthReturnList>
        get() = mCopyGroups
        set(groups) {
            // Android's Filter runs performFiltering on a worker thread, which may create
            // mOriginalList under this same lock, so the map is swapped here under it.
            synchronized(this) {
                if (null != mOriginalList) {
                    mOriginalList!!.clear()
                }
                val map: LinkedHashMap<AuthReturnList, List<SubList>> = linkedMapOf()
                groups.forEach {
                    //搜索使用的全部数据,对原有的集合对象进行强引用
                    map[it] = it.subList ?: emptyList()
                }
                mOriginalList = map
            }
            mCopyGroups = groups
            notifyDataSetChanged()
        }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_group_car_detail_2
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_user_group_car_child
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * Every group counts as expanded, so getChildrenCount is the size of its subList, or 0 when
     * that is null.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return if (!isExpand(groupPosition)) {
            0
        } else {
            mCopyGroups[groupPosition].subList?.size ?: 0
        }
    }

    /**
     * Header text adds userCount in brackets when positive, e.g. 5 users gives "name(5)";
     * otherwise the bare name is shown.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val authReturnList = mCopyGroups[groupPosition]
        if (authReturnList.userCount > 0) {
            holder.setText(R.id.tv_text, authReturnList.authName + "(" + authReturnList.userCount + ")")
        } else {
            holder.setText(R.id.tv_text, authReturnList.authName)
        }
        holder.get<LinearLayoutCompat>(R.id.btn_group).setOnClickListener { mListener?.onHeadChildClick(groupPosition) }
        // The header's text view is the checkbox itself, checked when the group's isSelected is 1.
        val checkBox = holder.get<AppCompatCheckBox>(R.id.tv_text)
        checkBox.isChecked = authReturnList.isSelected == 1
        //流式布局
        val flowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        val adapter = TicketGroupCarDetailChildAdapter(null)
        flowLayout.adapter = adapter
        adapter.setNewData(authReturnList.subList)
        // After a child click, the group's flag follows whether all its children are now selected.
        // Every id-0 row then becomes 1 only if isAllSelect finds all other groups and children
        // selected, else 0, before the listener is told.
        adapter.setOnClicked { pos -> //更新子条目、分组及全选的选中状态
            adapter.updateItem(pos)
            val allSelect = adapter.isAllSelect()
            if (!allSelect) {
                mCopyGroups[groupPosition].isSelected = 0
                checkBox.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                checkBox.isChecked = true
            }
            val isAll = isAllSelect()
            if (isAll) {
                val size = mCopyGroups.size
                for (i in 0 until size) {
                    val list = mCopyGroups[i]
                    if (list.id == 0) {
                        list.isSelected = 1
                        notifyItemChanged(i)
                    }
                }
            } else {
                val size = mCopyGroups.size
                for (i in 0 until size) {
                    val list = mCopyGroups[i]
                    if (list.id == 0) {
                        list.isSelected = 0
                        notifyItemChanged(i)
                    }
                }
            }
            mListener?.onChildItemClick(groupPosition, pos)
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {}

    /**
     * Writes each group's full child list back into its subList, then joins the ids of selected
     * children with commas in map order; selected ids 3 and 7 build ",3,7" and return "3,7", and
     * none gives an empty string. Groups narrowed by a search hold all their children again
     * afterwards.
     */
    fun getSelectCarGroupIds(): String {
        val originalList: MutableList<AuthReturnList> = ArrayList()
        if (!mOriginalList.isNullOrEmpty()) {
            for ((key, value) in mOriginalList!!) {
                key.subList = value
                originalList.add(key)
            }
        }
        val builder = StringBuilder()
        for (authReturnList in originalList) {
            authReturnList.subList?.forEach {
                if (it.isSelected == 1) {
                    builder.append(",").append(it.id)
                }
            }
        }
        val s = builder.toString()
        val length = s.length
        return if (length > 0) {
            s.substring(1)
        } else {
            ""
        }
    }

    /**
     * position is a group index. On the id-0 row, every group and child takes the opposite of that
     * row's flag. On any other group, that group flips and its children match it, then the id-0
     * rows are resynced with isAllSelect.
     */
    fun updateItem(position: Int) {
        val authReturnList = mCopyGroups[position]
        if (mCopyGroups[position].id == 0) {
            if (authReturnList.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (authReturnList.isSelected == 0) {
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)
            }
            if (isAllSelect()) {
                val size = mCopyGroups.size
                for (i in 0 until size) {
                    val list = mCopyGroups[i]
                    if (list.id == 0) {
                        list.isSelected = 1
                        notifyItemChanged(i)
                    }
                }
            } else {
                val size = mCopyGroups.size
                for (i in 0 until size) {
                    val list = mCopyGroups[i]
                    if (list.id == 0) {
                        list.isSelected = 0
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 切换分组的选中状态,并把其子条目设为isSelected
     * @param groupPosition
     * @param isSelected
     */
    private fun currentGroupSelect(groupPosition: Int, isSelected: Int) {
        // The flag flips whatever isSelected is; updateItem passes the opposite of the current
        // flag, so both agree. The refresh runs only when the group has children.
        val authReturnList = mCopyGroups[groupPosition]
        if (authReturnList.isSelected == 1) {
            authReturnList.isSelected = 0
        } else {
            authReturnList.isSelected = 1
        }
        if (!authReturnList.subList.isNullOrEmpty()) {
            authReturnList.subList?.forEach {
                it.isSelected = isSelected
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing on an empty list; otherwise every group, id 0 included, and every child takes
     * the given flag before one full refresh.
     */
    private fun allSelect(isSelected: Int) {
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach {
                it.isSelected = isSelected
                //子条
                if (!it.subList.isNullOrEmpty()) {
                    it.subList?.forEach { sub ->
                        sub.isSelected = isSelected
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Groups with id 0 are skipped, so the select-all row never decides the result. True means
     * every other group and all its children are 1; an empty list also gives true.
     */
    fun isAllSelect(): Boolean {
        if (mCopyGroups.isEmpty()) {
            return true
        }
        mCopyGroups.forEach {
            if (it.id != 0) {
                if (it.isSelected == 0) {
                    return false
                }
                if (!it.subList.isNullOrEmpty()) {
                    it.subList?.forEach { sub ->
                        if (sub.isSelected == 0) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Counts selected children only in displayed groups, so after a search unmatched children are
     * not counted.
     */
    fun getSelectNums(): Int {
        var nums = 0
        for (authReturnList in mCopyGroups) {
            if (authReturnList.subList != null) {
                for (workerBean in authReturnList.subList!!) {
                    if (workerBean.isSelected == 1) {
                        nums++
                    }
                }
            }
        }
        return nums
    }


    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)
        fun onChildItemClick(groupPosition: Int, childPosition: Int)
    }

    //字符过滤器
    inner class MySearchFilter : Filter() {
        /**
         * The group map is created if missing and copied under the adapter lock, then searched
         * without holding it.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val groups: MutableMap<AuthReturnList, List<SubList>> = synchronized(this@TicketGroupCarDetailAdapter) {
                if (null == mOriginalList) {
                    val originalList: MutableMap<AuthReturnList, List<SubList>> = mutableMapOf()
                    mCopyGroups.forEach {
                        //原来的组有的子条目
                        val workerListList = it.subList ?: emptyList()
                        originalList[it] = workerListList
                    }
                    mOriginalList = originalList
                }
                LinkedHashMap(mOriginalList!!)
            }
            //汉字转拼音数组,包含多音字
            val defaultFormat = HanyuPinyinOutputFormat()
            //设置输出的 拼音 不带音调  ABC是没音调的1,2,3,4,5代表音调,
            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            //ü显示为v
            defaultFormat.vCharType = HanyuPinyinVCharType.WITH_V
            //输出小写字母
            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            // Group pinyin names are always rebuilt from authName, child names only for a
            // non-empty query, because an empty query keeps every group without comparing names.
            for ((key, value) in groups) {
                for (workerBean in value) {
                    val pinyinStr = StringBuilder()//拼音精简
                    val firstPinyinStr = StringBuilder()//拼音缩写a,b,c,d,e,f,g...h,z
                    if (!charSequence.isNullOrEmpty()) {
                        workerBean.pinYinName = setSearchData(workerBean.authName, pinyinStr, firstPinyinStr, defaultFormat).toString()
                    }
                }
                val pinyinStr = StringBuilder()//拼音精简
                val firstPinyinStr = StringBuilder()//拼音缩写a,b,c,d,e,f,g...h,z
                // authName must be non-null here or the !! throws; names containing this character
                // get a fixed pinyin string instead of the converted one.
                if (key.authName!!.contains("\u6bee", false)) {
                    key.pinYinName = "sha\u6bee"
                } else {
                    key.pinYinName = setSearchData(key.authName, pinyinStr, firstPinyinStr, defaultFormat).toString()
                }
            }
            // An empty or null query returns every group with its full child list, and count is
            // the number of groups.
            if (charSequence.isNullOrEmpty()) {
                val size = groups.size
                results.values = groups
                results.count = size
            } else {
                val newCharSequence = charSequence.toString()
                val value: MutableMap<AuthReturnList, List<SubList>> = LinkedHashMap(groups.size)//最终过滤保存数组
                // A group whose pinyin contains the query, ignoring case, keeps all its children;
                // otherwise it keeps only matching children and is dropped when none match. E.g. a
                // non-matching group with 5 children, 2 of them matching, appears with those 2.
                for ((key, value1) in groups) {
                    if (!key.pinYinName.isNullOrEmpty() && key.pinYinName!!.contains(newCharSequence, true)) {
                        value[key] = value1
                    } else {
                        val newList = ArrayList<SubList>()
                        value1.forEach {
                            if (!it.pinYinName.isNullOrEmpty() && it.pinYinName!!.contains(newCharSequence, true)) {
                                newList.add(it)
                            }
                        }
                        if (newList.isNotEmpty()) {
                            value[key] = newList
                        }
                    }
                }
                results.run {
                    values = value
                    count = value.size
                }
            }
            return results
        }


        /**
         * Runs on the main thread; the cast relies on performFiltering always putting such a map
         * in values.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            if (filterResults.values != null) {
                val values: Map<AuthReturnList, List<SubList>> = filterResults.values as Map<AuthReturnList, List<SubList>>
                // Every group's subList is reset to the full child list before the results apply.
                synchronized(this@TicketGroupCarDetailAdapter) {
                    mOriginalList?.forEach { (key, value) -> key.subList = value }
                }
                // Matched groups take their narrowed list and selectCount becomes its length, 2 in
                // the example above; only these keys are displayed, in map order.
                for ((key, value) in values) {
                    key.selectCount = value.size
                    key.subList = value
                }
                mCopyGroups = values.keys.toList()
                notifyDataSetChanged()
            }
        }
    }
}
