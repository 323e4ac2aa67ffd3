/*
 * Shows a paged list of dispatch statistics, filtered by customer, a month range, process, status
 * and a vehicle mode picked in a radio group. Every filter handler stores its value in a field,
 * updates the matching drop-down label and calls onRefreshData, which leads to getData asking the
 * view model for the current page with all filters. The observer in initData adds each returned
 * page to the list or shows the error. The month range comes from a double month dialog set as the
 * picker's default dialog; scrolling the picker posts an EventBus message that handleEvent feeds
 * back into the picker as its selected date.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchStatisticsAdapter
import com.dorrora.scene.databinding.ActivityDispatchStatisticsBinding
import com.dorrora.scene.dialog.DispatchCustomerCancelDialogFragment
import com.dorrora.scene.dialog.SelectProcessDialogFragment
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.model.DispatchStatisticsBean
import com.dorrora.scene.vm.DispatchVm
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 派工统计
 * **/
class DispatchStatisticsActivity : BaseRecyclerView2Activity<DispatchVm, ActivityDispatchStatisticsBinding, DispatchStatisticsBean, DispatchStatisticsAdapter>(), View.OnClickListener, DispatchCustomerCancelDialogFragment.IOnCustomerClickListener,
    MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener,SelectStatus4DialogFragment.IOnStatusClickListener{
    /**
     * Filter fields stay null until their dialog reports a choice, and getData sends them as they
     * are, so null means that filter is not applied.
     */
    private var mCustomerId:Int? = null
    private var mCustomerName:String? = null
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Tells the month button whether to preselect the start or the end month. It is updated from
     * the dialog's last confirm.
     */
    private var mSelectStart = true
    private var mProcessId:Int? = null //工序id
    private var mProcessName:String? = null //工序名称
    private var mStatus: Int? = null
    /**
     * Set to 1 or 2 by the radio group and also sent to the order list screen as the "page" extra.
     */
    private var mVehicleMode: Int = 1
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_7_0_27))
        mAdapter = DispatchStatisticsAdapter()
        initRecyclerView(LinearLayoutManager(this))
        initMonth()

        // Only rb_1 and rb_2 change the mode, but every checked change reloads the list from the
        // first page.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                mVehicleMode = 1
            } else if (checkedId == R.id.rb_2) {
                mVehicleMode = 2
            }
            onRefreshData()
        }
    }

    override fun getData() {
        // Fixed page size of 20, with mPage supplied by the base list class.
        vm.dispatchStatistics(mPage,20,mCustomerId,mTimeFrom,mTimeTo,mProcessId,mStatus,mVehicleMode)
    }

    override fun initClick() {
        v.sunDownCustomer.setOnClickListener(this)
        v.sunDownMonth.setOnClickListener(this)
        v.sunDownProcess.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        mAdapter.also {
            (it as DispatchStatisticsAdapter).setOnItemClickListener { _, view, position ->
                val bean = it.data[position] as DispatchStatisticsBean
                val intent = Intent()
                // Opens the order list screen by class name string, carrying the current customer
                // and process filters and the vehicle mode rather than values from the tapped row.
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchOrderListActivity")
                intent.putExtra("customerId",mCustomerId)
                intent.putExtra("customerName",mCustomerName)
                intent.putExtra("processId",mProcessId)
                intent.putExtra("processName",mProcessName)
                intent.putExtra("page",mVehicleMode)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mDispatchStatisticsData.observe(this) {
            if (it.errorCode==0){
                // endMark equal to 1 is passed as the flag telling the base class whether more
                // pages remain.
                setNewOrAddData(it.results,it.endMark == 1)
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_customer -> {
                DispatchCustomerCancelDialogFragment().apply {
                    setOnCustomerClickListener(this@DispatchStatisticsActivity)
                    show(supportFragmentManager, "DispatchCustomerCancelDialogFragment")
                }
            }
            R.id.sun_down_month -> {
                // Parses whichever month, start or end, the last confirm marked as selected. The
                // picker starts there, with no date parsed if that month is still null.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(if (mSelectStart) mTimeFrom else mTimeTo, "yyyy-MM"))
                mTimePicker?.show()
            }
            R.id.sun_down_process -> {  //工序
                SelectProcessDialogFragment().also {
                    it.setOnProcessClickListener(object :SelectProcessDialogFragment.IOnProcessClickListener{
                        override fun onProcessClick(bean: DispatchProcessSelectBean) {
                            mProcessId = bean.id
                            mProcessName = bean.processName
                            this@DispatchStatisticsActivity.v.sunDownProcess.mStr = bean.processName
                            onRefreshData()
                        }
                    })
                    val bundle = Bundle()
                    // -1 is sent when no process has been chosen yet.
                    bundle.putInt("processId",mProcessId?:-1)
                    it.arguments = bundle
                    it.show(supportFragmentManager, "SelectProcessDialogFragment")
                }
            }
            R.id.sun_down_status -> {   //状态
                SelectStatus4DialogFragment().apply {
                    setOnStatusClickListener(this@DispatchStatisticsActivity)
                    val bundle = Bundle()
                    // status falls back to -1 when no status filter is set.
                    bundle.putInt("isPage",32)
                    bundle.putInt("status",mStatus?:-1)
                    arguments = bundle
                    show(supportFragmentManager, "SelectStatus4DialogFragment")
                }
            }
        }
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }
    private fun initMonth() {
        // The fields are still null when initView runs, so both months start at the current month.
        val dialog = MonthPickerDoubleDialog(this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentMonth() else mTimeFrom, if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentMonth() else mTimeTo)
        dialog.setOnActionListener(this)
        //使用自定义的Dialog
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }

        //时间选择器控件
        mTimePicker = TimePicker.Builder(
            this@DispatchStatisticsActivity, 3, this@DispatchStatisticsActivity)
            .setContainsStarDate(true).create()
        if (mTimePicker != null) {
            mTimePicker!!.setOnScrollSelectedListener(this)
        }
    }

    override fun onResetClickListener() {

    }

    /**
     * Both months are stored even when empty. The label shows "start\nend" only when both are
     * non-empty and is cleared otherwise. The list reloads either way.
     */
    override fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?, selectStart: Boolean) {
        mTimeFrom = mStartTimeStr
        mTimeTo = mEndTimeStr
        mSelectStart = selectStart
        if (!mStartTimeStr.isNullOrEmpty()) {
            if (!mTimeTo.isNullOrEmpty()) {
                v.sunDownMonth.mStr = StringUtil.contact(mTimeFrom, "\n", mTimeTo)
            } else {
                v.sunDownMonth.mStr = ""
            }
        } else {
            v.sunDownMonth.mStr = ""
        }
        onRefreshData()
    }

    override fun onSelectedStop(date: Date?) {
        // Sends the scrolled date as a yyyy-MM string. For example, a date in March 2024 becomes
        // "2024-03", and handleEvent parses it back into the picker.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM"), 3))
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM"))
            }
            else -> {}
        }
    }

    /**
     * A null bean clears the customer id and name, which removes that filter.
     */
    override fun onCustomerClick(bean: DispatchCustomerBean?) {
        v.sunDownCustomer.mDispatchCustomerBean = bean
        mCustomerId = bean?.id
        mCustomerName = bean?.name
        onRefreshData()
    }

    /**
     * A null bean clears the status filter and its label.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }
}
