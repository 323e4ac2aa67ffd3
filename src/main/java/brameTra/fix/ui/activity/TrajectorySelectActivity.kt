/*
 * Collects a vehicle and a start and end time, then opens a detail screen that draws the vehicle's
 * track as a line. The vehicle key comes from the intent and can be replaced through the car
 * dialog's onCarClick callback. One shared TimePicker serves both time labels, and isStartTime
 * records which label opened it, so onTimeSelect knows which field to update and rejects a choice
 * that breaks the order. The next button checks all three values before choosing the map screen
 * from a stored preference.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import brameTra.enclosure.view.EnclosureDetialActivity
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityTrajectorySelectBinding
import java.util.Date

/**
 *FileName: TrajectorySelectActivity
 *查看轨迹 选择车辆 时间区间
 */
class TrajectorySelectActivity : BaseActivity<FenceVm, ActivityTrajectorySelectBinding>(),
    SelectCarNumGroup2DialogFragment.IOnCarClickListener, TimePicker.OnTimeSelectListener {
    /**
     * Set by each time label's click listener just before show(), and read in onTimeSelect to pick
     * which field the result goes to.
     */
    private var isStartTime: Boolean = true
    /**
     * Both times are held as "yyyy-MM-dd HH:mm:ss" strings and stay null until a value is
     * accepted.
     */
    private var mStartTimeStr: String? = null
    private var mEndTimeStr: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Starts as the intent's "vkey" and is replaced whenever a car is picked in the dialog.
     */
    private var mVKey: String? = null


    override fun initView() {
        title = getString(R.string.text_9_0_0_89)
        mVKey = intent.getStringExtra("vkey")
        val carNum = intent.getStringExtra("carNum")
        v.tvCarSelect.text = carNum

        initDatePicker()
    }

    override fun initData() {
    }

    override fun handleEvent(msg: EventMessage) {
        // Only FINISH_ACTIVITY with arg1 equal to 1 closes this screen; every other event is
        // ignored.
        if (msg.code == EventCode.FINISH_ACTIVITY && msg.arg1 == 1) {
            this.finish()
        }
    }

    override fun initClick() {
        //选择车辆
        v.tvCarSelect.setOnClickListener {
            val carNumFragment = SelectCarNumGroup2DialogFragment()
            carNumFragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // The current vehicle key is passed to the dialog as its "vkey" argument.
            bundle.putString("vkey", mVKey)
            carNumFragment.arguments = bundle
            carNumFragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        }

        //选择开始日期
        v.tvTimeStart.setOnClickListener {
            isStartTime = true
            // The picker opens on the stored start time; because mTimePicker is nullable, the ?.
            // calls skip showing if it has not been created.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTimeStr, ""))
            mTimePicker?.show()
        }
        //选择结束日期
        v.tvTimeEnd.setOnClickListener {
            isStartTime = false
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mEndTimeStr, ""))
            mTimePicker?.show()
        }

        v.btnNext.setOnClickListener {
            // The checks run in this order: vehicle, then start, then end; the first missing value
            // shows a toast and stops the click.
            if (mVKey.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            if (mStartTimeStr.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.Please_select_a_start_date), 3)
                return@setOnClickListener
            }
            if (mEndTimeStr.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.Please_select_a_end_date), 3)
                return@setOnClickListener
            }
            // mapType defaults to 1, which opens EnclosureDetialActivity; any other value opens
            // the activity named by the string, so that class is resolved only when it is
            // launched.
            val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            val intent =
                if (mapType == 1) Intent(this, EnclosureDetialActivity::class.java) else Intent().setClassName(
                    this,
                    "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity"
                )
            intent.putExtra("shapeType", 4)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("startTime", mStartTimeStr)
            intent.putExtra("endTime", mEndTimeStr)
            // fenceId is forwarded from this screen's own intent, defaulting to 1, along with
            // shapeType 4 and isLine true.
            intent.putExtra("fenceId", this.intent.getIntExtra("fenceId", 1))
            intent.putExtra("isLine", true)
            startActivity(intent)
        }
    }

    private fun initDatePicker() {
        //设置全局dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context) }
        mTimePicker = TimePicker.Builder(mContext, 31, this)
            .setContainsStarDate(true).create()
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        if (isStartTime) {
            // The new time is stored before the order check; a rejected choice restores the
            // previous value while the label keeps the old text.
            val previousStartTimeStr = mStartTimeStr
            mStartTimeStr =
                DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss")
            // With no end chosen yet, there is nothing to compare against, so the start is
            // accepted and shown directly.
            if (mEndTimeStr.isNullOrEmpty()) {
                v.tvTimeStart.text = mStartTimeStr
                return
            }
            // When isTimeOneBigger2 returns true for (start, end), the new start is rejected;
            // otherwise the label shows it.
            val isAfter =
                DateUtil.isTimeOneBigger2(mStartTimeStr, mEndTimeStr)
            if (!isAfter) {
                v.tvTimeStart.text = mStartTimeStr
            } else {
                mStartTimeStr = previousStartTimeStr
                ToastUtil.showText(this, getString(R.string.text_9_0_0_796), 3)
            }
        } else {
            // Stored before checking, like the start time; a rejected end restores the previous
            // value.
            val previousEndTimeStr = mEndTimeStr
            mEndTimeStr = DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss")
            if (mStartTimeStr.isNullOrEmpty()) {
                v.tvTimeEnd.text = mEndTimeStr
                return
            }
            // The arguments stay in (start, end) order here too, so the same test guards both
            // branches: an end that makes the helper report start as bigger is rejected.
            val isAfter = DateUtil.isTimeOneBigger2(
                mStartTimeStr, mEndTimeStr
            )
            if (!isAfter) {
                v.tvTimeEnd.text = mEndTimeStr
            } else {
                mEndTimeStr = previousEndTimeStr
                ToastUtil.showText(this, getString(R.string.text_9_0_0_797), 3)
            }
        }
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The label and the key are updated together; the chosen times are kept.
        v.tvCarSelect.text = bean.carNum
        mVKey = bean.vkey
    }
}
