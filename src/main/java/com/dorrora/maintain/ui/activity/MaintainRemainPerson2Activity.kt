/*
 * Lets the user pick maintenance reminder recipients from a grouped, searchable list and saves
 * them in one batch for the vehicles passed in. The group list comes from the caller's
 * groupUserBean extra, or from a selectMaintReminderList request answered through mPersonGroupData
 * when that extra is absent or empty. Header clicks expand or collapse groups, while child and
 * group-checkbox clicks change the selection, and each change rewrites the selected/total count on
 * the confirm button. Saving takes two steps: the confirm button sets mBtnSave and clears the
 * search, then a CLICK event in handleEvent sends carBatchSet. A successful
 * mSerMaintainProjectData answer returns the selection and the whole group list with result code
 * 200.
 */
package com.dorrora.maintain.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.adapter.MaintainRemainPersonAdapter
import com.dorrora.maintain.databinding.ActivityMaintainPersonSetBinding
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

@SuppressLint("NotifyDataSetChanged")
class MaintainRemainPerson2Activity : BaseActivity<MaintainRemindViewModel, ActivityMaintainPersonSetBinding>(), MaintainRemainPersonAdapter.IOnGroupSelectClickListener {
    /**
     * Gates handleEvent: a CLICK event starts the save only after the confirm button set this. A
     * successful save clears it, and a failed one leaves it set.
     */
    private var mBtnSave = false
    /**
     * Groups handed over by the caller; when null or empty, getData asks the view model for them
     * instead.
     */
    private var mGroupUseList: ArrayList<MaintainPersonGroupBean>? = null
    private var mUserBeanList: ArrayList<MaintainPersonGroupBean.SubList>? = null
    private val mAdapter by lazy { MaintainRemainPersonAdapter(this) }
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_8_16_0_37))
        mUserBeanList = intent.getParcelableArrayListExtra("selectUserBean")
        mGroupUseList = intent.getParcelableArrayListExtra("groupUserBean")

        val context = this
        v.rvPersonGroup.layoutManager = LinearLayoutManager(this)
        mAdapter.showEmptyView(true)
        v.rvPersonGroup.adapter = mAdapter
        val mPersonGroupDecoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(context, com.dorrora.common.R.drawable.gray_divider), 0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(context, com.dorrora.common.R.drawable.gray_divider))
        v.rvPersonGroup.addItemDecoration(mPersonGroupDecoration)
        mAdapter.setOnGroupSelectClickListener(this)
        v.etPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field restores the unfiltered list at once; non-empty text is
                // applied only when the search button is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { _, _, groupPosition -> //点击组头，展开/折叠该组的子项
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val itemData = mAdapter.getData()[groupPosition].subList[childPosition]
            // Passes the child's current isSelect to the adapter and then rewrites the count. For
            // 3 of 10 selected, the pieces passed to contact are "(3", "/", "10)" and the ok text.
            mAdapter.updateChildItem(groupPosition, childPosition, itemData.isSelect)
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok))
        }
        v.btnSearch.setOnClickListener {
            val name = v.etPerson.text.toString()
            mAdapter.filter.filter(name)
        }
        v.btnSure.setOnClickListener {
            // Only arms the save and drops any search filter; the batch request itself is sent
            // from handleEvent on the next CLICK event.
            mBtnSave = true
            v.etPerson.setText("")
            mAdapter.filter.filter("")
        }
    }

    private fun getData() {
        // A null or empty handed-over list means a request with a null first argument; otherwise
        // the given groups go straight into the adapter and the count is shown.
        if (mGroupUseList == null || mGroupUseList!!.isEmpty()) {
            vm.selectMaintReminderList(null, false)
        } else {
            mAdapter.setData(mGroupUseList!!)
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
            )
        }
    }

    override fun initData() {
        getData()
        vm.mPersonGroupData.observe(this) { result ->
            if (result.errorCode == 0) {
                result.results?.let {
                    if (it.isNotEmpty()) {
                        mAdapter.setData(it)
                        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                            mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
                        )
                    }
                }
            } else {
                ToastUtil.showText(mContext, result.errorStr, 3)
            }
        }
        vm.mSerMaintainProjectData.observe(this) { result ->
            if (result.errorCode == 0) {
                // On success the save is disarmed, and the selected users and the full group list
                // go back under the same extra keys initView reads. The screen then closes.
                mBtnSave = false
                val intent = Intent()
                intent.putParcelableArrayListExtra("selectUserBean", mAdapter.getSelectUserKeyList() as ArrayList<out Parcelable?>)
                intent.putParcelableArrayListExtra("groupUserBean", mAdapter.getData() as ArrayList<out Parcelable?>)
                setResult(200, intent)
                finish()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Int) {
        // Lets the adapter apply the group's checkAll value, then refreshes the count on the
        // confirm button.
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
            mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun handleEvent(msg: EventMessage) {
        // FINISH_ACTIVITY closes the screen whatever the state; CLICK is ignored unless the
        // confirm button armed mBtnSave.
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        } else if (msg.code == EventCode.CLICK && mBtnSave) {
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
            )
            val mCheckUserList = mAdapter.getSelectUserKeyList()
            // An empty selection stops here with a toast and leaves mBtnSave set. It also keeps
            // substring(1) below from running on an empty builder.
            if (mCheckUserList.isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_706), 3)
                return
            }
            // Joins user keys with a leading comma that substring(1) then drops: keys a and b give
            // ",a,b" and then "a,b".
            val builder = StringBuilder()
            (mCheckUserList as List<MaintainPersonGroupBean.SubList>).forEach {
                builder.append(",")
                builder.append(it.userKey)
            }
            // Requires the mCarVKeys extra; without it the !! throws. The answer arrives through
            // the mSerMaintainProjectData observer set up in initData.
            vm.carBatchSet(intent.getStringExtra("mCarVKeys")!!, builder.toString().substring(1))
        }
    }
}
