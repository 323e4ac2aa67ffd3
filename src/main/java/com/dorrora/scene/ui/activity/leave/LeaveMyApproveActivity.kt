/*
 * Shows a paged list of leave applications for approval, filterable by status, leave type and date
 * range. Each filter is held in a nullable field, where null means no filter. Every filter change,
 * returned result or resume resets to page 1 and asks LeaveVm for 20 rows. Results arrive through
 * the view model's LiveData, which either replaces or appends to the adapter's list, and a failed
 * load-more steps the page back. Refuse, approve, detail and the date picker all share one result
 * launcher, and revoking goes through a reason dialog whose success triggers a reload.
 */
package com.dorrora.scene.ui.activity.leave

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.InputReason3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveMyApprove2Adapter
import com.dorrora.scene.databinding.ActivityLeaveMyApproveBinding
import com.dorrora.scene.dialog.SelectLeaveReasonDialogFragment
import com.dorrora.scene.dialog.SelectLeaveStatusDialogFragment
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm

/**
 * 请假申请列表
 */
class LeaveMyApproveActivity : BaseRecyclerViewActivity<LeaveVm, ActivityLeaveMyApproveBinding, LeaveApproveBean, LeaveMyApprove2Adapter>(),
    View.OnClickListener,
    SelectLeaveStatusDialogFragment.ActionListener,
    SelectLeaveReasonDialogFragment.ActionListener {

    /** 申请类别 */
    private var mLeaveType: Int? = null

    /** 状态 */
    private var mStatus: Int? = null

    /** 时间 */
    private var mDateFrom: String? = null
    /**
     * End of the date range; both ends come only from the date picker's result and stay null until
     * a range is returned.
     */
    private var mDateTo: String? = null

    /** 当前页 */
    private var mPage = 1

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        setTitle(getString(R.string.car_apply_01))
        super.initView()
        mAdapter = LeaveMyApprove2Adapter()
        initRecyclerView(LinearLayoutManager(this))

        // A missing extra yields -2, which becomes null so no status filter is sent. A value of 0
        // also labels the status selector as waiting for approval, and any other value is used as
        // the filter with no label.
        mStatus = intent.getIntExtra("status", -2)
        if (mStatus == 0) {
            v.downStatus.mStr = getString(R.string.wait_approve)
        } else if (mStatus == -2) {
            mStatus = null
        }
    }


    override fun onRefreshData() {
        // Resetting to page 1 makes the observer in initData replace the list rather than append
        // to it.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page advances before the request, and the error branch in initData undoes this, so
        // the next load-more asks for the same page again.
        mPage++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position] as LeaveApproveBean
            val id = view.id
            if (id == R.id.btn_refuse) {
                //拒绝
                val intent = Intent(this, LeaveApproveRefuseActivity::class.java)
                // Refuse passes only the id, while approve and detail pass the whole bean. All
                // three reuse mStartActivity, so a RESULT_OK from them also runs the date handling
                // there and reloads.
                intent.putExtra("id", itemData.id)
                mStartActivity.launch(intent)

            } else if (id == R.id.btn_pass) {
                //同意
                val intent = Intent(this, LeaveApproveAgreeActivity::class.java)
                intent.putExtra("LeaveApproveBean", itemData)
                mStartActivity.launch(intent)

            } else if (id == R.id.btn_revoke) {
                //撤销
                val inputReason = InputReason3DialogFragment()
                inputReason.setOnSureClickListener(object : InputReason3DialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        // The outcome arrives through mNoResultData, observed in initData, which
                        // reloads the list on success.
                        vm.leaveApprovalRevoke(itemData.id, content)
                    }

                })
                inputReason.show(supportFragmentManager, "InputReason3DialogFragment")
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position] as LeaveApproveBean
            val intent = Intent(this, LeaveDetailActivity::class.java)
            intent.putExtra("LeaveApproveBean", itemData)
            mStartActivity.launch(intent)
        }
        v.downTime.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
        v.downType.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_time -> {
                val intent = Intent()
                // The picker is opened by class name and given the current range so it can
                // preselect it; its answer is handled by mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.down_status -> {
                val fragment = SelectLeaveStatusDialogFragment()
                fragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 0)
                // The null "no filter" state is sent back as the same -2 that initView reads,
                // while the type dialog below uses -1 for no type.
                bundle.putInt("status", mStatus ?: -2)
                bundle.putInt("isApproval", 1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectLeaveStatusDialogFragment")
            }
            R.id.down_type -> {
                val fragment = SelectLeaveReasonDialogFragment()
                fragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 1)
                bundle.putInt("reasonType", mLeaveType ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectLeaveReasonDialogFragment")
            }
        }
    }

    override fun initData() {
        vm.mLeaveApprovalListToAppData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                val extraInfo = result.extraInfo
                if (extraInfo != null) {
                    // When extra info is present the title carries the total, e.g. countTotal 12
                    // gives the title text followed by "(12)".
                    this.setTitle(StringUtil.contact(getString(R.string.car_apply_01), "(", extraInfo.countTotal.toString(), ")"))
                }
                // Page 1 replaces the list and later pages append; endMark equal to 1 is passed as
                // the flag that no more pages follow.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // The page steps back only above page 1, so the failed page is requested again on
                // the next load-more.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        })
        vm.mNoResultData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                onRefreshData()
            }
            // The toast is shown on both success and failure, using the server's message and code.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        })
    }

    /**
     * Any RESULT_OK from any launched screen overwrites both dates from the returned extras, which
     * become null when those extras are absent. The range is then shown on the time selector
     * through a User holder, and the list reloads.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            mDateFrom = result.data?.getStringExtra("dateFrom")
            mDateTo = result.data?.getStringExtra("dateTo")
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.downTime.user = user
            onRefreshData()
        }
    }

    private fun getData() {
        // The arguments are the current page, a page size of 20, the status filter, a fixed 1, the
        // leave type and the date range, with null filters passed through unchanged.
        vm.leaveApprovalListToApp(mPage, 20, mStatus, 1,
            mLeaveType, mDateFrom, mDateTo)
    }

    override fun onLeaveReasonClick(bean: LeaveTypeBean?) {
        v.downType.mLeaveType = bean
        // A null bean clears the type filter, and the list reloads from page 1.
        mLeaveType = bean?.id
        onRefreshData()
    }

    override fun onLeaveStatusClick(bean: LeaveStatusBean?) {
        v.downStatus.mLeaveStatus = bean
        // A null bean clears the status filter; as with the type callback, the list then reloads
        // from page 1.
        mStatus = bean?.status
        onRefreshData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume also covers the first load, because initData only sets up
        // observers and never fetches.
        onRefreshData()
    }
}
