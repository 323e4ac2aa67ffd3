/*
 * Shows attendance and absence for a single day in two tabs, and lets the user change that day.
 * The date starts as BaseUser.jobDate and is given to both fragments when they are built. After
 * that, each change made with the previous and next buttons or picked in a separate date activity
 * updates the button label. It also posts a REFRESH EventBus message that carries the new date.
 * setTopData is public so the header counts can be filled from outside.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.databinding.ActivityAttendanceNumBinding
import com.dorrora.scene.vm.AttendanceVm
import brameTra.fix.ui.fragment.attendance.AttendanceFragment
import brameTra.fix.ui.fragment.attendance.AttendanceNotFragment
import org.greenrobot.eventbus.EventBus

class AttendanceNumActivity : BaseActivity<AttendanceVm, ActivityAttendanceNumBinding>(), View.OnClickListener {
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Exposes the tab adapter read-only, so other code can reach the fragments without replacing
     * the adapter.
     */
    val adapter: CommonTabAdapter
        get() = mAdapter
    /**
     * Must be non-null by the time initView runs, because that method force-unwraps it for both
     * fragments.
     */
    private var mCurrentDate: String? = BaseUser.jobDate
    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which the activity result API requires.
     */
    private val mStartActivity = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // The picker returns the chosen day in the same "dateFrom" key that the launch passes
            // in.
            mCurrentDate = data?.getStringExtra("dateFrom")
            v.btnCurrentDate.setText(mCurrentDate)
            EventBus.getDefault().post(EventMessage(EventCode.REFRESH, mCurrentDate!!))
        }
    }

    override fun initView() {
        val list: ArrayList<Fragment> = ArrayList<Fragment>()
        list.add(AttendanceFragment(mCurrentDate!!))
        list.add(AttendanceNotFragment(mCurrentDate!!))
        val list1: ArrayList<String> = ArrayList<String>()
        list1.add(getString(com.dorrora.scene.R.string.attendance))
        list1.add(getString(com.dorrora.scene.R.string.absence))
        mAdapter = CommonTabAdapter(supportFragmentManager, list, list1)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two tabs, a limit of 1 keeps the page that is not shown alive next to the one
        // that is.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
        v.btnYesterday.setOnClickListener(this)
        v.btnCurrentDate.setOnClickListener(this)
        v.btnTomorrow.setOnClickListener(this)
    }

    override fun initData() {
        v.btnCurrentDate.setText(mCurrentDate)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_current_date -> {
                val intent = Intent()
                // Launches the picker by class name in single-date mode, seeded with the current
                // date. The reply is handled by mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mCurrentDate)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_tomorrow -> {
                // The date moves one day forward. The event is posted before the label changes,
                // unlike the picker path, but both end in the same state.
                mCurrentDate = DateUtil.dateAddDays(mCurrentDate,1)
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, mCurrentDate!!))
                this.v.btnCurrentDate.setText(mCurrentDate)
            }
            net.peldevia.bsms.R.id.btn_yesterday -> {
                mCurrentDate = DateUtil.dateAddDays(mCurrentDate,-1)
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, mCurrentDate!!))
                this.v.btnCurrentDate.setText(mCurrentDate)
            }
        }
    }

    /**
     * Sets the four header texts. Only rate may be null.
     */
    fun setTopData(
        totalNum: String,
        attendanceNum: String,
        rate: String?,
        leaveNum: String
    ) {
        v.tvTotal.setText(totalNum)
        v.tvAttendance.setText(attendanceNum)
        v.tvRate.setText(rate)
        v.tvLeaveNum.setText(leaveNum)
    }
}
