/*
 * Shows car groups as expandable sections with a check state for each group and each car, and
 * filters them by pinyin search. mCopyGroups is the list that all counts, binds and selection
 * methods read, and check flags live on the beans themselves. updateChildItem, updateGroup and
 * allSelect keep the group and child flags in step. The first search saves each group's full child
 * list in mOriginalList; each result then rewrites the group's carSimpleListInfoList and carCount
 * from that saved copy, so the number of groups never changes. setData drops the saved copy, so
 * the next search starts from the new list.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CarGroupMyBean.CarSimpleListInfoList
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class MassSendPersonAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    private var mListener: IOnGroupSelectClickListener? = null

    //筛选的数据组 空 代表未动过
    private var mOriginalList: MutableMap<CarGroupMyBean, List<CarSimpleListInfoList>>? = null
    /**
     * These are the same bean objects used as keys in mOriginalList, so filtering changes their
     * children in place.
     */
    private var mCopyGroups: List<CarGroupMyBean> = ArrayList()
    private val mFilter by lazy { MySearchFilter() }

    /**
     * 设置数据
     */
    fun setData(groups: List<CarGroupMyBean>) {
        // Uses the same lock as performFiltering; clearing the saved copy makes the next search
        // copy children from the new groups and not restore the old ones.
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    /**
     * 获取数据
     */
    fun getData(): List<CarGroupMyBean> {
        return mCopyGroups
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, which hides its rows while its data stays; a
        // null child list also counts as zero.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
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
        return R.layout.item_mass_send_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_mass_send_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_car, StringUtil.contact(group.groupName))
        // The arrow uses a view id from another module's R: rotation 0 when expanded, 180 when
        // collapsed.
        holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)?.apply {
            if (group.isExpand) {
                rotation = 0.0f
            } else {
                rotation = 180.0f
            }
        }

        holder.get<ImageView>(R.id.img_status).apply {
            if (group.isChecked) {
                setImageResource(R.drawable.ic_circle_selected)
            } else {
                setImageResource(R.drawable.ic_circle_unselected)
            }
            // Reads group.isChecked at tap time, so the listener gets the state before the tap;
            // updateGroup takes that earlier state and stores its inverse.
            setOnClickListener {
                mListener?.onGroupSelectClick(groupPosition, group.isChecked)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val car = mCopyGroups[groupPosition].carSimpleListInfoList[childPosition]
        val userName = car?.userName
        // Shows only the plate when there is no user name, otherwise "carNum(userName)".
        if (userName.isNullOrEmpty()) {
            holder.setText(R.id.tv_user_name, car?.carNum)
        } else {
            holder.setText(R.id.tv_user_name, "${car?.carNum}(${car?.userName})")
        }

        // Only isConn == 1 hides the offline label; any other value shows it.
        if (car?.isConn == 1) {
            holder.setVisible(R.id.tv_online, View.GONE)
        } else {
            holder.setVisible(R.id.tv_online, View.VISIBLE)
        }

        if (car.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }


        // Placeholder, error and fallback all use the same empty avatar, and the loaded image is
        // cropped to a circle.
        holder.itemView.findViewById<ImageView>(R.id.img_avatar).load(car.avatarFullImage) {
            crossfade(true)
            placeholder(R.mipmap.empty_avatar)
            error(R.mipmap.empty_avatar)
            fallback(R.mipmap.empty_avatar)
            transformations(CircleCropTransformation())

        }

    }


    /**
     * 判断组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * @param groupPosition  组
     * @param animate       是否以动画方式刷新
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying because getChildrenCount reads it; animate inserts the
        // child range, otherwise the whole list refreshes.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * @param groupPosition  组
     * @param animate       是否以动画方式刷新
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Mirrors expandGroup: the flag is cleared first, then the child range is removed or the
        // whole list refreshes.
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isChecked is the child's state before the tap and is stored inverted. The group flag is then
     * recomputed: the first unchecked child clears it and returns. For example, with 3 children
     * and 2 checked, tapping the third checks the group. With no children the loop does nothing
     * and the group ends up checked.
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCopyGroups[groupPosition].carSimpleListInfoList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        val childrenCount = mCopyGroups[groupPosition].carSimpleListInfoList.size
        for (i in 0 until childrenCount) {
            val child = mCopyGroups[groupPosition].carSimpleListInfoList[i]
            if (!child.isChecked) {
                //有未选中条目组未全选
                mCopyGroups[groupPosition].isChecked = false
                notifyGroupChanged(groupPosition)
                return //退出循环
            }
        }

        //子条目已经全被选中
        mCopyGroups[groupPosition].isChecked = true
        notifyGroupChanged(groupPosition)
    }

    /**
     * 更新组状态
     */
    fun updateGroup(groupPosition: Int, isChecked: Boolean) {
        // Every child and the group itself get the inverse of the group's state before the tap.
        val childrenCount = mCopyGroups[groupPosition].carSimpleListInfoList.size
        for (i in 0 until childrenCount) { //同时更新组里面所有子条目
            mCopyGroups[groupPosition].carSimpleListInfoList[i].isChecked = !isChecked
        }

        mCopyGroups[groupPosition].isChecked = !isChecked
        notifyGroupChanged(groupPosition)
    }


    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * 获取选中数量
     */
    fun getSelectNum(): Int {
        // Counts checked children in the current lists, so after a search, cars that the filter
        // dropped are not counted.
        var num = 0
        mCopyGroups.forEach {
            num += it.carSimpleListInfoList.filter { return@filter it.isChecked }.size

        }

        return num
    }

    /**
     * 获取车辆总数
     */
    fun getTotal(): Int {
        // Sums carCount, which publishResults sets to each group's filtered child count; before
        // any search it is whatever the groups came with.
        return mCopyGroups.sumOf {
            return@sumOf it.carCount
        }
    }


    /**
     * 获取所有选中的车辆
     */
    fun getSelectVkeyList(): List<CarSimpleListInfoList> {
        // Collects checked children in group order, then in child order within each group.
        val arrayListOf = arrayListOf<CarSimpleListInfoList>()
        mCopyGroups.forEach {
            it.carSimpleListInfoList.filter {
                return@filter it.isChecked
            }.apply {
                arrayListOf.addAll(this)
            }
        }
        return arrayListOf
    }

    /**
     * 全选车辆
     */
    fun allSelect(isAllChecked: Boolean) {
        // isAllChecked is the current state; every group and child is set to its inverse and each
        // row is refreshed on its own.
        for (gp in mCopyGroups.indices) {
            mCopyGroups[gp].isChecked = !isAllChecked
            notifyGroupChanged(gp)
            for (child in mCopyGroups[gp].carSimpleListInfoList.indices) {
                mCopyGroups[gp].carSimpleListInfoList[child].isChecked = !isAllChecked
                notifyChildChanged(gp, child)
            }
        }
    }

    /**
     * checkAll carries the group's check flag before the tap, not the new one.
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * 过滤
     */
    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * 数据过滤的类
     */
    inner class MySearchFilter : Filter() {

        /**
         * 关键词过滤
         * @param constraint 过滤字段
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Filter runs this on a worker thread, which is why the mutable state shared with the
            // UI thread is read under the adapter lock.
            val filterResults = FilterResults()


            /**
             * 拿到原始集合进行匹配
             */
            var original = synchronized(this@MassSendPersonAdapter) {
                // 原始数据还未保存时先把它保存起来
                if (mOriginalList == null) {
                    mOriginalList = HashMap<CarGroupMyBean, List<CarSimpleListInfoList>>()
                    for (car in mCopyGroups) {
                        mOriginalList!![car] = car.carSimpleListInfoList ?: emptyList()
                    }
                }
                // Returns a copy of the map so the loops below can run without the lock; the copy
                // shares the same beans and lists.
                HashMap<CarGroupMyBean, List<CarSimpleListInfoList>>(mOriginalList!!)
            }

            // Pinyin is built without tones, with ü written as v, and in lower case, so a search
            // string typed in plain lower-case letters can match.
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            // Child pinyin is only refreshed when there is a keyword, but group pinyin is
            // refreshed on every pass.
            for (entry in original) {
                for (child in entry.value) {
                    if (!constraint.isNullOrEmpty()) {
                        val pinYinName = setSearchData(child.userName, StringBuilder(), StringBuilder(), format).toString()
                        child.pinYinName = pinYinName
                    }
                }
                entry.key.pinYinName =
                    setSearchData(entry.key.groupName, StringBuilder(), StringBuilder(), format).toString()

            }



            // 如果关键词为空，直接放回原始数据
            if (constraint.isNullOrEmpty()) {
                // An empty keyword returns the full saved copy, with count set to the number of
                // groups.
                filterResults.values = original
                filterResults.count = original.size
            }

            // 关键词不为空就进行过滤
            if (!constraint.isNullOrEmpty()) {
                // Matching is a case-insensitive substring test on pinyin. A group whose name
                // matches keeps all its children; otherwise it keeps only the matching children,
                // and a group with none is left out of the result.
                val filterStr = constraint.toString()
                val filterData =
                    HashMap<CarGroupMyBean, List<CarSimpleListInfoList>>(original.size)
                for (entry in original) {
                    // 如果组名包含关键词直接收集
                    if (entry.key.pinYinName?.contains(filterStr, true) == true) {
                        filterData[entry.key] = entry.value
                        continue
                    }
                    entry.value.filter {
                        if (it.pinYinName?.contains(filterStr, true) == true) {
                            if (filterData.containsKey(entry.key)) {
                                // Appending makes a new list on each match and keeps the children
                                // in their original order.
                                filterData[entry.key] = filterData[entry.key]!! + listOf(it)
                            } else {
                                filterData[entry.key] = listOf(it)
                            }
                            return@filter true
                        }
                        return@filter false
                    }
                }
                filterResults.values = filterData
            }
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            /**
             * 重新设置数据源，刷新界面
             */
            val newData = filterResults.values as Map<CarGroupMyBean, List<CarSimpleListInfoList>>

            // Groups with no match keep no children.
            synchronized(this@MassSendPersonAdapter) { mOriginalList?.keys?.toList() }?.forEach {
                if (!newData.containsKey(it)) {
                    it.carCount = 0
                    it.carSimpleListInfoList = emptyList()
                }
            }
            // Matching groups take the filtered list and its size. Because mOriginalList still
            // holds the full lists, a later empty search restores them.
            newData.forEach {
                it.key.carCount = it.value.size
                it.key.carSimpleListInfoList = it.value
            }
            // Posts an EventBus CLICK event on every result, then refreshes the whole list.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }
}
