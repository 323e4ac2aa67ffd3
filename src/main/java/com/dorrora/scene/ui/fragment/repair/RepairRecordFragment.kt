/*
 * Shows a paged list of repair records filtered by date range, requester and status. Each filter
 * is held in a nullable field. The date screen's result, the applicant dialog or the status dialog
 * updates its field and the matching header view, then calls getData, which restarts the paged
 * query with all four current values. Tapping a row opens the detail screen through the same
 * result launcher that the date screen uses.
 */
package com.dorrora.scene.ui.fragment.repair

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectApplicantDialog
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.User
import com.dorrora.scene.R
import com.dorrora.scene.adapter.repair.RepairRecordAdapter
import com.dorrora.scene.databinding.FragmentRepairRecordBinding
import com.dorrora.scene.dialog.SelectLeaveStatusDialogFragment
import com.dorrora.scene.ui.activity.repair.RepairDetailActivity
import com.dorrora.scene.vm.RepairVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.os.Bundle
import kotlinx.coroutines.Job

/**
 * 维修记录
 */
class RepairRecordFragment : BaseFragment<RepairVm, FragmentRepairRecordBinding>()
    , View.OnClickListener
    , SelectApplicantDialog.IOnUserClickListener
    , SelectLeaveStatusDialogFragment.ActionListener{

    // These four filter values go to vm.repairRecordSummaryList, and null means that filter is not
    // set.
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mRequesterUserKey:String? = null
    private var mStatus:Int? = null

    // Created in initView, so initView has to run before initClick or getData use it.
    lateinit var mAdapter: RepairRecordAdapter

    override fun initView() {
        mAdapter = RepairRecordAdapter()

        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter

        initRv(v.srlRefresh, mAdapter)
    }

    override fun initData() {
        getData()
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getData(position)

            val intent = Intent(requireContext(), RepairDetailActivity::class.java)
            intent.putExtra("RepairBean", bean)
            intent.putExtra("page", 1)
            // Launched through mStartActivity, so an OK result from the detail screen also goes
            // through the date-reading callback below.
            mStartActivity.launch(intent)
        }

        v.downTime.setOnClickListener(this)
        v.downApply.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
    }

    // Holds the running collection so that a new query can cancel the previous one.
    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling first keeps only one flow feeding the adapter, so pages from an older query
        // cannot overwrite the results of a newer filter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops work on a page snapshot once a newer one arrives.
            vm.repairRecordSummaryList(mDateFrom, mDateTo,mRequesterUserKey,mStatus)
                .collectLatest { pageData ->
                    mAdapter.setPagingData(lifecycle, pageData)
                }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_time -> {
                val intent = Intent()
                // Starts the activity named by this class string and passes it the current range;
                // the chosen dates come back in the mStartActivity callback.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom",mDateFrom)
                intent.putExtra("dateTo",mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.down_apply ->{
                val dialog = SelectApplicantDialog()
                dialog.setOnUserClickListener(this)
                dialog.show(childFragmentManager, "SelectApplicantDialog")
            }
            R.id.down_status ->{
                val status = SelectLeaveStatusDialogFragment()
                status.setOnActionListener(this)
                val arg = Bundle()
                arg.putInt("haveAll", 1)
                // A null status is sent to the dialog as -2.
                arg.putInt("status",mStatus ?: -2)
                status.arguments = arg
                status.show(childFragmentManager, "SelectLeaveStatusDialogFragment")
            }
        }
    }

    // Registered as a property initializer so that it exists before the fragment starts, as the
    // Activity Result API requires. Any RESULT_OK result replaces both dates with the returned
    // extras, and a missing extra becomes null and clears that bound.
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK){
            val data = result.data
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // A User object carries the two dates to the header view in createTime and endTime.
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.downTime.user = user
            getData()
        }
    }

    // A null bean clears the requester filter, and in either case the list is reloaded.
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null){
            v.downApply.userSelect = bean
            mRequesterUserKey = bean.userKey
        }else{
            v.downApply.userSelect = null
            mRequesterUserKey = null
        }
        getData()
    }

    override fun onLeaveStatusClick(bean: LeaveStatusBean?) {
        v.downStatus.mLeaveStatus = bean
        // A null bean clears the status filter.
        mStatus = bean?.status
        getData()
    }
}
