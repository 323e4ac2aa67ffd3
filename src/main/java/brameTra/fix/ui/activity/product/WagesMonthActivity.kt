/*
 * Lists monthly wage records page by page, filtered by a start–end month range and an optional
 * staff member. It also shows the totals returned with each page. The month dialog, the time
 * picker and the staff dialog each write a filter field, and every change calls onRefreshData,
 * which reloads through getData. The month dialog is installed as BasePicker's static dialog
 * creator before the TimePicker is built, and it is removed again in onDestroy. Scroll selections
 * in the picker come back through EventBus to set the picker's date.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.dialog.SelectsStaffDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.WagesMonthBean
import com.dorrora.scene.vm.TransportationVm

import java.util.Date

import brameTra.fix.adapter.product.WagesMonthAdapter
import brameTra.fix.ui.activity.scene.DriverWagesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityWagesMonthBinding

import org.greenrobot.eventbus.EventBus

class WagesMonthActivity :
    BaseRecyclerView2Activity<TransportationVm, ActivityWagesMonthBinding, WagesMonthBean, WagesMonthAdapter>(),
    com.dorrora.common.dialog.MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener, SelectsStaffDialogFragment.IOnUserClickListener {

    override fun getData() {
        // The page size is fixed at 20. A null month or user key is passed as-is to getWagesList.
        vm.getWagesList(mPage, 20, mStartMonth, mEndMonth, mUserKey)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    private var mEndMonth: String? = null
    private var mStartMonth: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Remembers whether the dialog last confirmed on the start month, so reopening the picker
     * preselects that side.
     */
    private var mSelectStart = true
    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.monthly_salary))
        mStartMonth = intent.getStringExtra("startMonth")
        mEndMonth = intent.getStringExtra("endMonth")
        // initMonth runs after the intent months are read, so the dialog opens on those months.
        initMonth()
        if (!mStartMonth.isNullOrEmpty() && !mEndMonth.isNullOrEmpty()) {
            // The range label is set only when both months arrived, e.g. "2023-01 - 2023-03".
            // Otherwise it stays at its default.
            v.sunDownMonth.mStr = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        }
        mAdapter = WagesMonthAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    private fun initMonth() {
        val monthPickerCustomDialog = MonthPickerDoubleDialog(
            this,
            if (TextUtils.isEmpty(mStartMonth)) DateUtil.getCurrentMonth() else mStartMonth,
            if (TextUtils.isEmpty(mEndMonth)) DateUtil.getCurrentMonth() else mEndMonth
        )
        monthPickerCustomDialog.setOnActionListener(this)
        // This assignment is a static, shared by every picker. It must happen before
        // TimePicker.Builder.create, so that the picker uses this month dialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator {
            monthPickerCustomDialog
        }
        mTimePicker = TimePicker.Builder(this, 3, this).setContainsStarDate(true)
            .create()
        mTimePicker?.setOnScrollSelectedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static creator is cleared here so it no longer refers to a dialog built with this
        // activity.
        BasePicker.sDefaultDialogCreator = null
    }

    override fun onResetClickListener() {

    }

    override fun onSureClickListener(
        mStartTimeStr: String?,
        mEndTimeStr: String?,
        selectStart: Boolean
    ) {
        mStartMonth = mStartTimeStr
        mEndMonth = mEndTimeStr
        mSelectStart = selectStart
        // Both months must be non-empty for the label to show the range. If either is missing, the
        // label is blanked, but the query still runs with whatever values came back.
        if (!mStartTimeStr.isNullOrEmpty() && !mEndMonth.isNullOrEmpty()) {
            v.sunDownMonth.mStr = StringUtil.contact(mStartMonth, " - ", mEndMonth)
        } else {
            v.sunDownMonth.mStr = ""
        }
        onRefreshData()
    }

    override fun initClick() {
        v.sunDownMonth.setOnClickListener {
            // The picker opens on the start or end month, following mSelectStart, parsed as
            // "yyyy-MM".
            mTimePicker?.setSelectedDate(
                DateUtil.getStringToDate(
                    if (mSelectStart) mStartMonth else mEndMonth,
                    "yyyy-MM"
                )
            )
            mTimePicker?.show()
        }

        v.sunDownUser.setOnClickListener {
            val selectsStaffDialogFragment = SelectsStaffDialogFragment()
            selectsStaffDialogFragment.setOnUserClickListener(this)
            val bundle = Bundle()
            // The dialog is opened with id 0 and the current user key, so the current selection
            // can be shown.
            bundle.putInt("id", 0)
            bundle.putString("userKey", mUserKey)
            selectsStaffDialogFragment.setArguments(bundle)
            selectsStaffDialogFragment.show(supportFragmentManager, "SelectsStaffDialogFragment")
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val any = mAdapter.data[position]
            any as WagesMonthBean
            // Each row opens that person's wages for the row's month.
            val intent = Intent(this, DriverWagesActivity::class.java)
            intent.putExtra("month", any.month)
            intent.putExtra("name", any.userName)
            intent.putExtra("userKey", any.userKey)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mWagesListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                // The four totals come from extraInfo on every successful page, replacing the
                // previous values.
                v.tvUserNums.text = extraInfo?.userCount.toString()
                v.tvInput.text = extraInfo?.totalShipmentQty.toString()
                v.tvFee.text = extraInfo?.totalBonus.toString()
                v.tvTotalWages.text = extraInfo?.totalMonthSalary.toString()
                // The second argument is true only when endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    override fun onSelectedStop(date: Date?) {
        // When scrolling stops, the chosen month is posted as a "yyyy-MM" string with CLICK and 3.
        // handleEvent receives it and sets it back on the picker.
        EventBus.getDefault()
            .post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM"), 3))
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                // The month string is parsed back to a Date before being applied to the picker.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM"))
            }
            else -> {}
        }
    }

    /**
     * A null bean clears the staff filter, so the list reloads for all users.
     */
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null) {
            v.sunDownUser.userSelect = bean
            mUserKey = bean.userKey
        } else {
            v.sunDownUser.userSelect = null

            mUserKey = null
        }
        onRefreshData()
    }

    /**
     * The staff filter: null means no user restriction. It is set only by onUserClick.
     */
    private var mUserKey: String? = null
}
