/*
 * Lists finished schedules. The list is loaded on every onResume and not in initData. Each reload
 * cancels the previous collection job before starting a new one, so only one collector feeds the
 * adapter. Tapping a row opens ScheduleDetailActivity with the row's id and an isFinish flag of 1.
 */
package brameTra.fix.ui.fragment

import android.content.Intent

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment

import brameTra.fix.adapter.SchedulingFinishAdapter
import brameTra.fix.ui.activity.ScheduleDetailActivity
import brameTra.fix.vm.CrewSchedulingVm

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.peldevia.bsms.databinding.FragmentSchedulingBinding
import kotlinx.coroutines.Job

/**
 * Describe 已完成列表
 */
class SchedulingFinishFragment: BaseFragment<CrewSchedulingVm, FragmentSchedulingBinding>() {



    lateinit var mAdapter: SchedulingFinishAdapter

    override fun initView() {
        mAdapter= SchedulingFinishAdapter()
        v.rvList.layoutManager= LinearLayoutManager(requireContext())
        v.rvList.adapter=mAdapter
        initRv(v.srlRefresh,mAdapter)

    }

    /**
     * Empty because loading is started from onResume.
     */
    override fun initData() {

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data=mAdapter.getData(position)
            val it= Intent(requireContext(), ScheduleDetailActivity::class.java)
            it.putExtra("id",data?.id)
            it.putExtra("isFinish",1)
            startActivity(it)
        }

    }

    /**
     * Holds the running collection so a later reload can cancel it; null before the first load.
     */
    private var mDataJob: Job? = null

    fun getData(){
        // Without this, each resume would add another collector feeding the same adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.personnelSchedulingListToApp(3).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the detail page loads the list again.
        getData()
    }

    override fun lazyLoadData() {
    }
}
