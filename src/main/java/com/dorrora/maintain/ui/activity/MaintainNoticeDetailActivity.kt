/*
 * Shows one car's maintenance reminder details as paged data and opens a commit screen for that
 * car. Both "carNum" and "carKey" come from the launching intent, and onResume restarts collection
 * of the view model's paged flow each time the screen returns to the foreground.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.adapter.MaintainNoticeDetailAdapter
import com.dorrora.maintain.databinding.ActivityMaintainNoticeDetailBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 保养提醒详情
 */
class MaintainNoticeDetailActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainNoticeDetailBinding>() {

    private val mAdapter: MaintainNoticeDetailAdapter by lazy { MaintainNoticeDetailAdapter() }

    override fun initView() {
        setTitle(intent.getStringExtra("carNum"))
        v.rvDetail.layoutManager = LinearLayoutManager(this)
        v.rvDetail.adapter = mAdapter
    }

    /**
     * The target screen is named by a string, and both extras are copied from this activity's own
     * intent, so a missing extra is passed on as null.
     */
    override fun initClick() = v.btnMaintainGo.setOnClickListener {
        val intent = Intent().apply {
            setClassName(this@MaintainNoticeDetailActivity, "brameTra.maintain.MaintainCommitActivity")
            putExtra("carKey", this@MaintainNoticeDetailActivity.intent.getStringExtra("carKey"))
            putExtra("carNum", this@MaintainNoticeDetailActivity.intent.getStringExtra("carNum"))
        }
        this@MaintainNoticeDetailActivity.startActivity(intent)
    }

    override fun initData() {

    }

    private var mListJob: Job? = null

    override fun onResume() {
        super.onResume()
        val carKey = intent.getStringExtra("carKey")
        // Cancelling the previous job keeps a single collector feeding the adapter after repeated
        // resumes.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // collectLatest abandons handling of an older paging emission once a newer one
            // arrives.
            vm.getMaintainNoticeDetail(carKey).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

}
