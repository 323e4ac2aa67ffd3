/*
 * Drives a grouped, expandable, searchable list of driver groups, each with a header row and
 * member rows that carry a checked state. All counts, binds and selection changes read and write
 * `mCopyGroups`. `setData` replaces that list and drops the search snapshot. The filter builds a
 * snapshot of each group's full member list on its first run, matches the query against pinyin
 * spellings of group and member names, and `publishResults` writes the matched members, counts and
 * shown groups back. Header taps go to the listener with the group's checked state. The selection
 * methods take the current state and store its inverse.
 */
package brameTra.fix.adapter.carapply

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.DriverGroupBean.SubList
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.util.LinkedHashMap

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectUserAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Receives header checkbox taps; stays null until `setOnGroupSelectClickListener` is called,
     * and taps are then ignored.
     */
    private var mListener: IOnGroupSelectClickListener? = null

    /**
     * 原始数据
     */
    private var mOriginalList: MutableMap<DriverGroupBean, List<SubList>>? = null

    /**
     * 需要展示的数据集合
     */
    private var mCopyGroups: List<DriverGroupBean> = arrayListOf()

    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    /**
     * 获取展示集合
     * @return List<DriverGroupBean>
     */
    fun getData(): List<DriverGroupBean> {
        return mCopyGroups
    }

    /**
     * 设置数据
     * @param groups List<DriverGroupBean>
     */
    fun setData(groups: List<DriverGroupBean>) {
        // The snapshot is dropped under the same lock the filter uses, so the next search rebuilds
        // from the new groups rather than the old ones.
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header row shows. A null member
        // list also gives zero.
        return if (isExpand(groupPosition)) {
            val subList = mCopyGroups[groupPosition].subList ?: return 0
            subList.size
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
        return R.layout.item_select_user_group_01
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_user_child_01
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mCopyGroups[groupPosition]
        holder.setText(
            R.id.tv_group_car,
            StringUtil.contact(group.authName, "(", group.carCount.toString(), ")")
        )
        // The arrow is unrotated when the group is expanded and turned 180 degrees when it is
        // collapsed.
        val ivState = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        ivState?.apply {
            if (group.isExpand) {
                rotation = 0f
            } else {
                rotation = 180f
            }
        }
        val statusImg = holder.get<ImageView>(R.id.img_status)
        if (group.isChecked) {
            statusImg.setImageResource(R.drawable.ic_circle_selected)
        } else {
            statusImg.setImageResource(R.drawable.ic_circle_unselected)
        }

        // The listener receives the checked state captured at bind time, which matches
        // `updateGroup`'s `checkAll` parameter.
        statusImg.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, group.isChecked)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The child index is within the member list's size because `getChildrenCount` reported
        // that size.
        val bean = mCopyGroups[groupPosition].subList[childPosition]
        val img = holder.get<ImageView>(R.id.avatar)
        val url = bean?.avatarFullImage
        // Coil shows the default avatar while loading, on error, and when the URL is null. It
        // crops the loaded image to a circle.
        val imageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context).apply {
            crossfade(true)
            placeholder(R.drawable.default_avatar)
            error(R.drawable.default_avatar)
            fallback(R.drawable.default_avatar)
            transformations(CircleCropTransformation())
            data(url)
            target(img)
        }.build()
        imageLoader.enqueue(request)

        holder
            .setText(R.id.tv_user_name, bean?.userName)
            .setText(R.id.tv_mobile, bean?.mobile)
        if (bean.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    /**
     * 是否展开
     * @param groupPosition Int
     * @return Boolean
     */
    fun isExpand(groupPosition: Int): Boolean {
        // The expand flag is stored on the group bean itself. The filter reuses the same bean
        // objects, so expansion survives a search.
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * With animation, only this group's child rows are announced as inserted. Without it, the
     * whole list is refreshed.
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
     * 更新子item的状态（选中、不选中）
     * @param groupPosition Int 当前list 集合下标
     * @param childPosition Int 当前 subList 集合下标
     * @param isChecked Boolean
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        // `isChecked` is the child's old state, and the child stores its inverse. The group is
        // then checked only if every member is checked. For example, with 2 of 3 checked, checking
        // the third sets the group checked.
        mCopyGroups[groupPosition].subList[childPosition].isChecked = !isChecked
        notifyChildChanged(groupPosition, childPosition)
        val isGroupChecked =
            mCopyGroups[groupPosition].subList.all { cl -> cl.isChecked }
        mCopyGroups[groupPosition].isChecked = isGroupChecked
        notifyGroupChanged(groupPosition)
    }

    /**
     * 更新组的状态（选中、不选中）
     * @param groupPosition Int
     * @param checkAll Boolean
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        // `checkAll` is the group's current state. The group and each of its members take the
        // inverse, so a checked group becomes fully unchecked.
        val size = mCopyGroups[groupPosition].subList.size
        for (i in 0 until size) {
            //取反选中状态
            mCopyGroups[groupPosition].subList[i].isChecked = !checkAll
        }
        //取反选中状态
        mCopyGroups[groupPosition].isChecked = !checkAll
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts checked members in the shown groups only. After a search, hidden members are not
     * counted.
     */
    fun getSelectNum(): Int = mCopyGroups.sumOf { bean ->
        bean.subList.count { it.isChecked }
    }

    /**
     * Sums `carCount`, which `publishResults` overwrites with each group's shown member count.
     */
    fun getTotal(): Int = (0 until mCopyGroups.size).sumOf { mCopyGroups[it].carCount }

    /**
     * 获取选中的所有 userKey
     * @return List<String>
     */
    fun getSelectUserKeyList(): List<String> = mCopyGroups.flatMap { bean ->
        bean.subList.filter { it.isChecked }.map { it.userKey.orEmpty() }
    }

    /**
     * 全选，反选
     * @param isAllChecked Boolean
     */
    fun allSelect(isAllChecked: Boolean) {
        // The argument is the current all-checked state. Every group and member takes its inverse,
        // and each row is notified separately.
        repeat(mCopyGroups.size) { i ->
            mCopyGroups[i].isChecked = !isAllChecked
            notifyGroupChanged(i)
            repeat(mCopyGroups[i].subList.size) { ci ->
                mCopyGroups[i].subList[ci].isChecked = !isAllChecked
                notifyChildChanged(i, ci)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            val results = FilterResults()

            // On the first search, the snapshot is taken from the groups shown at that moment. The
            // copy lets the loop below iterate in group order without holding the lock.
            val original = synchronized(this@SelectUserAdapter) {
                if (mOriginalList == null) {
                    val map = mutableMapOf<DriverGroupBean, List<SubList>>()
                    for (i in mCopyGroups.indices) {
                        val list = mCopyGroups[i].subList ?: emptyList()
                        map[mCopyGroups[i]] = list
                    }
                    mOriginalList = map
                }
                LinkedHashMap(mOriginalList!!)
            }

            // 拼音格式：不带声调、ü 写作 v、小写
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }

            //处理数据生成拼音组合
            for ((key, value) in original) {
                // Member pinyin is computed only for a non-empty query, while group pinyin is
                // computed on every pass.
                value.forEach {
                    if (!charSequence.isNullOrEmpty()) {
                        it.userName.setSearchData(StringBuilder(), StringBuilder(), format)
                            .also { pinyin -> it.pinYinName = pinyin.toString() }
                    }
                }
                key.authName.setSearchData(StringBuilder(), StringBuilder(), format)
                    .also { pinyin -> key.pinYinName = pinyin.toString() }
                // Each group is searched through its full member list from the snapshot; the shown
                // list is written back on the UI thread in publishResults.
            }

            // 无搜索条件，直接返回原始数据
            if (charSequence.isNullOrEmpty()) {
                results.apply {
                    values = original
                    count = original.size
                }
            } else {
                // 模糊搜索：组名匹配时保留整组，否则只保留匹配的成员
                val filter = charSequence.toString()
                val data = LinkedHashMap<DriverGroupBean, List<SubList>>(original.size)
                for ((key, value) in original) {
                    // The match is a case-insensitive substring test on the pinyin. If group
                    // "zhang" matches "zh", the whole group is kept. Otherwise, a group with
                    // members A and B, where only B matches, keeps just [B]. Groups with no match
                    // are dropped.
                    if (key.pinYinName?.contains(filter, true) ?: false) {
                        data[key] = value
                        continue
                    }
                    val matched = value.filter {
                        it.pinYinName?.contains(
                            filter,
                            true
                        ) ?: false
                    }
                    if (matched.isNotEmpty()) {
                        data[key] = matched
                    }
                }

                results.apply {
                    values = data
                    count = data.size
                }
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // `performFiltering` always stores a map in `values`, so this cast holds.
            val result: Map<DriverGroupBean, List<SubList>> =
                filterResults.values as Map<DriverGroupBean, List<SubList>>
            //回写每组的人数和成员列表
            result.forEach { (k, v) ->
                k.carCount = v.size
                k.subList = v
            }
            // The shown groups follow the snapshot's insertion order.
            mCopyGroups = result.keys.toList()
            //点击确定
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }

    /**
     * `checkAll` is the group's checked state when its header was bound.
     */
    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }
}
