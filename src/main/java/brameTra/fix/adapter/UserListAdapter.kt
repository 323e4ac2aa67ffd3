/*
 * Shows users in expandable groups, each with a header, its user rows and a footer, and filters
 * them by a search string. Group state lives in the `UserList` objects held in `mCopyGroups`,
 * which every count and bind call reads. On the first filter pass, a map from each group to its
 * full user list is saved in `mOriginalList`. Every later pass filters that saved map, then
 * `publishResults` writes the hits back into each group's `userList` and replaces `mCopyGroups`.
 * `clearOriginalList` drops the saved map, so the next search rebuilds it from whatever groups are
 * shown at that moment.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import coil.load
import coil.transform.CircleCropTransformation

import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.BaseUser
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import brameTra.coOperativeCorporation.model.EmpowerListModel
import brameTra.user.model.UserList

import net.peldevia.bsms.R
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

import org.greenrobot.eventbus.EventBus

/**
 * 分组适配器
 */
class UserListAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable {
    /**
     * Receives header and row clicks; until `setOnActionListener` is called, the safe calls drop
     * every click.
     */
    private var mListener: ActionListener? = null
    /**
     * Group-to-full-user-list map built lazily by the filter; `updateList` edits it, and
     * `clearOriginalList` resets it to null.
     */
    private var mOriginalList: MutableMap<UserList, List<EmpowerListModel>>? = null
    /**
     * Groups currently on screen, in display order; holds the filter output after a search.
     */
    private var mCopyGroups: List<UserList> = mutableListOf()
    /**
     * Assigning new groups redraws the list but keeps any saved `mOriginalList`, so a later search
     * still filters the old map unless `clearOriginalList` runs first.
     */
    var data: List<UserList>
        get() = mCopyGroups
        set(groups) {
            mCopyGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mCopyGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports no children, so flipping `isExpand` is all it takes to hide or
        // show its rows.
        if (!isExpand(groupPosition))
            return 0
        return mCopyGroups[groupPosition].userList?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.row_user_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_employee_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.row_user
    }

    @SuppressLint("SetTextI18n")
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mCopyGroups[groupPosition]
        // The header reads as the group name plus the user count, for example "Sales (5)",
        // followed by the formatted device count; the manager label only shows when `manageAccess`
        // is 1.
        holder.setText(R.id.tv_user_group_name, bean.authUserGroupName.toString() + " (" + bean.groupUserCount + ")")
            .setText(R.id.tv_equipment_num, " (" + String.format(mContext.getString(com.dorrora.scene.R.string.text_9_0_0_1199, bean.deviceNum)) + ")")
            .setVisible(R.id.tv_king_user, bean.manageAccess == 1)
        val tv = holder.get<TextView>(R.id.tv_king_user)
        tv.setOnClickListener {
            mListener?.onPermissionManagerClick(groupPosition)
        }
        val imgView: ImageView? = holder[R.id.icon]
        // The arrow icon sits at 0 degrees for an expanded group and at 180 degrees for a
        // collapsed one.
        if (imgView != null) {
            if (bean.isExpand) {
                imgView.rotation = 0f
            } else {
                imgView.rotation = 180f
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // The `!!` depends on `getChildrenCount` returning 0 when `userList` is null, so this only
        // runs for groups that have a list.
        val bean = mCopyGroups[groupPosition].userList!![childPosition]
        val bsImage = holder.itemView.findViewById<ImageView>(R.id.bs_image)
        bsImage.load(bean.avatarFullImage) {
            crossfade(true)
            placeholder(R.drawable.default_avatar)
            error(R.drawable.default_avatar)
            fallback(R.drawable.default_avatar)
            transformations(CircleCropTransformation())
        }
        val currUserKey = BaseUser.currentUser.userKey
        // The transfer button needs both a master account and a key that matches the signed-in
        // user, compared ignoring case. The disabled-login tag shows for status 0, and the
        // not-active tag only shows when status is not 0, so the two tags never appear together.
        holder.setText(R.id.tv_user_name, bean.userName)
            .setText(R.id.tv_mobile, bean.mobile)
            .setText(R.id.tv_car_num, bean.carNum)
            .setVisible(R.id.btn_transfer, bean.isMaster == 1 && bean.userKey.equals(currUserKey, true))
            .setVisible(R.id.tv_disable_login, bean.status == 0)
            .setVisible(R.id.tv_not_active, bean.activate != 1 && bean.status != 0)
            .setVisible(R.id.tv_primary_account_number, bean.isMaster == 1)
        val btn = holder.get<TextView>(R.id.btn_transfer)
        btn.setOnClickListener {
            mListener?.onTransferClick(groupPosition, childPosition)
        }
        val imgBtn = holder.itemView.findViewById<ImageView>(R.id.image_switch)
        // Status 1 draws the "kai" switch image; any other status draws "guan".
        if (bean.status == 1) {
            imgBtn.setBackgroundResource(R.drawable.kai)
        } else {
            imgBtn.setBackgroundResource(R.drawable.guan)
        }
        imgBtn.setOnClickListener {
            mListener?.onSwitchClick(groupPosition, childPosition)
        }
    }


    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * 判断组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mCopyGroups[groupPosition].isExpand
    }

