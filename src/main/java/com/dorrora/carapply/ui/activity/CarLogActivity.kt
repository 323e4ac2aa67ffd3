/*
 * Shows the approval log of one vehicle application as a paged list, taking the record id from the
 * "id" extra and an optional number from "carNum". The view model's log flow is collected in the
 * lifecycle scope, and each paging snapshot is handed to the adapter.
 */
package com.dorrora.carapply.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarLogAdapter
import com.dorrora.carapply.databinding.ActivityCarLogBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.DividerItemDecoration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 车辆申请记录日志
 */
class CarLogActivity : BaseActivity<CarApplyViewModel, ActivityCarLogBinding>() {

    /**
     * Created on first use, so the same adapter instance serves both the list setup and the paging
     * updates.
     */
    private val mAdapter: CarLogAdapter by lazy { CarLogAdapter() }

    override fun initView() {
        setTitle(getString(R.string.approval_log))
        v.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@CarLogActivity)
            recyclerView.adapter = mAdapter
            recyclerView.addItemDecoration(DividerItemDecoration(this@CarLogActivity))
            initRv(refreshLayout, mAdapter)

            // Without a number the header line is hidden; otherwise its label depends on the
            // account type.
            val carNum = intent.getStringExtra("carNum")
            if (TextUtils.isEmpty(carNum)) {
                tvCaseNum.visibility = View.GONE
            } else {
                tvCaseNum.visibility = View.VISIBLE
                when (BaseUser.currentUser.accountType) {
                    12 -> tvCaseNum.text =
                        StringUtil.contact(getString(R.string.work_card),"：", carNum)

                    13 -> tvCaseNum.text =
                        StringUtil.contact(getString(R.string.text_9_0_0_166),"：", carNum)

                    14 -> tvCaseNum.text =
                        StringUtil.contact(getString(R.string.equipment),"：", carNum)

                    else -> tvCaseNum.text = StringUtil.contact(getString(R.string.text_9_0_0_179), carNum)
                }
            }
        }
    }

    override fun initClick() {

    }

    override fun initData() {
        getCarLogList()
    }

    private fun getCarLogList() {
        lifecycleScope.launch {
            // A missing id extra falls back to 0.
            vm.carApprovalLogList(intent.getIntExtra("id", 0))
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }
}
