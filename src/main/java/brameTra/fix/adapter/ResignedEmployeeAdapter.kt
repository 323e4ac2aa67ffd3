/*
 * Shows employee groups in an expandable grouped RecyclerView list and filters them by a pinyin
 * search. Each group has a header row, child rows for its users and an empty footer row. Expand
 * state lives on each EmployeeBean, so the child count, the header arrow and
 * expandGroup/collapseGroup all read or write the bean itself. On the first search after data is
 * set, the filter snapshots each group's user list into mOriginalList and matches against it.
 * publishResults then writes the matched lists back into the beans and replaces the shown groups.
 * Row taps go out through ActionListener as group and child positions in the currently shown list.
 */
package brameTra.fix.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.model.EmployeeBean
import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import org.greenrobot.eventbus.EventBus

//离职员工列表
class ResignedEmployeeAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {

    /**
     * Receives switch and cancel-delete taps; if no listener is set, those taps do nothing.
     */
    private var mListener: ActionListener? = null

    /**
     * Groups currently shown: either the full list given through data or the groups kept by the
     * last filter pass.
     */
    private var mCopyGroups: List<EmployeeBean> = ArrayList()
    /**
     * Reads return the shown groups, so after a search the getter yields only the filtered groups.
     */
    var data: List<EmployeeBean>
        get() = mCopyGroups
        set(value) {
            // Replacing the list drops mOriginalList, so the next search takes a fresh snapshot.
            synchronized(mFilter) { mOriginalList = null }
            mCopyGroups = value
            notifyDataChanged()
        }

