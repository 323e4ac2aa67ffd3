/*
 * Shows a paged list of offline command log entries and lets the user open or cancel one. Each
 * fetch sends the current filters and page number through InstructionVm, and the reply arrives in
 * mInstructionLogData. A reply for page 1 replaces the list, and a reply for a later page appends
 * to it. setDate and onRefreshData reset the page to 1, and onLoadMoreData moves it forward. A
 * cancel goes through a confirmation dialog and then vm.cancelCmd, and its result in
 * mCancelCmdData updates the row stored in mCurrentPos.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import brameTra.fix.adapter.InstructionLogAdapter
import brameTra.fix.model.InstructionLogBean
import brameTra.fix.ui.activity.InstructionDetailActivity
import brameTra.fix.vm.InstructionVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentInstructionLogBinding

class InstructionOfflineFragment : BaseRecyclerViewFragment<InstructionVm, FragmentInstructionLogBinding, InstructionLogBean, InstructionLogAdapter>() {
    private var mStatus: Int? = null
    private var mUserKey: String? = null
    private var mVKey: String? = null
    private var mPage = 1
    /**
     * The default range runs from one month before the current date up to it, until setDate
     * replaces both ends.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()
    /**
     * Holds the row whose cancel button was tapped last; -1 means none yet, and the cancel
     * observer then ignores results.
     */
    private var mCurrentPos = -1
    override fun lazyLoadData() {
    }

    private fun getData() {
        // 2 selects the offline command log
        vm.gpsCmdLogList(2, mVKey, mDateFrom, mDateTo, mStatus, mUserKey, mPage, false)
    }

    /**
     * Replaces every filter at once, storing nulls as given, then reloads from page 1.
     */
    fun setDate(vkey: String?, dateFrom: String?, dateTo: String?, status: Int?, userKey: String?) {
        mVKey = vkey
        mDateFrom = dateFrom
        mDateTo = dateTo
        mStatus = status
        mUserKey = userKey
        onRefreshData()
    }

    override fun initView() {
        super.initView()
        mAdapter = InstructionLogAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // The vkey comes from the hosting activity's intent and is sent with every fetch.
        mVKey = activity?.intent?.getStringExtra("vkey")
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            startActivity(
                    Intent(requireContext(), InstructionDetailActivity::class.java)
                            .putExtra("id", bean.id)
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mCurrentPos = position
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.tv_cancel_command -> {
                    val fragment = TipsDialogFragment()
                    // The dialog's position argument is not used; the command cancelled is the one
                    // whose id the bean captured.
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            vm.cancelCmd(bean.id)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_446))
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "TipsDialogFragment")
                }
            }
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mInstructionLogData.observe(this, { result ->
            if (result.errorCode == 0) {
                // Page 1 replaces the list and later pages append; the third flag says whether
                // endMark equals 1.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })

        vm.mCancelCmdData.observe(this, { result ->
            if (result.errorCode == 0 && mCurrentPos != -1) {
                // 3 marks the command as cancelled
                mAdapter.updateStatus(mCurrentPos, 3)
            }
        })
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The counter moves forward before the request, so the first load-more asks for page 2.
        mPage += 1
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
