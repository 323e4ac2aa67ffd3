/*
 * Shows a paged list of transport totals grouped by work shift, filtered by date range, shift,
 * driver, car group and vehicle. The filters live in the activity's fields. They are set by one
 * activity-result launcher for the date and shift pickers, by dialog listener callbacks for the
 * driver, car group and vehicle, and by a popup that holds the car group and vehicle choices.
 * getData sends every current filter with mPage to the view model. The observed result then fills
 * four summary TextViews and the list. Tapping a row opens a detail list that carries the same
 * filters plus that row's shift.
 */
package com.dorrora.scene.ui.activity.transport

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarOutputReportDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.TransportByWorkShiftAdapter
import com.dorrora.scene.databinding.ActivityTransportByWorkShiftBinding
import com.dorrora.scene.model.ShiftManagement
import com.dorrora.scene.model.TransportByWorkShiftBean
import com.dorrora.scene.vm.TransportationVm

/**
 * 运输-按班次
 */
class TransportByWorkShiftActivity : BaseRecyclerView2Activity<TransportationVm, ActivityTransportByWorkShiftBinding, TransportByWorkShiftBean, TransportByWorkShiftAdapter>()
    , View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarOutputReportDialogFragment.IOnCarClickListener, SelectDriver5DialogFragment.IOnDriverClickListener {
    /**
     * Date range strings returned by the date picker. They stay null until a range is chosen and
     * are passed unchanged to both the query and the detail screen.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null

    //选择 班次名称
    private var mShiftId: Int? = null

    //选择 车组
    private var mCarGroupId: String? = null

    //选择 车辆
    private var mVKey: String? = null

    //选择 驾驶员
    private var mUserKey: String? = null

    //车组选择框
    private var mTvCarGroup: TextView? = null

    //车组名称
    private var mCarGroupName: String? = null

    //车辆选择框
    private var mTvCarNum: TextView? = null

    //车牌号
    private var mCarNum: String? = null
    /**
     * Driver display name, kept next to mUserKey so the detail screen receives both.
     */
    private var mUserNameStr: String? = null

    /**
     * One launcher serves both pickers, and the result code tells them apart. RESULT_OK carries a
     * date range, while 1001 carries a ShiftManagement. Any other code, such as a cancel, leaves
     * every filter and the list untouched.
     */
    private val mStartActivity =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                (v as ActivityTransportByWorkShiftBinding).sunDownDate.user = User().apply { createTime = mDateFrom;endTime = mDateTo }
                onRefreshData()
            } else if (result.resultCode == 1001) {
                val sm = data?.getParcelableExtra<ShiftManagement>("ShiftManagement")
                // If the extra is absent, sm is null, so mShiftId becomes null and the shift
                // filter is dropped on the refresh below.
                mShiftId = sm?.id
                (v as ActivityTransportByWorkShiftBinding).sunDownWorkShift.mStr = sm?.title
                onRefreshData()
            }
        }

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("nextTitle"))
        mAdapter = TransportByWorkShiftAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * The page size is fixed at 20. Filters that were never chosen or were cleared are sent as
     * null.
     */
    override fun getData() {
        vm.getShipmentByShiftToApp(
            mPage,
            20,mDateFrom,mDateTo,mShiftId,mUserKey,mCarGroupId,mVKey
        )
    }

    override fun initClick() {
        (v as ActivityTransportByWorkShiftBinding).sunDownDate.setOnClickListener(this)
        (v as ActivityTransportByWorkShiftBinding).sunDownWorkShift.setOnClickListener(this)
        (v as ActivityTransportByWorkShiftBinding).sunDownDriver.setOnClickListener(this)
        (v as ActivityTransportByWorkShiftBinding).sunDownMore.setOnClickListener(this)
        // The shift id and title come from the tapped row. The date, driver, car group and vehicle
        // values come from the screen's current filters, including their display names.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position] as TransportByWorkShiftBean
            val intent = Intent(this, TransportDetailListActivity::class.java)
            intent.putExtra("nextTitle", getString(R.string.text_9_4_0_53))
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("shiftId", data.shiftId)
            intent.putExtra("shiftName", data.shiftTitle)
            intent.putExtra("userKey", mUserKey)
            intent.putExtra("userName", mUserNameStr)
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupName)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mShipmentByShiftToAppData.observe(this) {
            // On errorCode 0 the summary texts and rows are updated. Any other code only shows a
            // toast, and the previous rows and totals stay on screen.
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                (v as ActivityTransportByWorkShiftBinding).tvTotalOutput.text = extraInfo?.totalQty.toString()
                (v as ActivityTransportByWorkShiftBinding).tvFee.text = extraInfo?.totalPrice.toString()
                (v as ActivityTransportByWorkShiftBinding).tvGetMoney.text = extraInfo?.totalBonus.toString()
                (v as ActivityTransportByWorkShiftBinding).tvKm.text = extraInfo?.totalKm.toString()

                // endMark equal to 1 is passed as setNewOrAddData's second argument.
                setNewOrAddData(it.results,it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker activities are named by class-name strings, so the compiler does not
                // check them, and a wrong name fails only when the launch runs.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                // isSingle set to false asks for a range. The current range is sent so the picker
                // receives the existing selection.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_work_shift -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.shiftManagement.view.ShiftSelectActivity")
                mStartActivity.launch(intent)
            }

            // The selection comes back through onDriverClick, which refreshes the list at once.
            R.id.sun_down_driver -> {
                SelectDriver5DialogFragment().apply {
                    setOnDriverClickListener(this@TransportByWorkShiftActivity)
                    show(supportFragmentManager, "SelectDriver5DialogFragment")
                }
            }

            R.id.sun_down_more -> {
                showPop(v)
            }
        }
    }

    /**
     * Handles the car-group pick from the popup, and a null bean clears the group. bean.id is
     * stored as a string and parsed back to Int when the group dialog reopens. A chosen vehicle is
     * always cleared, because the vehicle dialog is scoped by the group. Nothing reloads here; the
     * list refreshes only when the popup is confirmed.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            mCarGroupName = bean.groupName
            mTvCarGroup?.text = mCarGroupName
            mCarGroupId = bean.id.toString()
        } else {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
        }

        if (mVKey != null) {
            mVKey = null
            mCarNum = null
            mTvCarNum?.text = ""
        }
    }

    /**
     * A new popup is inflated on every open. mTvCarGroup and mTvCarNum are rebound to its views so
     * that the dialog callbacks write into the popup currently on screen.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_transport_by_work_shift_pop, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvCarGroup = view.findViewById(R.id.tv_car_group)
        mTvCarGroup?.setOnClickListener {
            SelectCarGroup2DialogFragment().apply {
                setOnCarClickListener(this@TransportByWorkShiftActivity)
                // A null or empty id sends 0, while for example "12" sends 12. A non-numeric
                // string would throw in toInt.
                arguments = bundleOf("carGroupId" to if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
        }
        mTvCarNum = view.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            SelectCarOutputReportDialogFragment().apply {
                setOnCarClickListener(this@TransportByWorkShiftActivity)
                // The vehicle dialog receives the current group id, which may be null, and the
                // currently chosen vkey.
                arguments = bundleOf("CarGroupId" to mCarGroupId, "vkey" to mVKey)
                show(supportFragmentManager, "SelectCarOutputReportDialogFragment")
            }
        }

        //重置
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            //已选择车组
            mTvCarGroup?.text = ""
            // Reset clears only the group and vehicle filters. The date, shift and driver are
            // kept, and nothing reloads until confirm is pressed.
            mCarGroupId = null
            mCarGroupName = null
            //已选车辆
            mTvCarNum?.text = ""
            mCarNum = null
            mVKey = null
        }
        //确认
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            //刷新列表
            onRefreshData()
            (v as ActivityTransportByWorkShiftBinding).view.visibility = View.GONE
            // Confirm reloads with the popup's filters, then hides the overlay and closes the
            // popup.
            window.dismiss()
        }

        //已选择车组
        mTvCarGroup?.text = mCarGroupName
        //已选车辆
        mTvCarNum?.text = mCarNum
        // Setting a background drawable together with outside touchability lets a tap outside the
        // popup dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The overlay view is shown while the popup is open. The dismiss listener hides it again,
        // however the popup gets closed.
        window.showAsDropDown(viewMore)
        (v as ActivityTransportByWorkShiftBinding).view.visibility = View.VISIBLE
        window.setOnDismissListener { (v as ActivityTransportByWorkShiftBinding).view.visibility = View.GONE }
    }

    /**
     * Unlike the popup filters, a driver pick refreshes immediately. A null pick clears the key
     * and name and restores the default label given by accountTypeUserStr.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (car != null) {
            mUserKey = car.userKey
            mUserNameStr = car.userName
            (v as ActivityTransportByWorkShiftBinding).sunDownDriver.mStr = mUserNameStr
        } else {
            mUserKey = null
            mUserNameStr = null
            (v as ActivityTransportByWorkShiftBinding).sunDownDriver.mStr = mUserNameStr
            (v as ActivityTransportByWorkShiftBinding).sunDownDriver.setDefTextView(accountTypeUserStr(this))
        }
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // When the alias is non-empty, the label is built by StringUtil.contact from carNum, "(",
        // the alias and ")". Otherwise it is the plain plate number. The list is not refreshed
        // until the popup is confirmed.
        mCarNum = if (bean.carAlias.isNullOrEmpty()) {
            bean.carNum
        } else {
            StringUtil.contact(bean.carNum, "(", bean.carAlias, ")")
        }
        mTvCarNum?.text = mCarNum
        mVKey = bean.vkey
    }
}
