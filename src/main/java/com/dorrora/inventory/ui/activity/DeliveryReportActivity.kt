/*
 * Shows a paged outbound report list and lets the user narrow it by goods, two date ranges, a
 * keyword, and a popup of warehouse, status and customer/user/vehicle filters. Each filter lives
 * in a field of this activity. Picker dialogs and the date activity write those fields through
 * listener callbacks, and getOutReportList reads them all to start a new paging query whose pages
 * go into the adapter. Goods, date and search changes reload at once, popup choices reload only on
 * the confirm button, and onResume reloads every time the screen comes back. Each reload cancels
 * the previous job, so only one report collection runs at a time.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BaseReportAdapter
import com.dorrora.inventory.databinding.ActivityDeliverReportBinding
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectOutCustomerDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.vm.InventoryWarningVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *  desc : 出库报表
 */
class DeliveryReportActivity :
    BaseReportActivity<InventoryWarningVm, ActivityDeliverReportBinding>(),
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectOutCustomerDialogFragment.ActionListener, View.OnClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener{
    /**
     * Tells the date result which range the picker was opened for: 1 for the entry date, 2 for the
     * operation date, and -1 before any picker has been opened.
     */
    private var mWitchTime = -1

    /**
     * Passed to the customer dialog as "page": 0 after a vehicle pick, 1 after a user pick, 2
     * after a customer pick.
     */
    private var mDialogPagePos = 0
    private var mWareHouseId : Int?= null //仓库id
    private var mWareHouseName : String?= null //仓库name
    private var mCustomerId : Int?= null //客户id
    private var mCommodityId : Int?= null //商品id
    private var mUserKey : String?= null //业务员key
    private var mVKey : String?= null //车辆key
    private var mKeyword : String?= null
    private var mCustomerVal: String?= null
    /**
     * Starts at 3, so the first load is filtered by that status until the user picks another
     * status or resets it to null.
     */
    private var mStatus : Int?= 3
    private var mStatusStr : String?= null
    /**
     * These views belong to the filter popup and are rebound each time showPop builds a new one.
     * They stay null until the popup is first shown, which is why the callbacks reach them only
     * through ?. calls.
     */
    private var mTvStatus : TextView?= null
    private var mTvWareHouse : TextView ?= null
    private var mTvCustomer : TextView ?= null
    private var departTimeFrom // 录单日期
            : String? = null
    private var departTimeTo : String? = null
    private var operaTimeFrom // 操作日期
            : String? = null
    private var operaTimeTo : String? = null
    /**
     * Kept so that a new query can cancel the collection started by the previous one.
     */
    private var mReportJob : Job? = null

    override fun initView() {
        title = getString(R.string.text_8_16_0_24)
        mStatusStr = getString(R.string.tacitly_approve)
        // The title, the default status label and the adapter are all set before the base initView
        // is called.
        mAdapter = BaseReportAdapter(false)
        super.initView()
        v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
        // When opened with isHead true, the operation-date range starts as today to today, and the
        // operation-date view shows today as both its start and its end.
        val isFromHead = intent.getBooleanExtra("isHead", false)
        if(isFromHead){
            operaTimeFrom = DateUtil.getCurrentDate()
            operaTimeTo = DateUtil.getCurrentDate()
            if(!operaTimeFrom.isNullOrEmpty()){
                var user = User()
                user.createTime = operaTimeFrom
                user.endTime = operaTimeFrom
                v.sunDownOperaTime.user = user
            }

        }
    }

    override fun onResume() {
        super.onResume()
        getOutReportList()
    }

    override fun initClick() {
        super.initClick()
        v.sunDownGoods.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownOperaTime.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
        // Clicking a row opens the detail screen and passes that row's id as "id".
        mAdapter!!.setOnItemClickListener { adapter, view, pos ->
            var intent = Intent(this, DeliveryDetailActivity::class.java)
            val data = mAdapter!!.getData(pos)
            intent.putExtra("id",data?.id)
            startActivity(intent)
        }
    }

    override fun initData() {

    }


    /**
     * Picks at most one search target: 1 for customer id, 2 for user key, 3 for vehicle key. The
     * checks run in that order, so a later non-empty key overrides an earlier one; for example,
     * customer 12 and vehicle "A1" both set gives type 3 with search "A1". Empty keys are skipped,
     * and with nothing set both the type and the search go to the query as null. The selection
     * callbacks below clear the other two fields, so normally only one is set.
     */
    private fun getOutReportList(){
        var customId = 0
        var serachStr:String ?= null
        mCustomerId?.let {
            customId = 1
            serachStr = mCustomerId.toString()
        }
        mUserKey?.let {
            if(it.isNotEmpty()){
                customId = 2
                serachStr = mUserKey
            }
        }
        mVKey?.let {
            if(it.isNotEmpty()){
                customId = 3
                serachStr = mVKey!!
            }
        }
        // Cancelling first keeps pages from an older filter set from reaching the adapter after a
        // newer query has started.
        mReportJob?.cancel()
        mReportJob = lifecycleScope.launch {
            val report = vm.getReportList(
                mWareHouseId,
                mCommodityId,
                null,
                serachStr,
                null,
                mKeyword,
                departTimeFrom,
                departTimeTo,
                false,
                mStatus,
                operaTimeFrom,
                operaTimeTo,
                if (customId == 0) null else customId ,
                )
            // collectLatest abandons work on the previous paging value as soon as a newer one
            // arrives.
            report.collectLatest {
                mAdapter!!.setPagingData(lifecycle, it)
            }
        }
    }


    /**
     * name.let runs even when info or its name is null, so the stored name and the label can
     * become null, and a null info also nulls the id. Nothing reloads here; the popup's confirm
     * button does that.
     */
    override fun onWarehouseClick(info: WarehouseBean?) {
        info?.name.let {
            mWareHouseName = it
            mTvWareHouse?.text = it
        }
        mWareHouseId = info?.id
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_goods -> {
                val sinFagment = SelectGoodsDialogFragment()
                sinFagment.setOnGoodsClickListener(this)
                val bundle = Bundle()
                // -1 is sent when no goods are selected.
                bundle.putInt("goodsId", mCommodityId ?: -1)
                sinFagment.arguments = bundle
                sinFagment.show(this.supportFragmentManager, "SelectGoodsDialogFragment")
            }
            R.id.sun_down_time -> {
                // Both date buttons open the same date activity with the current range of their
                // own field, and mWitchTime records which field the result should fill.
                mWitchTime = 1
                val it = Intent()
                it.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                it.putExtra("isSingle", false)
                it.putExtra("dateFrom", departTimeFrom)
                it.putExtra("dateTo", departTimeTo)
                mStartActivity.launch(it)
            }
            R.id.sun_down_opera_time -> {
                mWitchTime = 2
                val it = Intent()
                it.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                it.putExtra("isSingle", false)
                it.putExtra("dateFrom", operaTimeFrom)
                it.putExtra("dateTo", operaTimeTo)
                mStartActivity.launch(it)
            }
            R.id.btn_search -> {
                // The input is trimmed, and blank text sets the keyword to null rather than an
                // empty string before the list reloads.
                val text = this.v.etGoodsName.text.toString().trim()
                mKeyword = if (text.isNullOrEmpty()) {
                    null
                } else {
                    text
                }
                getOutReportList()
            }
            R.id.btn_filter ->{
                showPop(this.v.btnFilter)
            }
        }
    }

    /**
     * Updates the status and its popup label if a popup exists; a null bean clears both. The list
     * reloads only when the user confirms.
     */
    override fun onStatusClick(bean: Status2Bean?) {
        val name = bean?.statusName
        mStatus = bean?.status
        mStatusStr = name
        mTvStatus?.text = mStatusStr
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the result API requires. Only RESULT_OK is handled, and a missing extra
     * sets that bound to null.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK){
            val inFrom = it.data?.getStringExtra("dateFrom")
            val inTo = it.data?.getStringExtra("dateTo")
            when (mWitchTime) {
                1 ->{
                    departTimeFrom = inFrom
                    departTimeTo = inTo
                    var user = User()
                    user.createTime = departTimeFrom
                    user.endTime = departTimeTo
                    v.sunDownTime.user = user
                    getOutReportList()
                }
                2 -> {
                    operaTimeFrom = inFrom
                    operaTimeTo = inTo
                    var user = User()
                    user.createTime = operaTimeFrom
                    user.endTime = operaTimeTo
                    v.sunDownOperaTime.user = user
                    getOutReportList()
                }
            }
        }

    }

    /**
     * Builds a fresh popup on every call, rebinds the stored TextViews to it, and fills their
     * labels from the current fields so earlier choices stay visible.
     */
    private fun showPop(viewMore :View){
        val view: View = View.inflate(this, R.layout.view_out_report, null)
        val window = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        val btn_dismiss : View = view.findViewById(R.id.btn_dismiss)
        btn_dismiss.setOnClickListener {
            window.dismiss()
        }
        mTvStatus = view.findViewById(R.id.tv_status)
        if(!mStatusStr.isNullOrEmpty())
            mTvStatus?.text = mStatusStr
        mTvStatus?.setOnClickListener {
            val sinFagment = SelectStatus2DialogFragment()
            sinFagment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 7)
            // -1 is sent when no status is set.
            bundle.putInt("status", (mStatus ?: -1)!!)
            sinFagment.arguments = bundle
            sinFagment.show(supportFragmentManager, "SelectStatus2DialogFragment")
        }
        mTvCustomer = view.findViewById(R.id.btn_customer)
        mTvCustomer?.setOnClickListener {
            val sinFagment = SelectOutCustomerDialogFragment()
            sinFagment.setOnActionListener(this)
            val bundle = Bundle()
            bundle.putInt("customId", (mCustomerId?:-1)!!)
            bundle.putString("vkey", mVKey)
            bundle.putString("userKey", mUserKey)
            bundle.putInt("page", mDialogPagePos)
            sinFagment.arguments = bundle
            sinFagment.show(supportFragmentManager, "SelectCustomerDialogFragment")
        }
        if(!mCustomerVal.isNullOrEmpty())
            mTvCustomer?.text = mCustomerVal
        mTvWareHouse = view.findViewById(R.id.btn_warehouse)
        mTvWareHouse?.setOnClickListener {
            val sinFagment = SelectWarehouseSingleDialogFragment()
            sinFagment.setOnWarehouseClickListener(this)
            val bundle = Bundle()
            bundle.putInt("warehouseId", (mWareHouseId?:-1)!!)
            sinFagment.arguments = bundle
            sinFagment.show(this!!.supportFragmentManager, "SelectSingleWarehouseDialogFragment")
        }
        mTvWareHouse?.text = mWareHouseName
        val btnReset : TextView = view.findViewById(R.id.btn_reset)
        // Reset clears the status, customer, user and vehicle filters and their labels and
        // restores the plain filter text color. It keeps the warehouse and goods filters and does
        // not reload; confirm applies the change.
        btnReset.setOnClickListener {
            mStatus = null
            mStatusStr = null
            mTvStatus?.text = ""
            mCustomerId = null
            mVKey = null
            mUserKey = null
            mCustomerVal = ""
            mTvCustomer?.text = ""
            v.tvFilter.setTextColor(Color.parseColor("#43494E"))
        }
        val btnSure : TextView = view.findViewById(R.id.btn_sure)
        btnSure.setOnClickListener{
            // The filter text turns highlighted when any popup filter is set. If none is set, its
            // color is left unchanged, which after a reset is the plain color.
            if(mCustomerId != null || mUserKey != null || mVKey != null || mStatus != null || mWareHouseId != null){
                v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
            }
            getOutReportList()
            window.dismiss()
        }
        window.setBackgroundDrawable(ColorDrawable(0x00000000))      //要为popWindow设置一个背景才有效
        // Together with the focusable flag passed to the constructor, a touch outside the popup
        // dismisses it.
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore,0,0)
    }

    /**
     * Each of the three customer-dialog callbacks keeps one target and clears the other two, so
     * getOutReportList sees a single target. None of them reloads the list.
     */
    override fun onGroupCarClick(info: CarGroupMyBean.CarSimpleListInfoList?) {
        mVKey = info?.vkey
        info?.carNum.let {
            mCustomerVal = it
            mTvCustomer?.text = mCustomerVal
        }
        mDialogPagePos = 0
        mUserKey = null
        mCustomerId = null
    }

    override fun onGroupUserClick(info: SelectUserBean.SubList?) {
        mUserKey = info?.userKey
        info?.userName.let {
            mCustomerVal = it
            mTvCustomer?.text = mCustomerVal
        }
        mDialogPagePos = 1
        mVKey = null
        mCustomerId = null
    }

    override fun onSelectCustomClick(info: CustomerBean?) {
        mCustomerId  = info?.id
        info?.name.let {
            mCustomerVal = it
            mTvCustomer?.text = mCustomerVal
        }
        mDialogPagePos = 2
        mVKey = null
        mUserKey = null
    }

    /**
     * Unlike the popup filters, a goods choice reloads at once; a null bean clears the goods
     * filter and the label.
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        mCommodityId = bean?.id
        v.sunDownGoods.mStr= bean?.name
        getOutReportList()
    }


}
