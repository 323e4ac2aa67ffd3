/*
 * Shows groups of items in a grouped RecyclerView. Each group is a header with its child count and
 * a selection circle. An expanded group also shows one row per child, with a selection circle,
 * optional unit and in/out pickers and a two-decimal price field. Selection lives on the beans as
 * isSelected == 1. Taps are only forwarded to the ActionListener, which is expected to call back
 * into updateGroup, updateChildItem, updateChildUnit or updateChildIncome to change state and
 * refresh rows. Search goes through MySearchFilter, which snapshots each group with its full child
 * list on first use, matches on pinyin of the names, then replaces the shown groups and their
 * child lists; setData drops that snapshot so the next search rebuilds it.
 */
package brameTra.fix.adapter.route

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.ext.MoneyEditUtils
import brameTra.fix.model.RoutePriceEditBean
import brameTra.fix.widget.MyEditTextView
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * type picks the price field hint: 1 and 2 select different strings, and any other value leaves
 * the hint from the layout untouched.
 */
class RoutePriceEditAdapter(context: Context, private val type: Int) :
    GroupedRecyclerViewAdapter(context), Filterable {
    private var mListener: ActionListener? = null
    /**
     * Each group mapped to its complete child list, built lazily by the filter; because
     * publishResults overwrites subInfos with filtered lists, this map is what lets a later, wider
     * query bring hidden children back. Null until the first filter pass after setData.
     */
    private var mOriginalList: MutableMap<RoutePriceEditBean, List<RoutePriceEditBean.SubInfos>>? = null //副本
    /**
     * Groups currently displayed; after a search it holds only the matching groups, whose subInfos
     * hold only matching children, so every count, selection and position-based method below works
     * on that filtered view.
     */
    private var mCopyGroups: List<RoutePriceEditBean> = ArrayList() //副本
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    fun getData(): List<RoutePriceEditBean> {
        return mCopyGroups
    }

    /**
     * Swaps the groups under the same lock the filter takes and discards the snapshot so it cannot
     * outlive the list it was built from; a filter pass already past its lock keeps its own copy.
     */
    fun setData(groups: List<RoutePriceEditBean>) {
        synchronized(this@RoutePriceEditAdapter) {
            mOriginalList?.clear()
            mOriginalList = null
            mCopyGroups = groups
        }
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Collapsed groups report no children, so flipping isExpand and notifying is all that
     * expanding and collapsing need; a null subInfos also counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            if (mCopyGroups[groupPosition].subInfos != null) mCopyGroups[groupPosition].subInfos!!.size else 0
        } else {
            0
        }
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
        return R.layout.item_route_price_edit_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        // An empty or missing child list shows as "0", so a group named A with three children
        // reads "A(3)".
        val size =
            if (group.subInfos == null || group.subInfos!!.isEmpty()) "0" else group.subInfos!!.size.toString()
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(group.groupName, "(", size, ")")
        )
        val ivState = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        ivState?.let {
            // The arrow sits at 0° when the group is expanded and is turned 180° when collapsed.
            if (group.isExpand) {
                it.rotation = 0f
            } else {
                it.rotation = 180f
            }
        }
        //组选中标记
        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (group.isSelected == 1) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        // Sends the current state, not the wanted one: a selected group sends true, and
        // updateGroup then clears it.
        imgStatus.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isSelected == 1)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val child = mCopyGroups[groupPosition].subInfos!![childPosition]
        holder.setText(R.id.tv_car_name, child?.groupName)
        //子项选中标记
        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (child.isSelected == 1) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        imgStatus.setOnClickListener {
            mListener?.onChildSelectClick(groupPosition, childPosition)
        }
        //运价单位
        val llUnit = holder.get<LinearLayoutCompat>(R.id.ll_unit)
        val unitSelectList = child.unitSelectList
        // Resolves the shown unit name from the option whose id equals child.unit; with no match
        // the unitName already on the bean stays.
        if (!unitSelectList.isNullOrEmpty()) {
            unitSelectList.forEach {
                if (it.id == child.unit) {
                    child.unitName = it.name
                }
            }
        }
        if (child.isDisplayUnit == 1) {
            holder.setVisible(R.id.ll_unit, View.VISIBLE)
            llUnit.setOnClickListener {
                mListener?.onUnitClick(groupPosition, childPosition)
            }
            if (!unitSelectList.isNullOrEmpty()) {
                // With a single option there is nothing to choose, so the arrow is hidden; two or
                // more show it.
                if (unitSelectList.size < 2) {
                    holder.setVisible(R.id.img_unit_arrow, View.GONE)
                } else {
                    holder.setVisible(R.id.img_unit_arrow, View.VISIBLE)
                }
            }
            holder.setText(R.id.tv_unit, child.unitName)
        } else {
            holder.setVisible(R.id.ll_unit, View.GONE)
        }
        //出入
        val llIncome = holder.get<LinearLayoutCompat>(R.id.ll_income)
        val inOrOutSelectList = child.inOrOutSelectList
        // Same lookup for the in/out choice, matched against child.inOut.
        if (!inOrOutSelectList.isNullOrEmpty()) {
            inOrOutSelectList.forEach {
                if (it.id == child.inOut) {
                    child.inOutName = it.name
                }
            }
        }
        if (child.isDisplayInOrOut == 1) {
            //展示出入列表
            holder.setVisible(R.id.ll_income, View.VISIBLE)
            llIncome.setOnClickListener {
                mListener?.onIncomeClick(groupPosition, childPosition)
            }
            if (!inOrOutSelectList.isNullOrEmpty()) {
                if (inOrOutSelectList.size < 2) {
                    holder.setVisible(R.id.img_income_arrow, View.GONE)
                } else {
                    holder.setVisible(R.id.img_income_arrow, View.VISIBLE)
                }
            }
            holder.setText(R.id.tv_income, child.inOutName)
        } else {
            holder.setVisible(R.id.ll_income, View.GONE)
        }
        //金额
        val etPrice = holder.get<MyEditTextView>(R.id.et_price)
        if (type == 1) {
            etPrice.hint = mContext.getString(com.dorrora.scene.R.string.text_9_0_0_665)
        } else if (type == 2) {
            etPrice.hint = mContext.getString(com.dorrora.scene.R.string.text_9_0_0_666)
        }
        // Zero shows as an empty field so the hint appears; other values print with two decimals
        // and a dot whatever the device locale, e.g. 12.5 becomes "12.50".
        if (child.price == 0.0) {
            etPrice.setText("")
        } else {
            etPrice.setText(String.format(Locale.US, "%.2f", child.price))
        }
        MoneyEditUtils.afterDotTwo(etPrice, child)
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * The flag is set before notifying so getChildrenCount already reports the new rows when the
     * insertion is processed.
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
     * isChecked is the child's state before the tap, so the call toggles it: true clears the
     * child, false selects it. Afterwards the group is marked selected only if every child is
     * selected; the first unselected child found clears the group mark and ends the scan early.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        //更新子项
        mCopyGroups[groupPosition].subInfos!![childPosition].isSelected = if (!isChecked) 1 else 0
        notifyChildChanged(groupPosition, childPosition)
        //判断组勾选状态
        for (i in 0 until mCopyGroups[groupPosition].subInfos!!.size) {
            if (mCopyGroups[groupPosition].subInfos!![i].isSelected != 1) {
                //更新组选中状态
                mCopyGroups[groupPosition].isSelected = 0
                notifyGroupChanged(groupPosition)
                return
            }
        }
        //全子项勾选，组选中更新
        mCopyGroups[groupPosition].isSelected = 1
        notifyGroupChanged(groupPosition)
    }

    /**
     * Same toggle rule for a whole group: checkAll true clears the group and each of its children,
     * false selects them all.
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        //更新子项
        for (i in 0 until mCopyGroups[groupPosition].subInfos!!.size) {
            mCopyGroups[groupPosition].subInfos!![i].isSelected = if (!checkAll) 1 else 0
        }
        //更新组状态
        mCopyGroups[groupPosition].isSelected = if (!checkAll) 1 else 0
        notifyGroupChanged(groupPosition)
    }
    /**
     * Stores only the chosen id; the rebind triggered here resolves unitName from it against
     * unitSelectList.
     */
    fun updateChildUnit(groupPosition: Int, childPosition: Int, unit: Int) {
        //更新子项
        getData()[groupPosition].subInfos!![childPosition].unit = unit
        notifyChildChanged(groupPosition, childPosition)

    }
    /**
     * Stores the chosen in/out id; the rebind resolves inOutName the same way.
     */
    fun updateChildIncome(groupPosition: Int, childPosition: Int, inOut: Int) {
        //更新子项
        getData()[groupPosition].subInfos!![childPosition].inOut = inOut
        notifyChildChanged(groupPosition, childPosition)

    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * Every callback receives positions in the currently shown, possibly filtered, list, which are
     * the same positions the update methods expect.
     */
    interface ActionListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
        fun onChildSelectClick(groupPosition: Int, childPosition: Int)
        fun onUnitClick(groupPosition: Int, childPosition: Int)
        fun onIncomeClick(groupPosition: Int, childPosition: Int)
    }


    /**
     * 获取已选中的数量
     */
    fun getSelectNum(): Int {
        // Counts selected children in the shown groups only, so children hidden by a search are
        // not counted.
        var num = 0
        mCopyGroups.forEach { route ->
            route.subInfos?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        if (it.isSelected == 1) {
                            num++
                        }
                    }
                }
            }
        }
        return num
    }

    /**
     * 总数量
     */
    fun getTotal(): Int {
        // Counts children in the shown groups; a group with null subInfos adds nothing.
        var total = 0
        mCopyGroups.forEach { route ->
            repeat(route.subInfos?.size ?: 0) {
                total++
            }
        }
        return total

    }

    /**
     * 获取选中列表
     */
    fun getSelectList(): List<RoutePriceEditBean.SubInfos> {
        // Collects selected children in group order, then child order; the filter call matters
        // only for the add it performs on each selected item.
        val list: MutableList<RoutePriceEditBean.SubInfos> = ArrayList()
        mCopyGroups.forEach { route ->
            route.subInfos?.filter { info ->
                if (info.isSelected == 1) {
                    list.add(info)
                }
                info.isSelected == 1
            }
        }

        return list
    }

    /**
     * 全选方法
     */
    fun allSelect(isAllChecked: Boolean) {
        // Same toggle rule as updateGroup: true means everything is currently selected and clears
        // all, false selects all. A group with null subInfos gets only its own flag set.
        var isAll = false
        if (isAllChecked) {
            isAll = true
        }
        for (j in mCopyGroups.indices) {
            mCopyGroups[j].isSelected = if (!isAll) 1 else 0
            notifyGroupChanged(j)
            for (i in (mCopyGroups[j].subInfos ?: emptyList()).indices) {
                mCopyGroups[j].subInfos!![i].isSelected = if (!isAll) 1 else 0
                notifyChildChanged(j, i)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * 自定义车辆列表显示接口回调过滤器
     *
     */
    inner class MySearchFilter : Filter() {
        /**
         * 方法作用：执行过滤， 并返回过滤结果
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // Runs on the Filter worker thread; the results are handed to publishResults on the UI
            // thread.
            val results = FilterResults()
            // The lock object here is the adapter, the same one setData locks on, so the two
            // blocks exclude each other.
            val map = synchronized(this@RoutePriceEditAdapter) {
                // 如果原集合为空，则先复制一份
                if (mOriginalList == null) {
                    val temp: MutableMap<RoutePriceEditBean, List<RoutePriceEditBean.SubInfos>> =
                        LinkedHashMap()
                    mCopyGroups.forEach { entry ->
                        temp[entry] = entry.subInfos ?: emptyList()
                    }
                    mOriginalList = temp
                }
                // A shallow copy of the snapshot: the map is new, but its keys and child lists are
                // the same objects the adapter shows, so the pinYinName writes below reach the
                // live beans.
                LinkedHashMap(mOriginalList!!)
            }
            val defaultFormat = HanyuPinyinOutputFormat()
            //设置转换汉字的风格，默认是小写 HanyuPinyinCaseType.LOWERCASE/UPPERCASE:大小写
            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            //TONE_WITH_TONE_NUMBER ：me2。数字也印刷在汉语拼音的字母后面（数字 1表示阴平，数字 2表示阳平，数字 3表示上声，数字 4表示去声）
            //WITHOUT_TONE ：me 不加声调
            //TONE_WITH_TONE_MARK ：mè：加声调
            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            //设置把汉字转换成拼音时 u:的显示形式
            //WITH_U_AND_COLON：显示 lu:
            //WITH_V：显示 lv
            //WITH_U_UNICODE：u
            defaultFormat.vCharType = HanyuPinyinVCharType.WITH_V
            // 遍历原始数据集中的每一个元素，然后判断是否满足搜索条件和搜索策略
            map.forEach { (key, value) ->
                value.forEach { sub ->
                    val stringBuilder = StringBuilder()
                    val first = StringBuilder()
                    // Child pinyin is computed only for a non-empty query, since an empty query
                    // keeps every child without matching.
                    if (charSequence != null && charSequence.isNotEmpty())
                        sub.pinYinName =
                            setSearchData(sub.groupName, first, stringBuilder, defaultFormat).toString()
                }
                val stringBuilder = StringBuilder()
                val first = StringBuilder()
                // Group pinyin is refreshed on every pass, whatever the query.
                key.pinYinName =
                    setSearchData(key.groupName, first, stringBuilder, defaultFormat).toString()
                // Each group's full child list stays in the snapshot for matching; publishResults
                // sets the list shown on the UI thread.
            }
            // An empty query returns the whole snapshot, which restores each group's full child
            // list.
            if (charSequence == null || charSequence.isEmpty()) {
                // 没有过滤条件时，返回完整集合
                results.values = map
                results.count = map.size
            } else {
                val charStr = charSequence.toString()
                val list: MutableMap<RoutePriceEditBean, List<RoutePriceEditBean.SubInfos>> =
                    LinkedHashMap(map.size)
                map.forEach { (key, value) ->
                    if (key.pinYinName?.contains(charStr, true) == true) {
                        list[key] = value
                    } else {
                        var child: MutableList<RoutePriceEditBean.SubInfos> = ArrayList()
                        value.forEach {
                            if (it.pinYinName?.contains(charStr, true) == true) {
                                child.add(it)
                            }
                        }
                        if (child.isNotEmpty()) {
                            list[key] = child.toList()
                        }
                    }
                }
                results.values = list
                results.count = list.size
            }
            return results
        }

        /**
         *  通知更新搜索结果
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // 更新要显示的列表集合
            val map = filterResults.values as Map<RoutePriceEditBean, List<RoutePriceEditBean.SubInfos>>
            map.forEach {
                // Writes the kept children into the group so the header count and the count
                // methods follow the filtered view.
                it.key.totalCount = it.value.size
                it.key.subInfos = it.value
            }
            // 在UI线程中给用户提示
            mCopyGroups = map.keys.toList()
            // Posted after every filter pass, including one with an empty query.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.CLICK,
                    "点击确定"
                )
            )
            this@RoutePriceEditAdapter.notifyDataChanged()
        }
    }
}
