/*
 * Shows the progress log of one fault work order, identified by the "id" extra (default 0).
 * initView sets up a divided list, and initData requests the log once and observes the view model.
 * On success the header shows the handler's name and phone and the list shows the log entries; on
 * error a toast shows the API message. There is no paging or refresh.
 */
package brameTra.fix.ui.activity.scene.problem

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.DividerItem8Decoration

import brameTra.fix.adapter.ProblemProgressAdapter
import brameTra.fix.vm.RepairDeviceVm

import net.peldevia.bsms.databinding.ActivityProblemProgressBinding

/**
 * 故障汇总工单进度
 */
class ProblemProgressActivity : BaseActivity<RepairDeviceVm, ActivityProblemProgressBinding>() {

    private lateinit var mAdapter: ProblemProgressAdapter
    override fun initClick() {

    }


    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_8_11_17)
        mAdapter = ProblemProgressAdapter()
        v.rvProgress.layoutManager = LinearLayoutManager(this)
        v.rvProgress.adapter = mAdapter
        v.rvProgress.addItemDecoration(
            DividerItem8Decoration(this)
        )
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        // The request is issued before the observer is attached; LiveData delivers its current
        // value to the observer once the activity is active.
        vm.faultCarLogList(id, false)
        vm.mFaultCarLogListData.observe(this@ProblemProgressActivity) {
            if (it.errorCode == 0) {
                val results = it.results
                // When results is null, the header and list keep whatever they already show.
                if (results != null) {
                    v.tvTitle.text =
                        StringUtil.contact(
                            "处理人：",
                            results.handleUserName,
                            " ",
                            results.handleMobile
                        )
                    val faultCarLogInfos = results.faultCarLogInfos
                    if (!faultCarLogInfos.isNullOrEmpty()) {
                        for (faultCarLogInfo in faultCarLogInfos) {
                            // Copies the order-level isRepair onto each entry so every row carries
                            // the work order's flag.
                            faultCarLogInfo.isRepair = results.isRepair
                        }
                    }
                    // A null or empty list is passed straight through, leaving the adapter with no
                    // rows.
                    mAdapter.setNewInstance(faultCarLogInfos)
                }
            } else {
                ToastUtil.showTextApi(this@ProblemProgressActivity, it.errorStr, it.errorCode)

            }
        }
    }
}
