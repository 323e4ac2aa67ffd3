/*
 * Shows participant groups as an expandable grouped list, with a selection flag on every group and
 * every user, and lets the list be searched by name. mCopyGroups is what the adapter shows. The
 * search filter saves each group with its full user list once into mOriginalList. It then builds
 * pinyin search keys and keeps groups whose name matches, or else only their matching users.
 * publishResults puts the full lists back before applying the matches, then replaces mCopyGroups.
 * setData drops the saved map, so the next search starts from the new groups.
 */
package quasara.view.todo.add

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import quasara.data.model.TodoModel

import coil.load
import coil.transform.CircleCropTransformation

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

class SelectAttendUserAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {


    /**
     * One filter instance is created on first use and returned by every getFilter call.
     */
    private val mFilter by lazy { MySearchFilter() }
    /**
     * Maps each group to its full user list, saved on the first search after construction or
     * setData; null means nothing is saved yet.
     */
    private var mOriginalList: MutableMap<TodoModel.ParticipantGroup, List<TodoModel.Participant>>? = null
    /**
     * The copy of mOriginalList used by the latest search; publishResults uses it to restore full
     * user lists, and getOriginalData flattens it.
     */
    private var mOriginalMapList: MutableMap<TodoModel.ParticipantGroup, List<TodoModel.Participant>>? = null
    /**
     * The groups currently shown; setData replaces them, and so does each published search result,
     * possibly with fewer groups and shorter user lists.
     */
    private var mCopyGroups: List<TodoModel.ParticipantGroup> = ArrayList()


    fun getData(): List<TodoModel.ParticipantGroup> {
        return mCopyGroups
    }

