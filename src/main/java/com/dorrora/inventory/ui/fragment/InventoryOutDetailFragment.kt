/*
 * Shows a paged list of outbound stock records for one commodity, filtered by date range,
 * warehouse and one customer target. initView reads the first filters from the host activity's
 * intent. getData turns the current filter fields into a query on InventoryManagerVm. The observer
 * set up in initData fills the summary header and hands results to the base class. Each filter
 * control opens a picker: a date activity, a warehouse dialog or a customer dialog. The picker's
 * callback updates the shared filter fields and the control's label, then calls onRefreshData. The
 * customer callbacks keep the three customer fields mutually exclusive.
 */
package com.dorrora.inventory.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryOutDetailAdapter
import com.dorrora.inventory.databinding.FragmentInventoryOutDetailBinding
import com.dorrora.inventory.dialog.SelectOutCustomerDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.InventoryOutDetailBean
import com.dorrora.inventory.vm.InventoryManagerVm
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 商品出库明细-列表
 */
class InventoryOutDetailFragment : BaseRecyclerView2Fragment<InventoryManagerVm,
        FragmentInventoryOutDetailBinding,
        InventoryOutDetailBean,
        InventoryOutDetailAdapter>(),
        View.OnClickListener, SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {

    // 查询的商品id
    private var mCommodityId: Int? = null

    // 开始日期
    private var mDateFrom:String? = null

    // 结束日期
    private var mDateTo:String? = null

    // 商品仓库id
    private var mWarehouseId:Int?= null

    // 客户id
    private var mCustomerId:Int? = null

    // 群组车辆的vkey
    private var mVKey:String? = null

    // 群组用户的userkey
    private var mUserKey:String? = null

    // 搜索的对象
    private var mCustomerVal:String? = null

    // 客户选择弹框当前所在页
    private var mDialogPagePos:Int = 0

    /**
     * 时间范围启动器(时间范围)
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs when the date range picker returns; nothing changes unless the result is RESULT_OK,
        // so backing out keeps the previous range and skips the reload.
        val intent: Intent? = it.data
        if (it.resultCode == Activity.RESULT_OK){
            mDateFrom = intent?.getStringExtra("dateFrom")
            mDateTo = intent?.getStringExtra("dateTo")
            // The label shows "from\nto" only when both ends are non-empty; otherwise it is
            // cleared, while the fields still hold whatever came back and are still sent in the
            // query.
            if(!mDateFrom.isNullOrEmpty()){
                if(!mDateTo.isNullOrEmpty()){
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

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.refreshView

    override fun initView() {
        super.initView()

        // A missing commodityId extra becomes 0 rather than null.
        mCommodityId = activity?.intent?.getIntExtra("commodityId",0)
        mDateFrom = activity?.intent?.getStringExtra("dateFrom")
        mDateTo = activity?.intent?.getStringExtra("dateTo")
        // -1 marks "no warehouse passed"; it is turned into null below so the query carries no
        // warehouse filter.
        mWarehouseId = activity?.intent?.getIntExtra("warehouseId",-1)
        val warehouseName = activity?.intent?.getStringExtra("warehouseName")

        if(mWarehouseId == -1){
            mWarehouseId = null
        }
        if(!warehouseName.isNullOrEmpty()){
            v.sunDownWarehouse.mStr = warehouseName
        }

        // Same labelling rule as the picker result: both dates needed, otherwise the label is
        // cleared.
        if(!mDateFrom.isNullOrEmpty()){
            if(!mDateTo.isNullOrEmpty()){
                v.sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            } else {
                v.sunDownTime.mStr = null
            }
        } else {
            v.sunDownTime.mStr = null
        }

        mAdapter = InventoryOutDetailAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // t is the customer filter type (1 customer id, 2 group user key, 3 group vehicle vkey)
        // and customer is its value; both stay null when no customer target is chosen.
        var t: Int? = null
        var customer:String? = null

        if(mCustomerId != null){
            t = 1
            customer = mCustomerId.toString()
        }

        if(!mUserKey.isNullOrEmpty()){
            t = 2
            customer = mUserKey
        }

        // Later checks override earlier ones, so with mCustomerId = 5 and mVKey = "k" both set the
        // query gets t = 3, customer = "k"; the customer dialog callbacks clear the other two
        // fields, so normally only one is set.
        if(!mVKey.isNullOrEmpty()){
            t = 3
            customer = mVKey
        }


        // Requests 20 rows per page; mPage comes from the base class.
        vm.commodityOutDetailList(mPage, 20, mDateFrom,mDateTo,mCommodityId,mWarehouseId,customer,t)
    }

    override fun initClick() {
        with(v){
            sunDownTime.setOnClickListener(this@InventoryOutDetailFragment)
            sunDownWarehouse.setOnClickListener(this@InventoryOutDetailFragment)
            sunDownCustom.setOnClickListener(this@InventoryOutDetailFragment)
        }
    }

    override fun initData() {
        // 搜索
        onRefreshData()

        // The fragment itself is the lifecycle owner here; one observer serves both refreshes and
        // later pages.
        vm.mCommodityOutDetailListData.observe(this) {
            if (it.errorCode == 0) {
                // 出库明细头部信息
                val head = it.extraInfo
                v.tvOutTimes.text = head?.outTimes.toString()
                v.tvOutTotal.text = head?.outInventory.toString()
                v.tvOutPrice.text = head?.sellingTotalPrice.toString()

                // An endMark of 1 is passed as true to the base class's list update.
                setNewOrAddData(it.results,it.endMark ==1)
            } else {
                // On a non-zero errorCode the list is left as it was and only a toast with the
                // error code is shown.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 时间范围
            R.id.sun_down_time -> {
                // isSingle false asks the picker for a range, and the current range is handed over
                // along with it.
                val intent = Intent().apply {
                    setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle",false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                }
                mStartActivity.launch(intent)
            }

            // 仓库
            R.id.sun_down_warehouse -> {
                // 选择单个仓库列表弹框
                val selectSingleWarehouseDialogFragment = SelectWarehouseSingleDialogFragment()
                selectSingleWarehouseDialogFragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                // -1 stands for no warehouse, the same marker used for the intent extra.
                bundle.putInt("warehouseId",mWarehouseId ?: -1)
                selectSingleWarehouseDialogFragment.arguments = bundle
                selectSingleWarehouseDialogFragment.show(childFragmentManager,"SelectSingleWarehouseDialogFragment")
            }

            // 客户
            R.id.sun_down_custom -> {
                val selectOutCustomerDialogFragment = SelectOutCustomerDialogFragment()
                selectOutCustomerDialogFragment.setOnActionListener(object : SelectOutCustomerDialogFragment.ActionListener {
                    override fun onGroupCarClick(carBean: CarGroupMyBean.CarSimpleListInfoList?) {
                        // 车辆群组中车辆点击
                        mVKey = carBean?.vkey
                        mCustomerVal = carBean?.carNum
                        this@InventoryOutDetailFragment.v.sunDownCustom.mStr = mCustomerVal
                        // The page index 0, 1 or 2 records which tab of the customer dialog was
                        // used last; it is sent back as "page" when the dialog is reopened.
                        mDialogPagePos = 0

                        // Clearing the other two keys keeps getData from picking a stale,
                        // higher-priority customer type.
                        mUserKey = null
                        mCustomerId = null
                        onRefreshData()
                    }

                    override fun onGroupUserClick(bean: SelectUserBean.SubList?) {
                        // 群组成员点击
                        mUserKey = bean?.userKey
                        mCustomerVal = bean?.userName
                        this@InventoryOutDetailFragment.v.sunDownCustom.mStr = mCustomerVal
                        mDialogPagePos = 1

                        mVKey = null
                        mCustomerId = null
                        onRefreshData()
                    }

                    override fun onSelectCustomClick(bean: CustomerBean?) {
                        // 选择客户点击
                        mCustomerId = bean?.id
                        mCustomerVal = bean?.name
                        this@InventoryOutDetailFragment.v.sunDownCustom.mStr = mCustomerVal
                        mDialogPagePos = 2

                        mVKey = null
                        mUserKey = null
                        onRefreshData()
                    }

                })

                // The dialog receives the current selection: -1 when no customer id is set, plus
                // the vkey, the userKey and the last tab index.
                val bundle = Bundle()
                bundle.putInt("customId",mCustomerId ?: -1)
                bundle.putString("vkey", mVKey)
                bundle.putString("userKey",mUserKey)
                bundle.putInt("page",mDialogPagePos)
                selectOutCustomerDialogFragment.arguments = bundle
                selectOutCustomerDialogFragment.show(childFragmentManager,"SelectOutCustomerDialogFragment")
            }
        }
    }

    /**
     * 仓库点击
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        // A null bean clears the warehouse filter, because mWarehouseId becomes null.
        v.sunDownWarehouse.mWarehouseBean = bean
        mWarehouseId = bean?.id
        onRefreshData()
    }

    override fun lazyLoadData() {

    }
}
