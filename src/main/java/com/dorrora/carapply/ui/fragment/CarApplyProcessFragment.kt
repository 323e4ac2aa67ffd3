/*
 * Shows the approval log of one application as a refreshable list. A refresh or load-more reads
 * the "id" int extra from the host activity's intent and asks the view model for the log. The
 * observer then fills the adapter, or shows the error code and text as a toast.
 */
package com.dorrora.carapply.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarApplyLogAdapter
import com.dorrora.carapply.databinding.FragmentCarApplyProcessBinding
import com.dorrora.carapply.model.CarApplyLogBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil

class CarApplyProcessFragment : BaseRecyclerViewFragment<CarApplyViewModel,
        FragmentCarApplyProcessBinding, CarApplyLogBean, CarApplyLogAdapter>() {
    /**
     * Only decides in the observer whether a response replaces the list (page 1) or is appended to
     * it.
     */
    private var mPage = 1
    override fun initView() {
        super.initView()
        mAdapter = CarApplyLogAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {

    }

    override fun initData() {
        onRefreshData()

        vm.mCarApproverLogListData.observe(this) {
            if (it.errorCode == 0) setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            else ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    override fun lazyLoadData() {

    }

    private fun getData() {
        // A missing extra gives 0, which is still requested; id is null only when there is no
        // activity or no intent.
        var id: Int? = activity?.intent?.getIntExtra("id", 0)
        id?.let {
            vm.carApproverLogList(it)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

}
