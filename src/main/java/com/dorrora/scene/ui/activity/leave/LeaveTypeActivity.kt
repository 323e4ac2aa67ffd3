/*
 * Shows the list of leave types and lets the user open, add or delete them. The list is requested
 * again in onResume, so changes made in LeaveTypeEditActivity appear on return, and the list
 * observer replaces the adapter contents with each result. A row tap opens the editor with that
 * row's id, the footer opens it with no id, and a long press asks for confirmation before
 * requesting a delete. The delete result arrives through mNoResultData, whose observer removes the
 * row saved in mCurrentPos.
 */
package com.dorrora.scene.ui.activity.leave

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveTypeAdapter
import com.dorrora.scene.databinding.ActivityLeaveTypeBinding
import com.dorrora.scene.vm.LeaveVm

/**
 * 请假 - 管理请假类型
 * */
class LeaveTypeActivity : BaseActivity<LeaveVm, ActivityLeaveTypeBinding>() {

    private lateinit var mAdapter: LeaveTypeAdapter
    /**
     * Row index waiting for a delete result; -1 means no row was chosen, and the result observer
     * then removes nothing.
     */
    var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(R.string.customer_stories_52))

        mAdapter = LeaveTypeAdapter()

        v.rvLeaveType.run {
            layoutManager = LinearLayoutManager(this@LeaveTypeActivity)
            adapter = mAdapter
        }

        val footView = View.inflate(this, R.layout.item_leave_type_footer, null)
        footView.setOnClickListener {
            // No id extra is sent, so the editor reads 0 and opens in add mode.
            startActivity(Intent(this, LeaveTypeEditActivity::class.java))
        }
        mAdapter.addFooterView(footView)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, LeaveTypeEditActivity::class.java)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val dialogFragment = TipsDialogFragment()
            dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Keeps the position the dialog reports back, so the row can be removed
                    // locally once the delete succeeds.
                    mCurrentPos = position
                    vm.leaveApprovalTypeDelete(bean.id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_375))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            return@setOnItemLongClickListener true
        }
    }

    override fun initData() {
        vm.mLeaveTypeListData.observe(this) {
            if (it.errorCode == 0) {
                val data = it.results
                if (data.isNullOrEmpty().not()) {
                    mAdapter.setNewInstance(it.results as MutableList<LeaveTypeBean>)
                } else {
                    // A null or empty result clears the list rather than leaving the previous rows
                    // on screen.
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                if (mCurrentPos != -1) {
                    // Bounds check: with 3 rows, a saved position of 3 or more is skipped instead
                    // of passed to removeAt.
                    if (mCurrentPos < mAdapter.data.size) {
                        mAdapter.removeAt(mCurrentPos)
                    }
                }
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vm.leaveApprovalTypeList(false)
    }
}