    /**
     * 供外部管理用户操作数据列表
     * @param groups 新的数据列表
     */
    fun setData(groups: List<TodoModel.ParticipantGroup>) {
        // Dropping the saved map makes the next performFiltering rebuild it from the groups passed
        // here instead of the old ones.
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
        // A collapsed group reports no children, so only its header row is bound.
        return if (isExpand(groupPosition)) {
            mCopyGroups[groupPosition].subList?.size ?: 0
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
        return R.layout.item_select_todo_attend_user_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_select_todo_attend_user_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val item = mCopyGroups[groupPosition]

        holder.setText(R.id.tv_group_car, StringUtil.contact(item.authName, "(", item.userCount.toString(), ")"))

        val imageView = holder.get<ImageView>(com.dorrora.carapply.R.id.iv_state)
        // The state icon stays at 0 degrees when the group is expanded and is turned 180 degrees
        // when it is collapsed.
        imageView?.run {
            if (item.isExpand) {
                rotation = 0f
            } else {
                rotation = 180f
            }
        }

        val imgStatus = holder.get<ImageView>(R.id.img_status)
        if (item.isSelect == 1) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
        imgStatus.setOnClickListener {
            // Passes whether the group is selected now; updateGroup reads true as "clear
            // everything" and false as "select everything".
            mListener?.onGroupSelectClick(groupPosition, item.isSelect == 1)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val item = mCopyGroups[groupPosition]
        val listCar = item.subList
        // A null subList gives a null child, so the name is null and Coil shows the fallback
        // avatar for the null image data.
        val childItem = listCar?.get(childPosition)
        holder.setText(R.id.tv_user_name, childItem?.userName)
        if (childItem?.isSelect == 1) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
        (holder.get<ImageView>(R.id.img_avatar) as ImageView).run {
            load(childItem?.avatarFullImage) {
                crossfade(true)
                placeholder(R.mipmap.icon_default_avatar)
                error(R.mipmap.icon_default_avatar)
                fallback(R.mipmap.icon_default_avatar)
                transformations(CircleCropTransformation())
            }
        }
    }

    /**
     * 获取组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组
     * @param groupPosition 组的位置
     * @param animate 是否需要展开动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // With animate, only this group's children are announced as inserted; otherwise the whole
        // list is refreshed.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 关闭展开的组
     * @param groupPosition 正在展开的组的位置
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mCopyGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 更新子项
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, isSelect: Int) {
        val group = mCopyGroups[groupPosition]
        if (!group.subList.isNullOrEmpty()) {
            val childItem = group.subList!![childPosition]
            childItem.isSelect = if (isSelect == 1) 0 else 1
            notifyChildChanged(groupPosition, childPosition)

            var allSelect = true
            for (element in group.subList!!) {
                if (element.isSelect != 1) {
                    allSelect = false
                    break
                }
            }
            group.isSelect = if (allSelect) 1 else 0
            notifyGroupChanged(groupPosition)
        } else {
            group.isSelect = 1
            notifyGroupChanged(groupPosition)
        }
    }

    /**
     * 更新组数据
     */
    fun updateGroup(groupPosition: Int, checkAll: Boolean) {
        // checkAll is the group's current state: true sets the group and every user to 0, false
        // sets them all to 1, even if the group has no users.
        val group = mCopyGroups[groupPosition]
        if (!group.subList.isNullOrEmpty()) {
            group.subList!!.forEach {
                it.isSelect = if (checkAll) 0 else 1
            }
            group.isSelect = if (checkAll) 0 else 1
            notifyGroupChanged(groupPosition)
        } else {
            group.isSelect = if (checkAll) 0 else 1
            notifyGroupChanged(groupPosition)

        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    private var mListener: ActionListener? = null

    interface ActionListener {
        /**
         * 组全选/全不选点击
         */
        fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean)
    }

    /**
     * 获取总选中人数
     */
    fun getSelectNum(): Int {
        // Counts selected users across the shown groups, collapsed ones included; while a search
        // is applied, users filtered out of subList are not counted.
        var selectNum = 0
        mCopyGroups.forEach { group ->
            group.subList?.forEach { user ->
                if (user.isSelect == 1) {
                    selectNum++
                }
            }
        }
        return selectNum
    }

    fun getUserKeys(): ArrayList<String> {
        val userKeyList = arrayListOf<String>()
        // Collects userKey of each selected user, in group order and then child order, limited to
        // users currently shown in subList.
        mCopyGroups.forEach { group ->
            group.subList?.forEach { user ->
                if (user.isSelect == 1) {
                    userKeyList.add(user.userKey)
                }
            }
        }
        return userKeyList
    }

    fun getTotal(): Int {
        var total = 0
        // Adds up userCount of the shown groups; after a search, publishResults has set each
        // userCount to that group's number of matching users.
        for (element in mCopyGroups) {
            total += element.userCount
        }
        return total
    }


    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Stays empty until the first search has run, because only performFiltering sets
     * mOriginalMapList.
     */
    fun getOriginalData(): ArrayList<TodoModel.Participant> {
        val result = arrayListOf<TodoModel.Participant>()
        if (!mOriginalMapList.isNullOrEmpty()) {
            mOriginalMapList!!.entries.forEach { entry ->
                result.addAll(entry.value)
            }
        }
        return result
    }

    inner class MySearchFilter : Filter() {

        /**
         * Android runs performFiltering off the main thread. The maps are shallow copies, so the
         * group and user objects are shared with the shown list, and the pinyin keys are written
         * onto those shared objects.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            val results = FilterResults()

            val copy: MutableMap<TodoModel.ParticipantGroup, List<TodoModel.Participant>> = synchronized(this@MySearchFilter) {
                // On the first search, mCopyGroups still holds full lists. A null subList is saved
                // as an empty list, so such a group has no users to match.
                if (mOriginalList == null) {
                    /**
                     * 第一次过滤需要初始化原数据
                     */
                    val tempOriginalList = mutableMapOf<TodoModel.ParticipantGroup, List<TodoModel.Participant>>()
                    mCopyGroups.forEach {
                        tempOriginalList[it] = it.subList ?: emptyList()
                    }
                    mOriginalList = tempOriginalList
                }
                // Copying into a LinkedHashMap keeps group order, and later loops do not iterate
                // mOriginalList directly.
                LinkedHashMap(mOriginalList!!)
            }

            //中文转拼音输出设置
            val format = HanyuPinyinOutputFormat()
            // Pinyin keys are lowercase and have no tone marks, and ü is written as v.
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            mOriginalMapList = copy
            copy.forEach { entry ->
                val groupItem = entry.key
                val listSubItem = entry.value
                listSubItem.forEach {
                    val stringBuffer = StringBuilder()
                    val firstLetterInitialsNameBuffer = StringBuilder()
                    // User keys are only computed for a non-empty query, but group keys are
                    // computed on every run.
                    if (!charSequence.isNullOrEmpty()) {
                        it.pinYinName = it.userName.setSearchData(stringBuffer, firstLetterInitialsNameBuffer, format).toString()
                    }
                }
                val stringBuffer = StringBuilder()
                val firstLetterInitialsNameBuffer = StringBuilder()
                groupItem.pinYinName = groupItem.authName.setSearchData(stringBuffer, firstLetterInitialsNameBuffer, format).toString()
            }

            if (charSequence.isNullOrEmpty()) {
                // 没有filter的内容,这个时候就要放入所有的数据了
                results.values = copy
                // An empty query restores every group with its full user list; count is the number
                // of groups, not users.
                results.count = copy.size
            } else {
                // 输入文字的时候，要过滤的条件
                val constraint = charSequence.toString()

                val newValues = LinkedHashMap<TodoModel.ParticipantGroup, List<TodoModel.Participant>>(copy.size)
                copy.forEach { entry ->
                    val groupItem = entry.key
                    val listSubItem = entry.value

                    // The match ignores case. If the group name matches, all its users are kept.
                    // Otherwise only users whose key contains the query are kept, and a group with
                    // no matching user is left out. For example, query "li" keeps only users whose
                    // key contains "li" in a group whose name key does not.
                    if (groupItem.pinYinName?.contains(constraint, true) == true) {
                        newValues[groupItem] = listSubItem
                    } else {

                        val subNewItem = arrayListOf<TodoModel.Participant>()
                        listSubItem.forEach {
                            if (it.pinYinName?.contains(constraint, true) == true) {
                                subNewItem.add(it)
                            }
                        }
                        if (subNewItem.isNotEmpty()) {
                            newValues[groupItem] = subNewItem
                        }
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // If there are no result values, the shown data is left unchanged.
            val results = filterResults.values ?: return
            results as Map<TodoModel.ParticipantGroup, List<TodoModel.Participant>>
            // Puts each group's full child list back first. A previous query may have cut subList
            // down to its matches.
            mOriginalMapList?.forEach { entry ->
                entry.key.subList = entry.value
            }
            // userCount becomes the number of users shown, so the header counts and getTotal
            // follow the search.
            results.forEach { entry ->
                entry.key.userCount = entry.value.size
                entry.key.subList = entry.value
            }
            // Groups missing from the results disappear from the list, and the result map's order
            // becomes the display order.
            mCopyGroups = results.keys.toList()
            // EventBus subscribers receive a CLICK EventMessage each time search results are
            // applied, before the list is redrawn.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }
    }

}
