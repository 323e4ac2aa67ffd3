/*
 * Shows a paged list of dispatch orders that can be grabbed, loaded 20 per page through
 * DispatchVm. Refresh and load-more set mPage and then call getData. The list observer replaces
 * the list for page 1 and appends for later pages. A tap on btn_send asks the view model to grab
 * that order, and a successful grab reloads the list from page 1.
 */
package brameTra.fix.ui.activity.dispatch

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.databinding.ActivityDispatchRobListBinding
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.vm.DispatchVm
import com.here.sdk.core.errors.InstantiationErrorException

import brameTra.fix.ui.adapter.DispatchRobList2Adapter

class DispatchRobListActivity : BaseRecyclerViewActivity<DispatchVm, ActivityDispatchRobListBinding, DispatchOrderBean, DispatchRobList2Adapter>() {
    /**
     * The page to request next, counting from 1.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request; the list observer rolls it back if the request fails.
        mPage++
        getData()
    }

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        title = getString(com.dorrora.scene.R.string.dispatch_113)
        super.initView()
        mAdapter = DispatchRobList2Adapter()
        mAdapter.setHasStableIds(false)
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view: View, position: Int ->
            val item = mAdapter.data[position]
            if (view.id == net.peldevia.bsms.R.id.btn_send) {
                // The order id is sent as a string; the result arrives through mNoResultData.
                vm.dispatchOrderGrabOrder(item.orderId.toString())
            }
        }
    }

    override fun initData() {
        // The first request is sent before the observers are attached. LiveData gives an observer
        // its latest value once it becomes active, so an earlier response still reaches it.
        onRefreshData()
        val noResultData = vm.mNoResultData
        noResultData.observe(this) { result ->
            if (result.errorCode == 0) {
                onRefreshData()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
        val dispatchOrderGrabOrderListData = vm.mDispatchOrderGrabOrderListData
        dispatchOrderGrabOrderListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Page 1 replaces the list and later pages append; the last flag is true only when
                // endMark equals 1.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Rolls back the failed page so the next load-more asks for it again, without
                // going below 1. For example, a failure on page 3 leaves mPage at 2.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    // 接口请求数据
    fun getData() {
        // Always asks for 20 rows of the current page.
        vm.dispatchOrderGrabOrderList(mPage, 20)
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }


}
