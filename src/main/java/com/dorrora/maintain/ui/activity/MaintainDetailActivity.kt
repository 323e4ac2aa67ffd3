/*
 * Shows the maintenance record details for one vehicle as a paged list and lets the user start a
 * supplementary repair record for it. The car key and number come from the launching intent in
 * initView. Each onResume restarts collection of the record flow into the adapter. The repair
 * button asks the view model for a supplement check. The result, observed in initData, either
 * opens the commit screen, carrying the remark and image read in initClick, or shows an error
 * toast.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.maintain.adapter.MaintainDetailAdapter
import com.dorrora.maintain.databinding.ActivityMaintainDetailBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 维保记录详情
 */
class MaintainDetailActivity :BaseActivity<MaintainRemindViewModel,ActivityMaintainDetailBinding>() {
    /**
     * Read in initView and sent both to the record query and to the supplement request; it stays
     * null if the intent has no "carKey" extra.
     */
    private var mCarKey: String? = null
    private var mCarNum: String? = null
    private var mRemarkStr : String? = null
    private var mImageStr: String? = null
    private val mAdapter: MaintainDetailAdapter by lazy { MaintainDetailAdapter() }
    override fun initView() {
        mCarKey = intent.getStringExtra("carKey")
        mCarNum = intent.getStringExtra("carNum")
        setTitle(mCarNum)
        v.rvDetail.layoutManager = LinearLayoutManager(this)
        v.rvDetail.adapter = mAdapter
    }

    override fun initClick() {

        // Remark and image are not shown here; they are only forwarded to the commit screen when
        // the supplement check succeeds.
        mRemarkStr = intent.getStringExtra("remark")
        mImageStr = intent.getStringExtra("image")
        v.btnRepair.setOnClickListener {
            // The 2 sent here matches the "supplementType" extra of 2 that initData puts on the
            // commit intent.
            vm.maintLogSupplementDetail(null,2,mCarKey)
        }
    }

    private var mListJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps only one collector submitting into the adapter each time the page
        // comes back to the foreground.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
               vm.getMaintainRecordDetail(mCarKey).collectLatest {
                   // collectLatest drops work on an older paging snapshot as soon as a newer one
                   // is emitted.
                   mAdapter.submitData(lifecycle,it)

               }

        }
    }

    override fun initData() {
        // Each result with errorCode 0 opens one commit screen; any other code only shows a toast
        // with the returned text.
        vm.mMaintLogSupplementDetailData.observe(this ){
            if (it.errorCode == 0 ){
                val intent = Intent()
                // The target is named by a string rather than a class reference, so the compiler
                // cannot check it; startActivity throws if no activity with that name exists.
                intent.setClassName(this, "brameTra.maintain.activity.MaintainRepairCommitActivity")
                intent.putExtra("carNum",mCarNum)
                intent.putExtra("carKey",mCarKey)
                intent.putExtra("supplementType",2)
                intent.putExtra("remark",mRemarkStr)
                intent.putExtra("image",mImageStr)
                startActivity(intent)
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
    }
}
