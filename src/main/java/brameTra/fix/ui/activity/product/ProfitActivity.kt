/*
 * Shows up to two profit tabs in a ViewPager and lets the user pick a month range, which it
 * broadcasts over EventBus to whatever listens. initView builds the tabs from intent names and
 * reads the start and end months from the intent, then initMonth wires a MonthPickerDoubleDialog
 * and a TimePicker to this activity. mStartMonth, mEndMonth and mSelectStart are shared by the
 * label, the dialog and the picker's preset date. Confirming or resetting the dialog posts
 * MONTH_SELECT with the text "start,end". When the picker's scrolling stops, a CLICK event
 * carrying a yyyy-MM string is posted, and CLICK events reaching handleEvent move the picker to
 * that month.
 */
package brameTra.fix.ui.activity.product

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.ui.fragment.product.ProfitCarFragment
import brameTra.fix.ui.fragment.product.ProfitTransportFragment
import net.peldevia.bsms.databinding.ActivityProfitBinding
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date

/*
* 物流利润统计
* */
class ProfitActivity : BaseActivity<TransportationVm, ActivityProfitBinding>(),
    MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener {
    private lateinit var mAdapter: CommonTabAdapter
    private var mTimePicker: TimePicker? = null
    /**
     * These defaults are overwritten in initView by the intent extras, which may be null.
     */
    private var mStartMonth: String? = DateUtil.getCurrentMonth()
    private var mEndMonth: String? = DateUtil.getCurrentMonth()
    /**
     * Chooses whether the picker opens on the start or the end month; it is set by the dialog's
     * confirm callback.
     */
    private var mSelectStart = true
    override fun initView() {
        val carProfitName = intent.getStringExtra("carProfitName")
        val transProfitName = intent.getStringExtra("transProfitName")
        val page = intent.getIntExtra("page", 0)
        val fList = ArrayList<Fragment>()
        val fNameList = ArrayList<String>()
        // A tab is added only for a non-empty name, car first, so with both names index 0 is car
        // and index 1 is transport; with neither the pager has no pages.
        if (!carProfitName.isNullOrEmpty()){
            fList.add(ProfitCarFragment())
            fNameList.add(carProfitName)
        }
        if (!transProfitName.isNullOrEmpty()){
            fList.add(ProfitTransportFragment())
            fNameList.add(transProfitName)
        }
        mAdapter = CommonTabAdapter(supportFragmentManager, fList, fNameList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        v.vp.offscreenPageLimit = 1
        // A missing extra leaves null here; initMonth falls back to the current month for the
        // dialog, but the label below still uses the raw values.
        mStartMonth = intent.getStringExtra("startMonth")
        mEndMonth = intent.getStringExtra("endMonth")
        initMonth()
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        // The requested page is applied only when both tabs exist, because with one tab only index
        // 0 is valid.
        if (!carProfitName.isNullOrEmpty() && !transProfitName.isNullOrEmpty()){
            v.vp.setCurrentItem(page)
        }
    }

    /**
     * 初始化月份选择
     */
    private fun initMonth() {
        // Null or empty months are swapped for the current month only in the dialog's arguments;
        // the fields keep their values.
        val monthPicker = MonthPickerDoubleDialog(this,
            if (TextUtils.isEmpty(mStartMonth)) DateUtil.getCurrentMonth() else mStartMonth,
            if (TextUtils.isEmpty(mEndMonth)) DateUtil.getCurrentMonth() else mEndMonth)
        monthPicker.setOnActionListener(this)
        // sDefaultDialogCreator is a static field on BasePicker, so this creator replaces any set
        // earlier; it is assigned before the TimePicker below is built.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator {
            monthPicker
        }
        // The same 3 passed here is sent as the third EventMessage argument in onSelectedStop.
        mTimePicker = TimePicker.Builder(this, 3, this)
            .setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
    }

    override fun initClick() {
        v.tvDate.setOnClickListener {
            // The stored month string is parsed with yyyy-MM, so the picker opens on the start
            // month unless the last confirm set mSelectStart to false.
            mTimePicker?.selectedDate = DateUtil.getStringToDate(if (mSelectStart) mStartMonth else mEndMonth, "yyyy-MM")
            mTimePicker?.show()
        }
    }

    override fun initData() {
    }

    override fun onSureClickListener(
        mStartTimeStr: String?,
        mEndTimeStr: String?,
        selectStart: Boolean
    ) {
        // Confirm stores the range, updates the label and posts the range as "start,end".
        mStartMonth = mStartTimeStr
        mEndMonth = mEndTimeStr
        mSelectStart = selectStart
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        EventBus.getDefault().post(EventMessage(EventCode.MONTH_SELECT, StringUtil.contact(mStartMonth, ",", mEndMonth)))
    }

    /**
     * Reset puts both ends back to the current month and makes the picker open on the start month
     * again.
     */
    override fun onResetClickListener() {
        mStartMonth = DateUtil.getCurrentMonth()
        mEndMonth = DateUtil.getCurrentMonth()
        mSelectStart = true
        v.tvDate.text = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        EventBus.getDefault().post(EventMessage(EventCode.MONTH_SELECT, StringUtil.contact(mStartMonth, ",", mEndMonth)))
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    /**
     * Fires when the picker's scrolling stops; the date is posted as yyyy-MM text.
     */
    override fun onSelectedStop(date: Date?) {
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM"), 3))
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK){
            // The message text is parsed back with the same yyyy-MM pattern used when posting.
            mTimePicker?.selectedDate = DateUtil.getStringToDate(msg.msg, "yyyy-MM")
        }
    }
}
