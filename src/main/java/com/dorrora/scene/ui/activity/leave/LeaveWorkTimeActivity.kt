/*
 * Lets the user view and edit a morning and an afternoon work-shift range, each held as a pair of
 * HH:mm strings, and saves them through LeaveVm. Each button builds a TimePickerDoubleDialog
 * seeded with the current pair, routes a new TimePicker into it through the static BasePicker
 * dialog creator, and shows it. Scrolling the picker posts a CLICK EventMessage with the HH:mm
 * text, and handleEvent feeds that back into mTimePicker's selection. Confirming the dialog stores
 * the pair and shows it as "from-to", and saving needs both pairs non-empty.
 */
package com.dorrora.scene.ui.activity.leave

import androidx.lifecycle.Observer
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TimePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityLeaveWorkTimeBinding
import com.dorrora.scene.vm.LeaveVm
import org.greenrobot.eventbus.EventBus
import java.util.Date

class LeaveWorkTimeActivity : BaseActivity<LeaveVm, ActivityLeaveWorkTimeBinding>(),
    TimePicker.OnScrollSelectedListener,
    TimePicker.OnTimeSelectListener, TimePickerDoubleDialog.ActionListener {
    /**
     * Latest picker built by either button; handleEvent updates whichever one is current, and it
     * stays null until the first button press.
     */
    private var mTimePicker: TimePicker? = null
    /**
     * The four range ends are null until loaded or picked, and become an empty string on reset;
     * isNullOrEmpty treats both states as unset for the fallbacks and the save check.
     */
    private var mTimeMorningFrom: String? = null
    private var mTimeMorningTo: String? = null
    private var mTimeAfternoonFrom: String? = null
    private var mTimeAfternoonTo: String? = null
    override fun initView() {
        setTitle(getString(R.string.work_shift_time))
    }

    private fun initDatePicker1() {
        val timePeriodDialog = TimePickerDoubleDialog(
            this,
            if (mTimeMorningFrom.isNullOrEmpty()) {
                DateUtil.getCurrentTime3()
            } else {
                mTimeMorningFrom!!
            },
            if (mTimeMorningTo.isNullOrEmpty()) {
                DateUtil.getCurrentTime3()
            } else {
                mTimeMorningTo!!
            }
        )
        // The activity itself handles confirm and reset for the morning range, through
        // onSureClickListener and onResetClickListener below.
        timePeriodDialog.setOnActionListener(this@LeaveWorkTimeActivity)
        // The picker is shown inside the double time dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { timePeriodDialog }

        mTimePicker = TimePicker.Builder(
            this@LeaveWorkTimeActivity,
            24,
            this@LeaveWorkTimeActivity
        ).setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        mTimePicker?.selectedDate = DateUtil.getStringToDate(mTimeMorningFrom, "HH:mm")
        mTimePicker?.show()
    }

    private fun initDatePicker2() {
        val timePeriodDialog = TimePickerDoubleDialog(
            this,
            if (mTimeAfternoonFrom.isNullOrEmpty()) {
                DateUtil.getCurrentTime3()
            } else {
                mTimeAfternoonFrom!!
            },
            if (mTimeAfternoonTo.isNullOrEmpty()) {
                DateUtil.getCurrentTime3()
            } else {
                mTimeAfternoonTo!!
            }
        )
        // Afternoon results go to their own fields through this object instead of the activity's
        // morning handlers.
        timePeriodDialog.setOnActionListener(object : TimePickerDoubleDialog.ActionListener {
            override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
                mTimeAfternoonFrom = mStartTimeStr
                mTimeAfternoonTo = mEndTimeStr
                v.tvAfternoon.text = "$mTimeAfternoonFrom-$mTimeAfternoonTo"
            }

            override fun onResetClickListener() {
                mTimeAfternoonFrom = ""
                mTimeAfternoonTo = ""
                v.tvAfternoon.text = ""
            }

        })
        // The picker is shown inside the double time dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { timePeriodDialog }

        mTimePicker = TimePicker.Builder(
            this@LeaveWorkTimeActivity,
            24,
            { _, _ ->

            }
        ).setContainsStarDate(true)
            .create()
        // Posts the same CLICK message as onSelectedStop, so scrolling either picker moves the
        // selection through handleEvent.
        mTimePicker?.setOnScrollSelectedListener {
            EventBus.getDefault()
                .post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(it, "HH:mm"), 3, 0))
        }
        mTimePicker?.selectedDate = DateUtil.getStringToDate(mTimeAfternoonFrom, "HH:mm")
        mTimePicker?.show()
    }

    override fun initClick() {
        v.btnMorning.setOnClickListener {
            initDatePicker1()
        }
        v.btnAfternoon.setOnClickListener {
            initDatePicker2()
        }
        v.btnSave.setOnClickListener {
            // The morning pair is checked first, so when both ranges are unset only the morning
            // toast shows.
            if (mTimeMorningFrom.isNullOrEmpty() || mTimeMorningTo.isNullOrEmpty()) {
                ToastUtil.showText(
                    this@LeaveWorkTimeActivity,
                    getString(R.string.text_9_0_0_585),
                    3
                )
                return@setOnClickListener
            }
            if (mTimeAfternoonFrom.isNullOrEmpty() || mTimeAfternoonTo.isNullOrEmpty()) {
                ToastUtil.showText(
                    this@LeaveWorkTimeActivity,
                    getString(R.string.text_9_0_0_586),
                    3
                )
                return@setOnClickListener
            }
            // Both checks above return on null or empty, so the assertions here hold.
            vm.workTimeSet(mTimeMorningFrom!!, mTimeMorningTo!!, mTimeAfternoonFrom!!, mTimeAfternoonTo!!)
        }
    }

    override fun initData() {
        vm.workTimeSetDetail(false)
        vm.mNoResultData.observe(this, Observer {
            // An error code of 0 shows the message and closes the screen; any other code shows it
            // with a different toast type and the screen stays open.
            if (it.errorCode == 0) {
                ToastUtil.showText(this@LeaveWorkTimeActivity, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this@LeaveWorkTimeActivity, it.errorStr, 2)
            }
        })

        vm.mWorkTimeData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Null results or a nonzero code leave the fields and labels untouched.
                it.results?.run {
                    mTimeMorningFrom = morningStartTime
                    mTimeMorningTo = morningEndTime
                    v.tvMorning.text = "$mTimeMorningFrom-$mTimeMorningTo"

                    mTimeAfternoonFrom = afternoonStartTime
                    mTimeAfternoonTo = afternoonEndTime
                    v.tvAfternoon.text = "$mTimeAfternoonFrom-$mTimeAfternoonTo"
                }
            }
        })
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    /**
     * Morning confirm: for example, start 09:00 and end 12:00 are stored as given and the label
     * reads 09:00-12:00.
     */
    override fun onSureClickListener(mStartTimeStr: String?,mEndTimeStr: String?) {
        mTimeMorningFrom = mStartTimeStr
        mTimeMorningTo = mEndTimeStr
        v.tvMorning.text = "$mTimeMorningFrom-$mTimeMorningTo"
    }

    /**
     * Reset stores empty strings, so the save check rejects the morning range and the next dialog
     * falls back to the current time.
     */
    override fun onResetClickListener() {
        mTimeMorningFrom = ""
        mTimeMorningTo = ""
        v.tvMorning.text = ""
    }

    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault()
            .post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "HH:mm"), 3, 0))
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                // Parses the HH:mm text back into a Date for the current picker; nothing happens
                // while no picker has been built.
                mTimePicker?.selectedDate = DateUtil.getStringToDate(msg.msg, "HH:mm")
            }
            else -> {}
        }
    }
}
