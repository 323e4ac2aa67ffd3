/*
 * Shows a paged trip report filtered by time range, vehicle and sort status, with summary totals
 * above the list. Each filter selector opens a dialog. The dialog's callback updates the shared
 * fields departTimeFrom, departTimeTo, mVkey or mSort and then calls getData, which restarts the
 * paging collection from TripVm. The time-range picker works in a loop with EventBus: when
 * scrolling stops, onSelectedStop posts a CLICK event, and handleEvent feeds that date back into
 * mTimePicker. Tapping a row opens a trajectory screen chosen by the stored map type, and tapping
 * a tip button opens a web page.
 */
package brameTra.fix.ui.fragment.trip

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentTripTimeBinding
import com.dorrora.scene.vm.TripVm

import java.util.Date

import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.trip.TripTimeAdapter
import brameTra.view.WebviewActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity

class TripTimeFragment : BaseFragment<TripVm, FragmentTripTimeBinding>(), View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener, DatePickerDoubleDialog.ActionListener {
    /**
     * Holds the selected vehicle key and is passed to both the car dialog and the report query. A
     * null or empty value comes with the hidden llInfo state set in onCarClick.
     */
    private var mVkey: String? = null
    /**
     * Holds the sort/status value sent to the report query and preselected in the status dialog.
     * It falls back to 1 when the dialog returns no bean.
     */
    private var mSort: Int = 1
    /**
     * The default range runs from today's midnight to the current time. onResetClickListener
     * restores the same pair.
     */
    private var departTimeFrom: String? = DateUtil.getTime(DateUtil.getTodayZero())
    private var departTimeTo: String? = DateUtil.getCurrentTime2()

