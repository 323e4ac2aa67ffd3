/*
 * Shows the staff who attended on one date as collapsible groups, and reloads them through
 * AttendanceVm.sunriseAttendanceList after a pull-to-refresh, a search, or a REFRESH event that
 * carries a new date. mCurrentDate and mKeyword are the shared state that getData reads on every
 * reload. The observer registered in initData acts only on results whose errorCode is 0. It then
 * stops the refresh animation and replaces the adapter data. When the host is
 * AttendanceNumActivity, it also pushes the counts into that activity's header and the title of
 * page 0.
 */
package brameTra.fix.ui.fragment.attendance

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.databinding.FragmentAttendanceBinding
import com.dorrora.scene.vm.AttendanceVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.AttendanceAdapter
import brameTra.fix.ui.activity.attendance.AttendanceNumActivity

/**
 * 出勤人员列表
 */
class AttendanceFragment(private var mCurrentDate: String) :
    BaseFragment<AttendanceVm, FragmentAttendanceBinding>() {

    lateinit var mAdapter: AttendanceAdapter

    private var mKeyword: String? = null

    override fun initView() {
        mAdapter = AttendanceAdapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Draws a 1dp gray divider under group headers and under children, while footers get zero
        // height and no drawable.
        v.rvList.addItemDecoration(GroupedLinearItemDecoration(mAdapter,
            DpUtil.dp2px(1)!!,
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1)!!,
            ContextCompat.getDrawable(requireContext(),
                com.dorrora.scene.R.drawable.gray_divider))
        )

        v.srlRefresh.setOnRefreshListener {
            getData()
        }
    }

    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        v.btnSearch.setOnClickListener {
            // The trimmed keyword is kept for later refreshes and date events, and an empty box
            // sends "" rather than null.
            mKeyword = v.etUser.text.toString().trim()
            getData()
        }
    }

    override fun initData() {
        getData()
        val activity = requireActivity()
        // Results with a non-zero errorCode are ignored here, so both the list and the header keep
        // their previous content.
        vm.mAttendanceListData.observe(this) {
            if (it.errorCode == 0) {
                if (activity is AttendanceNumActivity) {
                    val countInfo = it.extraInfo
                    countInfo?.let { taskCount ->
                        activity.setTopData(taskCount.userCount.toString(),
                            taskCount.attendanceCount.toString(),
                            taskCount.attendance,
                            taskCount.leaveCount.toString())
                    }
                    // Gives tab 0 a title made of the attendance label plus resultCount, so 12
                    // results show as the label followed by "(12)".
                    activity.adapter.setPageTitle(0, getString(com.dorrora.scene.R.string.attendance) + "(" + it.resultCount + ")")
                }
                v.srlRefresh.finishRefresh(true)
                // A null result list is passed as an empty list, which clears the groups.
                mAdapter.setData(it.results ?: listOf())
            }
        }
    }

    private fun getData() {
        vm.sunriseAttendanceList(mCurrentDate, mKeyword, false)
    }

    override fun lazyLoadData() {

    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) {
            // The event text becomes the new date, and any search keyword still applies.
            mCurrentDate = msg.msg
            getData()
        }
    }
}
