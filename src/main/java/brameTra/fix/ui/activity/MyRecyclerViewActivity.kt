/*
 * Shows a paged list of pay devices of 20 items per page. Refresh resets mPage to 1 and load-more
 * raises it, and both call getData. The observer replaces the list when mPage is 1, appends
 * otherwise, and treats endMark == 1 as no further pages.
 */
package brameTra.fix.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.model.PayRenewBean
import brameTra.fix.adapter.PayDeviceAdapter
import brameTra.fix.vm.RenewVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRenewPayAllBinding

class MyRecyclerViewActivity : BaseRecyclerViewActivity<RenewVm, FragmentRenewPayAllBinding, PayRenewBean, PayDeviceAdapter>() {

    private var mPage = 1

    override fun initView() {
        super.initView()
        mAdapter = PayDeviceAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initData() {
        getData()
        vm.mPayDeviceData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            }
        }
    }

    override fun onRefreshData() {
        // mPage must be reset before the request, because the observer reads it to choose between
        // replacing and appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    private fun getData() {
        vm.payDevices(null, 2, mPage, 20, false)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_pay
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initClick() {}

}
