/*
 * Shows one user's attendance for one month. initView reads the AttendMonthBean and "month"
 * extras, sets the title and binds the paged list. initData starts getData and then fills the
 * summary counts straight from the bean. getData collects the view model's paging flow into the
 * adapter, and errors from the view model appear as toasts.
 */
package brameTra.fix.ui.activity.attendance

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.databinding.ActivityAttendanceMonthDetailBinding
import com.dorrora.scene.model.AttendMonthBean
import com.dorrora.scene.vm.AttendanceVm
import brameTra.fix.adapter.AttendanceMonthDetailAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AttendanceMonthDetailActivity :
    BaseActivity<AttendanceVm, ActivityAttendanceMonthDetailBinding>() {
    lateinit var mAdapter: AttendanceMonthDetailAdapter
    private var mAttendMonthBean: AttendMonthBean? = null

    override fun initView() {
        mAttendMonthBean = this.intent.getParcelableExtra("AttendMonthBean")
        // If the extras are missing, the string template prints "null", for example "null(null)".
        title = "${mAttendMonthBean?.userName}(${this.intent.getStringExtra("month")})"
        mAdapter = AttendanceMonthDetailAdapter(this@AttendanceMonthDetailActivity)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initData() {
        getData()
        v.tvShould.text = "${mAttendMonthBean?.shoudAttendDayCount}"
        v.tvAttendance.text = "${mAttendMonthBean?.attendDayCount}"
        v.tvLeaveNum.text = "${mAttendMonthBean?.dayOffCount}"
        v.tvRate.text = mAttendMonthBean?.attendance
        vm.mErrorStr.observe(this) {
            ToastUtil.showText(this, it, 2)
        }
    }

    private fun getData() {
        lifecycleScope.launch {
            // Both arguments are force-unwrapped, so a missing "month" extra or userKey throws
            // inside the coroutine.
            vm.monthlyAttendanceDetail(
                this@AttendanceMonthDetailActivity.intent.getStringExtra("month")!!,
                mAttendMonthBean?.userKey!!
            )
                .collectLatest {
                    // collectLatest drops work on an older PagingData when a newer one arrives.
                    // Only the latest is handed to the adapter, along with the activity lifecycle.
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    override fun initClick() {

    }

}
