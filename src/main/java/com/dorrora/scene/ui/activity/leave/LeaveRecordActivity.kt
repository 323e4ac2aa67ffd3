/*
 * Shows a paged list of leave approval records with five summary tabs and filters for date range,
 * applicant, status and leave type. Every filter or tab change stores its value in a private field
 * and calls onRefreshData, which resets to page 1 and calls getData. getData asks LeaveVm for 20
 * records using all current filters. The reply arrives in the observer set up in initData, which
 * rebuilds the tabs and the title and then either replaces or extends the list. A failed page load
 * moves the page counter back.
 */
package com.dorrora.scene.ui.activity.leave

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectApplicantDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.CommonHeadFilterAdapter
import com.dorrora.scene.adapter.leave.LeaveRecord2Adapter
import com.dorrora.scene.databinding.ActivityLeaveRecordBinding
import com.dorrora.scene.dialog.SelectLeaveReasonDialogFragment
import com.dorrora.scene.dialog.SelectLeaveStatusDialogFragment
import com.dorrora.scene.model.CommonHeadFilterBean
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm

class LeaveRecordActivity : BaseRecyclerViewActivity<LeaveVm, ActivityLeaveRecordBinding, LeaveApproveBean, LeaveRecord2Adapter>(),
    View.OnClickListener, SelectApplicantDialog.IOnUserClickListener, SelectLeaveStatusDialogFragment.ActionListener,
    SelectLeaveReasonDialogFragment.ActionListener {

    private lateinit var mFilterAdapter: CommonHeadFilterAdapter

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        title = getString(R.string.leave_12)
        super.initView()
        mAdapter = LeaveRecord2Adapter()
        val linearLayoutManager = LinearLayoutManager(this)
        initRecyclerView(linearLayoutManager)

        mFilterAdapter = CommonHeadFilterAdapter()
        // Five columns, one for each summary tab that initData builds.
        v.rvFilter.layoutManager = GridLayoutManager(this, 5)
        v.rvFilter.adapter = mFilterAdapter
    }

    override fun onRefreshData() {
        // Page 1 makes the observer replace the list instead of appending to it.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request, and the observer steps it back if the request
        // fails.
        mPage++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as LeaveApproveBean
            val intent = Intent(this, LeaveDetailActivity::class.java)
            intent.putExtra("LeaveApproveBean", item)
            startActivity(intent)
        }
        v.downTime.setOnClickListener(this)
        v.downApply.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
        v.downType.setOnClickListener(this)
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            mCurrentFilter = position
            val item = mFilterAdapter.data[position] as CommonHeadFilterBean
            mFilterAdapter.updateItem(position)
            // The tab status is null for the total tab, 0 for waiting, 1 for passed, -1 for
            // refused and 2 for the fifth tab; null removes the status filter.
            mStatus = item.status
            onRefreshData()
        }
    }

    private var mCurrentFilter = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_time -> {
                val intent = Intent()
                // The target is named by a string, and the chosen range comes back through the
                // mStartActivity callback.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.down_apply -> {
                val dialog = SelectApplicantDialog()
                dialog.setOnUserClickListener(this)
                dialog.show(supportFragmentManager, "SelectApplicantDialog")
            }
            R.id.down_status -> {
                val dialog = SelectLeaveStatusDialogFragment()
                dialog.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 1)
                // -1 already means refused in the summary tabs, so -2 is passed when no status is
                // selected.
                bundle.putInt("status", mStatus ?: -2)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectLeaveStatusDialogFragment")
            }
            R.id.down_type -> {
                val dialog = SelectLeaveReasonDialogFragment()
                dialog.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 1)
                // -1 is passed when no leave type has been chosen.
                bundle.putInt("reasonType", mLeaveType
                        ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectLeaveReasonDialogFragment")
            }
        }
    }

    private var mLeaveType: Int? = null
    private var mStatus: Int? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mRequesterUserKey: String? = null
    /**
     * 选择申请人后的回调
     */
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        // run returns Unit, which is not null, so the elvis branch runs only when bean itself is
        // null and clears the applicant filter.
        bean?.run {
            v.downApply.userSelect = bean
            mRequesterUserKey = bean.userKey
        } ?: kotlin.run {
            v.downApply.userSelect = null
            mRequesterUserKey = null
        }
        onRefreshData()
    }

    /**
     * 选择请假类型后的回调
     */
    override fun onLeaveReasonClick(bean: LeaveTypeBean?) {
        // A null bean clears both the label and the type filter.
        v.downType.mLeaveType = bean
        mLeaveType = bean?.id
        onRefreshData()
    }

    /**
     * 选择状态后的回调
     */
    override fun onLeaveStatusClick(bean: LeaveStatusBean?) {
        // This does not change mCurrentFilter, so the tab highlight and this status value are set
        // independently.
        v.downStatus.mLeaveStatus = bean
        mStatus = bean?.status
        onRefreshData()
    }

    private var mPage = 1
    override fun initData() {
        // The first request goes out before the observer is registered; LiveData delivers its
        // latest value once the observer is added while the activity is active.
        onRefreshData()
        vm.mLeaveApprovalRecordSummaryListData.observe(this, Observer {
            if (it.errorCode == 0) { // 请求成功
                // The summary tabs are rebuilt only when extraInfo is present, in a fixed order
                // that matches the tab indexes 0 to 4 used by mCurrentFilter.
                it.extraInfo?.run {
                    mFilterList.clear()
                    mFilterList.add(CommonHeadFilterBean(null, "总次数", allNum, mCurrentFilter == 0))
                    mFilterList.add(CommonHeadFilterBean(0, getString(R.string.wait_approve), waitNum, mCurrentFilter == 1))
                    mFilterList.add(CommonHeadFilterBean(1, getString(R.string.passed), agreeNum, mCurrentFilter == 2))
                    mFilterList.add(CommonHeadFilterBean(-1, getString(R.string.refused), rejectNum, mCurrentFilter == 3))
                    mFilterList.add(CommonHeadFilterBean(2, getString(R.string.text_9_0_0_857), cancelNum, mCurrentFilter == 4))

                    mFilterAdapter.setList(mFilterList)
                    // For example, a countTotal of 12 gives the title text followed by "(12)".
                    title = StringUtil.contact(getString(R.string.leave_12), "(", countTotal.toString(), ")")
                }
                val data = it.results
                // An endMark of 1 tells the list there are no more pages to load.
                setNewOrAddData(mPage == 1, data, it.endMark == 1)
            } else {
                // If page 3 fails, mPage goes back to 2, so the next load-more asks for page 3
                // again; page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }

        })
    }

    private fun getData() {
        // Fixed page size of 20; null filters are passed as they are.
        vm.leaveApprovalRecordSummaryList(mPage, 20, mDateFrom, mDateTo, mLeaveType, mRequesterUserKey, mStatus)
    }

    /**
     * The same list is cleared and refilled on each reply before it is given to the filter
     * adapter.
     */
    private val mFilterList by lazy { ArrayList<CommonHeadFilterBean>()}

    /**
     * 时间选择器
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK updates the range, so cancelling the picker keeps the current dates
            // and list.
            val data = result.data
            val dateFrom = data?.getStringExtra("dateFrom")
            val dateTo = data?.getStringExtra("dateTo")
            mDateFrom = dateFrom
            mDateTo = dateTo
            // A User object is used only to carry the range to the date filter view as createTime
            // and endTime.
            val userBean = User()
            userBean.createTime = mDateFrom
            userBean.endTime = mDateTo
            v.downTime.user = userBean
            onRefreshData()
        }
    }

}
