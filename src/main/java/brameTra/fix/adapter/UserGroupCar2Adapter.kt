/*
 * Shows car groups in a grouped RecyclerView. Each group has a header with a checkbox, and its sub
 * items appear as selectable chips in a flow layout. setData keeps two views of the data:
 * mOriginalList maps each group to its full sub list, and mCopyGroups holds the groups currently
 * displayed. The same CarGroup objects back both, so selection flags (isSelected 0/1) set through
 * either are seen by both. MySearchFilter builds pinyin for groups and sub items, matches the
 * query, and publishResults narrows each group's subList and replaces mCopyGroups. A group with id
 * 0 acts as the "select all" row and is kept in step with isAllSelect.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import quasara.data.model.RoleModel.PermissionsDetail.CarGroup
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.widget.MyFlowLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/*
 *@描述 : 车组权限中车列表
 */
class UserGroupCar2Adapter(context: Context, private var groupName :String?) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Gets mark-icon and header clicks. It stays null until setOnActionListener is called, and the
     * safe calls drop clicks until then.
     */
    private var mListener: ActionListener? = null
    /**
     * Each group maps to its complete sub list. performFiltering snapshots this map,
     * publishResults restores subList from it, and getSelectCarGroupIds reads selections from it.
     * It is written under synchronized(this) because filtering runs on a worker thread.
     */
    private var mOriginalList: MutableMap<CarGroup, List<CarGroup.SubList>>? = null
    /**
     * Groups currently shown. Positions passed to updateItem and the bind methods index this list,
     * so they become stale after a filter pass replaces it.
     */
    var mCopyGroups: List<CarGroup> = mutableListOf()
    /**
     * One filter instance is created on first getFilter call and reused for every query.
     */
    private val mFilter by lazy { MySearchFilter() }

    fun getData() = mCopyGroups

    /**
     * The map is rebuilt under the lock, but mCopyGroups is assigned after the lock is released.
     * It takes the caller's list as is, and a full refresh follows.
     */
    fun setData(groups: List<CarGroup>) {
        synchronized(this) {
            mOriginalList?.clear()
            val map = LinkedHashMap<CarGroup, List<CarGroup.SubList>>()
            groups.forEach {
                // A null subList is stored as an empty list, so map values are never null in later
                // lookups.
                map[it] = it.subList ?: emptyList()
            }
            mOriginalList = map
        }
        mCopyGroups = groups
        notifyDataSetChanged()
    }

    //状态 1:全选  0:不全选
    fun updateItem(
        position: Int
    ) {
        // Toggles the group at position. Tapping the id 0 row flips every group and child through
        // allSelect. Tapping any other group flips that group and its children, then sets each id
        // 0 row to match isAllSelect. Example: with [id0 sel=0, A sel=0 with two children],
        // updateItem(1) sets A and both children to 1, isAllSelect returns true, and row 0 becomes
        // 1.
        var isSelect: Int
        val carGroup = mCopyGroups[position]
        when (mCopyGroups[position].id) {
            0 -> {
                isSelect = carGroup.isSelected
                if (isSelect == 0) {
                    allSelect(1)
                } else {
                    allSelect(0)
                }
            }
            else -> {
                isSelect = carGroup.isSelected
                if (isSelect == 0) {
                    currentGroupSelect(position,1)
                } else {
                    currentGroupSelect(position,0)
                }
                // Only rows whose id is 0 are updated and redrawn here; other rows keep the state
                // set above.
                when (isAllSelect()) {
                    true -> {
                        for (i in 0 until mCopyGroups.size) {
                            when (mCopyGroups[i].id) {
                                0 -> {
                                    mCopyGroups[i].isSelected = 1
                                    notifyItemChanged(i)
                                }
                            }
                        }
                    }
                    false -> {
                        for (i in 0 until mCopyGroups.size) {
                            when (mCopyGroups[i].id) {
                                0 -> {
                                    mCopyGroups[i].isSelected = 0
                                    notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets every shown group, including the id 0 row, and every child to isSelect, then redraws
     * everything once. An empty list changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun allSelect(isSelect: Int) {
        if (mCopyGroups.isNotEmpty()) {
            mCopyGroups.forEach {
                it.isSelected = isSelect
                val list: List<CarGroup.SubList>? = it.subList
                list?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            it.isSelected = isSelect
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The group's own flag is flipped from its current value and ignores isSelect, while the
     * children take isSelect. updateItem passes the opposite of the current flag, so both end at
     * the same value.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun currentGroupSelect(position: Int, isSelect: Int) {

        val carGroup = mCopyGroups[position]
        when (carGroup.isSelected) {
            1 -> {
                carGroup.isSelected = 0
            }
            else -> {
                carGroup.isSelected = 1
            }
        }

        carGroup.subList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    it.isSelected = isSelect
                }
                // The redraw happens only when the group has children.
                notifyDataSetChanged()
            }
        }

    }


    /**
     * Checks only the groups and sub lists currently shown, so after filtering, hidden children do
     * not count. Groups with id 0 are skipped. The method returns false at the first unselected
     * group or child, and true for an empty list.
     */
    fun isAllSelect(): Boolean {
        if (mCopyGroups.isNullOrEmpty()) {
            return true
        }
        mCopyGroups.forEach {
                    when (it.id) {
                        0 -> {
                        }
                        else -> {
                            when (it.isSelected) {
                                0 -> {
                                    return false
                                }
                            }

                            val list: List<CarGroup.SubList>? = it.subList
                            list?.let {
                                if (it.isNotEmpty()) {
                                    it.forEach {
                                        if (it.isSelected == 0) {
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }

        }
        return true
    }

    /**
     * Builds a comma-separated list of the selected sub item ids from mOriginalList, so selections
     * in groups hidden by a filter are included. Example: selected ids 5 and 9 build ",5,9", which
     * is returned as "5,9".
     */
    fun getSelectCarGroupIds(): String {

        val carDetailList: MutableList<CarGroup> = mutableListOf()
        if (mOriginalList.isNullOrEmpty().not()) {
            mOriginalList!!.forEach {
                // As a side effect, each group's subList is reset to its full list, which undoes
                // any filter narrowing on those objects.
                it.key.subList = it.value
                carDetailList.add(it.key)
            }
        }

        var carGroupIds = ""
        carDetailList.forEach {
            val subList = it.subList
            if (subList!=null && subList.isNotEmpty()) {
                subList.forEach { subList ->
                    if (subList.isSelected == 1){   //只取选中的车
                        carGroupIds += "," + subList.id
                    }

                }
            }
        }
        // Drops the leading comma. The result is empty when nothing is selected.
        return if (carGroupIds.isNotEmpty())  carGroupIds.substring(1) else ""
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Always true, so every group reports its whole subList size as its child count.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    /**
     * Every group has a header and no footer, which is why the footer layout id below is never
     * inflated.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return when (isExpand(groupPosition)) {
            true -> mCopyGroups[groupPosition].subList?.size ?: 0
            else -> 0
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_user_group_car_head
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_user_group_car_child
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * The title shows the count when it is positive, for example "Fleet(3)". The same view id is
     * then read as a checkbox whose checked state mirrors the group's isSelected.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        var carGroup = mCopyGroups[groupPosition]
        val carCount = carGroup.carCount
        if (carCount > 0) {
            holder.setText(com.dorrora.scene.R.id.tv_text, carGroup.groupName + "(" + carCount + ")")
        } else {
            holder.setText(com.dorrora.scene.R.id.tv_text, carGroup.groupName)
        }
        val type: Int = carGroup.type
        // The mark icon is visible only for type 2. Both click listeners are set again on each
        // bind and capture this groupPosition.
        holder.setVisible(R.id.img_role_mark, type == 2)
        val view = holder.get<ImageView>(R.id.img_role_mark)
        view.setOnClickListener({ v -> mListener?.onMarkClick(view, groupPosition) })
        val llHead = holder.get<LinearLayoutCompat>(R.id.btn_group)
        llHead.setOnClickListener({ v -> mListener?.onHeadChildClick(groupPosition) })

        val mCheckBox = holder.get<AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text)
        mCheckBox?.isChecked = when (carGroup.isSelected) {
            1 -> true
            else -> false
        }

        val mLayout = holder.get<MyFlowLayout>(R.id.flowlayout)
        // A new chip adapter is made on every bind and fed the group's current subList. That list
        // may be filtered.
        val mAdapter = PremissionFlowLayoutAdapter(null)
        mLayout.setAdapter(mAdapter)
        mAdapter.setNewData(carGroup.subList)
        // When a chip is tapped, a selected chip asks for confirmation through showTips before it
        // is toggled, and an unselected chip is toggled at once. Then the header checkbox follows
        // whether all chips in this group are selected, and the id 0 rows follow isAllSelect.
        mAdapter.setOnClicked {

            //处理item点击事件
            val childGroupName = (mAdapter.getItem(it) as CarGroup.SubList).groupName

            val isSelect = (mAdapter.getItem(it) as CarGroup.SubList).isSelected

            if (isSelect == 1){
                showTips(childGroupName, mAdapter, groupPosition, it,mCheckBox)
            }else{

                //处理item点击事件
                mAdapter.updateItem(it)

                //处理大标头是否全选
                when (mAdapter.isAllSelect()) {
                    false -> {
                        // The header checkbox is set directly, with no notify, so the row is not
                        // rebound for this change.
                        mCopyGroups[groupPosition].isSelected = 0
                        mCheckBox.isChecked = false
                    }
                    else -> {
                        mCopyGroups[groupPosition].isSelected = 1
                        mCheckBox.isChecked = true
                    }
                }

                //处理顶部全选
                when (isAllSelect()) {
                    // The same id 0 resync as in updateItem: only "select all" rows are changed
                    // and redrawn.
                    true -> {
                        for (i in 0 until mCopyGroups.size) {
                            when (mCopyGroups[i].id) {
                                0 -> {
                                    mCopyGroups[i].isSelected = 1
                                    notifyItemChanged(i)
                                }
                            }

                        }
                    }
                    false -> {
                        for (i in 0 until mCopyGroups.size) {
                            when (mCopyGroups[i].id) {
                                0 -> {
                                    mCopyGroups[i].isSelected = 0
                                    notifyItemChanged(i)
                                }
                            }

                        }
                    }
                }

            }
        }



    }


    /**
     * Runs the same toggle-and-resync steps as the direct path, but only after the user confirms.
     * The callback ignores position1 and uses the captured position. Showing the dialog casts
     * mContext to AppCompatActivity, so another context type throws.
     */
    private fun showTips(
        childGroupName: String,
        mAdapter: PremissionFlowLayoutAdapter,
        groupPosition: Int,
        position: Int,
        mCheckBox: AppCompatCheckBox
    ) {
        TipsDialogFragment().apply {
            setOnSureClickListener( object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position1: Int) {


                    //处理item点击事件
                    mAdapter.updateItem(position)

                    //处理大标头是否全选
                    when (mAdapter.isAllSelect()) {
                        false -> {
                            mCopyGroups[groupPosition].isSelected = 0
                            mCheckBox.isChecked = false
                        }
                        else -> {
                            mCopyGroups[groupPosition].isSelected = 1
                            mCheckBox.isChecked = true
                        }
                    }

                    //处理顶部全选
                    when (isAllSelect()) {
                        true -> {
                            for (i in 0 until mCopyGroups.size) {
                                when (mCopyGroups[i].id) {
                                    0 -> {
                                        mCopyGroups[i].isSelected = 1
                                        notifyItemChanged(i)
                                    }
                                }

                            }
                        }
                        false -> {
                            for (i in 0 until mCopyGroups.size) {
                                when (mCopyGroups[i].id) {
                                    0 -> {
                                        mCopyGroups[i].isSelected = 0
                                        notifyItemChanged(i)
                                    }
                                }

                            }
                        }
                    }


                }

            })
            // The message fills the string resource with the chip's name and the groupName given
            // to the constructor. It is passed as the "tips" argument before show is called.
            var args = Bundle()
            var format = String.format(mContext.getString(com.dorrora.scene.R.string.text_9_0_0_1063),childGroupName,groupName)
            args.putString("tips", format)
            arguments = args
        }.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            "TipsDialogFragment"
        )
    }


    /**
     * Sub items are drawn as chips inside the header's flow layout, so child rows get no binding
     * here.
     */
    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {

    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }



    /**
     * 按拼音搜索过滤
     */
    inner class MySearchFilter : Filter() {
        /**
         * Runs on the filter's worker thread. It takes a snapshot of the group map under the lock
         * and builds the map from mCopyGroups if setData never ran. It then computes pinyin for
         * groups and children, matches the query, and returns a new map.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            val results = FilterResults()

            val copyMap = synchronized(this@UserGroupCar2Adapter) {
                when (mOriginalList) {
                    null -> {
                        val map = mutableMapOf<CarGroup, List<CarGroup.SubList>>()
                        for (carGroup in mCopyGroups) {
                            carGroup.let {
                                map[it] = carGroup.subList ?: emptyList()
                            }
                        }
                        mOriginalList = map
                    }
                    else -> {
                        mOriginalList
                    }
                }

                // A copy is returned, so a concurrent setData that clears or replaces
                // mOriginalList does not disturb the loop below.
                LinkedHashMap(mOriginalList!!)

            }

            // Pinyin without tone marks, with ü written as v, in lowercase.
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            for (map in copyMap) {
                val list = map.value
                list.forEach {
                    val pinYinName: StringBuilder = StringBuilder()
                    val firstPinyinName: StringBuilder = StringBuilder()
                    // Child pinyin is recomputed only when there is a query. Group pinyin is
                    // computed on every pass.
                    if (!charSequence.isNullOrEmpty()) {
                        it.pinYinName = it.groupName.setSearchData(
                            pinYinName,
                            firstPinyinName,
                            format).toString()
                    }

                }

                val pinYinName: StringBuilder = StringBuilder()
                val firstPinyinName: StringBuilder = StringBuilder()
                var mapKey  = map.key
                // A group name containing this character gets a fixed search string instead of
                // being converted.
                if (mapKey.groupName.contains("毮")){
                    mapKey .pinYinName = "sha毮"
                }else{
                    mapKey .pinYinName = mapKey.groupName.setSearchData(
                        pinYinName,
                        firstPinyinName,
                        format).toString()
                }
            }


            // A null or empty query returns every group with its full list. Otherwise, a group
            // whose pinyin contains the query, ignoring case, keeps all its children. Any other
            // group keeps only the children that match, and is dropped if none match.
            when (charSequence) {
                null -> {
                    results.values = copyMap
                    results.count = copyMap.size
                }
                else -> {
                    if (charSequence.isEmpty()) {
                        results.values = copyMap
                        results.count = copyMap.size

                    } else {
                        val unkeyBuffer = charSequence.toString()
                        val newCopyMap = LinkedHashMap<CarGroup, List<CarGroup.SubList>>(copyMap.size)
                        for (key in copyMap.keys) {
                            val pinYinName = key.pinYinName
                            if (pinYinName != null && pinYinName.contains(unkeyBuffer, true)) {

                                // The key comes from the same map's key set, so the lookup finds
                                // its list.
                                newCopyMap[key] = copyMap[key]!!
                            } else {
                                val subList = copyMap[key]!!

                                val copyList = mutableListOf<CarGroup.SubList>()
                                subList.forEach {
                                    val pinYinName1 = it.pinYinName
                                    if (pinYinName1 != null && pinYinName1.contains(unkeyBuffer, true)) {
                                        copyList.add(it)
                                    }
                                }

                                if (copyList.isNotEmpty()) {
                                    newCopyMap[key] = copyList
                                }

                            }

                        }

                        results.values = newCopyMap
                        // The count is the number of groups kept, not the number of children.
                        results.count = newCopyMap.size
                    }
                }
            }
            return results
        }

        /**
         * Runs on the main thread. Every group first gets its full list back, and then only the
         * kept groups are narrowed to their matched children.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            val values = filterResults.values

            when (values) {
                null -> {
                }
                else -> {

                    // An unchecked cast. It relies on performFiltering always storing this map
                    // type in values.
                    values as Map<CarGroup, List<CarGroup.SubList>>

                    // Restores the full child list on every key so a later filter pass or an empty
                    // query starts from all children.
                    mOriginalList?.forEach { it.key.subList = it.value }

                    val keyList = values.keys
                    for (carGroup in keyList) {
                        val list = values.getValue(carGroup)

                        // selectCount records how many children remain visible for this group
                        // after filtering.
                        carGroup.selectCount = list.size
                        carGroup.subList = list

                    }
                    // Shown groups become the matched keys in map order, which keeps the order
                    // from setData.
                    mCopyGroups = keyList.toList()
                    notifyDataSetChanged()
                }
            }

        }
    }


    /**
     * Implemented by the host to react to the mark icon and header taps. Both calls pass the
     * group's position in mCopyGroups.
     */
    interface ActionListener {
        fun onMarkClick(imgMark: ImageView, groupPosition: Int)
        fun onHeadChildClick(groupPosition: Int)
    }

}
