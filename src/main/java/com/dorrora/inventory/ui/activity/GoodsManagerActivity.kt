/*
 * Shows a paged goods list that can be filtered by warehouse, supplier, classify and a keyword.
 * Each filter sits in a nullable field, where null means that filter is not applied. Picking in
 * one of the selection dialogs, tapping search, clearing the name box or resuming the screen all
 * end in getGoodsList. That method cancels the previous collection and starts a new one with the
 * current filters. Tapping a row opens the detail screen with that row's id, and the add button
 * starts another activity by class name.
 */
package com.dorrora.inventory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.GoodsAdapter
import com.dorrora.inventory.databinding.ActivityGoodsManagerBinding
import com.dorrora.inventory.dialog.SelectClassify2DialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.vm.GoodsVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Implements the three dialog callback interfaces so each selection dialog can hand its choice
 * straight back to this activity.
 */
class GoodsManagerActivity :
    BaseActivity<GoodsVm, ActivityGoodsManagerBinding>(),
    View.OnClickListener,
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
    SelectClassify2DialogFragment.IOnClassifyClickListener {

    lateinit var mAdapter: GoodsAdapter

    /**
     * Current filter values read by getGoodsList; when a dialog is opened, a null value is sent to
     * it as -1.
     */
    private var mWareHouseId: Int? = null
    private var mSupplierId: Int? = null
    private var mClassifyId: Int? = null
    private var mKeyWord: String? = null

    /**
     * Set in initView and used only to hide the keyboard after a search.
     */
    private var mImm: InputMethodManager? = null

    override fun initData() {

    }

    override fun initView() {

        setTitle(getString(R.string.text_9_0_0_11))

        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mAdapter = GoodsAdapter()

        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter

        initRv(v.refreshLayout, mAdapter)

        // Only an emptied box triggers a reload, which drops the keyword filter; other typing does
        // not search until the search button is tapped.
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyWord = null
                    getGoodsList()
                }
            }
        })
    }

    /**
     * 隐藏软键盘
     */
    private fun dismissSoftInput() {
        mImm?.hideSoftInputFromWindow(v.etName.windowToken, 0)
    }

    override fun initClick() {

        // Sends the tapped row's id to the detail screen under the key "id".
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra("id", mAdapter.getData(position)?.id)
            startActivity(intent)
        }

        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.sunDownClassify.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
    }

    /**
     * Reloads on every resume, so the list is fetched after creation and again after coming back
     * from the detail or add screens.
     */
    override fun onResume() {
        super.onResume()

        getGoodsList()
    }

    /**
     * The running collection of the goods flow, kept so the next load can stop it.
     */
    private var mDataJob: Job? = null

    private fun getGoodsList(){
        // Cancelling first stops the old filter's flow from still pushing pages into the adapter
        // after new filters are chosen.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.getGoodsList(mSupplierId, mWareHouseId, mClassifyId, null, mKeyWord, "", null)
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sun_down_warehouse) {
            val selectSingleWarehouseDialogFragment = SelectWarehouseSingleDialogFragment()
            selectSingleWarehouseDialogFragment.setOnWarehouseClickListener(this)
            val bundle = Bundle()
            // With no warehouse chosen, -1 is sent, so for example a null mWareHouseId becomes -1
            // in the bundle.
            bundle.putInt("warehouseId", mWareHouseId ?: -1)
            selectSingleWarehouseDialogFragment.arguments = bundle
            selectSingleWarehouseDialogFragment.show(
                supportFragmentManager,
                "SelectSingleWarehouseDialogFragment"
            )
        } else if (v.id == R.id.sun_down_supplier) {
            val dialogFragment = SelectSupplierSingleDialogFragment()
            dialogFragment.setOnSupplierClickListener(this)
            val bundle = Bundle()
            bundle.putInt("supplierId", mSupplierId ?: -1)
            // Each dialog receives its current choice in the arguments before it is shown.
            bundle.putInt("listType", 2)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")
        } else if (v.id == R.id.sun_down_classify) {
            val dialogFragment = SelectClassify2DialogFragment()
            dialogFragment.setOnClassifyClickListener(this)
            val bundle = Bundle()
            bundle.putInt("ClassifyId", mClassifyId ?: -1)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectClassifyDialogFragment")
        } else if (v.id == R.id.btn_add) {
            val intent = Intent()
            intent.setClassName(this, "brameTra.maintain.GoodsAddActivity")
            startActivity(intent)
        } else if (v.id == R.id.btn_search) {
            // Blank input is turned into null, the same state the text watcher sets, so ""
            // searches with no keyword.
            mKeyWord = this.v.etName.text.toString()
            if (mKeyWord!!.isEmpty()) {
                mKeyWord = null
            }
            dismissSoftInput()
            getGoodsList()
        }
    }

    /**
     * A null bean clears the warehouse filter, and the list then reloads with the new value.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        v.sunDownWarehouse.mWarehouseBean = bean
        mWareHouseId = bean?.id
        getGoodsList()
    }

    /**
     * Same flow as the warehouse callback: update the dropdown view, store the id and reload.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        v.sunDownSupplier.mSupplierBean = bean
        mSupplierId = bean?.id
        getGoodsList()
    }

    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.sunDownClassify.mGoodsClassifyBean = bean
        mClassifyId = bean?.id!!
        getGoodsList()
    }
}
