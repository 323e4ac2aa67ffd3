/*
 * Shows a paged list of approval log entries for the car apply record whose id comes from the host
 * activity's intent. Refresh and load-more callbacks from the base class set mPage and call
 * getData, which asks for 20 items per page. The observer in initData replaces the list on page 1
 * and appends on later pages. On an error it rolls mPage back.
 */
package com.dorrora.carapply.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarLog2Adapter
import com.dorrora.carapply.databinding.FragmentCarApplyLogBinding
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.DividerItem4Decoration

class CarApplyLogFragment :
    BaseRecyclerViewFragment<CarApplyViewModel, FragmentCarApplyLogBinding, CarLogBean, CarLog2Adapter>() {

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.refreshView
    /**
     * Page index sent with each request; it starts at 1 and is reset to 1 on every refresh.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        super.initView()
        mAdapter = CarLog2Adapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        v.rvList.addItemDecoration(DividerItem4Decoration())
        v.tvCarNum.text = StringUtil.contact(getString(R.string.carNum), "：", activity?.intent?.getStringExtra("carNum"))
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {

    }

    override fun initData() {
        // 请求
        onRefreshData()
        // 回调
        vm.mCarApprovalLogListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoing the increment from onLoadMoreData makes the next load-more ask for the
                // same failed page again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
            }
        }
    }

    private fun getData() {
        val id = activity?.intent?.getIntExtra("id", 0)
        // id is null only when there is no activity; a missing extra still gives 0 and sends a
        // request.
        if (id != null) {
            vm.carApprovalLogList(mPage, 20, id, null)
        }
    }
}
