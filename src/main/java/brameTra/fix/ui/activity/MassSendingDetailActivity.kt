/*
 * Shows one mass-sending record by passing the "id" extra to getMassSendingDetail and filling the
 * message text, creation time and a recipient list from the mMassDetailData result. The adapter is
 * created in initView, which must run before initData so the observer has a list to fill.
 */
package brameTra.fix.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.R
import com.dorrora.common.base.BaseActivity
import brameTra.fix.adapter.MassSendingDetailAdapter
import brameTra.fix.model.MassDetailBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityMassSendingDetailBinding

/**
 * Description 群发详情
 */
class MassSendingDetailActivity : BaseActivity<MessageVm, ActivityMassSendingDetailBinding>() {
    private lateinit var mAdapter: MassSendingDetailAdapter
    override fun initView() {
        setTitle(getString(R.string.details))
        mAdapter = MassSendingDetailAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
        // A missing extra falls back to 0, and that 0 is still sent as the id.
        val msgId = intent.getIntExtra("id", 0)
        vm.getMassSendingDetail(msgId, 0, false)
        vm.mMassDetailData.observe(this) {
            // A non-zero errorCode is ignored: nothing is shown, and the screen keeps its previous
            // content.
            if (it.errorCode == 0) {
                v.tvContent.text = it.extraInfo.msg
                v.tvTime.text = it.extraInfo.createTime
                if (!it.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(it.results as MutableList<MassDetailBean>)
                } else {
                    // A null or empty result list replaces the adapter data with an empty list, so
                    // earlier rows are cleared.
                    mAdapter.setNewInstance(ArrayList())
                }
            }

        }
    }
}
