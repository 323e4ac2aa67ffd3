/*
 * Shows a paged list of price-change log entries from BillVm, 20 per request, filtered by the
 * "subType" intent extra. Refresh and load-more only set mPage and call getData. The LiveData
 * observer handles every response. It uses the current mPage to tell the first page from later
 * ones, and a non-zero errorCode shows a toast instead of list data.
 */
package brameTra.fix.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.DividerItem4Decoration

import brameTra.fix.adapter.PaymentsCategoryLogAdapter
import brameTra.fix.model.PriceLogBean
import brameTra.fix.vm.BillVm

import net.peldevia.bsms.databinding.ActivityPaymentsCategoryLogBinding

class PaymentsCategoryLogActivity : BaseRecyclerViewActivity<BillVm, ActivityPaymentsCategoryLogBinding, PriceLogBean, PaymentsCategoryLogAdapter>() {

    /**
     * The page is 1-based and read again when a response arrives, so it must still match the page
     * that was requested.
     */
    private var mPage = 1
    override fun initClick() {
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.common.R.string.dispatch_76))
        mAdapter = PaymentsCategoryLogAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        mRecyclerView.addItemDecoration(DividerItem4Decoration())
    }

    override fun initData() {
        // The first request goes out before the observer is registered; LiveData passes the latest
        // value on once this activity observes.
        onRefreshData()
        vm.mLogData.observe(this, Observer {
            if (it.errorCode == 0)
                // For example, a response with endMark 1 on page 3 is added after the earlier
                // pages and tells the list that no more pages follow.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            else
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
    }

    private fun getData() {
        // A missing extra gives 0.
        val subType = intent.getIntExtra("subType", 0)
        vm.expendPriceModifyLogList(mPage, 20, subType, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page goes up before the request, so the observer sees page 2 or higher and adds the
        // rows instead of replacing them.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }
}
