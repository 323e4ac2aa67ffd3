/*
 * Shows a paged list of stock-in records for one commodity, with header totals for count, quantity
 * and buying price, filtered by warehouse, date range and supplier. The filters start from the
 * host activity's intent extras. Later changes come from the date-picker result or the supplier
 * and warehouse dialog callbacks. Each change updates its field and header label, then calls
 * onRefreshData. getData reads the five filter fields on every request, so a field must be set
 * before any refresh that should use it. The observer registered in initData fills the totals and
 * hands each page to the list.
 */
package com.dorrora.inventory.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryInDetailAdapter
import com.dorrora.inventory.databinding.FragmentInventoryInDetailBinding
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.InventoryInDetailBean
import com.dorrora.inventory.vm.InventoryManagerVm

class InventoryInDetailFragment :
    BaseRecyclerView2Fragment<InventoryManagerVm, FragmentInventoryInDetailBinding, InventoryInDetailBean, InventoryInDetailAdapter>(),
    View.OnClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {

    /**
     * Together with the four fields below, a null here means that filter is omitted from the
     * request built in getData.
     */
    private var mCommodityId: Int? = null
    private var mWarehouseId: Int? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mSupplierId: Int? = null

    override fun getRecycleViewId() = R.id.rv_list // 初始化recycleview id

    override fun getSmartRefreshLayout() = R.id.refreshView // 初始化refreshlayout id

    override fun initView() {
        super.initView()
        // A missing commodityId extra gives 0; a null activity leaves the field null.
        mCommodityId = activity?.intent?.getIntExtra("commodityId", 0)
        mWarehouseId = activity?.intent?.getIntExtra("warehouseId", -1)
        val warehouseName = activity?.intent?.getStringExtra("warehouseName")
        // -1 means no warehouse filter was passed in
        if ((mWarehouseId == -1)) {
            mWarehouseId = null
        }
        // The label is overridden only when a name was passed, so otherwise the view keeps
        // whatever it shows by default.
        if (!warehouseName.isNullOrEmpty()) {
            v.sunDownWarehouse.mStr = warehouseName
        }

        mDateFrom = activity?.intent?.getStringExtra("dateFrom")
        mDateTo = activity?.intent?.getStringExtra("dateTo")

        // The label is set only when both ends are present; a start date with an empty end clears
        // it, though mDateFrom is still sent in requests.
        if (!mDateFrom.isNullOrEmpty()) {
            if (!mDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            } else {
                v.sunDownTime.mStr = null
            }
        } else {
            v.sunDownTime.mStr = null
        }
        // The adapter must be assigned before initRecyclerView, which attaches it to the list.
        mAdapter = InventoryInDetailAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // mPage comes from the base class; each request asks for 20 rows.
        vm.commodityInDetailList(mPage, 20, mDateFrom, mDateTo, mCommodityId,mWarehouseId,mSupplierId)
    }

    /**
     * Loading starts from initData instead, so nothing happens here.
     */
    override fun lazyLoadData() {
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
    }

    override fun initData() {
        // The first fetch is requested before the observer exists; LiveData still delivers the
        // latest value once it is observed with this fragment as owner.
        onRefreshData()
        vm.mCommodityInDetailListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                v.tvInTimes.text = extraInfo?.inTimes.toString()
                v.tvInTotal.text = extraInfo?.inInventory.toString()
                v.tvInPrice.text = extraInfo?.buyingTotalPrice.toString()
                // An endMark of 1 tells the list there are no further pages.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // A cancelled picker leaves the dates unchanged and triggers no refresh.
            if (it.resultCode == Activity.RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                if (!mDateFrom.isNullOrEmpty()) {
                    if (!mDateTo.isNullOrEmpty()) {
                        v.sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                    } else {
                        v.sunDownTime.mStr = null
                    }
                } else {
                    v.sunDownTime.mStr = null
                }
                onRefreshData()

            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent = Intent()
                // The picker is opened by class-name string, and the current range is passed along
                // with it.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_supplier -> {
                val fragment = SelectSupplierSingleDialogFragment()
                fragment.setOnSupplierClickListener(this)
                val bundle = Bundle()
                // -1 is sent when no supplier is selected, matching the warehouse dialog's
                // sentinel.
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("listType", 2)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectSupplierSingleDialogFragment")
            }
            R.id.sun_down_warehouse -> {
                val fragment = SelectWarehouseSingleDialogFragment()
                fragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectSingleWarehouseDialogFragment")
            }
        }
    }

    /**
     * A null bean clears the supplier filter: mSupplierId becomes null, and the next getData call
     * omits it.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        v.sunDownSupplier.mSupplierBean = bean
        mSupplierId = bean?.id
        onRefreshData()
    }

    /**
     * As with suppliers, a null bean removes the warehouse filter before the refresh.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        v.sunDownWarehouse.mWarehouseBean = bean
        mWarehouseId = bean?.id
        onRefreshData()
    }
}