    /**
     * 展开组
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // With `animate` set, only the group's child rows are announced as inserted; otherwise the
        // whole list redraws.
        mCopyGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 折叠组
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
     * 更新数据
     */
    fun updateList(groupBeanDel: UserList?, userKey: String?) {
        //更新数据源
        if (mOriginalList.isNullOrEmpty() || groupBeanDel == null) return
        // Removes every user whose `userKey` equals the given key from that group's saved full
        // list. The visible rows only change after the next filter publish copies the saved lists
        // back.
        val list = mOriginalList!![groupBeanDel] as ArrayList<EmpowerListModel>
        if (list.isEmpty()) return
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.userKey == userKey) {
                iterator.remove()
            }
        }
    }

    fun clearOriginalList() {
        // After this, `mOriginalList` is null, so the next `performFiltering` rebuilds it from the
        // current `mCopyGroups`.
        if (mOriginalList == null) return
        mOriginalList!!.clear()
        mOriginalList = null;
    }


    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * A single filter instance is created on first use, and `getFilter` returns it every time.
     */
    private val mFilter: MySearchFilter by lazy {
        MySearchFilter()
    }

    /**
     * 用于扩展
     */
    interface ActionListener {
        fun onPermissionManagerClick(groupPosition: Int)
        fun onSwitchClick(groupPosition: Int, childPosition: Int)
        fun onTransferClick(groupPosition: Int, childPosition: Int)
    }

    inner class MySearchFilter : Filter() {
        //执行过滤操作
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            // The lock is the filter instance. The map is filled only when it is null, from each
            // shown group's `userList`, with an empty list standing in for null.
            val originalList = synchronized(this) {
                if (mOriginalList == null) {
                    val tempOriginalList: MutableMap<UserList, List<EmpowerListModel>> =
                        mutableMapOf<UserList, List<EmpowerListModel>>()
                    mCopyGroups.forEach {
                        tempOriginalList[it] = it.userList ?: emptyList()
                    }
                    mOriginalList = tempOriginalList
                }
                // Filtering walks a copy, so changes to `mOriginalList` made while it runs don't
                // affect this pass; the copy keeps group order.
                LinkedHashMap<UserList, List<EmpowerListModel>>(mOriginalList!!)
            }
            //获取特定的标记，准备将各种字符转化为拼音的形式
            val outputFormat = HanyuPinyinOutputFormat()
            //转化为小写
            outputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            outputFormat.vCharType = HanyuPinyinVCharType.WITH_V
            outputFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            // Fills in `pinYinName` for every group and its users; these are the fields the query
            // is matched against.
            originalList.forEach { (key, value) ->
                value.forEach {
                    //设置搜索的数据，然后返回组合的数据
                    val out = StringBuilder()
                    val pinyinOut = StringBuilder()
                    // With an empty query the user search strings are skipped, since no match is
                    // done in that case.
                    if (charSequence.isNullOrEmpty()) return@forEach
                    val userName = it.userName
                    it.pinYinName = setSearchData(userName, out, pinyinOut, outputFormat).toString()
                }
                val out = StringBuilder()
                val pinyinOut = StringBuilder()
                val groupName = key.authUserGroupName
                key.pinYinName = setSearchData(groupName, out, pinyinOut, outputFormat).toString()
            }
            // An empty query returns every saved group with its full list.
            if (charSequence.isNullOrEmpty()) {
                results.values = originalList
                results.count = originalList.size
            } else {
                val filterString = charSequence.toString()
                val filterResult = LinkedHashMap<UserList, List<EmpowerListModel>>(originalList.size)
                // When a group's name matches, the whole group is kept; otherwise only the
                // matching users are kept, and a group with none is dropped. For example, query
                // "zh" on group "Sales" with users matching "zhang" and "li" keeps "Sales" with
                // one user.
                originalList.forEach { (key, value) ->
                    if (key.pinYinName?.contains(filterString, true) == true) {
                        filterResult[key] = value
                    } else {
                        val list = mutableListOf<EmpowerListModel>()
                        value.forEach {
                            if (it.pinYinName?.contains(filterString, true) == true) {
                                list.add(it)
                            }
                        }
                        if (list.isNotEmpty()) {
                            filterResult[key] = list
                        }
                    }
                }
                results.values = filterResult
                // The count is the number of groups kept, not the number of users.
                results.count = filterResult.size
            }

            return results
        }

        //更新内容，这里会回调viewholder的绑定方法
        @SuppressLint("SetTextI18n")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            //也就是执行过performFiltering原先的原始数据；
            val filterResult = filterResults.values as Map<UserList, List<EmpowerListModel>>
            // Every group gets its full list back before the hits are applied, so a new query never
            // filters an already-narrowed list.
            mOriginalList?.forEach { (key, value) ->
                key.userList = value
            }

            // `selectCount` becomes the number of users kept, and `userList` becomes just the
            // hits.
            filterResult.forEach { (key, value) ->
                key.selectCount = value.size
                key.userList = value
            }
            // The groups shown become the filter result's keys, in the saved group order.
            mCopyGroups = filterResult.keys.toList()
            // Posts a CLICK event after every publish, including those for an empty query.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "点击确定"))
            notifyDataChanged()
        }

    }
}
