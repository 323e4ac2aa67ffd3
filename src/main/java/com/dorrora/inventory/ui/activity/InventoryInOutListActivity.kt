/*
 * Shows a paged list of per-commodity stock in/out summaries, filtered by a date range, an
 * optional commodity and an optional warehouse. The filters live in the mutable fields below. Each
 * filter change, whether from the date picker result or either selection dialog, updates its
 * header view and calls onRefreshData. getData sends the current filters and mPage to the view
 * model, and initData's observer feeds the results into the list. Tapping the in or out area of a
 * row opens the detail screen with the same filters, so it shows the same scope as the row.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryInOutAdapter
import com.dorrora.inventory.databinding.ActivityInventoryInOutListBinding
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.InventoryInOutBean
import com.dorrora.inventory.vm.InventoryManagerVm

class InventoryInOutListActivity :
    BaseRecyclerView2Activity<InventoryManagerVm, ActivityInventoryInOutListBinding, InventoryInOutBean, InventoryInOutAdapter>(),
    View.OnClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener,
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {

    /**
     * A null id means no filter and is passed to the query as null; -1 is used only when telling a
     * dialog that nothing is preselected.
     */
    private var mCommodityId: Int? = null
    private var mWarehouseId: Int? = null
    private var mWarehouseName: String? = null
    /**
     * The default range runs from day "-01" of the current month (the month string with "-01"
     * appended) to today.
     */
    private var mDateFrom: String? = StringUtil.contact(DateUtil.getCurrentMonth(), "-01")
    private var mDateTo: String? = DateUtil.getCurrentDate()

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_235))
        mAdapter = InventoryInOutAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // The header shows both dates on two lines, or is cleared if either date is empty; the
        // activity-result callback repeats this exact logic.
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            getV().sunDownTime.mStr = null
        } else {
            getV().sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
    }

    /**
     * Page size is fixed at 20; mPage is supplied by the base class.
     */
    override fun getData() {
        getVm().commodityInOutSummary(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mCommodityId,
            mWarehouseId
        )
    }

    override fun initClick() {
        getV().sunDownTime.setOnClickListener(this)
        getV().sunDownGoods.setOnClickListener(this)
        getV().sunDownWarehouse.setOnClickListener(this)

        // Both branches send identical extras except "page", which is 0 for the in area and 1 for
        // the out area.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            when (view.id) {
                R.id.ll_in -> {
                    val intent = Intent(this, InventoryInOutDetailActivity::class.java)
                    intent.putExtra("commodityName", bean.commodityName)
                    intent.putExtra("commodityId", bean.commodityId)
                    intent.putExtra("dateFrom", mDateFrom)
                    intent.putExtra("dateTo", mDateTo)
                    intent.putExtra("warehouseId", mWarehouseId)
                    intent.putExtra("warehouseName", mWarehouseName)

                    intent.putExtra("page", 0)
                    startActivity(intent)
                }
                R.id.ll_out -> {
                    val intent = Intent(this, InventoryInOutDetailActivity::class.java)
                    intent.putExtra("commodityName", bean.commodityName)
                    intent.putExtra("commodityId", bean.commodityId)
                    intent.putExtra("dateFrom", mDateFrom)
                    intent.putExtra("dateTo", mDateTo)
                    intent.putExtra("warehouseId", mWarehouseId)
                    intent.putExtra("warehouseName", mWarehouseName)

                    intent.putExtra("page", 1)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        // A non-zero errorCode shows a toast and leaves the list unchanged; endMark == 1 tells
        // setNewOrAddData that no more pages follow.
        onRefreshData()
        getVm().mCommodityInOutSummaryData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity is started. A non-OK result, such as backing out, keeps the current
     * range. An OK result with a missing extra sets that date to null, which clears the header and
     * queries without that bound.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mDateFrom = it.data?.getStringExtra("dateFrom")
                mDateTo = it.data?.getStringExtra("dateTo")

                if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
                    getV().sunDownTime.mStr = null
                } else {
                    getV().sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                }

                onRefreshData()
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent = Intent()
                // The date picker is started by class name in range mode (isSingle false), with
                // the current dates so it can preselect them; its result returns through
                // mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_goods -> {
                val fragment = SelectGoodsDialogFragment()
                fragment.setOnGoodsClickListener(this)
                val bundle = Bundle()
                // -1 is sent when no commodity is selected.
                bundle.putInt("goodsId", mCommodityId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectGoodsDialogFragment")
            }
            R.id.sun_down_warehouse -> {
                val fragment = SelectWarehouseSingleDialogFragment()
                fragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectSingleWarehouseDialogFragment")
            }
        }
    }

    override fun onGoodsClick(bean: GoodsBean?) {
        // A null bean clears the commodity filter and its header text before reloading.
        mCommodityId = bean?.id
        if (bean != null) {
            getV().sunDownGoods.mStr = bean.name
        } else {
            getV().sunDownGoods.mStr = null
        }

        onRefreshData()
    }

    override fun onWarehouseClick(bean: WarehouseBean?) {
        if (bean != null) {
            mWarehouseId = bean.id
            // The name is stored only to forward it to the detail screen.
            mWarehouseName = bean.name
            getV().sunDownWarehouse.mWarehouseBean = bean
        } else {
            mWarehouseId = null
            mWarehouseName = null
            getV().sunDownWarehouse.mWarehouseBean = null
        }

        onRefreshData()
    }

}
