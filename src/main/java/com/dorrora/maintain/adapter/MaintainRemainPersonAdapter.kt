/*
 * Shows people grouped under a header in a collapsible, selectable list, and filters them by a
 * pinyin search on group and person names. mCopyGroups is the list that binding, selection counts
 * and filtering read. Each group and person carries its own isSelect flag, where 1 means selected.
 * A filter run first takes a snapshot of every group's full child list in mOriginalList.
 * publishResults then restores those full lists before it installs the matches, so every search
 * starts from the complete data until setData drops the snapshot.
 */
package com.dorrora.maintain.adapter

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
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

class MaintainRemainPersonAdapter(context: Context) : GroupedRecyclerViewAdapter(context),
    Filterable {

    /**
     * Groups as currently shown; after a search it holds only the groups that matched, with their
     * subList cut down to the matching people.
     */
    private var mCopyGroups: List<MaintainPersonGroupBean> = ArrayList()
    private var mListener: IOnGroupSelectClickListener? = null
    /**
     * Keyed by the same group objects as mCopyGroups, so the full member lists can be put back on
     * those objects after a search has replaced them.
     */
    private var mOriginalList: MutableMap<MaintainPersonGroupBean, List<MaintainPersonGroupBean.SubList>>? =
        null
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    interface IOnGroupSelectClickListener {
        fun onGroupSelectClick(groupPosition: Int, checkAll: Int)
    }

    fun getData(): List<MaintainPersonGroupBean> {
        return mCopyGroups
    }

    fun setData(groups: List<MaintainPersonGroupBean>) {
        // The filter's worker thread reads and fills mOriginalList under the same lock, so
        // clearing it here makes the next search take a fresh snapshot of the new groups.
        synchronized(this) {
            mOriginalList?.clear()
            mOriginalList = null
        }
        mCopyGroups = groups
        notifyDataChanged()
    }

    //根据groupPosition获取当前组中child的数量
    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report zero children, which is how the grouped adapter hides them while
        // the data stays in place.
        val isExpand = isExpand(groupPosition)
        if (!isExpand) {
            return 0
        }
        val list = mCopyGroups[groupPosition].subList
        return list?.size ?: 0
    }

    // 根据groupCount属性指定分组
    override fun getGroupCount(): Int = mCopyGroups.size

    //根据布局类型获取header的布局id
    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_maintain_person_group

    //根据布局类型获取child布局id
    override fun getChildLayout(viewType: Int): Int = R.layout.item_maintain_person_child

    //根据布局类型获取footer的布局id
    override fun getFooterLayout(viewType: Int): Int = 0

    //判断当前组是否有Header
    override fun hasHeader(groupPosition: Int): Boolean = true

    //判断当前组是否有footer
    override fun hasFooter(groupPosition: Int): Boolean = false

    //设置Header内容。
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mCopyGroups[groupPosition]
        holder.setText(R.id.tv_group_car, StringUtil.contact(bean.authName))
        // An expanded group shows the arrow unrotated, and a collapsed one shows it turned 180
        // degrees.
        val ivState = holder.get<ImageView>(R.id.iv_state)
        if (ivState != null) {
            if (bean.isExpand) {
                ivState.rotation = 0f
            } else {
                ivState.rotation = 180f
            }
        }

        val img = holder.get<ImageView>(R.id.img_status)
        if (bean.isSelect == 1) {
            img.setImageResource(R.drawable.ic_circle_selected)
        } else {
            img.setImageResource(R.drawable.ic_circle_unselected)
        }

        // The listener gets the group's state as it was at bind time, which is the form
        // updateGroup expects, since updateGroup flips it.
        img.setOnClickListener {
            mListener?.onGroupSelectClick(groupPosition, bean.isSelect)
        }

    }

    //设置child内容
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val bean = mCopyGroups[groupPosition]
        val subList = bean.subList[childPosition]

        holder.setText(R.id.tv_user_name, subList?.userName)
            .setText(R.id.tv_mobile, subList?.mobile)

        if (subList.isSelect == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }

        // Coil shows the same empty avatar while loading, on error, and as fallback when the URL
        // is null, always cropped to a circle.
        val imageView: ImageView = holder.itemView.findViewById(R.id.img_avatar)
        val url = subList.avatarFullImage
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.mipmap.empty_avatar)
            .error(R.mipmap.empty_avatar)
            .fallback(R.mipmap.empty_avatar)
            .transformations(CircleCropTransformation())
            .data(url)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

    //footer没有内容
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    //根据组的position判断是否展开
    fun isExpand(groupPosition: Int): Boolean {
        val bean = mCopyGroups[groupPosition]
        return bean.isExpand
    }

    //展开一个组
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag has to change before the notify call, because getChildrenCount reads it to
        // report how many rows appeared or vanished.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    //折叠一个组
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    //更新一个组下的某个人信息
    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelect: Int) {

        // isSelect is the person's current state and is inverted: passing 1 makes the person 0,
        // and passing anything else makes them 1.
        mCopyGroups[groupPosition].subList[childPosition].isSelect = if (isSelect == 1) {
            0
        } else {
            1
        }
        notifyChildChanged(groupPosition, childPosition)

        // The group is marked selected only if every member is 1; the first unselected member
        // clears the group and ends the method. A group with no members therefore becomes
        // selected.
        for (i in 0 until mCopyGroups[groupPosition].subList.size) {
            if (mCopyGroups[groupPosition].subList[i].isSelect != 1) {
                mCopyGroups[groupPosition].isSelect = 0
                notifyGroupChanged(groupPosition)
                return
            }
        }
        mCopyGroups[groupPosition].isSelect = 1
        notifyGroupChanged(groupPosition)
    }

    //更新一个组的选择状态
    fun updateGroup(groupPosition: Int, isSelect: Int) {
        // Flips the whole group from the group's current state. With isSelect 1, all members and
        // the group become 0; with 0, they all become 1.
        for (i in 0 until mCopyGroups[groupPosition].subList.size) {
            mCopyGroups[groupPosition].subList[i].isSelect = if (isSelect == 1) 0 else 1
        }
        mCopyGroups[groupPosition].isSelect = if (isSelect == 1) 0 else 1
        notifyGroupChanged(groupPosition)
    }

    fun setOnGroupSelectClickListener(mListener: IOnGroupSelectClickListener) {
        this.mListener = mListener
    }

    /**
     * Counts only people in mCopyGroups, so while a search is active, selected people in hidden
     * groups or hidden members are not counted.
     */
    fun getSelectNum(): Int {
        var num = 0
        for (i in mCopyGroups) {
            num += i.subList.count {
                it.isSelect == 1
            }
        }
        return num
    }

    /**
     * Sums userCount rather than child list sizes. publishResults overwrites userCount with the
     * filtered member count, so after a search this total covers only what matched.
     */
    fun getTotal(): Int {
        var total = 0
        for (i in 0 until mCopyGroups.size) {
            total += mCopyGroups[i].userCount
        }
        return total
    }

    fun getSelectUserKeyList(): List<MaintainPersonGroupBean.SubList> {
        val newNameList = ArrayList<MaintainPersonGroupBean.SubList>()
        for (i in mCopyGroups) {
            val subList = i.subList
            val list = subList.filter {
                it.isSelect == 1
            }
            newNameList.addAll(list)
        }
        return newNameList
    }

    /**
     * Inverted like the other toggles: true clears every group and person to 0, and false selects
     * them all.
     */
    fun allSelect(isAllChecked: Boolean) {
        for (i in 0 until mCopyGroups.size) {
            mCopyGroups[i].isSelect = if (isAllChecked) 0 else 1
            notifyGroupChanged(i)
            for (j in 0 until mCopyGroups[i].subList.size) {
                mCopyGroups[i].subList[j].isSelect = if (isAllChecked) 0 else 1
                notifyChildChanged(i, j)
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // Works on a copy of the snapshot, but the keys are the shared group objects, so the
            // pinyin written below lands on the live beans.
            val data: MutableMap<MaintainPersonGroupBean, List<MaintainPersonGroupBean.SubList>> =
                synchronized(this@MaintainRemainPersonAdapter) {
                    if (mOriginalList == null) {
                        val immutableMap = LinkedHashMap<MaintainPersonGroupBean, List<MaintainPersonGroupBean.SubList>>()
                        mCopyGroups.forEach {
                            // A null subList is stored as an empty list, so the snapshot never
                            // holds null values.
                            immutableMap[it] = it.subList ?: emptyList()
                        }
                        mOriginalList = immutableMap
                    }
                    LinkedHashMap(mOriginalList!!)
                }
            val format = HanyuPinyinOutputFormat().apply {
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                vCharType = HanyuPinyinVCharType.WITH_V
                caseType = HanyuPinyinCaseType.LOWERCASE
            }
            var builder: StringBuilder
            var buffer: StringBuilder

            // Pinyin is computed here from each group's full list before matching again.
            data.forEach { (bean, list) ->

                list.forEach {
                    builder = StringBuilder()
                    buffer = StringBuilder()
                    // With an empty query, only the member loop is skipped per person, and the
                    // group's pinyin is still computed.
                    if (charSequence.isNullOrEmpty())
                        return@forEach
                    it.pinYinName = setSearchData(it.userName, builder, buffer, format).toString()
                }
                builder = StringBuilder()
                buffer = StringBuilder()
                bean.pinYinName = setSearchData(bean.authName, builder, buffer, format).toString()
            }
            // An empty query returns every group with its full list, which undoes any earlier
            // search.
            if (charSequence.isNullOrEmpty()) {
                filterResults.values = data
                filterResults.count = data.size
            } else {
                val prefixString = charSequence.toString()
                // FilterResults.count is set to a number of groups, not people. LinkedHashMap
                // keeps the groups in their original order.
                val resultList = LinkedHashMap<MaintainPersonGroupBean, List<MaintainPersonGroupBean.SubList>>(data.size)
                val groupsIterator = data.iterator()
                while (groupsIterator.hasNext()) {
                    val group = groupsIterator.next()
                    // 组名匹配时保留整组，否则只保留匹配的成员
                    if (group.key.pinYinName?.contains(prefixString, ignoreCase = true) == true) {
                        resultList[group.key] = group.value
                        continue
                    }
                    // Example: if a group's pinyin lacks the query but two of its five members
                    // match, it is kept with just those two. A group with no matches is dropped.
                    val currentCheckData = group.value.filter {
                        it.pinYinName?.contains(prefixString, ignoreCase = true) == true
                    }
                    if (currentCheckData.isNotEmpty()) {
                        resultList[group.key] = currentCheckData
                    }
                }
                filterResults.values = resultList
                filterResults.count = resultList.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            val filterData = filterResults.values as Map<MaintainPersonGroupBean, List<MaintainPersonGroupBean.SubList>>
            filterData.forEach {
                // userCount becomes the number of visible members, which feeds getTotal.
                it.key.userCount = it.value.size
                it.key.subList = it.value
            }
            // Groups left out of the result disappear from the shown list but remain in
            // mOriginalList for later searches.
            mCopyGroups = filterData.keys.toList()
            // Posts an EventMessage with EventCode.CLICK on each published result, before the list
            // is refreshed.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.CLICK,
                    "点击确定"
                )
            )
            notifyDataChanged()
        }
    }

}