    override fun getGroupCount(): Int = mCopyGroups.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group, or one whose userList is null, reports zero child rows.
        return if (isExpand(groupPosition)) mCopyGroups[groupPosition].userList?.size ?: 0
        else 0
    }

    override fun hasHeader(groupPosition: Int) = true

    override fun hasFooter(groupPosition: Int) = true

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_employee_group

    override fun getFooterLayout(viewType: Int): Int = R.layout.item_employee_footer

    override fun getChildLayout(viewType: Int): Int = R.layout.item_employee_child

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        // Header text is the group name with its count in brackets, e.g. "Sales(12)".
        val group = mCopyGroups[groupPosition]
        holder.setText(
            com.dorrora.carapply.R.id.tv_group_name,
            "${group.authUserGroupName}(${group.groupUserCount})"
        )
        val state = holder.get<ImageView?>(com.dorrora.carapply.R.id.iv_state)
        state?.let {
            // 0° when expanded and 180° when collapsed, so the arrow flips with the bean's expand
            // flag.
            if (group.isExpand()) state.rotation = 0f else state.rotation = 180f
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The non-null assertion relies on getChildrenCount returning 0 for a null userList, so no
        // child row is bound for such a group.
        val userList = mCopyGroups[groupPosition].userList!![childPosition]
        val avatar: ImageView = holder.itemView.findViewById(R.id.avatar)
        // Coil shows the default avatar while loading, on error and when the URL is null, and
        // crops the image to a circle.
        avatar.load(userList.avatarFullImage) {
            crossfade(true)
            placeholder(R.drawable.default_avatar)
            error(R.drawable.default_avatar)
            fallback(R.drawable.default_avatar)
            transformations(CircleCropTransformation())
        }

        holder.setText(R.id.tv_name, userList.userName)
            .setText(R.id.tv_mobile, userList.mobile)

        val isSwitch = holder.itemView.findViewById<ImageView>(R.id.img_switch)
        // The listener captures the positions current at bind time; they index the shown (possibly
        // filtered) groups and their userList.
        isSwitch.setOnClickListener {
            mListener?.onSwitchClick(groupPosition, childPosition)
        }
        val status = holder.itemView.findViewById<TextView>(R.id.tv_status)
        val cancelDel = holder.itemView.findViewById<TextView>(R.id.tv_cancel_del)
        cancelDel.setOnClickListener {
            mListener?.onCancelDel(groupPosition, childPosition)
        }

        // Status 0 shows a red label with "禁止登录" or statusInfo, status 2 hides the switch and
        // shows the cancel-delete view with "冻结中", and status 1 sets no label of its own. Example:
        // status 2 with activate 0 ends with the orange label, because the activate check runs
        // afterwards.
        when (userList.status) {
            0 -> {
                isSwitch.visibility = View.VISIBLE
                cancelDel.visibility = View.GONE
                status.visibility = View.VISIBLE
                status.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dorrora.scene.R.color.color1_ef5a5a
                    )
                )
                // A non-empty statusInfo from the server takes priority over the built-in label
                // text.
                status.text =
                    if (TextUtils.isEmpty(userList.statusInfo)) "禁止登录" else userList.statusInfo
            }

            1 -> {
                isSwitch.visibility = View.VISIBLE
                cancelDel.visibility = View.GONE
            }

            2 -> {
                isSwitch.visibility = View.GONE
                status.visibility = View.VISIBLE
                cancelDel.visibility = View.VISIBLE
                status.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dorrora.scene.R.color.color1_ef5a5a
                    )
                )
                status.text =
                    if (TextUtils.isEmpty(userList.statusInfo)) "冻结中" else userList.statusInfo
            }

            else -> {
                isSwitch.visibility = View.VISIBLE
                cancelDel.visibility = View.GONE
                status.visibility = View.GONE
            }
        }
        // Runs after the status switch: activate 0 shows the orange label, any other value hides
        // the status view unless the red one was set for status 0 or 2.
        if (userList.activate == 0) {
            status.visibility = View.VISIBLE
            status.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    com.dorrora.scene.R.color.color_F39F32
                )
            )
            status.text =
                if (TextUtils.isEmpty(userList.statusInfo)) "未激活" else userList.statusInfo
        } else if (userList.status != 0 && userList.status != 2) {
            status.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * 分组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        // Throws if groupPosition is outside the shown group list.
        return mCopyGroups[groupPosition].isExpand()
    }

    /**
     * 展开分组。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying, so getChildrenCount already returns the group's full
        // size when the inserted rows are announced.
        mCopyGroups[groupPosition].setExpand(true)
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起分组。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag changes first; without animation the whole list is redrawn from the new flag.
        mCopyGroups[groupPosition].setExpand(false)
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Created on first use, which can be the data setter's lock; getFilter always returns this one
     * instance.
     */
    private val mFilter: MySearchFilter by lazy { MySearchFilter() }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Snapshot mapping each group bean to the user list it held when the first search ran; null
     * until then and after data is replaced.
     */
    private var mOriginalList: Map<EmployeeBean, List<EmployeeBean.UserList>>? = null

    inner class MySearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val copyList: Map<EmployeeBean, List<EmployeeBean.UserList>>
            //同步取得数据源对象
            synchronized(this) {
                if (mOriginalList == null) {
                    // associateWith keeps group order; a null userList is stored as an empty list.
                    mOriginalList = mCopyGroups.associateWith { it.userList ?: emptyList() }
                }
                // Copies only the map; the user lists inside are the same objects as in the
                // snapshot.
                copyList = mOriginalList!!.toMutableMap()
            }
            // Pinyin output has no tone marks, writes ü as v and is lowercase.
            val hanyuPinyinOutputFormat = HanyuPinyinOutputFormat()//转换为拼音的格式
            hanyuPinyinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            hanyuPinyinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V
            hanyuPinyinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE

            // Pinyin is only worked out for users when a query is present, but group names are
            // always converted.
            copyList.forEach { (t, u) ->
                u.forEach {
                    val buffer = StringBuilder()
                    val bufferPin = StringBuilder()
                    if (!charSequence.isNullOrEmpty()) {//数据源处理成拼音模式
                        val name = setSearchData(it.userName, buffer, bufferPin, hanyuPinyinOutputFormat)
                        it.pinYinName = name.toString()
                    }
                }

                // The group name is converted on every pass, even when the query is empty.
                val buffer = StringBuilder()
                val bufferPin = StringBuilder()
                val name = setSearchData(t.authUserGroupName, buffer, bufferPin, hanyuPinyinOutputFormat)
                t.pinYinName = name.toString()

            }

            // An empty or null query returns every snapshot group with its full list, restoring
            // the unfiltered view; count is the number of groups.
            if (charSequence.isNullOrEmpty()) {
                results.values = copyList
                results.count = copyList.size
            } else {
                val filterString = charSequence.toString()
                // LinkedHashMap keeps the snapshot's group order in the results.
                val newValues = LinkedHashMap<EmployeeBean, List<EmployeeBean.UserList>>(copyList.size)
                copyList.forEach { (t, u) ->
                    if (t.pinYinName?.contains(filterString, true) == true) {
                        newValues[t] = u
                    } else {
                        //根据charSequence过滤数据
                        val marrayList = u.filter {
                            it.pinYinName?.contains(filterString, true) == true
                        }
                        if (marrayList.isNotEmpty()) {
                            newValues[t] = marrayList
                        }
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }//performFiltering

        /**
         * Runs on the main thread after performFiltering and rewrites the beans: selectCount
         * becomes the number of matched users and userList the matched list.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val list = filterResults.values as Map<EmployeeBean, List<EmployeeBean.UserList>>
            list.forEach { (t, u) ->
                t.selectCount = u.size
                t.userList = u
            }
            // From here the data getter and all position lookups use only the matched groups.
            mCopyGroups = list.keys.toList()
            // Posts a CLICK event on the default EventBus after every filter pass, including an
            // empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            // Full redraw; the snapshot in mOriginalList is left unchanged for the next search.
            notifyDataChanged()
        }//publishResults
    }//InnerClass

    /**
     * 更新数据
     */
    fun updateList(groupBeanDel: EmployeeBean?, userKey: String?) {
        // Acts only when a group bean is passed and a non-empty snapshot exists; null input does
        // nothing.
        when (groupBeanDel) {
            //从数据源中删除该分组下对应userKey的员工
            is EmployeeBean -> {
                if (!mOriginalList.isNullOrEmpty())
                    groupBeanDel.run {
                        // The bean is used as the map key, so it must match a key stored when the
                        // snapshot was taken.
                        val itB = mOriginalList!![this] as ArrayList<EmployeeBean.UserList>
                        if (itB.isNotEmpty()) {
                            // Removes every user with a matching userKey, duplicates included. No
                            // notify is sent, so the change reaches the screen on the next filter
                            // pass.
                            val iterator = itB.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().userKey == userKey) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Both callbacks receive positions within the shown groups and their current userList.
     */
    interface ActionListener {
        fun onSwitchClick(groupPosition: Int, childPosition: Int)

        fun onCancelDel(groupPosition: Int, childPosition: Int)
    }
}
