/*
 * Lists absence records for one month, one page at a time. mSelectMonth holds the month, and every
 * change to it, from the previous or next button or the picker, resets mPage to 1 and requests 20
 * rows from the view model. The observer in initData replaces the list on page 1 and appends on
 * later pages. On error it steps the page back so the next load asks for the same page again.
 * Tapping a row opens the detail screen for that row and the selected month.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.MonthAttendanceNotBean
import com.dorrora.scene.vm.AttendanceVm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import brameTra.fix.adapter.attendance.MonthAttendanceNotAdapter

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMonthAttendanceNotBinding

class MonthAttendanceNotActivity :
    BaseRecyclerViewActivity<AttendanceVm, ActivityMonthAttendanceNotBinding, MonthAttendanceNotBean, MonthAttendanceNotAdapter>(),
    View.OnClickListener {
    /**
     * 1-based page number; 1 means the list is replaced rather than appended.
     */
    private var mPage = 1
    /**
     * Read once when the activity is created and used as the upper limit for month navigation.
     */
    private var mCurrentMonth = DateUtil.getCurrentMonth()
    private var mSelectMonth: String = mCurrentMonth

    private var mTimeStartPicker: TimePicker? = null

    override fun getSmartRefreshLayout(): Int {
        // The refresh layout id comes from another module's resources.
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun initView() {
        super.initView()
        getV().btnCurrentMonth.text = mCurrentMonth
        initStartTimePicker()
        mAdapter = MonthAttendanceNotAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }


    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // If this page's request fails, the observer undoes the increment.
        mPage++
        getData()
    }

    override fun initClick() {
        with(getV()) {
            btnLastMonth.setOnClickListener(this@MonthAttendanceNotActivity)
            btnCurrentMonth.setOnClickListener(this@MonthAttendanceNotActivity)
            btnNextMonth.setOnClickListener(this@MonthAttendanceNotActivity)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            with(mAdapter.data[position] as MonthAttendanceNotBean) {
                //跳转到本月缺勤详情
                with(MonthAttendanceNotDetailActivity::class.java) {
                    // Inside with, this is the detail class, so the Intent targets
                    // MonthAttendanceNotDetailActivity. vkey and carNum come from the tapped row.
                    val intent = Intent(this@MonthAttendanceNotActivity, this)
                    intent.putExtra("vkey", vkey)
                    intent.putExtra("carNum", carNum)
                    // Sends the month being viewed, which may differ from the current month.
                    intent.putExtra("month", mSelectMonth)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        onRefreshData()
        getVm().mMonthAttendanceNotListData.observe(this) {
            if (it.errorCode == 0) {
                // endMark of 1 tells setNewOrAddData that no more pages follow.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Rolls back the increment from onLoadMoreData, so a retry loads the same page.
                // Page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        getVm().monthAttendanceNotList(mPage, 20, mSelectMonth)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_last_month -> {
                // Going back has no lower limit.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                getV().btnCurrentMonth.text = mSelectMonth
                onRefreshData()
            }
            R.id.btn_next_month -> {
                // Tests the month one ahead against the current month before moving. If the check
                // fails, mSelectMonth stays unchanged and a toast says there is no more.
                if (DateUtil.isMonthOneBigger1(mCurrentMonth, DateUtil.dateAddMonth(mSelectMonth, 1))) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    getV().btnCurrentMonth.text = mSelectMonth
                    onRefreshData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }
            }
            R.id.btn_current_month -> {
                // Opens the picker already on the month being viewed, parsed as yyyy-MM.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimeStartPicker?.show()
            }
        }
    }

    private fun initStartTimePicker() {
        // The creator is stored in a static BasePicker field, so pickers created later in the
        // process also use DatePickerDialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(context!!)
        }
        // Formats the picked date to yyyy-MM and accepts it only if isMonthOneBigger allows it
        // against the current month; otherwise it shows the same toast as the next button.
        mTimeStartPicker = TimePicker.Builder(mContext, 3) { _, date ->
            if (DateUtil.isMonthOneBigger(mCurrentMonth, getTime(date!!))) {
                mSelectMonth = getTime(date)
                getV().btnCurrentMonth.text = mSelectMonth
                onRefreshData()
            } else {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
            }
        }.setContainsStarDate(true).create()
    }

    private fun getTime(date: Date): String {
        // Creates a new formatter on each call; for example, 15 March 2024 becomes "2024-03".
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }
}
