/*
 * Shows car groups as rows whose header holds a checkbox and a flow layout of child entries, with
 * the id-0 row acting as "select all", and supports pinyin search. setData stores the groups as
 * the shown list mCopyGroups and as mOriginalList, a map from each group to its full child list.
 * The filter works on a copy of that map, and publishResults puts filtered child lists onto the
 * same group objects. Selection flags live on the group and child objects, so they survive
 * filtering, and getSelectCarGroupIds reads them after restoring every full child list.
 */
package brameTra.fix.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.GroupCarDetailBean
import brameTra.fix.model.GroupCarDetailBean.AuthReturnList
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 显示数据的适配器
 */
class GroupCarDetail2Adapter(
    context: Context
) : GroupedRecyclerViewAdapter(context), Filterable {
    //数据复制
    private var mCopyGroups: List<AuthReturnList> = arrayListOf()
    /**
     * Returns the groups now shown; after a search these are only the matching groups, holding
     * their filtered child lists.
     */
    fun getData(): List<AuthReturnList> {
        return mCopyGroups
    }

    fun setData(groups: List<AuthReturnList>) {
        // The map is rebuilt under the adapter lock because performFiltering reads mOriginalList,
        // and may create it, on the filter's worker thread.
        synchronized(this) {
            mOriginalList?.clear()
            val map: MutableMap<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>> =
                mutableMapOf()
            for (temp in groups) {
                map[temp] = temp.subList ?: emptyList()
            }
            mOriginalList = map
        }

        // New data replaces any earlier search result. mutableMapOf keeps insertion order, so
        // searches and ids follow the order of groups.
        this.mCopyGroups = groups
        notifyDataSetChanged()
    }

    /**
     * 更新UI
     */
    fun updateItem(position: Int) {
        // Tapping the id-0 row sets every group and child to the opposite of that row's flag.
        // Tapping another group flips it and its children, then sets the id-0 row to 1 only if
        // isAllSelect holds. Example: an unchecked id-0 row tapped calls allSelect(1), which
        // checks everything shown.
        val currentItem = mCopyGroups[position]
        val id = mCopyGroups[position].id
        if (id == 0) {//确定是不是全部 车组
            if (currentItem.isSelected == 0) {
                allSelect(1)
            } else {
                allSelect(0)
            }
        } else {
            if (currentItem.isSelected == 0) {
                // isSelect is the opposite of the current flag, which matches the toggle done
                // inside currentGroupSelect, so the group and its children end up agreeing.
                currentGroupSelect(position, 1)
            } else {
                currentGroupSelect(position, 0)
            }
            if (isAllSelect()) {
                mCopyGroups.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.setIsSelected(1)
                        notifyItemChanged(index)
                    }
                }
            } else {
                mCopyGroups.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.setIsSelected(0)
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     *  全部勾选 / 全都不勾选
     */
    private fun allSelect(isSelect: Int) {
        // The id-0 row is in mCopyGroups, so its own flag is set too. Only shown groups and
        // children change, so entries hidden by a search keep their flags.
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach {
                it.isSelected = isSelect
                it.subList?.let { subList ->
                    if (subList.isNullOrEmpty().not()) {
                        for (temp in subList) {
                            temp.setIsSelected(isSelect)
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 当前车组全选/全取消
     */
    private fun currentGroupSelect(position: Int, isSelect: Int) {
        val data = mCopyGroups[position]
        // The group flag is toggled here whatever isSelect is; callers pass the value that matches
        // this toggle.
        if (data.isSelected == 1) {
            data.setIsSelected(0)
        } else {
            data.setIsSelected(1)
        }
        data.subList?.let {
            if (it.isNullOrEmpty().not()) {
                it.forEach {
                    it.setIsSelected(isSelect)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 确定是不是全部选中
     */
    fun isAllSelect(): Boolean {
        // An empty list counts as all selected. A group counts only when its flag and every
        // child's flag are 1.
        if (mCopyGroups.isEmpty()) return true
        mCopyGroups.forEach {
            if (it.id == 0) return@forEach //注意这里是跳出本次循环开始下次循环
            if (it.isSelected == 0) return false
            it.subList?.let { subList ->
                if (subList.isNullOrEmpty().not()) {
                    subList.forEach {
                        if (it.isSelected == 0) return false
                    }
                }
            }
        }
        return true
    }

    //获取所有选中的车组ID
    fun getSelectCarGroupIds(): String {
        // Each group gets its full child list back from mOriginalList first, so children hidden by
        // the current search still count. While the map is null, the result is an empty string.
        val list = ArrayList<AuthReturnList>()
        mOriginalList?.let { map ->
            if (map.isNullOrEmpty().not()) {
                for ((key, value) in map) {
                    key.subList = value
                    list.add(key)
                }
            }
        }
        var strList = StringBuilder()
        list.toMutableList().forEachIndexed { index, group ->
            group.subList?.let {
                if (it.isNullOrEmpty().not()) {
                    it.forEach {
                        if (it.isSelected == 1) {
                            // Only child ids are collected, each with a leading comma. Example:
                            // selected children 3 and 7 give ",3,7", which the substring below
                            // turns into "3,7".
                            strList.append(",${it.id}")
                        }
                    }
                }
            }
        }
        var selectCarGroupIds = strList.toString()
        if (selectCarGroupIds.isNotEmpty()) {
            selectCarGroupIds = selectCarGroupIds.substring(1)
        }
        return selectCarGroupIds
    }

    /**
     * 数据过滤
     */
    private var mOriginalList: MutableMap<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>>? =
        null
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        /**
         * This runs on the Filter's worker thread. The map is copied under the adapter lock so the
         * loop below can run outside it while setData replaces the map.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val myList: MutableMap<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>>
            // 当不搜索时，需要将所有数据添加给搜索集合
            synchronized(this@GroupCarDetail2Adapter) {
                // Without setData, the map is built from the groups now shown.
                if (mOriginalList == null) {
                    val map: MutableMap<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>> =
                        mutableMapOf()
                    for (temp in mCopyGroups) {
                        map[temp] = temp.subList ?: emptyList()
                    }
                    mOriginalList = map
                }
                myList = LinkedHashMap(mOriginalList!!)
            }
            val hanYuPinYinOutputFormat = HanyuPinyinOutputFormat()// 创建汉语拼音处理类
            // 告诉拼音处理类输入的格式
            hanYuPinYinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE//不要声调
            hanYuPinYinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V
            hanYuPinYinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE//小写
            // 检测字符串的首字母，字符串的内容进行封装取，得到结果后封装到集合后再次执行过滤
            for ((key, value) in myList) {
                for (temp in value) {
                    val pinyin = StringBuilder()// 汉语拼音首字母容器
                    val pyin = StringBuilder()// 汉语拼音容器
                    if (charSequence.isNullOrEmpty().not()) {
                        temp.pinYinName = setSearchData(
                            temp.authName,
                            pinyin,
                            pyin,
                            hanYuPinYinOutputFormat
                        ).toString()
                    }
                }
                val pinyin = StringBuilder()// 汉语拼音首字母容器
                val pyin = StringBuilder()// 汉语拼音容器
                // A name containing this character gets a fixed search name instead of the
                // setSearchData result.
                if (key.authName.contains("\u6bee")) {
                    key.pinYinName = "sha\u6bee"
                } else {
                    key.pinYinName = setSearchData(key.authName, pinyin, pyin, hanYuPinYinOutputFormat).toString()
                }
            }
            if (charSequence.isNullOrEmpty().not()) {
                val elements = charSequence.toString()
                val map: MutableMap<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>> =
                    LinkedHashMap(myList.size) //此处开起一个缓存LIST负责用来检查数据
                for ((key, value) in myList) {
                    // Matching is a case-insensitive substring test. A matching group keeps its
                    // full child list; otherwise it keeps only matching children and is dropped if
                    // none match. Example: query "ab", group "xx" with children "abc" and "zz"
                    // gives "xx" with only "abc".
                    if (key.pinYinName?.contains(elements, true) == true) { //判断是否收出的数据
                        map[key] = value
                    } else {
                        val filter = value.filter { it.pinYinName?.contains(elements, true) == true }
                        if (filter.isNotEmpty()) {
                            map[key] = filter
                        }
                    }
                }
                results.values = map
                results.count = map.size
            } else {
                results.values = myList
                results.count = myList.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            // selectCount becomes the number of children now shown per group, and mCopyGroups
            // becomes the kept groups in map order.
            filterResults.values?.let {
                val myValues =
                    it as Map<AuthReturnList, List<GroupCarDetailBean.AuthReturnList.SubList>>
                for ((key, value) in myValues) {
                    key.selectCount = value.size
                    key.subList = value
                }
                mCopyGroups = myValues.keys.toList()
                notifyDataSetChanged()
            }
        }
    }

    private var mListener: ActionListener? = null//回调

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // isExpand always returns true, so this is the size of the current child list. Those
        // children are drawn by the header's flow layout, while onBindChildViewHolder binds
        // nothing.
        if (!isExpand(groupPosition)) {
            return 0
        }
        return mCopyGroups[groupPosition].subList?.size ?: 0
    }

    interface ActionListener {
        fun onHeadChildClick(groupPosition: Int)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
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

    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val data = mCopyGroups[groupPosition]
        when (data.userCount > 0) {
            // The text and the checkbox share one view id, so the checkbox label is the group
            // name, with the user count in brackets when above zero.
            true -> holder.setText(com.dorrora.scene.R.id.tv_text, "${data.authName}(${data.userCount})")
            false -> holder.setText(com.dorrora.scene.R.id.tv_text, data.authName)
        }
        holder.get<LinearLayoutCompat>(R.id.btn_group).setOnClickListener {
            mListener?.onHeadChildClick(groupPosition)
        }
        val checkBox = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        checkBox.isChecked = data.isSelected == 1
        val flowLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new child adapter is made on each bind and given the group's current, possibly
        // filtered, child list.
        val childAdapter = GroupCarDetailChildAdapter(null)
        flowLayout.setAdapter(childAdapter)
        childAdapter.setNewData(data.subList)
        childAdapter.setOnClicked {
            // After childAdapter.updateItem handles the click, the group flag and checkbox follow
            // whether all shown children are selected. The id-0 row is then set from isAllSelect
            // across every group.
            childAdapter.updateItem(it)
            //未全部选中
            if (childAdapter.isAllSelect().not()) {
                mCopyGroups[groupPosition].isSelected = 0
                checkBox.isChecked = false
            } else {
                mCopyGroups[groupPosition].isSelected = 1
                checkBox.isChecked = true
            }

            if (isAllSelect()) {
                mCopyGroups.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.isSelected = 1
                        notifyItemChanged(index)
                    }
                }
            } else {
                mCopyGroups.forEachIndexed { index, info ->
                    if (info.id == 0) {
                        info.isSelected = 0
                        notifyItemChanged(index)
                    }
                }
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
    }
}
