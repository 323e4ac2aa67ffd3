/*
 * Shows salary totals for a month range that starts at the current month for both ends. Each range
 * change updates the date label and calls vm.salaryToApp; the observer fills the summary views on
 * errorCode 0 and shows a toast otherwise. Tapping the date opens a TimePicker hosted in a
 * MonthPickerDoubleDialog, whose confirm and reset callbacks set the range. Scrolling the picker
 * posts a CLICK event, and handleEvent parses any CLICK message as yyyy-MM and selects it in the
 * picker.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.text.TextUtils
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.vm.TransportationVm
import net.peldevia.bsms.databinding.ActivityWagesTotalBinding
import org.greenrobot.eventbus.EventBus
import java.util.Date

class WagesTotalActivity : BaseActivity<TransportationVm, ActivityWagesTotalBinding>() ,
        MonthPickerDoubleDialog.ActionListener,
        TimePicker.OnTimeSelectListener,
        TimePicker.OnScrollSelectedListener{

    private var mTimePicker: TimePicker? = null

    private var mStartMonth = DateUtil.getCurrentMonth()
    private var mEndMonth = DateUtil.getCurrentMonth()
    /**
     * Picks which end of the range the picker is preset to on tap; only the dialog callbacks
     * change it.
     */
    private var mSelectStart = true;

    override fun initView() {
        initMonth()
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
    }

    private fun initMonth() {
        // An empty start or end month falls back to the current month when seeding the dialog.
        val dialog = MonthPickerDoubleDialog(
            this,
            if (TextUtils.isEmpty(mStartMonth)) DateUtil.getCurrentMonth() else mStartMonth,
            if (TextUtils.isEmpty(mEndMonth)) DateUtil.getCurrentMonth() else mEndMonth
        )

        dialog.setOnActionListener(this)
        // Pickers created from here on are shown inside the month range dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator {
            dialog
        }

        // Must follow the creator assignment above, or this picker would not be built into the
        // range dialog.
        mTimePicker = TimePicker.Builder(this, 3, this).setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
    }

    override fun initClick() {
        v.tvDate.setOnClickListener {
            // Months are kept as yyyy-MM strings, so this parse expects that format, e.g. 2023-04.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(
                if(mSelectStart)mStartMonth else mEndMonth,
                "yyyy-MM"
            ))
            mTimePicker?.show()
        }
        // The detail screen gets the same range that the totals were last requested for.
        v.btnDetail.setOnClickListener {
            var intent = Intent(this, WagesMonthActivity::class.java)
            intent.putExtra("startMonth", mStartMonth)
            intent.putExtra("endMonth", mEndMonth)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The observer registered next also handles the later requests from the confirm and reset
        // callbacks.
        vm.salaryToApp(mStartMonth,mEndMonth)
        vm.mSalaryToAppData.observe(this){ result ->
            if (result.errorCode == 0){
                val results = result.results
                v.tvCarNums.text = "${results?.attCarCount}"
                v.tvUserNum.text = "${results?.attUserCount}"
                v.tvInput.text = "${results?.jobQty}"
                v.tvTotalYf.text = "${results?.totalShipmentPrice}"
                v.tvYftc.text = "${results?.totalBonus}"
                v.tvJj.text = "${results?.awards}"
                v.tvYsjl.text = "${results?.companyAwards}"
                v.tvKc.text = "${results?.deduction}"
                v.tvYskc.text = "${results?.companyChargeBack}"
                v.tvCdkz.text = "${results?.userCharge}"
                v.tvJbgz.text = "${results?.baseSalary}"
                v.tvYz.text = "${results?.advance}"
                // The monthly total is the only value shown with a label from a string resource in
                // front of it.
                v.tvGzzj.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_1061), "${results?.monthSalary}")
            }else{
                // On failure the views keep whatever values they last showed.
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    /**
     * Confirming replaces both months and the side flag together, then refreshes the label and
     * reloads.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?, selectStart: Boolean) {
        mStartMonth = mStartTimeStr
        mEndMonth = mEndTimeStr
        mSelectStart = selectStart
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        vm.salaryToApp(mStartMonth,mEndMonth)
    }

    /**
     * Reset returns both ends to the current month and the start side, then reloads.
     */
    override fun onResetClickListener() {
        mStartMonth = DateUtil.getCurrentMonth()
        mEndMonth = DateUtil.getCurrentMonth()
        mSelectStart = true
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        vm.salaryToApp(mStartMonth,mEndMonth)
    }

    /**
     * Left empty; the range changes only through the dialog's confirm and reset callbacks.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date) {

    }

    // The scrolled month is broadcast and applied back to the picker in handleEvent
    override fun onSelectedStop(date: Date) {
        EventBus.getDefault().post(EventMessage(EventCode.CLICK,DateUtil.formatDateByFormat(date, "yyyy-MM"),3))
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code==EventCode.CLICK){
            // Any CLICK event, from whatever sender, moves the picker to the month in its message.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM"))
        }
    }
}
