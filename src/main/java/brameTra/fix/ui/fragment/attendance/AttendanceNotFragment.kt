/*
 * Shows the staff who were absent on one date as paged data. getData cancels the previous
 * collection and collects a fresh Flow from sunriseNoAttendanceList, passing each paging snapshot
 * to the adapter together with the fragment lifecycle. A search or a REFRESH event with a new date
 * restarts this path. The count from mAttendanceNum sets the title of tab 1 when the host is
 * AttendanceNumActivity.
 */
package brameTra.fix.ui.fragment.attendance

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.scene.adapter.attendance.AttendanceNotAdapter
import com.dorrora.scene.databinding.FragmentAttendanceNotBinding
import com.dorrora.scene.vm.AttendanceVm
import brameTra.fix.ui.activity.attendance.AttendanceNumActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 缺勤人员列表
 */
class AttendanceNotFragment(private var mCurrentDate: String) :
    BaseFragment<AttendanceVm, FragmentAttendanceNotBinding>() {

    lateinit var mAdapter: AttendanceNotAdapter

    private var mKeyword: String? = null

    override fun initView() {
        mAdapter = AttendanceNotAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyword = v.etUser.text.toString().trim()
            getData()
        }
    }

    override fun initData() {
        getData()
        val activity = requireActivity()
        vm.mAttendanceNum.observe(this) {
            if (activity is AttendanceNumActivity) {
                // A count of 3 gives a title of the absence label followed by "(3)".
                activity.adapter.setPageTitle(1, getString(com.dorrora.scene.R.string.absence) + "(" + it + ")")
            }
        }
    }

    /**
     * Holds the running collection so that only the newest query feeds the adapter.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling first stops pages from an older date or keyword from replacing the newer
        // results.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest abandons handling of an earlier snapshot once a newer one arrives.
            vm.sunriseNoAttendanceList(mCurrentDate, mKeyword).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun lazyLoadData() {

    }


    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) {
            // The event text becomes the new date, and the last keyword is reused.
            mCurrentDate = msg.msg
            getData()
        }
    }
}
