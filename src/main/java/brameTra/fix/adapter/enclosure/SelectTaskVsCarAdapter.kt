/*
 * Shows car groups as an expandable, checkable list, with each group header followed by its cars
 * when the group is expanded. Expansion and check state live on the shared TaskCarGroupBean
 * objects in mCopyGroups, so the select, count and key getters read the same state the rows draw.
 * The filter snapshots every group's full car list into mOriginalList on first use and filters by
 * pinyin text. publishResults then swaps in the shown groups and child lists. setData drops that
 * snapshot so the next filter rebuilds it from the new groups.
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

import kotlin.text.contains

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectTaskVsCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Groups currently shown. After filtering it holds only the matching groups, in snapshot
     * order, and every getter below works on it.
     */
    private var mCopyGroups: List<TaskCarGroupBean> = ArrayList()
    /**
     * Snapshot of each group's full car list, built by the first performFiltering call. Null means
     * no snapshot has been taken yet.
     */
    private var mOriginalList: MutableMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>? = null
    private var mListener: IOnGroupSelectClickListener? = null

    fun getData(): List<TaskCarGroupBean> {
        return mCopyGroups
    }

    fun setData(groups: List<TaskCarGroupBean>) {
        // This locks on the adapter, as performFiltering does, so the two blocks exclude each
        // other.
        synchronized(this) {
            // Clearing the snapshot makes the next filter rebuild it from the new groups instead
            // of restoring the previous groups' car lists.
            if (mOriginalList != null) {
                mOriginalList!!.clear()
                mOriginalList = null
            }
        }
        this.mCopyGroups = groups
        notifyDataChanged()

    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report no children, so collapsing a group hides its cars. A null car
        // list also gives 0.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_group
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_child
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_car, StringUtil.contact(group.groupName, "(", group.carCount.toString(), ")"))
        // The arrow id comes from another module and the view may be absent, hence the null check.
        // 0 degrees marks an expanded group and 180 a collapsed one.
        val arrow = holder[com.dorrora.carapply.R.id.iv_state] as ImageView?
        if (arrow != null) {
            if (group.isExpand) {
                arrow.rotation = 0f
            } else {
                arrow.rotation = 180f
            }
        }
        val checkBox = holder.get(R.id.img_status) as ImageView
        if (group.isChecked) {
            checkBox.setImageResource(R.drawable.ic_circle_selected)
        } else {
            checkBox.setImageResource(R.drawable.ic_circle_unselected)
        }
        // The listener gets the group's current check state, which updateGroup then inverts, so a
        // click toggles the whole group.
        checkBox.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val data = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name, data?.carNum)
        if (data!!.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(data.carIconId, 4))
    }


    /**
     * With animate, only the group's child rows are announced as inserted. Otherwise the whole
     * list rebinds.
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
     * 更新子条目选中状态
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // Sets the child to the inverse of the passed state, then derives the group's check state.
        // The first unchecked child clears the group and returns early. The group becomes checked
        // only when every child is checked or the list is empty. For example, cars [on, off] after
        // toggling the second give a checked group.
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        mCopyGroups[groupPosition].run {
            for (i in 0 until carSimpleListInfoList.size) {
                carSimpleListInfoList[i].isChecked.apply {
                    if (this.not()) {
                        mCopyGroups[groupPosition].isChecked = this
                        notifyGroupChanged(groupPosition)
                        return
                    }
                }
            }
            mCopyGroups[groupPosition].isChecked = true
            notifyGroupChanged(groupPosition)
        }
    }

    /**
     * 更新组条目选中状态
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean): Boolean {
        // at most 5 cars may be selected
        if (mCopyGroups[groupPosition].carSimpleListInfoList.size > 5) {
            return false
        }
        // Groups with more than 5 cars were rejected above, returning false with nothing changed.
        // Otherwise every car and the group take the inverse of checkAll. For example,
        // checkAll=false on 3 unchecked cars checks all 3.
        for (i in 0 until mCopyGroups[groupPosition].carSimpleListInfoList.size) {
            mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked = !checkAll
        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
        return true
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }


    /**
     * Counts checked cars only in the groups and child lists currently shown, so cars removed by a
     * filter are not counted.
     */
    fun getSelectNum(): Int {
        var num = 0
        mCopyGroups.forEach { group ->
            group.carSimpleListInfoList.forEach { car ->
                if (car.isChecked) {
                    num++
                }
            }
        }
        return num
    }

    /**
     * Sums carCount, which publishResults overwrites with each kept group's filtered size, so
     * after a search this is the shown total.
     */
    fun getTotal(): Int {
        var num = 0
        mCopyGroups.forEach { group ->
            num += group.carCount
        }
        return num
    }

    fun getSelectCarKeyList(): MutableList<String> {
        val carKeyList = mutableListOf<String>()
        mCopyGroups.forEach { group ->
            group.carSimpleListInfoList.forEach { car ->
                if (car.isChecked) {
                    // A car with a null vkey still adds an empty string, so the list holds one
                    // entry per checked car.
                    carKeyList.add(car.vkey ?: "")
                }
            }
        }
        return carKeyList

    }


    fun getSelectCarList(): MutableList<TaskCarGroupBean.CarSimpleListInfoList> {
        val carList = mutableListOf<TaskCarGroupBean.CarSimpleListInfoList>()
        mCopyGroups.forEach { group ->
            group.carSimpleListInfoList.forEach { car ->
                if (car.isChecked) {
                    carList.add(car)
                }
            }
        }
        return carList

    }


    /**
     * Gathers every shown car first. If there are more than 5 in total, nothing changes and false
     * is returned.
     */
    fun allSelect(isAllChecked: Boolean): Boolean {
        val allList = mutableListOf<TaskCarGroupBean.CarSimpleListInfoList>()
        mCopyGroups.forEach { item ->
            item.carSimpleListInfoList.forEach { car ->
                allList.add(car)
            }
        }
        if (allList.isNotEmpty()) {
            // at most 5 cars may be selected
            if (allList.size > 5) {
                return false
            }
        }
        // Every group and car takes the inverse of isAllChecked, and each row is notified on its
        // own rather than rebinding the whole list.
        for (p in mCopyGroups.indices) {
            mCopyGroups[p].isChecked = !isAllChecked
            notifyGroupChanged(p)
            for (i in 0 until mCopyGroups[p].carSimpleListInfoList.size) {
                mCopyGroups[p].carSimpleListInfoList[i].isChecked = !isAllChecked
                notifyChildChanged(p, i)
            }
        }
        return true
    }


    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Created on the first getFilter call and reused, so one filter instance serves every query.
     */
    private val mFilter by lazy { MySearchFilter() }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            var lOriginalData: MutableMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>
            // The snapshot is built and copied under the adapter lock that setData also takes, and
            // the filtering below works on the copy.
            synchronized(this@SelectTaskVsCarAdapter) {
                if (mOriginalList == null) {
                    val map = mutableMapOf<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>()
                    mCopyGroups.forEach { item ->
                        map[item] = item.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = map
                }
                lOriginalData = LinkedHashMap(mOriginalList!!)
            }
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            //遍历一级列表自定义对象
            for (item in lOriginalData) {
                //遍历二级列表自定义对象
                item.value.forEach { car ->
                    var carStr = StringBuilder()
                    var carToken = StringBuilder()
                    // Car pinyin names are computed only for a non-empty query, while group names
                    // are always computed. Both come from the setSearchData extension with a
                    // toneless, lowercase, v-for-ü format.
                    if (charSequence.isNullOrEmpty().not()) {
                        car.pinYinName = car.carNum.setSearchData(carStr, carToken, format).toString()
                    }
                }
                var groupStr = StringBuilder()
                var groupToken = StringBuilder()
                item.key.pinYinName = item.key.groupName.setSearchData(groupStr, groupToken, format).toString()
            }
            // An empty or null query returns every group with its full car list.
            if (charSequence.isNullOrEmpty()) {
                results.values = lOriginalData
                results.count = lOriginalData.size
            } else {
                val prefixString = charSequence.toString()
                val count = lOriginalData.size
                val nNewList = LinkedHashMap<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>(count)
                // A group whose pinyin name contains the query, ignoring case, keeps all its cars.
                // Otherwise only its matching cars are kept, and a group with none is dropped. For
                // example, groups A[1,2,3] and B[4] with a query matching only car 4 give {B:[4]}.
                for (oneLevelItem in lOriginalData) {
                    if (oneLevelItem.key.pinYinName?.contains(prefixString, ignoreCase = true) == true) {
                        nNewList[oneLevelItem.key] = oneLevelItem.value
                        continue
                    }
                    val filterIt = oneLevelItem.value.filter {
                        it.pinYinName?.contains(prefixString, true) == true

                    }
                    if (filterIt.isNotEmpty()) {
                        nNewList[oneLevelItem.key] = filterIt
                    }
                }
                results.values = nNewList
                results.count = nNewList.size

            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) { //noinspection unchecked
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.carSimpleListInfoList = list }
            // Kept groups get the filtered list and its size as carCount. mCopyGroups then holds
            // only these keys, in snapshot order.
            val map = filterResults.values as Map<TaskCarGroupBean, List<TaskCarGroupBean.CarSimpleListInfoList>>
            for (oneLevelItem in map) {
                oneLevelItem.key.carCount = oneLevelItem.value.size
                oneLevelItem.key.carSimpleListInfoList = oneLevelItem.value
            }
            mCopyGroups = map.keys.toList()
            // Each published result posts a CLICK event on the default EventBus before the list
            // rebinds.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
