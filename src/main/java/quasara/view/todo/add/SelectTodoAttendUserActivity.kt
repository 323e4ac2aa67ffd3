/*
 * Lets the user pick to-do participants from a grouped, collapsible list that can be filtered by
 * keyword, then returns the chosen user keys to the caller. On load, the participant groups
 * fetched by the view model are marked against the "userKeys" passed in, so the previous selection
 * reappears. Group, child and event callbacks all funnel into updateSelect, which shows the
 * selected count on the confirm button. Saving happens in two steps: the confirm button arms
 * mBtnSave and clears the filter, and the next CLICK event then sends the keys back with result
 * code 100.
 */
package quasara.view.todo.add

import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import quasara.data.model.TodoModel

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import brameTra.user.view.UserListActivity

import net.peldevia.bsms.databinding.ActivitySelectTodoAttendUserBinding

class SelectTodoAttendUserActivity : BaseActivity<TodoViewM, ActivitySelectTodoAttendUserBinding>(),
    SelectAttendUserAdapter.ActionListener {
    /**
     * Built on first access; mAdapter gives package code the same instance.
     */
    private val adapterLazy by lazy {
        SelectAttendUserAdapter(this)
    }

    internal val mAdapter get() = adapterLazy
    /**
     * Set by the confirm button and consumed by the next CLICK event, so ordinary CLICK events
     * refresh the count without closing the screen.
     */
    private var mBtnSave = false
    /**
     * -1 means not yet counted; updateSelect fills it from the adapter once and then keeps that
     * value.
     */
    private var totalCount = -1 //全部的数量

    override fun initView() {
        setTitle(getString(R.string.text_9_8_0_00))

        v.btnLook.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        v.rvGroup.adapter = mAdapter
        mAdapter.setOnActionListener(this)
        // Each keystroke refilters the adapter, and a blank box uses an empty constraint.
        v.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                } else {
                    mAdapter.filter.filter(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        val groupedLinearItemDecoration = GroupedLinearItemDecoration(
            mAdapter, DpUtil.dp2px(1),
            (ContextCompat.getDrawable(this, R.drawable.gray_divider)),
            0, null, DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider)
        )
        v.rvGroup.addItemDecoration(groupedLinearItemDecoration)
    }

    override fun initClick() {
        // Tapping a group header collapses it if it is open and expands it otherwise.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            /**
             * 组头点击展开折叠事件
             */
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Passes the child's current isSelect to the adapter, or 0 when the group's subList or the
        // child is null, then recounts.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val data = (mAdapter.data[groupPosition] as TodoModel.ParticipantGroup).subList
            val child = data?.get(childPosition)
            mAdapter.updateChildItem(groupPosition, childPosition, child?.isSelect ?: 0)
            updateSelect()
        }
        // Only arms the save and clears the keyword filter; the result is sent from handleEvent.
        v.btnSure.setOnClickListener {
            mBtnSave = true
            mAdapter.filter.filter("")
        }
        v.btnLook.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("queryType", 4)
            intent.putExtra("nextTitle", getString(R.string.account_management))
            startActivity(intent)
        }
    }


    /**
     * Every CLICK event refreshes the count. If a save is armed, it also returns the adapter's
     * user keys with result code 100 and disarms.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            updateSelect()
            if (mBtnSave) {
                val selectList = mAdapter.getUserKeys()
                val intent = Intent()
                intent.putStringArrayListExtra("userKeys", selectList)
                setResult(100, intent)
                finish()
                mBtnSave = false
            }
        }
    }

    override fun initData() {
        val userKeys = intent.getStringArrayListExtra("userKeys")
        vm.selectToDoMatterParticipantUserList(null)
        vm.mSelectToDoMatterParticipantUserListData.observe(this) {
            if (it.errorCode == 0) {
                val list = it.results
                // When keys were preselected, each user's isSelect is set from membership in
                // userKeys. A group is checked only if none of its users is missing. For example,
                // with keys {a} and a group holding a and b, a=1, b=0 and the group is 0. A group
                // with a null or empty subList stays 1.
                if (!userKeys.isNullOrEmpty()) {
                    if (!list.isNullOrEmpty()) {
                        list.forEach { group ->
                            var groupCheck = true
                            group.subList?.forEach { user ->
                                if (userKeys.contains(user.userKey)) {
                                    user.isSelect = 1
                                } else {
                                    if (groupCheck) groupCheck = false
                                    user.isSelect = 0
                                }
                            }
                            group.isSelect = if (groupCheck) 1 else 0
                        }
                        // With preselected keys but an empty or null result, an empty list is
                        // shown.
                        mAdapter.setData(list)
                    } else {
                        mAdapter.setData(arrayListOf())
                    }
                } else {
                    // Reached only without preselected keys; a null result list shows as empty.
                    mAdapter.setData(list ?: arrayListOf())
                }
                // Resetting the filter shows the full list after new data arrives.
                mAdapter.filter.filter("")
                updateSelect()
            } else {
                // A nonzero errorCode leaves the adapter as it was and shows the error text in a
                // toast.
                ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Called by the adapter when a group's select-all box is toggled.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
    }

    internal fun updateSelect() {
        if (totalCount == -1) {
            totalCount = mAdapter.getTotal()
        }
        // The count comes from the adapter's original data, so the keyword filter doesn't hide
        // selected users. With 3 selected out of 10, the pieces "(3", "/", "10)" and the ok string
        // go to StringUtil.contact.
        val selectSize = mAdapter.getOriginalData().filter { it.isSelect == 1 }.size
        v.btnSure.text =
            StringUtil.contact("($selectSize", "/", "$totalCount)", getString(R.string.ok))
    }
}
