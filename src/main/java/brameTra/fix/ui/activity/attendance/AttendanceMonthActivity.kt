/*
 * Shows a monthly attendance screen: totals for the selected month plus a paged list of entries,
 * with the month starting at the current month. The previous and next buttons, the month picker
 * and the keyword search all update state and then call getData. getData replaces the running
 * collection of the view model's paging flow, whose pages go into the adapter. The totals arrive
 * separately through LiveData observed in initData. mAdapter is lateinit, so initView must create
 * it before initClick registers its item listener.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.adapter.attendance.AttendanceMonthAdapter
import com.dorrora.scene.databinding.ActivityAttendanceMonthBinding
import com.dorrora.scene.vm.AttendanceVm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job

/**
 * @Description 考勤月统计列表
 */
class AttendanceMonthActivity : BaseActivity<AttendanceVm, ActivityAttendanceMonthBinding>(),
    View.OnClickListener {
    lateinit var mAdapter: AttendanceMonthAdapter
    private val mCurrentMonth = DateUtil.getCurrentMonth()//当前月份
    /**
     * Kept in the yyyy-MM form that the picker callback writes and that the picker setup parses
     * back.
     */
    private var mSelectMonth: String = mCurrentMonth//选择月份
    private var mTimeStartPicker: TimePicker? = null//时间选择器
    /**
     * Null until the first search, so the first load sends no keyword. After a search, an empty
     * box gives an empty string rather than null.
     */
    private var mKeyword: String? = null

    override fun initView() {
        mAdapter = AttendanceMonthAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        initStartTimePicker()
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyword = v.etCarNum.text.toString().trim()
            getData()
        }
        v.btnLastMonth.setOnClickListener(this)//上个月
        v.btnCurrentMonth.setOnClickListener(this)//选择月份
        v.btnNextMonth.setOnClickListener(this)//下个月
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent = Intent(
                this,
                AttendanceMonthDetailActivity::class.java
            )
            // Sends the month selected when the item is tapped, which matches the list only while
            // no newer load is pending.
            intent.putExtra("month", mSelectMonth)
            intent.putExtra("AttendMonthBean", data)
            startActivity(intent)
        }
    }

    override fun initData() {
        v.btnCurrentMonth.text = mCurrentMonth
        getData()
        vm.mErrorStr.observe(this) {
            ToastUtil.showText(this, it, 2)
        }
        vm.mAttendanceMonthData.observe(this) {
            if (it != null) {
                v.tvTotal.text = it.userCount.toString()
                v.tvAttendance.text = it.attendanceCount.toString()
                v.tvRate.text = it.attendance
                v.tvLeaveNum.text = it.leaveCount.toString()
            }
        }
    }

    /**
     * Holds the current collection so each new request can stop it. Otherwise stale pages from an
     * earlier month or keyword could keep reaching the adapter.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest cancels handling of an older paging stream as soon as a new one
            // arrives, and each call to getData cancels the earlier collection first.
            vm.monthlyAttendance(mSelectMonth,mKeyword).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.btn_current_month -> {
                //选择月份
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimeStartPicker?.show()
            }
            net.peldevia.bsms.R.id.btn_last_month -> {
                //上一个月
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                v.btnCurrentMonth.text = mSelectMonth
                getData()
            }
            net.peldevia.bsms.R.id.btn_next_month -> {
                //下一个月
                if (DateUtil.isMonthOneBigger1(mCurrentMonth, DateUtil.dateAddMonth(mSelectMonth, 1))) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    v.btnCurrentMonth.text = mSelectMonth
                    getData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }
            }
        }
    }

    private fun getTime(date: Date): String {
        // A new formatter is built on each call; only year and month are kept, so the day of the
        // picked date is dropped.
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 时间选择器
     */
    private fun initStartTimePicker() {
        // Assigns the class-level default dialog creator, so every picker built after this uses
        // DatePickerDialog. The non-null assertion throws if no context is passed.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(context!!)
        }
        mTimeStartPicker = TimePicker.Builder(mContext, 3) { _, date ->
            if (DateUtil.isMonthOneBigger(mCurrentMonth, getTime(date!!))) {
                mSelectMonth = getTime(date)
                v.btnCurrentMonth.text = mSelectMonth
                getData()
            } else {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
            }
        }
            .setContainsStarDate(true)
            .create()
    }
}
