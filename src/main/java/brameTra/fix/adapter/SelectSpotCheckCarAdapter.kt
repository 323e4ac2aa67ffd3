/*
 * Shows spot-check cars grouped under collapsible headers, with check marks on each car and each
 * group, and a search filter based on pinyin. mCopyGroups is the list that every bind, count and
 * selection method reads. setData replaces that list and drops the search snapshot, and
 * publishResults replaces it with the filtered groups. The first search copies each group's full
 * car list into mOriginalList, and later searches filter a copy of that snapshot. Header check
 * clicks are only reported to the listener; the check state changes when updateGroup,
 * updateChildItem or allSelect is called.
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
import com.dorrora.scene.model.SpotCheckCarGroupBean
import com.dorrora.scene.model.SpotCheckCarGroupBean.CarSimpleListInfoList
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.util.LinkedHashMap

import brameTra.utils.CarIcon

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectSpotCheckCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    //用来存放搜索时原始数据的集
    private var mOriginalList: MutableMap<SpotCheckCarGroupBean, List<CarSimpleListInfoList>>? = null

    //复制的分组列表数据
    private var mCopyGroups: List<SpotCheckCarGroupBean> = mutableListOf()

    //全选按钮事件回调接口
    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * Created on the first getFilter call and then reused, so every search goes through one filter
     * instance.
     */
    private val mFilter by lazy {
        MySearchFilter()
    }

    fun getData(): List<SpotCheckCarGroupBean> = mCopyGroups

    fun setData(groups: List<SpotCheckCarGroupBean>) {
        // Locked on the adapter, as performFiltering is, because filtering runs on a worker
        // thread; clearing the snapshot makes the next search take a fresh one from the new
        // groups.
        synchronized(this) {
            if (mOriginalList != null) {
                mOriginalList!!.clear()
                mOriginalList = null
            }
        }
        mCopyGroups = groups
        notifyDataChanged()
    }


    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * The flag is set before notifying because getChildrenCount reads it; with animate only this
     * group's children are inserted, otherwise the whole list is refreshed.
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
     * Mirrors expandGroup: the flag must be cleared first so that getChildrenCount reports zero
     * for this group.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }


    override fun getFilter(): Filter {
        return mFilter
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_spot_check_car_child
    }

    override fun getFooterLayout(viewType: Int): Int {
        // 返回空布局，不展示
        return 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Collapsed groups report no children, so only their header row is shown; a null car list also
     * counts as zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].carSimpleListInfoList?.size ?: 0
        } else {
            0
        }
    }

    /**
     * Header text is the group name followed by carCount in parentheses, so a group of 5 cars
     * shows name(5); after a search, carCount is the number of matching cars.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        mCopyGroups[groupPosition].let { info ->
            holder.setText(R.id.tv_group_car, StringUtil.contact(info.groupName, "(", info.carCount.toString(), ")"))
            // 判断普通显示状态还是展开状态
            holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)?.let{
                // The state arrow sits at 0 degrees when expanded and is turned 180 degrees when
                // collapsed.
                if (info.isExpand) {
                    it.rotation = 0f
                } else {
                    it.rotation = 180f
                }
            }
            // 全选按钮选中状态
            holder.get<ImageView>(R.id.img_status).let {
                if (info.isChecked) {
                    it.setImageResource(R.drawable.ic_circle_selected)
                } else {
                    it.setImageResource(R.drawable.ic_circle_unselected)
                }
                // 全选每个分组的所有子项
                it.setOnClickListener {
                    // Passes the group's checked state from before the click; updateGroup inverts
                    // the flag it receives, so calling it with this value toggles the group.
                    mListener?.onGroupSelectClick(groupPosition, info.isChecked)
                }
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        mCopyGroups[groupPosition].let { info ->
            info.carSimpleListInfoList[childPosition].let { child ->
                holder.setText(R.id.tv_car_name, child?.carNum)
                if (child.isChecked) {
                    holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
                } else {
                    holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
                }
                holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(child.carIconId,4))
            }
        }
    }

    /**
     * 更新选中item
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        //全选按钮的状态
        var isAllSelect = true
        // isChecked is the child's state before the click and is inverted here; the group is then
        // marked checked only if every child is checked. For example, with 3 cars and 2 checked,
        // toggling the unchecked car leaves all 3 checked and checks the group.
        mCopyGroups[groupPosition].let { groupBean ->
            //更新子view：全选子布局
            groupBean.carSimpleListInfoList[childPosition].let {
                it.isChecked = !isChecked
                notifyChildChanged(groupPosition, childPosition)
            }
            //更新父view
            for (j in 0 until groupBean.carSimpleListInfoList!!.size) {
                if (!groupBean.carSimpleListInfoList!![j].isChecked) {
                    //还有未选中的子布局
                    isAllSelect = false
                    // One unchecked child is enough to clear the group mark, so the scan stops
                    // there.
                    break
                }
            }
            groupBean.isChecked = isAllSelect
            notifyGroupChanged(groupPosition)
        }
    }

    /**
     * 更新选中或取消选中item
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        // checkAll is the group's state before the click; every child and the group take its
        // opposite, and only a group change is notified.
        mCopyGroups[groupPosition].let { groupBean ->
            //更新子view
            for (j in 0 until groupBean.carSimpleListInfoList!!.size) {
                groupBean.carSimpleListInfoList[j].let {
                    it.isChecked = !checkAll
                }
            }
            //更新父view
            groupBean.isChecked = !checkAll
            notifyGroupChanged(groupPosition)
        }
    }

    /**
     * 设置全选所有分组item
     */
    fun allSelect(isAllChecked: Boolean) {
        // Sets every shown group and every car in it to the opposite of isAllChecked, notifying
        // each header and each child row separately.
        for (i in 0 until mCopyGroups.size) {
            //更新父view：全选各个分组布局
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            //更新子view：各个分组下的子view
            for (j in 0 until mCopyGroups[i].carSimpleListInfoList!!.size) {
                mCopyGroups[i].carSimpleListInfoList!![j].isChecked = !isAllChecked
                notifyChildChanged(i, j)
            }
        }
    }

    /**
     * Counts checked cars across the groups currently shown, so after a search only matching cars
     * are counted.
     */
    fun getSelectNum(): Int {
        var num = 0
        for (groupBean in mCopyGroups) {
            num += groupBean.carSimpleListInfoList.count { it.isChecked }
        }
        return num
    }

    /**
     * Sums carCount, which publishResults overwrites with the size of each shown group's car list.
     */
    fun getTotal(): Int {
        var num = 0
        for (i in 0 until mCopyGroups.size) {
            num += mCopyGroups[i].carCount
        }
        return num
    }

    /**
     * 获取选中车vkeys
     */
    fun getSelectCarKeyList(): MutableList<String> {
        // A selected car with no vkey adds an empty string, so the list length always equals the
        // number of selected cars.
        val carKeys = mutableListOf<String>()
        for (groupBean in mCopyGroups) {
            val selectList = groupBean.carSimpleListInfoList.filter { it.isChecked }
            selectList.forEach {
                carKeys.add(it.vkey?:"")
            }
        }
        return carKeys
    }

    /**
     * Returns the selected car objects themselves, in group order, so changes made to them also
     * change the adapter's data.
     */
    fun getSelectCarList(): MutableList<CarSimpleListInfoList> {
        val carKeys = mutableListOf<CarSimpleListInfoList>()
        for (groupBean in mCopyGroups) {
            val selectList = groupBean.carSimpleListInfoList.filter { it.isChecked }
            selectList.let {
                carKeys.addAll(it)
            }
        }
        return carKeys
    }

    /**
     * Receives the header's group position and that group's checked state at the time of the
     * click.
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * 搜索组件
     */
    inner class MySearchFilter : Filter() {

        /**
         * Returns a map from each kept group to its kept cars; count is set to the number of
         * groups, not the number of cars.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // 创建一个空数据的集合，用于返回过滤数据
            val results = FilterResults()
            // 首次搜索时保存原始数据，之后拷贝一份原始数据进行过滤，原始数据集合本身不被改变
            val data = synchronized(this@SelectSpotCheckCarAdapter) {
                // The snapshot is taken only on the first search after setData, from the groups
                // shown at that moment, pairing each group with its full car list (an empty list
                // if null).
                if (mOriginalList == null) {
                    val groupCars = mutableMapOf<SpotCheckCarGroupBean, List<CarSimpleListInfoList>>()
                    mCopyGroups.forEach {
                        groupCars[it] = it.carSimpleListInfoList ?: emptyList()
                    }
                    mOriginalList = groupCars
                }
                // Filtering works on a copy of the snapshot map; the map built by mutableMapOf
                // keeps insertion order, so groups stay in their shown order.
                LinkedHashMap(mOriginalList!!)
            }

            // 拼音格式
            val pinYinOutputFormat = HanyuPinyinOutputFormat()
            pinYinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE // 不带音调
            pinYinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V      // v来表示ü
            pinYinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE     // 小写

            // Car pinyin names are rebuilt only when there is a query, while group pinyin names
            // are rebuilt on every run; both come from setSearchData with fresh builders and the
            // shared format.
            data.forEach { (group,children)->
                children.forEach {
                    val pinStr: StringBuilder = StringBuilder()
                    val firstPinStr: StringBuilder = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {
                        it.pinYinName = it.carNum.setSearchData(pinStr, firstPinStr, pinYinOutputFormat).toString()
                    }
                }

                val pinStr: StringBuilder = StringBuilder()
                val firstPinStr: StringBuilder = StringBuilder()
                group.pinYinName = group.groupName.setSearchData(pinStr, firstPinStr, pinYinOutputFormat).toString()
            }

            // 获取到根据约束之后新的集合数据
            if (charSequence.isNullOrEmpty()) {
                // An empty or null query returns every group with its full car list.
                results.values = data
                results.count = data.size
            } else {
                val target = charSequence.toString()
                val filteredData = LinkedHashMap<SpotCheckCarGroupBean, List<CarSimpleListInfoList>>(data.size)
                // A group whose pinyin name contains the query, ignoring case, keeps all its cars.
                // Otherwise only cars whose pinyin name contains the query are kept, and a group
                // with none is dropped. For example, a group of 3 cars whose name does not match,
                // but where one car does, is kept with that 1 car.
                for ((group, children) in data) {
                    // 分组名匹配时保留整个分组
                    if (group.pinYinName?.contains(target,true)==true) {
                        filteredData[group] = children
                        continue
                    }
                    // 否则只保留匹配的车辆
                    val childSearch = children.filter { child->
                        child.pinYinName?.contains(target,true)==true
                    }
                    if (childSearch.isNotEmpty()) {
                        filteredData[group] = childSearch
                    }
                }

                results.values = filteredData
                results.count = filteredData.size
            }
            return results
        }

        //把过滤之后的数据集合更新到adapter中，更新后数据一定是原始数据的子集
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // 符合条件的数据集合，更新每个分组的车辆数量和车辆列表
            val data = filterResults.values as Map<SpotCheckCarGroupBean, List<CarSimpleListInfoList>>
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.carSimpleListInfoList = list }
            // Each kept group's count and car list are set from the filtered result, so its header
            // shows the number of matching cars.
            data.forEach { (group,children)->
                group.carCount = children.size
                group.carSimpleListInfoList = children
            }
            // 把过滤完成的集合（符合条件的集合）赋值给adapter的集合（adapter的集合是用来适配盛放数据的）
            mCopyGroups = data.keys.toList()
            // An event with the CLICK code is posted before the list is refreshed.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK,"点击确定"))
            notifyDataChanged() // 更新数据
        }

    }
}
