/*
 * Lets the user choose one sign-out GPS-off mode for a batch of vehicles handed in by the
 * launching screen, then saves it through the view model. initView reads the vehicle keys and the
 * current mode from the intent. initClick wires the radio group so each button sets the mode and
 * shows or hides the time row and tips, then checks the button for the incoming mode. save
 * validates the vehicles and, for the custom mode, both times, then calls signOutDisableGpsUpdate;
 * initData posts a REFRESH event and finishes when errorCode is 0. The time dialog and the wheel
 * picker exchange "HH:mm" strings through EventBus CLICK events.
 */
package com.dorrora.scene.ui.activity.sign

import android.content.Intent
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
import com.dorrora.scene.databinding.ActivityWorkCloseLocationBatchBinding
import com.dorrora.scene.vm.SignVm
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Desc:签退后关闭定位批量设置
 */
class WorkCloseLocationBatchActivity : BaseActivity<SignVm, ActivityWorkCloseLocationBatchBinding>(),
    View.OnClickListener, TimePickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener {

    /**
     * Read from the "carKeys" extra; a missing extra leaves it null, which shows a count of 0 and
     * makes save refuse.
     */
    private var mCarKeyList: ArrayList<String>? = null //车辆集合
    /**
     * Built in save by joining mCarKeyList with commas, e.g. ["a","b"] becomes "a,b"; it stays
     * null while the list is null or empty.
     */
    private var mVKeys: String? = null //车辆集合
    /**
     * The values 0, 1 and 2 match rb_standard, rb_work and rb_time in the radio listener; only 2
     * requires mTimeFrom and mTimeTo.
     */
    private var mSignOutDisableGps = 0 //标志：0标准1上班关闭定位，2自定义时间关闭定位
    /**
     * Holds the start as an "HH:mm" string from the dialog; reset sets it to an empty string,
     * which save treats the same as null.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Kept so handleEvent can move the wheel when CLICK events arrive; it is null until the
     * work-time row is first tapped.
     */
    private var mTimePicker: TimePicker? = null

    override fun initView() {
        setTitle(getString(R.string.batch_setup))
        mCarKeyList = intent.getStringArrayListExtra("carKeys")
        mSignOutDisableGps = intent.getIntExtra("signOutDisableGps", 0)
        // A null list and an empty list both show a count of 0.
        if (mCarKeyList?.isNotEmpty() == true) {
            v.tvCarNums.text =
                String.format(getString(R.string.text_9_0_0_969), mCarKeyList?.size)
        } else {
            v.tvCarNums.text = String.format(getString(R.string.text_9_0_0_969), 0)
        }
    }

    override fun initClick() {
        v.tvCarNums.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.tvWorkTime.setOnClickListener(this)
        // Registered before the check call below, so that call can apply the visibility for the
        // incoming mode.
        v.rg.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.rb_standard -> {
                    mSignOutDisableGps = 0
                    v.llTime.visibility = View.GONE
                    v.line.visibility = View.GONE
                    v.tvTips.visibility = View.GONE
                }
                R.id.rb_time -> {
                    mSignOutDisableGps = 2
                    v.llTime.visibility = View.VISIBLE
                    v.line.visibility = View.VISIBLE
                    v.tvTips.visibility = View.VISIBLE
                    v.tvTips.text = getString(R.string.text_8_7_6)
                }
                R.id.rb_work -> {
                    mSignOutDisableGps = 1
                    v.llTime.visibility = View.GONE
                    v.line.visibility = View.GONE
                    v.tvTips.visibility = View.VISIBLE
                    v.tvTips.text = getString(R.string.text_8_7_7)
                }
            }
        }
        // Any other incoming value leaves the group as laid out, while mSignOutDisableGps keeps
        // that value.
        when (mSignOutDisableGps) {
            0 -> v.rg.check(R.id.rb_standard)
            1 -> v.rg.check(R.id.rb_work)
            2 -> v.rg.check(R.id.rb_time)
        }
    }

    override fun initData() {
        // The toast shows for both success and failure; only on errorCode 0 is the refresh event
        // posted and the screen closed.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault()
                    .post(EventMessage(EventCode.REFRESH, "下班关闭定位"))
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Does not save: it returns result code 100 with the currently chosen mode, so the
            // caller receives that choice.
            R.id.tv_car_nums -> {//查看车辆
                val intent = Intent()
                intent.putExtra("signOutDisableGps", mSignOutDisableGps)
                setResult(100, intent)
                finish()
            }
            R.id.tv_work_time -> {//上班时间
                initDatePicker()
            }
            R.id.btn_save -> save()
        }
    }

    private fun save() {
        // 车辆
        if (mCarKeyList?.isNotEmpty() == true)
            mVKeys = mCarKeyList?.joinToString(",")
        if (mVKeys.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.please_select_a_vehicle), 3)
            return
        }
        // 是否自定义上下班时间
        if (mSignOutDisableGps == 2) {
            if (mTimeFrom.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.select_work_shift_time), 3)
                return
            }
            if (mTimeTo.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.select_work_shift_time), 3)
                return
            }
        } else {
            // Modes 0 and 1 send null times, even if times were picked earlier while the custom
            // option was checked.
            mTimeFrom = null
            mTimeTo = null
        }
        vm.signOutDisableGpsUpdate(mSignOutDisableGps, mVKeys, mTimeFrom, mTimeTo)
    }

    private fun initDatePicker() {
        val dp = TimePickerDoubleDialog(
            this,
            if (!TextUtils.isEmpty(mTimeFrom))
                mTimeFrom
            else DateUtil.getCurrentTime3(),
            if (!TextUtils.isEmpty(mTimeTo))
                mTimeTo
            else DateUtil.getCurrentTime3()
        )
        dp.setOnActionListener(this)
        // Assigned before the picker is built; because the field is static, the creator stays set
        // for any later BasePicker too.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dp }
        mTimePicker = TimePicker.Builder(this, 24, this)
            .setContainsStarDate(true)
            .create()
        //开启拖动滚轮事件并设置回调
        mTimePicker?.setOnScrollSelectedListener(this)
        //传入开始时间默认选中
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mTimeFrom, "HH:mm"))
        mTimePicker?.show()
    }

    /**
     * Stores the dialog's start and end as given; save later checks that both are non-empty.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        v.tvWorkTime.text =
            StringUtil.contact(mTimeFrom, "-", mTimeTo)
    }

    override fun onResetClickListener() {
        mTimeFrom = ""
        mTimeTo = ""
        v.tvWorkTime.text = ""
    }

    //选中日期后
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {}

    //拖动滚轮停止后回调到这里，发送选中的时间
    override fun onSelectedStop(date: Date?) {
        // Posts the time where the wheel stopped as an "HH:mm" string on the CLICK code, e.g. a
        // stop at 09:15 sends "09:15".
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK,
                DateUtil.formatDateByFormat(date, "HH:mm"),
                3
            )
        )
    }

    /**
     * Parses the msg of any CLICK event as HH:mm and selects it on the wheel; other codes are
     * ignored, and nothing happens before the picker exists.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "HH:mm"))
        }
    }
}
