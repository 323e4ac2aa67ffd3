/*
 * Shows a paged inventory flow list and reloads it whenever a filter takes effect. The filter
 * state lives in the activity's fields, and every reload goes through getInventoryFlowList. That
 * method turns the customer, vehicle or user choice into one type/value pair, cancels the previous
 * collection and feeds the view model's paging flow into InventoryFlowAdapter. Goods and operation
 * type come from drop-down dialogs and reload at once, and the keyword reloads on the search
 * button. The popup built by showPop edits warehouse, customer, supplier and status, which apply
 * only on its save button or a later reload, while a date range picked there reloads as soon as it
 * returns.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.OperaTypeBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryFlowAdapter
import com.dorrora.inventory.databinding.ActivityInventoryFlowBinding
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectOperaTypeDialogFragment
import com.dorrora.inventory.dialog.SelectOutCustomerDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.vm.InventoryWarningVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Description: 库存流水
 */
class InventoryFlowActivity : BaseActivity<InventoryWarningVm, ActivityInventoryFlowBinding>(),
    SelectOperaTypeDialogFragment.IOnOperaTypeClickListener, View.OnClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener {
    /**
     * Starts as the intent's commodityId or -1; -1 and null both mean no goods filter, since
     * getInventoryFlowList sends null for -1 and onGoodsClick may set null.
     */
    private var mCommodityId: Int? = null //商品id
    private var mOperaTypeId: Int? = null //业务类型id
    private var mOperaTypeVal: String? = null //业务类型的值
    /**
     * Warehouse, customer and supplier fields are written only by the popup's dialogs and reset
     * button; changing them does not reload by itself.
     */
    var mWareHouseId: Int? = null //仓库id
    var mWareHouseVal: String? = null //仓库的值
    /**
     * The customer dialog callbacks set one of mCustomerId, mUserKey and mVKey and clear the other
     * two; getInventoryFlowList still ranks them if more than one is set.
     */
    var mCustomerId: Int? = null //客户id
    var mCustomerVal: String? = null //客户的值
    var mUserKey: String? = null //客户 -- 乘车人的userKey
    var mVKey: String? = null //客户 -- 依据车辆查询的车辆key
    /**
     * Sent to the customer dialog as page so it reopens on the tab of the last choice; written
     * only by its three callbacks.
     */
    var mDialogPagePos = 0  //在哪个页面上 --  依据车辆 --0 乘坐人userKey --1 客户--2

    var mSupplierId: Int? = null //供应商id
    var mSupplierVal: String? = null //供应商的值
    /**
     * Trimmed search text, kept null rather than empty so no blank keyword reaches the view model.
     */
    private var mKeyword: String? = null
    /**
     * Points at the time label of the most recently shown popup so the activity result can update
     * it; null until showPop first runs.
     */
    private var mTvTime: TextView? = null

    /**
     * Range bounds as returned by the date picker; both go to the view model as they stand, even
     * when only one is set.
     */
    private var departTimeFrom: String? = null
    private var departTimeTo: String? = null
    /**
     * Initial status filter is 3, and its label is set in initView; the reset button sets both to
     * null or empty rather than back to these defaults.
     */
    var mStatus: Int? = 3
    var mStatusName: String? = null


    /**
     * 获取返回值
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result changes the range; a cancelled picker leaves the dates and
                // label as they were.
                val data = result.data
                val dateFrom = data?.getStringExtra("dateFrom")
                val dateTo = data?.getStringExtra("dateTo")
                // Both bounds are stored even when empty, so a picker returning only one date
                // clears the label while the lone bound is still sent on reload.
                departTimeFrom = dateFrom
                departTimeTo = dateTo
                if (dateFrom.isNullOrEmpty() || departTimeTo.isNullOrEmpty()) {
                    mTvTime?.text = ""
                } else {
                    // The label joins the start, the localized to text and the end through
                    // StringUtil.contact.
                    departTimeTo?.let { value ->
                        mTvTime?.text = StringUtil.contact(
                            departTimeFrom,
                            getString(R.string.to),
                            value
                        )
                    }
                }

                // Reloads right away, unlike the other popup filters, which wait for save.
                getInventoryFlowList()

            }

        }

    /**
     * Assigned in initView; initClick reads it, so it must be assigned before initClick runs.
     */
    lateinit var mAdapter: InventoryFlowAdapter
    override fun initView() {
        setTitle(getString(R.string.text_8_12_43))
        mStatusName = getString(R.string.tacitly_approve)
        mAdapter = InventoryFlowAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        // getIntExtra returns -1 when the extra is missing, which marks the goods filter as empty;
        // only a real id shows the passed commodity name on the goods drop-down.
        mCommodityId = intent.getIntExtra("commodityId", -1)
        if (mCommodityId != -1) {
            val commodityName = intent.getStringExtra("commodityName")
            v.sunDownGoods.mStr = commodityName
        }

    }

    /**
     * Job collecting the current paging flow, replaced on each reload.
     */
    private var mListJob: Job? = null

    private fun getInventoryFlowList() {
        // carType 0 means no customer filter and is sent as null along with a null carValue.
        var carType: Int = 0
        var carValue: String? = null
        // Later checks override earlier ones, so the vehicle key (3) wins over the user key (2),
        // which wins over the customer id (1). Example: mCustomerId 5 with mVKey set yields
        // carType 3 and carValue equal to mVKey.
        mCustomerId?.let { value ->
            carType = 1
            carValue = value.toString()
        }
        if (!mUserKey.isNullOrEmpty()) {
            carType = 2
            carValue = mUserKey
        }
        if (!mVKey.isNullOrEmpty()) {
            carType = 3
            carValue = mVKey
        }

        // Cancelling first stops the older collection from pushing its pages into the adapter once
        // the new filters are in place.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // The three null arguments are the same on every call; a commodity id of -1 is turned
            // into null here.
            vm.getInventoryFlowList(
                mWareHouseId, if (mCommodityId == -1) {
                    null
                } else {
                    mCommodityId
                }, carValue, if (carType == 0) {
                    null
                } else {
                    carType
                }, mOperaTypeId, mSupplierId, null, null, null, mKeyword, departTimeFrom, departTimeTo, mStatus
            ).collectLatest {
                // setPagingData receives the activity lifecycle along with each page set.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initClick() {
        v.sunDownGoods.setOnClickListener(this)
        v.sunDownOpera.setOnClickListener(this)
        v.sunDownAll.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        // Opens the detail screen with the tapped row's item under the extra detail.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.startActivity(
                Intent(
                    this,
                    InventoryFlowDetailActivity::class.java
                ).putExtra("detail", mAdapter.getData(position))
            )
        }


    }

    override fun initData() {
        // The first load uses the intent's commodity and the default status 3.
        getInventoryFlowList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_goods -> {
                // Each tap builds a new dialog and passes the current goods id, or -1, so it can
                // mark the selection; the choice comes back in onGoodsClick.
                val selectSingleGoodsDialogFragment = SelectGoodsDialogFragment()
                selectSingleGoodsDialogFragment.setOnGoodsClickListener(this)
                selectSingleGoodsDialogFragment.arguments = Bundle().apply {
                    putInt("goodsId", mCommodityId ?: -1)
                }
                selectSingleGoodsDialogFragment.show(
                    supportFragmentManager,
                    "SelectGoodsDialogFragment"
                )
            }
            R.id.sun_down_opera -> {
                // The current operation type id, or -1, goes in as id; the result arrives in
                // onOperaClick.
                val selectInOutOperaFragment =
                    SelectOperaTypeDialogFragment()
                selectInOutOperaFragment.setOnOperaTypeClickListener(this)
                selectInOutOperaFragment.arguments = Bundle().apply {
                    putInt("id", mOperaTypeId ?: -1)
                }
                selectInOutOperaFragment.show(
                    supportFragmentManager,
                    "SelectOperaTypeDialogFragment"
                )
            }
            R.id.sun_down_all -> {
                // The popup is anchored below the search row.
                showPop(this.v.llSearch)
            }
            R.id.btn_search -> {
                // Blank or whitespace-only input becomes null, which removes the keyword filter on
                // this reload.
                mKeyword = this.v.etInput.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                getInventoryFlowList()
            }

        }
    }


    /**
     * 选择业务类型成功
     */
    override fun onOperaClick(bean: OperaTypeBean?) {
        // A null bean clears the type id and name, and the list still reloads at once.
        v.sunDownOpera.mOperaTypeBean = bean
        mOperaTypeId = bean?.id
        mOperaTypeVal = bean?.name
        getInventoryFlowList()
    }


    /**
     * 展示高级筛选
     */
    private fun showPop(viewMore: View) {
        // A fresh layout and window are built on every call, so each control is refilled from the
        // fields and gets new listeners.
        val view: View = View.inflate(this, R.layout.view_inventory_flow, null)
        // The true argument makes the window focusable.
        val window =
            PopupWindow(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        //点击关闭弹窗
        val btnDismiss = view.findViewById<View>(R.id.btn_dismiss)
        // Dismissing here does not reload; choices already made stay in the fields and apply on
        // the next reload.
        btnDismiss.setOnClickListener { window.dismiss() }

        //选择时间
        mTvTime = view.findViewById(R.id.btn_time)
        // Rebuilds the label from the stored range the same way the activity result does.
        if (departTimeFrom.isNullOrEmpty() || departTimeTo.isNullOrEmpty()) {
            mTvTime?.text = ""
        } else {
            departTimeTo?.let { value ->
                mTvTime?.text = StringUtil.contact(
                    departTimeFrom,
                    getString(R.string.to),
                    value
                )
            }
        }
        mTvTime?.setOnClickListener {
            val intent = Intent()
            // The date picker is started by class name in range mode with the current bounds; its
            // result goes to mStartActivity.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", departTimeFrom)
            intent.putExtra("dateTo", departTimeTo)
            mStartActivity.launch(intent)
        }

        //仓库
        val btnWarehouse = view.findViewById<AppCompatTextView>(R.id.btn_warehouse)
        // Choosing a warehouse updates the field and label only; the list waits for save.
        btnWarehouse.text = mWareHouseVal
        btnWarehouse.setOnClickListener {
            val selectWareHouseSingleDialogFragment: SelectWarehouseSingleDialogFragment =
                SelectWarehouseSingleDialogFragment()
            selectWareHouseSingleDialogFragment.setOnWarehouseClickListener(object :
                SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                override fun onWarehouseClick(bean: WarehouseBean?) {
                    mWareHouseVal = bean?.name
                    btnWarehouse.text = mWareHouseVal
                    mWareHouseId = bean?.id
                }
            })
            selectWareHouseSingleDialogFragment.arguments = Bundle().apply {
                // -1 stands for no current warehouse.
                putInt("warehouseId", mWareHouseId ?: -1)
            }
            selectWareHouseSingleDialogFragment.show(
                supportFragmentManager,
                "SelectSingleWarehouseDialogFragment"
            )
        }

        //客户
        val btnCustomer = view.findViewById<AppCompatTextView>(R.id.btn_customer)
        btnCustomer.text = mCustomerVal
        btnCustomer.setOnClickListener {
            // The dialog offers three kinds of choice: by vehicle, by passenger user or by
            // customer.
            val dg = SelectOutCustomerDialogFragment()
            dg.setOnActionListener(object : SelectOutCustomerDialogFragment.ActionListener {
                override fun onGroupCarClick(bean: CarGroupMyBean.CarSimpleListInfoList?) {
                    // A vehicle choice keeps vkey and clears the user key and customer id, giving
                    // carType 3 on the next reload.
                    mVKey = bean?.vkey
                    mCustomerVal = bean?.carNum
                    btnCustomer?.text = mCustomerVal
                    mDialogPagePos = 0
                    mUserKey = null
                    mCustomerId = null
                }

                override fun onGroupUserClick(bean: SelectUserBean.SubList?) {
                    // A user choice gives carType 2 on the next reload.
                    mUserKey = bean?.userKey
                    mCustomerVal = bean?.userName
                    btnCustomer?.text = mCustomerVal
                    mDialogPagePos = 1
                    mVKey = null
                    mCustomerId = null
                }

                override fun onSelectCustomClick(bean: CustomerBean?) {
                    // A customer choice gives carType 1 on the next reload.
                    mCustomerId = bean?.id
                    mCustomerVal = bean?.name
                    btnCustomer?.text = mCustomerVal
                    mDialogPagePos = 2
                    mVKey = null
                    mUserKey = null
                }
            })
            // All current keys and the tab index go in so the dialog can show the existing choice.
            dg.arguments = Bundle().apply {
                putInt("customId", mCustomerId ?: -1)
                putString("vkey", mVKey)
                putString("userKey", mUserKey)
                putInt("page", mDialogPagePos)
            }
            dg.show(supportFragmentManager, "SelectOutCustomerDialogFragment")
        }

        //供应商
        val btnSupplier = view.findViewById<AppCompatTextView>(R.id.btn_supplier)
        btnSupplier.text = mSupplierVal
        btnSupplier.setOnClickListener {
            val selectSingleSupplierDialogFragment: SelectSupplierSingleDialogFragment =
                SelectSupplierSingleDialogFragment()
            selectSingleSupplierDialogFragment.setOnSupplierClickListener(object :
                SelectSupplierSingleDialogFragment.IOnSupplierClickListener {
                override fun onSupplierClick(bean: SupplierBean?) {
                    // The label shows the bean's supplier field.
                    mSupplierVal = bean?.supplier
                    btnSupplier.text = mSupplierVal
                    mSupplierId = bean?.id

                }

            })
            selectSingleSupplierDialogFragment.arguments = Bundle().apply {
                putInt("supplierId", mSupplierId ?: -1)
                // Besides the current id or -1, a fixed listType of 2 is sent.
                putInt("listType", 2)
            }
            selectSingleSupplierDialogFragment.show(
                supportFragmentManager,
                "SelectSupplierSingleDialogFragment"
            )
        }

        //状态
        val tvStatus = view.findViewById<AppCompatTextView>(R.id.tv_status)
        tvStatus.text = mStatusName
        tvStatus.setOnClickListener {
            SelectStatus4DialogFragment().apply {
                setOnStatusClickListener(object : SelectStatus4DialogFragment.IOnStatusClickListener{
                    override fun onStatusClick(bean: Status4Bean?) {
                        // A null bean sets the status to null, which reaches the view model as
                        // null on the next reload.
                        mStatus = bean?.status
                        mStatusName = bean?.statusStr
                        tvStatus.text = mStatusName
                    }

                })
                arguments = Bundle().apply {
                    // isPage is fixed at 27; the current status or -1 marks the selection.
                    putInt("isPage",27)
                    putInt("status",mStatus ?: -1)
                }
                show(this@InventoryFlowActivity.supportFragmentManager,"SelectSupplierSingleDialogFragment")
            }
        }

        //重置
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)
        // Reset clears the filters and labels but does not reload; the list changes only after
        // save. The operation type label and mOperaTypeId are reset here as well.
        btnReset.setOnClickListener {
            // The keyword and goods filter are not touched here, so they survive a reset.
            mWareHouseId = null
            mWareHouseVal = ""
            btnWarehouse.text = ""

            mSupplierId = null
            mSupplierVal = ""
            btnSupplier.text = ""

            mCustomerId = null
            mVKey = null
            mUserKey = null
            mCustomerVal = ""
            btnCustomer.text = ""

            departTimeFrom = null
            departTimeTo = null
            mTvTime?.text = ""

            // The drop-down gets an empty OperaTypeBean rather than null.
            v.sunDownOpera.mOperaTypeBean = OperaTypeBean()
            mOperaTypeId = null
            mOperaTypeVal = null

            // Status goes to null, not back to the initial 3.
            mStatus = null
            mStatusName = ""
            tvStatus.text = ""

        }
        //保存
        val btnSave = view.findViewById<TextView>(R.id.btn_sure)
        // Save is the step that applies warehouse, customer, supplier, status and reset changes:
        // it reloads, then closes the popup.
        btnSave.setOnClickListener {
            getInventoryFlowList()
            window.dismiss()
        }

        // An empty ColorDrawable gives the window a transparent background.
        window.setBackgroundDrawable(ColorDrawable())
        // 设置外部可触摸
        window.isOutsideTouchable = true
        // 以下拉的方式显示，并且可以设置显示的位置
        window.showAsDropDown(viewMore)
    }

    /**
     * 选择商品
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        // A null bean leaves mCommodityId null, which, like -1, sends no goods filter.
        mCommodityId = bean?.id
        v.sunDownGoods.mStr = bean?.name
        getInventoryFlowList()
    }


}
