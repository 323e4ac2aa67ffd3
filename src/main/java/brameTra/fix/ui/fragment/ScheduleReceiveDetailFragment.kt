/*
 * Shows a paged list of the records received for one order. initView creates the adapter, binds it
 * to the RecyclerView and passes it with the refresh layout to initRv. initData then collects the
 * view model's paging flow for the order id and hands each PagingData to the adapter.
 */
package brameTra.fix.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment

import brameTra.fix.adapter.ScheduleReceiveAdapter
import brameTra.fix.vm.CrewSchedulingVm

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.peldevia.bsms.databinding.FragmentScheduleReceiveDetailBinding

/**
 * Describe 派定接收详情
 */
class ScheduleReceiveDetailFragment() : BaseFragment<CrewSchedulingVm, FragmentScheduleReceiveDetailBinding>() {

    // The order id is kept in the arguments, so the fragment manager can build this page again.
    constructor(mOrderId: Int) : this() { arguments = bundleOf("orderId" to mOrderId) }
    /**
     * The getter throws if no arguments bundle was ever set.
     */
    private val mOrderId: Int get() = requireArguments().getInt("orderId")



    lateinit var mAdapter: ScheduleReceiveAdapter
    override fun initView() {
        mAdapter= ScheduleReceiveAdapter()
        v.rvList.layoutManager= LinearLayoutManager(requireContext())
        v.rvList.adapter=mAdapter
        initRv(v.srlRefresh,mAdapter)

    }

    override fun initData() {

         // Needs mAdapter, which initView assigns; without it the lateinit access throws.
         getData()
    }

    private fun getData(){
        // Tied to lifecycleScope, so the collection stops when the fragment is destroyed.
        lifecycleScope.launch {
            // collectLatest drops work on an older PagingData once a newer one arrives, so only
            // the newest reaches the adapter.
            vm.personnelSchedulingReceiveList(mOrderId).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }

        }
    }

    override fun initClick() {

    }

    override fun lazyLoadData() {

    }


}
