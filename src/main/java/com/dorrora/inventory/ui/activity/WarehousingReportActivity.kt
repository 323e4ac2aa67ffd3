/*
 * Shows a paged warehousing report and lets the user filter it by goods, keyword, two date ranges
 * and, through a popup, by status, supplier and warehouse. The current filter values live in this
 * activity's nullable fields. Every reload goes through getInReportList, which restarts one paging
 * collector using all of those values. Both date ranges come back from one date-picker launcher,
 * and mWitchTime records which range the pending result belongs to. Status and warehouse picks
 * only reach the list when the popup's confirm button is pressed or another reload happens, while
 * supplier and goods picks reload at once.
 */
package com.dorrora.inventory.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BaseReportAdapter
import com.dorrora.inventory.databinding.ActivityWarehouseingReportBinding
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.vm.InventoryWarningVm

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job

class WarehousingReportActivity :
    BaseReportActivity<InventoryWarningVm, ActivityWarehouseingReportBinding>(),
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener, View.OnClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener {
    /**
     * A null filter field is passed to the view model as null, which leaves that criterion out of
     * the query.
     */
    private var departTimeFrom: String? = null
    private var departTimeTo: String? = null
    private var mCommodityId: Int? = null
    private var mKeyword: String? = null
    private var mSupplierId: Int? = null
    private var mWareHouseId: Int? = null
    private var operaTimeFrom: String? = null
    private var operaTimeTo: String? = null
    /**
     * 1 means the pending date result is for the first range (departTime) and 2 means it is for
     * the operation-time range. The initial -1 matches neither branch, so a result would be
     * ignored. The value is not reset after a result arrives.
     */
    private var mWitchTime: Int = -1
    private var mSupplierVal: String? = null
    private var mWareHouseName: String? = null
    /**
     * Status starts at 3, and initView pairs it with the "tacitly approve" label. That is why the
     * filter button is coloured as active from the start.
     */
    private var mStatus:Int? = 3
    private var mStatusStr:String? = null
    /**
     * These hold the TextViews of the popup that is currently open. The selection callbacks write
     * into them, and showPop rebinds them each time it inflates a new popup.
     */
    private var mTvStatus: TextView? = null
    private var mTvWareHouse: TextView? = null
    private var mTvSupplier: TextView? = null
    /**
     * Routes the picked range by mWitchTime, shows it on the matching view through a User holder
     * (createTime/endTime), and reloads. A cancelled picker changes nothing.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                val stringExtra = data?.getStringExtra("dateFrom")
                val stringExtra1 = data?.getStringExtra("dateTo")
                when (mWitchTime) {
                    1 -> {
                        departTimeFrom = stringExtra
                        departTimeTo = stringExtra1
                        val user = User()
                        user.createTime = departTimeFrom
                        user.endTime = departTimeTo
                        v.sunDownTime.user = user
                        getInReportList()
                    }

                    2 -> {
                        operaTimeFrom = stringExtra
                        operaTimeTo = stringExtra1
                        val user = User()
                        user.createTime = operaTimeFrom
                        user.endTime = operaTimeTo
                        v.sunDownOperaTime.user = user
                        getInReportList()
                    }
                }
            }
        })

    override fun initView() {
        super.setTitle(getString(R.string.text_8_16_0_25))
        mStatusStr = getString(R.string.tacitly_approve)
        // The adapter is assigned before super.initView() is called.
        mAdapter = BaseReportAdapter(true)
        super.initView()
        val isHead = intent.getBooleanExtra("isHead", false)
        v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
        // When opened with isHead, the operation-time range defaults to today, both ends. The
        // first load then uses it, because onResume runs after initView.
        if (isHead) {
            //默认只显示 当日的
            operaTimeFrom = DateUtil.getCurrentDate()
            operaTimeTo = DateUtil.getCurrentDate()
            if (!operaTimeFrom.isNullOrEmpty()) {
                val user = User()
                user.createTime = operaTimeFrom
                user.endTime = operaTimeFrom
                v.sunDownOperaTime.user = user
            }
        }
    }

    override fun initData() {}
    override fun initClick() {
        super.initClick()
        v.sunDownGoods.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownOperaTime.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        // Opens the detail screen for the tapped row, passing the row's id.
        mAdapter.setOnItemClickListener { outerLayer, view, position ->
            val intent = Intent(this, WarehousingDetailActivity::class.java)
            intent.putExtra("id", mAdapter.getData(position)?.id)
            startActivity(intent)
        }
    }

    /**
     * Reloads on every resume, so the list is refreshed after returning from the detail screen or
     * the date picker. The picker's result callback also reloads, which gives two restarts in that
     * case.
     */
    override fun onResume() {
        super.onResume()
        getInReportList()
    }

    private var mDataJob: Job? = null

    /**
     * Each call cancels the previous collector and launches a new one in lifecycleScope, so
     * onResume and every filter change leave one collector pushing paging data into the adapter.
     */
    private fun getInReportList() {
        // Cancelling first stops an older collector from writing stale pages into the adapter
        // after the filters have changed.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            val reportList = vm.getReportList(
                mWareHouseId,
                mCommodityId,
                mSupplierId,
                null,
                null,
                mKeyword,
                departTimeFrom,
                departTimeTo,
                true,
                mStatus,
                operaTimeFrom,
                operaTimeTo,
                null
            )
            // With collectLatest, each new PagingData emission cancels the handling of the
            // previous one. The lifecycle lets the adapter tie submission to this activity.
            reportList.collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Stores the warehouse without reloading. The choice applies when the popup's confirm button
     * triggers getInReportList.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWareHouseName = bean?.name
        mTvWareHouse?.text = mWareHouseName
        mWareHouseId = bean?.id
    }

    /**
     * Unlike the warehouse and status picks, a supplier pick reloads immediately, even while the
     * popup is still open.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        mSupplierVal = bean?.supplier
        mTvSupplier?.text = mSupplierVal
        getInReportList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_goods -> {
                val fragment = SelectGoodsDialogFragment()
                fragment.setOnGoodsClickListener(this)
                val bundle = Bundle()
                // -1 tells the dialog that no goods item is selected yet.
                bundle.putInt("goodsId", mCommodityId ?: -1)
                fragment.arguments = bundle
                fragment.show(
                    supportFragmentManager,
                    SelectGoodsDialogFragment::class.java.simpleName
                )
            }

            R.id.sun_down_time -> {
                mWitchTime = 1
                val intent = Intent()
                // Both date views open the same picker by class name, in range mode, prefilled
                // with the current range of the view that was tapped.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", departTimeFrom)
                intent.putExtra("dateTo", departTimeTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_opera_time -> {
                mWitchTime = 2
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", operaTimeFrom)
                intent.putExtra("dateTo", operaTimeTo)
                mStartActivity.launch(intent)
            }

            R.id.btn_search -> {
                // An empty or all-whitespace keyword is turned into null, so the query gets no
                // keyword instead of an empty one.
                mKeyword = this.v.etGoodsName.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                getInReportList()
            }

            R.id.btn_filter -> {
                showPop(this.v.btnFilter)
            }
        }
    }

    /**
     * Only records the status and updates the popup label. The list is reloaded only when confirm
     * is pressed.
     */
    override fun onStatusClick(bean: Status2Bean?) {
        mStatus = bean?.status
        mStatusStr = bean?.statusName
        mTvStatus?.text = mStatusStr
    }

    /**
     * Builds a fresh popup on every call, then fills its labels from the stored supplier,
     * warehouse and status.
     */
    private fun showPop(viewMore: View) {
        val inflate = View.inflate(this, R.layout.view_in_report, null)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The true makes the popup focusable.
        val window = PopupWindow(inflate, -1, -2, true)
        val btnDismiss = inflate.findViewById<View>(R.id.btn_dismiss) //关闭弹窗
        btnDismiss.setOnClickListener {
            window.dismiss()
        }
        mTvStatus = inflate?.findViewById<TextView>(R.id.tv_status)
        if (!mStatusStr.isNullOrEmpty()) mTvStatus?.text = mStatusStr
        mTvStatus?.setOnClickListener {
            val fragment = SelectStatus2DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            // isPage 7 and the current status are passed so the dialog can show its list with the
            // current choice marked. -1 is sent when no status is set.
            bundle.putInt("isPage", 7)
            bundle.putInt("status", mStatus ?: -1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, SelectStatus2DialogFragment::class.java.simpleName)
        }

        mTvSupplier = inflate?.findViewById<TextView>(R.id.btn_supplier)
        mTvSupplier?.setOnClickListener {
            val fragment = SelectSupplierSingleDialogFragment()
            fragment.setOnSupplierClickListener(this)
            val bundle = Bundle()
            bundle.putInt("supplierId", mSupplierId ?: -1)
            // listType 2 is passed through to the supplier dialog unchanged.
            bundle.putInt("listType", 2)
            fragment.arguments = bundle
            fragment.show(
                supportFragmentManager,
                SelectSupplierSingleDialogFragment::class.java.simpleName
            )
        }
        if (!mSupplierVal.isNullOrEmpty()) mTvSupplier?.text = mSupplierVal
        mTvWareHouse = inflate?.findViewById<TextView>(R.id.btn_warehouse)
        mTvWareHouse?.setOnClickListener {
            val fragment = SelectWarehouseSingleDialogFragment()
            fragment.setOnWarehouseClickListener(this)
            val bundle = Bundle()
            bundle.putInt("warehouseId", mWareHouseId ?: -1)
            fragment.arguments = bundle
            fragment.show(
                supportFragmentManager,
                "SelectSingleWarehouseDialogFragment"
            )
        }
        // Unlike the status and supplier labels, this one is always set. After a reset it shows an
        // empty string.
        mTvWareHouse?.text = mWareHouseName
        inflate.findViewById<TextView>(R.id.btn_reset)
            .setOnClickListener {
                // Reset clears status, supplier and warehouse and greys the filter button, but it
                // does not reload. The list changes only when confirm is pressed.
                mStatus = null
                mStatusStr = null
                mTvStatus?.text = ""
                mSupplierId = null
                mSupplierVal = ""
                mTvSupplier?.text = ""
                mWareHouseId = null
                mWareHouseName = ""
                mTvWareHouse?.text = ""
                v.tvFilter.setTextColor(Color.parseColor("#43494E"))
            }
        inflate.findViewById<TextView>(R.id.btn_sure)
            .setOnClickListener {
                // The button turns blue only when at least one popup filter is set. Confirming
                // with everything cleared keeps the grey set by reset.
                if (mSupplierId != null || mWareHouseId != null || mStatus != null) {
                    v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
                }
                getInReportList()
                window.dismiss()
            }
        // A non-null background together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }

    /**
     * Records the goods id, shows its name on the goods view and reloads right away. A null bean
     * clears the goods filter.
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        mCommodityId = bean?.id
        v.sunDownGoods.mStr = bean?.name;
        getInReportList()
    }
}
