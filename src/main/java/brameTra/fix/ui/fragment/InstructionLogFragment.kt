/*
 * Shows a paged instruction log for one vehicle key, filtered by date range, status and user key,
 * and opens a detail screen for a tapped entry. The mPage counter is shared by refresh, load-more
 * and the result observer. Refresh resets it to 1 and load-more increments it. The observer
 * replaces the list on page 1, appends on later pages and undoes the increment on error. setDate
 * lets a host replace every filter and reload from page 1.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import brameTra.fix.adapter.InstructionLogAdapter
import brameTra.fix.model.InstructionLogBean
import brameTra.fix.ui.activity.InstructionDetailActivity
import brameTra.fix.vm.InstructionVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentInstructionLogBinding

class InstructionLogFragment : BaseRecyclerViewFragment<InstructionVm, FragmentInstructionLogBinding, InstructionLogBean, InstructionLogAdapter>() {
    private var mStatus: Int? = null
    private var mUserKey:String?=null
    private var mVKey: String? = null

    private var mPage = 1
    /**
     * By default the range starts one month before today and ends today.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(
        DateUtil.getCurrentDate(),
        -1
    )
    private var mDateTo: String? = DateUtil.getCurrentDate()

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page advances before the request; a failed load rolls it back in the observer.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun lazyLoadData() {}

    override fun initView() {
        super.initView()
        mAdapter = InstructionLogAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // Read from the hosting activity's "vkey" intent extra; it stays null if the extra is
        // absent.
        mVKey = activity?.intent?.getStringExtra("vkey")
    }

    override fun initData() {
        onRefreshData()
        vm.mInstructionLogData.observe(this, Observer{
            if (it.errorCode == 0) {
                // endMark == 1 is passed as the no-more-data flag, so a page 3 result with endMark
                // 1 is appended and ends loading.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // If loading page 3 fails, mPage drops back to 2, so the next load-more asks for
                // page 3 again; a failed page 1 leaves the counter at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(
                    requireContext(),
                    it.errorStr,
                    it.errorCode
                )
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val instructionLogBean = mAdapter.data[position]
            val intent = Intent(requireContext(), InstructionDetailActivity::class.java)
            intent.putExtra("id", instructionLogBean.id)
            startActivity(intent)
        }
    }

    private fun getData() {
        vm.gpsCmdLogList(1,mVKey, mDateFrom, mDateTo, mStatus,mUserKey, mPage, false)
    }

    /**
     * Every filter is overwritten, null values included, and the list reloads from page 1.
     */
    fun setDate(vkey: String?, dateFrom: String?, dateTo: String?, status: Int?,userKey:String?) {
        mVKey = vkey
        mDateFrom = dateFrom
        mDateTo = dateTo
        mStatus = status
        mUserKey = userKey
        onRefreshData()
    }
}
