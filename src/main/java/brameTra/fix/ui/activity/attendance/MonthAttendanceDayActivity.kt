/*
 * Shows a paged list of per-day attendance rows for one selected month. The user can step back or
 * forward a month, or pick a year and month, and tapping a day opens CarRunningListActivity for
 * that date. Refresh and load-more both go through getData, which asks the view model for page
 * mPage of 20 rows for mSelectMonth. The observer registered in initData replaces or appends rows
 * depending on mPage, and rolls mPage back on error. Every month change resets to page 1 before
 * fetching.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.MonthAttendanceDayBean
import com.dorrora.scene.vm.AttendanceVm
import com.here.sdk.core.errors.InstantiationErrorException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carRunning.view.CarRunningListActivity
import brameTra.fix.adapter.attendance.MonthAttendanceDayAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMonthAttendanceDayBinding

class MonthAttendanceDayActivity : BaseRecyclerViewActivity<AttendanceVm, ActivityMonthAttendanceDayBinding, MonthAttendanceDayBean, MonthAttendanceDayAdapter>(), View.OnClickListener {

    private var mTimeStartPicker: TimePicker? = null
    /**
     * One-based page index. Load-more raises it before fetching, and a failed response lowers it
     * again.
     */
    private var mPage = 1
    private var mCurrentMonth = DateUtil.getCurrentMonth()//当前月
    /**
     * Starts at the current month. Read by getData, by the item click for its year, and by the
     * picker preset.
     */
    private var mSelectMonth = mCurrentMonth//选择的月

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        v.btnCurrentMonth.setText(mCurrentMonth)
        initStartTimePicker()
        mAdapter = MonthAttendanceDayAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Raised before the fetch so that mPage > 1 in the observer, which makes the response add
        // to the list instead of replacing it.
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnLastMonth.setOnClickListener(this)
        v.btnCurrentMonth.setOnClickListener(this)
        v.btnNextMonth.setOnClickListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = mAdapter.data[position]
            // The first four characters of mSelectMonth, the year in the "yyyy-MM" form produced
            // by getTime. They are passed with "-" and item.day to StringUtil.contact to build the
            // logDate extra.
            var year = mSelectMonth.substring(0, 4)
            var day = StringUtil.contact(year, "-", item.day)
            startActivity(
                Intent(
                    this,
                    CarRunningListActivity::class.java
                ).apply { putExtra("logDate", day) })
        }

    }

    override fun initData() {
        onRefreshData()

        vm.mMonthAttendanceDayListData.observe(this, Observer {
            if (it.errorCode == 0) {
                // The first flag is true only for page 1, which holds after any refresh or month
                // change. endMark == 1 is passed as the last argument.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)

            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again. A failed page 1 stays at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })

    }

    private fun getData() {
        vm.monthAttendanceDayList(mPage, 20, mSelectMonth)
    }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_last_month -> {
                // Going back has no lower bound. Only the forward paths compare against
                // mCurrentMonth.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                this.v.btnCurrentMonth.setText(mSelectMonth)
                onRefreshData()
            }
            R.id.btn_current_month -> {
                // Presets the picker to the shown month by parsing it with the same "yyyy-MM"
                // pattern that getTime writes.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimeStartPicker?.show()

            }
            R.id.btn_next_month -> {

                // The candidate month is applied only if DateUtil.isMonthOneBigger1 accepts it
                // against the current month. Otherwise a toast is shown and nothing changes.
                if (DateUtil.isMonthOneBigger1(mCurrentMonth, DateUtil.dateAddMonth(mSelectMonth, 1))) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    this.v.btnCurrentMonth.setText(mSelectMonth)
                    onRefreshData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }

            }


        }
    }


    //初始化开始日期选择
    private fun initStartTimePicker() {
        // Assigns a field on the BasePicker class itself, so it is set before the builder below
        // creates the picker.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        //限制最大值为当前时间
        // 3: year and month only
        mTimeStartPicker = TimePicker.Builder(mContext,
            3) { timePicker, date ->
            if (DateUtil.isMonthOneBigger(mCurrentMonth, getTime(date!!))) {
                mSelectMonth = getTime(date)
                v.btnCurrentMonth.setText(mSelectMonth)
                onRefreshData()
            } else {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    //格式化时间
    private fun getTime(date: Date): String {
        // The "yyyy-MM" output must match the pattern parsed in onClick and the year substring
        // taken in the item click.
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }


}
