/*
 * Shows car groups as expandable headers with their cars as child rows, each carrying a checked
 * flag, and filters them by pinyin search text. Expand and check state are stored on the group and
 * car beans themselves, so every method that changes them mutates the objects held in mCopyGroups.
 * A header checkbox click is passed to the listener together with that group's current flag. A
 * child tap goes through updateChildItem, which then recomputes the group's flag. Searching
 * snapshots each group's full car list in mOriginalList, and publishResults restores those lists
 * before writing the narrowed ones, while setData drops the snapshot so the next search captures
 * the new groups.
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
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class SelectOilCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Groups currently bound to the list; after a search it holds only the matching groups, each
     * with its car list replaced by the matching cars.
     */
    private var mCopyGroups: List<MaintainCarGroupBean> = arrayListOf()
    /**
     * Map from each group to its full car list, built on the first search and read or cleared only
     * while holding the adapter's lock; null means no snapshot has been taken yet.
     */
    private var mOriginalList: MutableMap<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>? = null
    private var mListener: IOnGroupSelectClickListener? = null

    val data: List<MaintainCarGroupBean>
        get() = mCopyGroups

    fun setData(groups: List<MaintainCarGroupBean>) {
        // Cleared under the same lock the filter uses, so the next search snapshots the new groups
        // instead of restoring car lists onto the old beans.
        synchronized(this) { this.mOriginalList?.clear();this.mOriginalList=null }
        this.mCopyGroups = groups
        notifyDataChanged()
    }


    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * A collapsed group reports zero children, so only its header row is laid out.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        //获取孩子的数量,校验是否是展开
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
        //获取头布局,固定使用item_maintain_car_group.xml
        return R.layout.item_maintain_car_group

    }

    override fun getFooterLayout(viewType: Int): Int {
        //获取尾布局的, 暂时用不到 返回 0 即可
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_maintain_car_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val carGroupBean = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_car,
                StringUtil.contact(carGroupBean.groupName, "(",
                        "${carGroupBean.carCount}", ")"))

        // The arrow is looked up through another module's R class and rotated only if found: 0
        // degrees when expanded, 180 when collapsed.
        val view = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        view?.run {
            if (carGroupBean.isExpand) {
                rotation = 0f
            } else {
                rotation = 180f
            }
        }

        val checkImg = holder.get<ImageView>(R.id.img_status)
        checkImg.run {
            if (carGroupBean.isChecked) {
                setImageResource(R.drawable.ic_circle_selected)
            } else {
                setImageResource(R.drawable.ic_circle_unselected)
            }
            // The lambda captures the bean bound here and reports its flag at click time, which is
            // the state before any toggle.
            checkImg.setOnClickListener {
                mListener?.onGroupSelectClick(groupPosition,carGroupBean.isChecked)
            }
        }

    }


    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        //这个项目暂时也用不到
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val child = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        holder.setText(R.id.tv_car_name,child?.carNum)
        if (child.isChecked){
            holder.setImageResource(R.id.img_status,R.drawable.ic_circle_selected)
        }else{
            holder.setImageResource(R.id.img_status,R.drawable.ic_circle_unselected)
        }
        // The car icon comes from CarIcon using the car's icon id and the fixed second argument 4.
        holder.setImageResource(R.id.img_car,brameTra.utils.CarIcon.getCarIcon(child.carIconId, 4))
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }


    /**
     * 展开一个组
     *
     * @param groupPosition 组的位置
     * @param animate       是否显示动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying, so notifyChildrenInserted sees getChildrenCount return
        // the full list size.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }


    /**
     * 折叠一个组
     *
     * @param groupPosition 组的位置
     * @param animate       是否显示动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is cleared first, so getChildrenCount now returns 0 for this group.
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }


    /**
     * isChecked is the car's state before the tap, and the stored value is its inverse. The group
     * flag is then recomputed: with 3 cars, 2 checked, tapping the unchecked third makes all true,
     * so the loop finds none unchecked and the group becomes checked; any unchecked car clears the
     * group flag and stops the loop.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int,isChecked : Boolean) {

        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked =!isChecked
        notifyChildChanged(groupPosition,childPosition)
        var isAll = true
        for (i in 0 until mCopyGroups[groupPosition].carSimpleListInfoList.size) {
            if (!mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked) {
                isAll = false
                mCopyGroups[groupPosition].isChecked = isAll
                notifyGroupChanged(groupPosition)
                break
            }
        }
        if (isAll) {
            mCopyGroups[groupPosition].isChecked = true
            notifyGroupChanged(groupPosition)
        }

    }

    /**
     * checkAll is the group's current flag; every car and the group itself are set to its inverse,
     * then only the group is notified.
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        for (i in 0 until mCopyGroups[groupPosition].carSimpleListInfoList.size) {
            mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked = !checkAll

        }
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * Counts checked cars only among the groups and cars currently in mCopyGroups, so after a
     * search hidden cars are not counted.
     */
    val selectNum: Int get() {
        var selectNum = 0
        mCopyGroups.forEach {
            selectNum += it.carSimpleListInfoList.count { it.isChecked }
        }
        return selectNum
    }

    /**
     * Sums carCount, which publishResults overwrites with the shown list size, so after a search
     * this is the number of matching cars; a null count adds 0.
     */
    val total: Int get() {
        var count = 0
        mCopyGroups.indices.forEach {
            val list = mCopyGroups[it].carCount
            count+= list?: 0
        }
        return count
    }

    /**
     * A checked car with a null vkey contributes "", so the list length always equals selectNum.
     */
    fun getSelectCarKeyList(): List<String> {
        val list = arrayListOf<String>()
        mCopyGroups.forEach {
            val filterList = it.carSimpleListInfoList.filter { it.isChecked }
            list.addAll(filterList.map { it.vkey?:"" })
        }
        return list
    }

    val selectCarList: List<MaintainCarGroupBean.CarSimpleListInfoList> get() {
        val list = arrayListOf<MaintainCarGroupBean.CarSimpleListInfoList>()
        mCopyGroups.forEach {
            val filterCar = it.carSimpleListInfoList.filter { it.isChecked }
            list.addAll(filterCar)
        }
        return list
    }


    /**
     * isAllChecked is the current overall state, and every group and car is set to its inverse,
     * with one notify per group and per child.
     */
    fun allSelect(isAllChecked: Boolean) {
        mCopyGroups.indices.forEach {
            mCopyGroups[it].isChecked = !isAllChecked
            notifyGroupChanged(it)
           for (i in mCopyGroups[it].carSimpleListInfoList.indices){
               mCopyGroups[it].carSimpleListInfoList[i].isChecked = !isAllChecked
               notifyChildChanged(it,i)
           }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    // 自定义筛选过滤器
    private val mFilter by lazy { MySearchFilter() }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            // Runs on the filter's worker thread; the snapshot is built inside the lock and a copy
            // is returned, so iterating it cannot race with setData clearing the original.
            val originalList = synchronized(this@SelectOilCarAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mCopyGroups.associateWithTo(mutableMapOf()) {
                        it.carSimpleListInfoList ?: emptyList()
                    }
                }
                mOriginalList!!.toMutableMap()
            }

            // Output has no tone marks, writes the u-umlaut as v, and is lowercase.
            val pinyinFormat = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // Each car's pinYinName is recomputed only when the query is non-empty, while the
            // group's pinYinName is recomputed on every pass. Matching uses the string returned by
            // setSearchData.
            for ((group, carList) in originalList) {
                carList.forEach { car ->
                    val pinyin = StringBuilder()
                    val initials = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        car.pinYinName = car.carNum.setSearchData(pinyin, initials, pinyinFormat).toString()
                    }
                }

                // --- 更新车组信息 ---
                val pinyin = StringBuilder()
                val initials = StringBuilder()
                group.pinYinName = group.groupName.setSearchData(pinyin, initials, pinyinFormat).toString()
            }

            // An empty query returns the whole snapshot, which brings back every group with all
            // its cars; count is the number of groups, not cars.
            if (charSequence.isNullOrEmpty()) {
                results.values = originalList
                results.count = originalList.size
            } else {
                val filterText = charSequence.toString()
                // If the group name matches, all of its cars are kept. Otherwise the group is kept
                // only with its matching cars: for example 5 cars of which 2 match gives a group
                // whose header shows (2). Groups keep snapshot order because the maps involved are
                // insertion-ordered.
                val filteredMap = originalList.mapNotNull { (group, carList) ->
                    // 先看车组名是否匹配
                    if (group.pinYinName?.contains(filterText, ignoreCase = true) == true) {
                        group to carList
                    } else {
                        // 再筛选车辆
                        val filteredCars = carList.filter {
                            it.pinYinName?.contains(filterText, ignoreCase = true) == true
                        }
                        if (filteredCars.isNotEmpty()) group to filteredCars else null
                    }
                }.toMap()

                results.values = filteredMap
                results.count = filteredMap.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The cast is unchecked and relies on performFiltering always storing this map type.
            val newGroupMap = filterResults.values as Map<MaintainCarGroupBean, List<MaintainCarGroupBean.CarSimpleListInfoList>>
            synchronized(this@SelectOilCarAdapter) {
                // Each group's list is reset to its full snapshot list, because an earlier search
                // overwrote it with a narrowed list.
                mOriginalList?.forEach { (group, carList) -> group.carSimpleListInfoList = carList }
            }
            // --- 更新每个分组的车辆计数 ---
            newGroupMap.forEach { (group, carList) ->
                group.carCount = carList.size
                // carCount is overwritten with the shown list size, so clearing the search sets it
                // to the full list length rather than any earlier value.
                group.carSimpleListInfoList = carList
            }

            // Groups without matches drop out of the adapter until a later search brings them
            // back.
            mCopyGroups = newGroupMap.keys.toList()

            // Posts a CLICK event on the default EventBus after every published filter result,
            // including an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK,"点击确定"))
            notifyDataChanged()
        }
    }
}
