/*
 * Shows a paged list of fuel consumption records with a summary header, filtered by car group,
 * car, date range and a popup of sort or custom consumption-range options. Each filter control
 * updates one or more private fields and then calls getData. getData cancels any running
 * collection and starts a new one from the view model's paging flow, which feeds the adapter. The
 * summary header is observed separately through the view model's mCarFuelConsumeHeadData. The date
 * picker result, the two selection dialogs and the popup buttons all end in that same reload path.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.ext.toString
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelConsumptionRealTimeAdapter
import com.dorrora.scene.adapter.oil.OilFilterAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionRealTimeBinding
import com.dorrora.scene.model.OilFilterBean
import com.dorrora.scene.vm.OilVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Acts as its own click listener and as the callback for both selection dialogs, so every filter
 * change is handled inside this class.
 */
class FuelConsumptionRealTimeActivity :
    BaseActivity<OilVm, ActivityFuelConsumptionRealTimeBinding>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener {

    /**
     * Must be assigned in initView before initClick registers the item listener on it.
     */
    lateinit var mAdapter: FuelConsumptionRealTimeAdapter
    private var mCarGroupId: String? = null  // 车组ID
    private var mCarKey: String? = null  // 车辆key
    /**
     * The default range runs from one month before today to today. The date result handler
     * restores this range when the picker returns no dates.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()
    /**
     * Null means no sort order is sent. It is also forced to null whenever a custom consumption
     * range is applied.
     */
    private var mOrderType: Int? = null
    val mList = ArrayList<OilFilterBean>()
    /**
     * Set together with mConsumeFrom, and only from the custom-range entry. It is cleared for
     * every other filter and on reset.
     */
    private var mConsumeTo: Int? = null
    private var mConsumeFrom: Int? = null
    /**
     * Holds the popup entry the user last tapped. It stays null until the first tap and after a
     * reset, and it decides which branch the confirm button takes.
     */
    private var mCurrentFilter: OilFilterBean? = null

    /**
     * Registered as a field initializer, because result launchers must exist before the activity
     * reaches STARTED.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The range falls back to the default only when both dates are empty. If just one is
            // empty, it is kept as returned.
            if (mDateFrom.isNullOrEmpty() && mDateTo.isNullOrEmpty()) {
                mDateFrom = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
                mDateTo = DateUtil.getCurrentDate()
            }
            // A User object only carries the two dates to the date label for display.
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.sunDownDate.user = user

            getData()
        }
    }

    override fun initView() {
        mAdapter = FuelConsumptionRealTimeAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this@FuelConsumptionRealTimeActivity)
        v.rvList.adapter = mAdapter

        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            startActivity(
                Intent().apply {
                    setClassName(
                        this@FuelConsumptionRealTimeActivity,
                        "brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity"
                    )
                    putExtra("vkey", data?.vkey)
                    putExtra("log_date", data?.logDate)
                    putExtra("car_num", data?.carNum)
                    putExtra("page", 0)
                })
        }
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownDate.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
        v.btnRecalculate.setOnClickListener(this)
    }

    override fun initData() {
        val user = User()
        user.createTime = mDateFrom
        user.endTime = mDateTo
        v.sunDownDate.user = user
        getData()

        // Refreshes the header on each emission. The title takes the form oil_04 text followed by
        // "(countTotal)", for example "(12)".
        vm.mCarFuelConsumeHeadData.observe(this) {
            this.title = StringUtil.contact(getString(R.string.oil_04), "(", "" + it.countTotal, ")")
            v.tvAddFuel.text = it.sumAdd.toString(2)
            v.tvTotalCost.text = it.sumConsume.toString(2)
            v.tvTotalRun.text = it.total.toString(2)
            // A unit of "km" shows the per-distance average. Any other unit shows the per-hour
            // average with "L/h".
            if ("km" == it.unit) {
                v.tvAvg.text = it.kmAvg.toString(2)
                v.tvUnit2.text = "L/100km"
            } else {
                v.tvAvg.text = it.hourAvg.toString(2)
                v.tvUnit2.text = "L/h"
            }
        }

        // The entries sit at indices 0 to 2. The confirm button treats index 2, the third entry,
        // as the custom-range entry.
        mList?.clear()
        mList?.add(OilFilterBean(1, getString(R.string.carNum), false))
        mList?.add(OilFilterBean(2, getString(R.string.oil_25), false))
        mList?.add(OilFilterBean(3, getString(R.string.oil_26), false))
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling first keeps only one flow feeding the adapter. Otherwise pages from an older
        // filter set could still arrive after the new ones.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // The first argument is null and the fourth from last is fixed at 1. All filter fields
            // are read at launch time.
            vm.carFuelConsumeList(null, mDateFrom, mDateTo, mCarKey, 1, mCarGroupId, mOrderType,mConsumeFrom,mConsumeTo)
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> {
                val groupId = SelectCarGroup2DialogFragment()
                groupId.setOnCarClickListener(this)
                val bundle = Bundle()
                // When no group is selected, 0 is passed.
                val id = if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt()
                bundle.putInt("carGroupId", id)
                groupId.arguments = bundle
                groupId.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val carNumId = SelectCarNum3DialogFragment()
                carNumId.setOnCarNumClickListener(this)
                val bundle = Bundle()
                bundle?.apply {
                    putString("CarGroupId", mCarGroupId)
                }
                carNumId?.arguments = bundle
                carNumId?.show(supportFragmentManager, "SelectCarNum2DialogFragment")
            }
            R.id.sun_down_date -> {
                // The current range is sent so the picker can start from it. The reply comes back
                // through mStartActivity.
                val intent = Intent()
                intent.setClassName(
                    this@FuelConsumptionRealTimeActivity,
                    "brameTra.widget.DateUtil.DatesActivity"
                )
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_filter -> {
                showPop(this.v.sunDownFilter)
            }
            R.id.btn_recalculate -> {
                // Opens the recalculation screen. Nothing is reloaded on return.
                startActivity(Intent(this@FuelConsumptionRealTimeActivity,FuelConsumptionRecalculationActivity::class.java))
            }
        }
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Any chosen car is cleared when the group changes, so the car filter never carries over
        // into another group.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        getData()
    }

    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        mCarKey = car.vkey
        getData()
    }

    private fun showPop(viewMore: View) {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_oil_real_time, null)
        // The true argument makes the popup focusable, so its input fields can take keyboard
        // input.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this@FuelConsumptionRealTimeActivity)
        // This local adapter shadows the list adapter field. Inside this method, mAdapter refers
        // to the popup's adapter.
        val mAdapter = OilFilterAdapter()
        rvList.adapter = mAdapter
        // Each popup gets the same mList instance, so entry state set through the adapter is
        // reused by later popups.
        mAdapter.setNewInstance(mList)
        val btnDismiss = view.findViewById<View>(R.id.btn_dismiss)
        btnDismiss.setOnClickListener {
            window.dismiss()
        }

        val btnSure = view.findViewById<TextView>(R.id.btn_sure)
        btnSure.setOnClickListener {
            // When no entry has been tapped, the only option is the custom range, and only if the
            // adapter reports that it has a value. Otherwise a toast is shown.
            if (mCurrentFilter == null) {
                if (mAdapter.isHaveValue()) {
                    mAdapter.updateItem(2)
                    mOrderType = null
                    mCurrentFilter = mAdapter.data.get(2)
                    mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                    mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                    getData()
                    v.sunDownFilter.mStr = getString(R.string.oil_11)
                    window.dismiss()
                } else {
                    ToastUtil.showText(this, getString(R.string.oil_28), 3)
                }
                return@setOnClickListener
            }
            // Edited range fields take priority over the tapped entry. The custom-range entry
            // (index 2) is selected and its bounds are applied.
            if (mAdapter.isEtChanged) {
                mAdapter.updateItem(2)
                mOrderType = null
                mCurrentFilter = mAdapter.data.get(2)
                mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                getData()
                v.sunDownFilter.mStr = getString(R.string.oil_11)
                window.dismiss()
            } else {
                // Uses the tapped entry's sortType as the order, except for 3, which means a
                // custom range. In that case the range bounds are sent instead and no order is
                // sent.
                mOrderType = mCurrentFilter?.sortType
                if (mOrderType != null && mOrderType == 3) {  ///自定义
                    mOrderType = null
                    mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                    mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                    getData()
                } else {
                    mConsumeFrom = null
                    mConsumeTo = null
                    getData()
                }
                v.sunDownFilter.mStr = getString(R.string.oil_11)
                window.dismiss()
            }
        }
        // Reset clears every filter field and reloads the list but leaves the popup open.
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)
        btnReset.setOnClickListener {
            mAdapter.updateList()
            v.sunDownFilter.mStr = ""
            mConsumeFrom = null
            mConsumeTo = null
            mOrderType = null
            mCurrentFilter = null
            getData()
        }
        // A tap only records and highlights the entry. Nothing is applied until the confirm button
        // is pressed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentFilter = mAdapter.data.get(position)
            mAdapter.updateItem(position)
        }
        // A background drawable is set so that outside touches can dismiss the popup.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        // The popup is shown 10dp below the filter control.
        window.showAsDropDown(viewMore, 0, DpUtil.dp2px(10))
    }
}