    lateinit var mAdapter: TripTimeAdapter
    private var mTimePicker: TimePicker? = null
    private var mDataJob: Job? = null
    /**
     * Used only to carry createTime/endTime to sunDownDate for display. It is created in initView,
     * so the date dialog callbacks must not run before initView.
     */
    private lateinit var user: User
    override fun initView() {
        mAdapter = TripTimeAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        user = User()
        user.createTime = departTimeFrom
        user.endTime = departTimeTo
        // Assigning user to the view makes it show the current range. The date callbacks repeat
        // this assignment after every change.
        v.sunDownDate.user = user
        // The selector label depends on the account type
        when (BaseUser.currentUser.accountType) {
            12 -> {
                v.sunDownCar.setDefTextView(getString(R.string.work_card))
            }
            13 -> {
                v.sunDownCar.setDefTextView(getString(R.string.text_9_0_0_166))
            }
            14 -> {
                v.sunDownCar.setDefTextView(getString(R.string.equipment))
            }
            else -> {
                v.sunDownCar.setDefTextView(getString(com.dorrora.inventory.R.string.carNum))
            }
        }
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent: Intent
            // Open the trajectory screen of the configured map provider
            when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {
                    intent = Intent(requireContext(), CarTrackLogActivity::class.java)
                }
                2 -> {
                    intent = Intent(requireContext(), HereCarTrajectoryActivity::class.java)
                }
                else -> {
                    intent = Intent(requireContext(), GoogleCarTrajectoryActivity::class.java)
                }
            }
            // data is nullable, so each of these extras may be put as null.
            intent.putExtra("carNum", data?.carNum)
            intent.putExtra(
                "orientation",
                mContext.resources.configuration.orientation
            )
            intent.putExtra(
                "vkey",
                data?.vkey
            )
            intent.putExtra(
                "time_from",
                data?.dateFrom
            )
            intent.putExtra(
                "time_to",
                data?.dateTo
            )
            // Every row tap sends is_query_by_time as 1, together with the row's own
            // dateFrom/dateTo range.
            intent.putExtra("is_query_by_time", 1)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                // Both the start and end tip buttons open the same titled page from the row's
                // problemUrl, with isHide set to true.
                net.peldevia.bsms.R.id.btn_tips_start, net.peldevia.bsms.R.id.btn_tips_end -> {
                    val i = Intent(requireContext(), WebviewActivity::class.java)
                    i.putExtra(
                        "title",
                        getString(R.string.text_8_12_51)
                    )
                    i.putExtra(
                        "url",
                        data?.problemUrl
                    )
                    i.putExtra("isHide", true)
                    startActivity(i)
                }
            }
        }
    }

    override fun initData() {
        // Starts the first load with the default filters before the summary observer is attached.
        getData()
        vm.mTripReportHeadBean.observe(this) {
            v.tvTotalMil.text = it.totalKm
            v.tvTotalAcc.text = it.totalAcc
            v.tvSpeed.text = it.avg
        }
    }

    /**
     * Left empty because initData already performs the load.
     */
    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_car -> {
                val carDialog = SelectCarNumGroup2DialogFragment()
                carDialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // Passes the current selection to the dialog under "vkey". The choice comes back
                // through onCarClick.
                bundle.putString(
                    "vkey",
                    mVkey
                )
                carDialog.arguments = bundle
                carDialog.show(childFragmentManager, "SelectCarNumDialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_date -> {
                initDatePicker()
            }

            net.peldevia.bsms.R.id.sun_down_filter -> {
                val statusDialog = SelectStatus2DialogFragment()
                statusDialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 5)
                // Passes the active mSort so the dialog opens on the current value.
                bundle.putInt("status", mSort)
                statusDialog.arguments = bundle
                statusDialog.show(childFragmentManager, "SelectCarNumDialogFragment")
            }
        }
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean resets the sort to 1 but still clears the shown status, because the null is
        // stored in mStatus2.
        mSort = bean?.status ?: 1
        v.sunDownFilter.mStatus2 = bean
        getData()
    }

    /**
     * Each call launches a new collector in lifecycleScope and cancels the earlier one, so only
     * the latest hands its paging data to the adapter.
     */
    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // The filter fields are read when the coroutine body runs, so callers must update them
            // before calling getData.
            vm.dailyMileageReport(departTimeFrom, departTimeTo, mVkey, 2, mSort)
                .collectLatest {
                    // collectLatest drops an unfinished submission when a newer PagingData
                    // arrives. setPagingData gets this fragment's lifecycle.
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    private fun initDatePicker() {
        val dialog = DatePickerDoubleDialog(requireContext(), departTimeFrom, departTimeTo)
        dialog.setOnActionListener(this)
        // sDefaultDialogCreator is a static field, so this creator stays in effect for any
        // BasePicker created later, not just this one.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }
        mTimePicker = TimePicker.Builder(mContext, 31, this)
            .setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // The start string must match "yyyy-MM-dd HH:mm" to be parsed into the preselected date.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(departTimeFrom, "yyyy-MM-dd HH:mm"))
        mTimePicker?.show()
    }

    override fun handleEvent(msg: EventMessage) {
        // Only CLICK events move the picker. They come from onSelectedStop, so each scroll stop is
        // reflected back into mTimePicker.
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(
                DateUtil.getStringToDate(
                    msg.msg,
                    "yyyy-MM-dd HH:mm"
                )
            )
        }
    }

    /**
     * Converts the date where scrolling stopped into the shared "yyyy-MM-dd HH:mm" format. The !!
     * throws if formatting returns null, for example for a null date.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm")!!,
                3
            )
        )
    }

    /**
     * Left empty because the chosen range arrives through onSureClickListener instead.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        // Stores the dialog's strings as they are, with no null check, and then refreshes the
        // label and the list.
        departTimeFrom = mStartTimeStr
        departTimeTo = mEndTimeStr
        user.createTime = departTimeFrom
        user.endTime = departTimeTo
        v.sunDownDate.user = user
        getData()
    }

    override fun onResetClickListener() {
        // Restores the same midnight-to-now range as the field initializers.
        departTimeFrom = DateUtil.getTime(DateUtil.getTodayZero())
        departTimeTo = DateUtil.getCurrentTime2()
        user.createTime = departTimeFrom
        user.endTime = departTimeTo
        v.sunDownDate.user = user

        getData()
    }


    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {

        // The Car object is built only so sunDownCar can show the selection.
        val car = Car()
        car.carNum = bean.carNum
        car.vkey = bean.vkey
        v.sunDownCar.car = car
        mVkey = car.vkey
        // A null or empty vkey hides llInfo and resets the selector label by account type, using
        // the same mapping as initView.
        if (bean.vkey.isNullOrEmpty()) {
            v.llInfo.visibility = View.GONE
            when (BaseUser.currentUser.accountType) {
                12 -> {
                    v.sunDownCar.setDefTextView(getString(R.string.work_card))
                }
                13 -> {
                    v.sunDownCar.setDefTextView(getString(R.string.text_9_0_0_166))
                }
                14 -> {
                    v.sunDownCar.setDefTextView(getString(R.string.equipment))
                }
                else -> {
                    v.sunDownCar.setDefTextView(getString(com.dorrora.inventory.R.string.carNum))
                }
            }
        } else {
            v.llInfo.visibility = View.VISIBLE
        }
        // Reloads in both branches, so picking "all" also re-queries with a null or empty mVkey.
        getData()

    }
}
