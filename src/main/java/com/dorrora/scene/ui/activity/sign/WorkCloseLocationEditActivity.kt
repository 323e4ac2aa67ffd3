/*
 * Lets the user choose how location is turned off at sign-out for one vehicle: not disabled (0),
 * off after work (1) or off during a chosen time range (2). The vehicle's vkey comes from the
 * intent's "data" extra; initData loads its current setting into the radio group and time label.
 * It observes both the detail and the update results. Tapping the time row opens a two-time dialog
 * whose buttons fill mTimeFrom and mTimeTo. Saving maps the checked radio to its code, checks the
 * range and sends the update; success posts a REFRESH event and closes the screen.
 */
package com.dorrora.scene.ui.activity.sign

import android.text.TextUtils
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TimePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityWorkCloseLocationEditBinding
import com.dorrora.scene.model.WorkCloseLocationBean
import com.dorrora.scene.vm.SignVm
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * 下班关闭定位
 */

class WorkCloseLocationEditActivity :
    BaseActivity<SignVm, ActivityWorkCloseLocationEditBinding>(),
    View.OnClickListener,
    TimePickerDoubleDialog.ActionListener,
    TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener {

    /**
     * Rebuilt each time the time row is tapped; handleEvent moves its selection when a CLICK event
     * arrives.
     */
    private var mTimePicker: TimePicker? = null

    /**
     * Start and end of the range as time text parsed with "HH:mm"; null or empty means not chosen.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Holds the vkey used both to load the current setting and to send the update, so initData
     * relies on initView having stored it first.
     */
    private var mWorkCloseLocationBean: WorkCloseLocationBean? = null
    /**
     * Kept so onDestroy can tell whether the shared creator still belongs to this screen.
     */
    private var mDialogCreator: BasePicker.IDialogCreator? = null

    private fun initDatePicker() {
        // An empty start or end falls back to DateUtil.getCurrentTime3, so a first open with no
        // saved range starts the dialog at the current time.
        val timePickerDoubleDialog = TimePickerDoubleDialog(
            this,
            if (TextUtils.isEmpty(mTimeFrom)) {
                DateUtil.getCurrentTime3()
            } else mTimeFrom,
            if (TextUtils.isEmpty(mTimeTo)) {
                DateUtil.getCurrentTime3()
            } else mTimeTo
        )
        timePickerDoubleDialog.setOnActionListener(this)
        // The dialog creator is a static field on BasePicker, so assigning it here makes every
        // picker created afterwards use this activity's dialog until this activity is destroyed.
        mDialogCreator = BasePicker.IDialogCreator { picker -> timePickerDoubleDialog }
        BasePicker.sDefaultDialogCreator = mDialogCreator
        mTimePicker = TimePicker.Builder(this, 24, this)
            .setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
        // The picker starts on the start time, not the end time.
        mTimePicker?.selectedDate = DateUtil.getStringToDate(mTimeFrom, "HH:mm")
        mTimePicker?.show()
    }

    override fun initView() {
        setTitle(R.string.edit)
        mWorkCloseLocationBean = intent.getParcelableExtra("data")

        // Only sets which views are visible; save reads the checked button itself. The time row
        // and divider show only for rb_time, and the tip text differs between rb_time and rb_work.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_standard -> {
                    v.llTime.visibility = View.GONE
                    v.line.visibility = View.GONE
                    v.tvTips.visibility = View.GONE
                }

                R.id.rb_time -> {
                    v.llTime.visibility = View.VISIBLE
                    v.line.visibility = View.VISIBLE
                    v.tvTips.visibility = View.VISIBLE
                    v.tvTips.text = getString(R.string.text_8_7_6)
                }

                R.id.rb_work -> {
                    v.llTime.visibility = View.GONE
                    v.line.visibility = View.GONE
                    v.tvTips.visibility = View.VISIBLE
                    v.tvTips.text = getString(R.string.text_8_7_7)
                }
            }
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        v.tvWorkTime.setOnClickListener(this)
    }

    override fun initData() {
        vm.signOutDisableGpsCarDetail(mWorkCloseLocationBean?.vkey)

        vm.mSignOutDisableGpsCarDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    v.tvCarNums.text = data.carNum
                    // Checking a button here fires the listener set in initView, which updates the
                    // visible views; a value other than 0, 1 or 2 leaves the group unchanged.
                    when (data.signOutDisableGps) {
                        0 -> {//不禁用
                            v.rg.check(R.id.rb_standard)
                        }

                        1 -> {//下班自动关闭定位
                            v.rg.check(R.id.rb_work)
                        }

                        2 -> {//按设置的时间段关闭定位
                            v.rg.check(R.id.rb_time)

                            // Times are loaded only in mode 2, so for other modes the dialog opens
                            // at the current time.
                            mTimeFrom = data.workFrom
                            mTimeTo = data.workTo

                            v.tvWorkTime.text = StringUtil.contact(mTimeFrom, "-", mTimeTo)
                        }
                    }
                }
            }
        }

        // The toast shows errorStr on both success and failure; only success posts REFRESH and
        // finishes.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "下班关闭定位"))
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_work_time -> {
                initDatePicker()
            }

            R.id.btn_save -> {
                save()
            }
        }
    }

    private fun save() {
        // Stops with a toast when the bean is missing or its vkey is null or empty.
        mWorkCloseLocationBean?.vkey?.takeIf {
            !it.isNullOrEmpty()
        } ?: return ToastUtil.showText(
            this,
            this.getString(R.string.please_select_a_vehicle),
            3
        )

        // Same code mapping as in initData; with no button checked the code falls back to 0.
        val value: Int = when {
            v.rbStandard.isChecked -> {
                0
            }

            v.rbTime.isChecked -> {
                2
            }

            v.rbWork.isChecked -> {
                1
            }

            else -> {
                0
            }
        }

        // Mode 2 needs both ends; after a reset both are "", so save stops here with a toast.
        if (value == 2) {
            if (mTimeFrom.isNullOrEmpty()) {
                return ToastUtil.showText(
                    this,
                    getString(R.string.select_work_shift_time),
                    3
                )
            }

            if (mTimeTo.isNullOrEmpty()) {
                return ToastUtil.showText(
                    this,
                    getString(R.string.select_work_shift_time),
                    3
                )
            }
        } else {
            // Other modes send null times, so a range loaded from the server or picked earlier is
            // not sent with them.
            mTimeFrom = null
            mTimeTo = null
        }

        vm.signOutDisableGpsUpdate(value, mWorkCloseLocationBean?.vkey, mTimeFrom, mTimeTo)
    }

    /**
     * Stores the dialog's strings as given and shows them joined by "-".
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        v.tvWorkTime.text = StringUtil.contact(mTimeFrom, "-", mTimeTo)
    }

    /**
     * Sets empty strings rather than null; save treats both as not chosen.
     */
    override fun onResetClickListener() {
        mTimeFrom = ""
        mTimeTo = ""
        v.tvWorkTime.text = ""
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {}

    override fun onDestroy() {
        // Pickers read the creator when they are created, so only this screen's own one is cleared.
        if (mDialogCreator != null && BasePicker.sDefaultDialogCreator === mDialogCreator) {
            BasePicker.sDefaultDialogCreator = null
        }
        mDialogCreator = null
        super.onDestroy()
    }

    /**
     * Each time the wheel stops, the date is formatted as "HH:mm" and posted as a CLICK event;
     * handleEvent parses it back with the same format into the picker's selection.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK, DateUtil.formatDateByFormat(date, "HH:mm"),
                3
            )
        )
    }

    /**
     * Only CLICK is handled; other codes are ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                mTimePicker?.selectedDate = DateUtil.getStringToDate(msg.msg, "HH:mm")
            }
            else -> {}
        }
    }
}
