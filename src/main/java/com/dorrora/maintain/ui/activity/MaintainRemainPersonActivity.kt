/*
 * Lets the user choose maintenance reminder recipients for the vehicle whose carKey came in the
 * intent, and hands the choice back to the caller without saving it here. getData requests the
 * grouped list through selectMaintReminderList and fills the adapter from mPersonGroupData. Header
 * clicks expand or collapse groups, while child and group-checkbox clicks change the selection and
 * refresh the selected/total count on the confirm button. Returning takes two steps: the confirm
 * button sets mBtnSave and clears the search, then a CLICK event in handleEvent checks that
 * someone is selected and finishes with result code 200.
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
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

@SuppressLint("NotifyDataSetChanged")
class MaintainRemainPersonActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainPersonSetBinding>(), MaintainRemainPersonAdapter.IOnGroupSelectClickListener {
    /**
     * Set by the confirm button; handleEvent returns a result on CLICK only while it is true.
     */
    private var mBtnSave = false
    private val mAdapter by lazy { MaintainRemainPersonAdapter(this) }
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_8_16_0_37))
        val context = this
        v.rvPersonGroup.layoutManager = LinearLayoutManager(this)
        mAdapter.showEmptyView(true)
        v.rvPersonGroup.adapter = mAdapter
        val mPersonGroupDecoration =
            GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(context, com.dorrora.common.R.drawable.gray_divider), 0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(context, com.dorrora.common.R.drawable.gray_divider))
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
                // An emptied field resets the filter right away, while typed text waits for the
                // search button.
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
            // Passes the child's current isSelect to the adapter and then rewrites the
            // selected/total count shown on the confirm button.
            mAdapter.updateChildItem(groupPosition, childPosition, itemData.isSelect)
            v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
            )
        }
        v.btnSearch.setOnClickListener {
            val name = v.etPerson.text.toString()
            // Filtering by the typed name happens only here; the text watcher handles the cleared
            // case.
            mAdapter.filter.filter(name)
        }
        v.btnSure.setOnClickListener {
            // Arms the return for the next CLICK event and drops any search filter first.
            mBtnSave = true
            v.etPerson.setText("")
            mAdapter.filter.filter("")
        }
    }

    private fun getData() {
        // A missing carKey extra is passed on as null. The observer is registered here too, so a
        // second getData call would add another observer and handle each result twice.
        vm.selectMaintReminderList(intent.getStringExtra("carKey"), false)
        vm.mPersonGroupData.observe(this) { result ->
            if (result.errorCode == 0) {
                result.results?.let {
                    // Null or empty results leave the adapter unchanged; a non-zero errorCode only
                    // shows errorStr.
                    if (it.isNotEmpty()) {
                        mAdapter.setData(it)
                        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                            mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
                        )
                    }
                }
            } else {
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }
    }

    override fun initData() {
        getData()
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Int) {
        // Lets the adapter apply the group's checkAll value, then refreshes the count on the
        // confirm button.
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
            mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
        )
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        } else if (msg.code == EventCode.CLICK) {
            // CLICK does nothing here unless the confirm button armed mBtnSave.
            if (mBtnSave) {
                v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/",
                    mAdapter.getTotal().toString() + ")", getString(com.dorrora.common.R.string.ok)
                )
                val mCheckUserList = mAdapter.getSelectUserKeyList()
                // With nobody selected, a toast is shown and the method returns before the reset
                // below, so mBtnSave stays set for the next CLICK.
                if (mCheckUserList.isEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_706), 3)
                    return
                }
                val intent = Intent()
                // Only the selected users go back, as selectUserBean with result code 200; unlike
                // the batch screen, no group list is returned.
                intent.putParcelableArrayListExtra("selectUserBean", mCheckUserList as java.util.ArrayList<out Parcelable>)
                setResult(200, intent)
                finish()
            }
            // Reached after every CLICK that did not stop on an empty selection, including right
            // after finish().
            mBtnSave = false
        }
    }
}
