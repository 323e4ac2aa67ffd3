/*
 * Shows users and their vehicles grouped under collapsible headers, with a single-selection mark
 * and a pinyin-based search. The data setter replaces mGroups and drops the filter snapshot. The
 * next filter pass snapshots each group's full child list into mOriginalList, and later passes
 * match against that snapshot. publishResults restores each group's full children, narrows them to
 * the matches and replaces mGroups, so rows, expand state and updateChildItem positions all refer
 * to the filtered view. Access to mOriginalList is guarded by the adapter's monitor because
 * filtering runs off the UI thread.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 按分组展示用户及车辆的列表Adapter，支持拼音搜索
 */
class UserWithCarAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Built on the first filter pass from the groups present at that moment, then reused by every
     * later pass. Setting data clears it so the next pass rebuilds it.
     */
    private var mOriginalList: MutableMap<UserWithCarBean, List<UserWithCarBean.ItemInfos>>? =
        null

    /**
     * Holds the groups currently shown. After a search it holds only the matching groups, in their
     * original order.
     */
    private var mGroups: List<UserWithCarBean> = ArrayList()

    /**
     * Created lazily and then returned by every getFilter call, so all searches go through one
     * filter instance.
     */
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    var data: List<UserWithCarBean>
        get() = mGroups
        set(groups) {
            // The displayed groups change here, and the filter's snapshot in mOriginalList is
            // cleared.
            synchronized(this@UserWithCarAdapter) {
                mOriginalList = null
            }
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so only its header row is laid out. A null child
        // list also counts as zero.
        if (!isExpand(groupPosition)) {
            return 0
        }
        val account = mGroups[groupPosition]
        return account.itemInfos?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_user_with_car_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_user_with_car_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val account = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, account.authUserGroupName)
        val ivState = holder.get<ImageView>(R.id.iv_state)
        if (ivState != null) {
            // The arrow icon is turned to 90 degrees when the group is expanded and 270 degrees
            // when it is collapsed.
            if (account.isExpand) {
                ivState.rotation = 90f
            } else {
                ivState.rotation = 270f
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, position: Int) {
        val account = mGroups[groupPosition]
        val item = account.itemInfos[position]
        // When a car number is present, StringUtil.contact receives userName, the number after an
        // opening parenthesis, and a closing parenthesis. Otherwise the bare userName is shown.
        holder.setText(R.id.tv_name,
            if (!item.carNum.isNullOrEmpty()) StringUtil.contact(item.userName,
                "  (${item.carNum}",
                ")") else item.userName)
        if (item.isChecked) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"))
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so that getChildrenCount already returns the real
        // count. The animated path inserts only this group's child rows, while the other path
        // redraws everything.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is cleared before notifying so the group reports zero children. The animated
        // path removes only this group's child rows.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    override fun getFilter(): Filter = mFilter

    inner class MySearchFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Builds the snapshot once under the lock and then copies it, so this pass runs
            // without holding the lock. The copy keeps group order but shares the same keys and
            // child lists.
            val map = synchronized(this@UserWithCarAdapter) {
                if (mOriginalList == null) {
                    mOriginalList = mutableMapOf()
                    mGroups.forEach {
                        // A null child list is stored as an empty one so that later passes can
                        // iterate over every group.
                        val itemInfos = if (it.itemInfos == null) {
                            listOf()
                        } else {
                            it.itemInfos
                        }
                        mOriginalList!![it] = itemInfos
                    }
                }
                LinkedHashMap(mOriginalList!!)
            }

            // 拼音输出格式
            val defaultFormat = HanyuPinyinOutputFormat()
            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE // 不带音标
            defaultFormat.vCharType = HanyuPinyinVCharType.WITH_V  //u:的音标用v表示
            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE // 小写

            map.forEach { entry ->
                val key = entry.key
                val value = entry.value
                value.forEach ef@{ infos ->
                    val mDirtyWords = StringBuilder()
                    val pyDirty = StringBuilder()
                    // With an empty query no child's pinYinName is refreshed, but the group's
                    // pinYinName below is still set.
                    if (constraint.isNullOrEmpty()) {
                        return@ef
                    }
                    // A child's searchable text joins userName and carNum through
                    // StringUtil.contact when a car number exists.
                    val name = if (!infos.carNum.isNullOrEmpty()) {
                        StringUtil.contact(infos.userName, infos.carNum)
                    } else {
                        infos.userName
                    }
                    infos.pinYinName =
                        name.setSearchData(mDirtyWords, pyDirty, defaultFormat).toString()
                }
                val mDirtyWords = StringBuilder()
                val pyDirty = StringBuilder()
                key.pinYinName = key.authUserGroupName.setSearchData(mDirtyWords,
                    pyDirty,
                    defaultFormat).toString()
            }

            // An empty query publishes the whole snapshot, so every group returns with all its
            // children.
            if (constraint.isNullOrEmpty()) {
                results.values = map
                results.count = map.size
            } else {
                val prefixString = constraint.toString()
                val newValues = LinkedHashMap<UserWithCarBean, List<UserWithCarBean.ItemInfos>>(
                    map.size)
                map.forEach { entry ->
                    val k = entry.key
                    val v = entry.value
                    // A group whose own pinYinName contains the query, ignoring case, keeps all
                    // its children. Otherwise it survives only with its matching children. For
                    // example, query "li" on a group "zu" with children "zhangsan" and "lisi"
                    // keeps the group with just "lisi", and a group with no matching child is
                    // dropped.
                    if (k.pinYinName != null && k.pinYinName!!.contains(prefixString, true)) {
                        newValues[k] = v
                    } else {
                        val newi = ArrayList<UserWithCarBean.ItemInfos>()
                        v.forEach { tag ->
                            if (tag.pinYinName != null && tag.pinYinName!!.contains(prefixString,
                                    true)
                            ) {
                                newi.add(tag)
                            }
                        }
                        if (newi.isNotEmpty()) {
                            newValues[k] = newi
                        }
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val values = results.values as Map<UserWithCarBean, List<UserWithCarBean.ItemInfos>>
            // Puts the full child list back on every group, undoing any narrowing left by the
            // previous publishResults.
            synchronized(this@UserWithCarAdapter) {
                mOriginalList?.forEach { it.key.itemInfos = it.value }
            }
            values.forEach {
                // count is set to the number of children left after filtering.
                it.key.count = it.value.size
                it.key.itemInfos = it.value
            }
            mGroups = values.keys.toList()
            notifyDataChanged()
        }
    }

    fun updateChildItem(groupPosition: Int, childPosition: Int) {
        // Clears the mark on every child of every shown group and refreshes each one, then marks
        // the target, so at most one child across all groups stays checked. Positions refer to the
        // current, possibly filtered, child lists.
        for (i in 0 until mGroups.size) {
            for (j in 0 until mGroups[i].itemInfos.size) {
                mGroups[i].itemInfos[j].isChecked = false
                notifyChildChanged(i, j)
            }
        }
        val item = mGroups[groupPosition].itemInfos[childPosition]
        item.isChecked = true
        notifyChildChanged(groupPosition, childPosition)
    }
}
