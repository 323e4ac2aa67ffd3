/*
 * Shows today's leave list as paged data, optionally filtered by a keyword typed into the search
 * box, and sets the title to today's leave count from LeaveVm. Each search cancels the previous
 * collection job before starting a new one, so only the newest keyword's stream feeds the adapter.
 * Tapping a row opens the detail screen with that row's id.
 */
package com.dorrora.scene.ui.activity.leave

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveNumAdapter
import com.dorrora.scene.databinding.ActivityLeaveNumBinding
import com.dorrora.scene.vm.LeaveVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 今日请假列表
 */
class LeaveNumActivity : BaseActivity<LeaveVm, ActivityLeaveNumBinding>() {

    lateinit var mAdapter: LeaveNumAdapter
    /**
     * Null until the first search, so the initial load runs unfiltered; a blank search box gives
     * an empty string rather than null.
     */
    private var mKeyword: String? = null

    override fun initView() {
        mAdapter = LeaveNumAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyword = v.etUser.text.toString().trim()
            getData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.getData(position)
            val intent = Intent(this, LeaveNumDetailActivity::class.java)
            // The row can be null, in which case a null id is sent.
            intent.putExtra("id", itemData?.id)
            startActivity(intent)
        }
    }

    override fun initData() {

        getData()

        vm.mLeaveNum.observe(this) {
            this.setTitle(getString(R.string.leave_number) + "(" + it + ")")
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling first stops the old keyword's stream from still writing into the adapter, and
        // collectLatest drops a previous page set once a newer one arrives.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.toDayLeaveList(mKeyword).collectLatest {
                mAdapter.setPagingData(this@LeaveNumActivity.lifecycle, it)
            }
        }
    }

}
