/*
 * Shows a paged stock list that can be narrowed by warehouse, supplier, classification, car type,
 * a keyword and whether zero stock is included. Tapping a filter dropdown opens a dialog fragment
 * that is given the current selection in its Bundle. The dialog reports back through one of the
 * listener interfaces this activity implements. Each callback stores the choice as a comma-joined
 * id string, updates the dropdown view and calls getStockList. getStockList cancels the previous
 * collection and feeds the view model's new paging flow into the adapter.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockListAdapter
import com.dorrora.inventory.databinding.ActivityStockListBinding
import com.dorrora.inventory.dialog.SelectClassifyDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseDialogFragment
import com.dorrora.inventory.vm.StockAddVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class StockListActivity : BaseActivity<StockAddVm, ActivityStockListBinding>(),
    View.OnClickListener,
    SelectWarehouseDialogFragment.IOnWarehouseSureClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,
    SelectClassifyDialogFragment.IOnClassifySureClickListener,
    SelectCarTypeDialogFragment.IOnStatusClickListener {

    /**
     * Warehouses last confirmed in the dialog; their ids are sent back to the dialog when it
     * reopens so the previous choices are preselected.
     */
    private var mListWareHouse: ArrayList<WarehouseBean> = ArrayList()
    private var mListSupplier: ArrayList<SupplierBean> = ArrayList()
    /**
     * Classification ids are kept as raw ints and passed to the dialog unchanged, unlike
     * warehouses and suppliers, which keep whole beans.
     */
    private var mListClassify: ArrayList<Int> = ArrayList()

    /**
     * Comma-joined id filters sent to the view model; null until the matching dialog is confirmed,
     * after which an empty selection yields an empty string.
     */
    private var mGoodsWareHouseIds: String? = null
    private var mGoodsSupplierIds: String? = null
    private var mGoodsClassifyIds: String? = null

    /**
     * Null when the search box is blank, so no keyword filter is sent.
     */
    private var mKeyword: String? = null

    /**
     * Null until a car type is picked; sent to the dialog as -1 in that case.
     */
    private var mCarModel: Int? = null

    // 0不包含 1包含
    private var mIsInclueZero: Int = 0


    /**
     * Assigned in initView; initClick dereferences it, so initView must run first.
     */
    lateinit var mAdapter: StockListAdapter

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_42))

        mAdapter = StockListAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this@StockListActivity)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        // The car type dropdown's default label depends on whether the account type is 14.
        if (BaseUser.currentUser.accountType == 14) {
            v.sunDownCarType.setDefTextView(getString(R.string.text_8_16_0_43))
        } else {
            v.sunDownCarType.setDefTextView(getString(R.string.inventory_01))
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            // Opens the detail screen with the tapped row's item passed under the "bean" extra.
            startActivity(
                Intent(this@StockListActivity, InventoryDetailActivity::class.java).apply {
                    putExtra("bean", data)
                }
            )
        }

        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.sunDownClassify.setOnClickListener(this)
        v.sunDownCarType.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)

        // Only a check on rb_show is handled here: it sets the zero-stock flag from that button
        // and reloads.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_show -> {
                    mIsInclueZero = if (v.rbShow.isChecked) 1 else 0
                    getStockList()
                }
            }
        }
    }

    override fun initData() {
        getStockList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_warehouse -> {  //仓库
                val fragment = SelectWarehouseDialogFragment()
                fragment.setOnWarehouseSureClickListener(this)
                // Collects ids from the stored beans so the dialog can mark the current selection.
                val list = ArrayList<Int>()
                for (bean in mListWareHouse) {
                    list.add(bean.id)
                }
                val bundle = Bundle().apply {
                    putIntegerArrayList("warehouseIds", list)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectWarehouseDialogFragment")
            }
            R.id.sun_down_supplier -> {  //供应商
                val fragment = SelectSupplierDialogFragment()
                fragment.setOnSupplierSureListener(this)
                val list = ArrayList<Int>()
                for (bean in mListSupplier) {
                    list.add(bean.id)
                }

                val bundle = Bundle().apply {
                    putIntegerArrayList("supplierIds", list)
                    // A fixed listType of 2 is passed to the supplier dialog together with the
                    // ids.
                    putInt("listType", 2)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectSupplierDialogFragment")
            }
            R.id.sun_down_classify -> {  //分类
                val fragment = SelectClassifyDialogFragment()
                fragment.setOnClassifyClickListener(this)
                val bundle = Bundle().apply {
                    // The stored classification list itself is put in the Bundle.
                    putIntegerArrayList("classifyIds", mListClassify)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectClassifyDialogFragment")
            }
            R.id.sun_down_car_type -> {
                val fragment = SelectCarTypeDialogFragment()
                fragment.setOnStatusClickListener(this)
                val bundle = Bundle().apply {
                    // -1 is passed when no car type has been chosen yet.
                    putInt("carType", mCarModel ?: -1)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }
            R.id.btn_search -> {
               // The trimmed text is stored, and a blank result becomes null before the reload.
               mKeyword = this.v.etGoodsName.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                getStockList()
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getStockList() {
        // Every filter change cancels the previous collection and starts a new one in
        // lifecycleScope. It is also cancelled when the activity is destroyed.
        mDataJob?.cancel()
        // collectLatest cancels the block for the previous PagingData if a newer one is emitted
        // before it finishes.
        mDataJob = lifecycleScope.launch {
            vm.getStockList(
                mGoodsWareHouseIds,
                mGoodsSupplierIds,
                mGoodsClassifyIds,
                mKeyword,
                mCarModel,
                mIsInclueZero
            ).collectLatest {
                // Passes the activity lifecycle along with the page data so the adapter can submit
                // it.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * The dialog's list is stored to preselect ids next time, then joined: ids 3 and 7 build
     * ",3,7", and substring(1) drops the leading comma to give "3,7". An empty list leaves "".
     */
    override fun onWarehouseSureClick(mList: List<WarehouseBean>) {
        mListWareHouse = mList as ArrayList<WarehouseBean>
        val sb = StringBuilder()
        for (bean in mListWareHouse) {
            sb.append(",").append(bean.id)
        }
        var ids = sb.toString()
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        mGoodsWareHouseIds = ids
        // The dropdown receives a new WarehouseBean with only its name set, not one of the chosen
        // warehouses.
        val warehouseBean = WarehouseBean().apply {
            name = "仓库"
        }
        v.sunDownWarehouse.mWarehouseBean = warehouseBean
        getStockList()
    }

    /**
     * Same joining as for warehouses: supplier ids 5 and 9 give "5,9".
     */
    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        mListSupplier = mList as ArrayList<SupplierBean>
        val sb = StringBuilder()
        for (bean in mListSupplier) {
            sb.append(",").append(bean.id)
        }
        var ids = sb.toString()
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        mGoodsSupplierIds = ids
        // Like the warehouse case, a new bean with only a fixed label is given to the supplier
        // dropdown.
        val supplierBean = SupplierBean().apply {
            supplier = getString(R.string.text_8_12_18)
        }
        v.sunDownSupplier.mSupplierBean = supplierBean
        getStockList()
    }

    /**
     * Stores the incoming list itself, so the next dialog opening receives this same instance as
     * its preselection.
     */
    override fun onClassifySureClick(mIdList: ArrayList<Int>) {
        mListClassify = mIdList
        val sb = StringBuilder()
        for (integer in mListClassify) {
            sb.append(",").append(integer)
        }
        var ids = sb.toString()
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        mGoodsClassifyIds = ids

        // The classification dropdown is given a bean holding just a fixed name.
        val goodsClassifyBean = GoodsClassifyBean.SubList().apply {
            name = "分类"
        }
        v.sunDownClassify.mGoodsClassifyBean = goodsClassifyBean

        getStockList()
    }

    /**
     * The chosen Status2Bean's status becomes the car model filter, and the bean is shown in the
     * dropdown before reloading.
     */
    override fun onStatusClick(bean: Status2Bean) {
        mCarModel = bean.status
        v.sunDownCarType.mStatus2 = bean
        getStockList()
    }


}
