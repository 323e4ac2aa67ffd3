/*
 * Shows a paged supplier list that can be filtered by keyword, opens SupplierOperaActivity to add
 * a supplier or open an existing one, and deletes a supplier after a long-press confirmation.
 * Every reload goes through getSupplierList, which cancels the previous collection job and
 * collects fresh paging data from SupplierVm for the current mKeyword. Reloads happen on each
 * onResume, on search, when the keyword box is cleared, and after a delete whose errorCode is 0.
 * The confirmation dialog calls back onSureClick with the row position stored in its arguments.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SupplierAdapter
import com.dorrora.inventory.databinding.ActivitySupplierManagerBinding
import com.dorrora.inventory.vm.SupplierVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 供应商表-列表
 */
class SupplierManagerActivity :
    BaseActivity<SupplierVm, ActivitySupplierManagerBinding>(), TipsDialogFragment.IOnSureClickListener {
    private lateinit var mAdapter: SupplierAdapter
    /**
     * Null means no filter, so empty input is turned into null before querying.
     */
    private var mKeyword: String? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_24))
        mAdapter = SupplierAdapter()
        //列表初始化
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        v.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only clearing the box reloads the list, and typing alone does not search until
                // btnSearch is pressed.
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    getSupplierList()
                }
            }
        })
    }


    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, pos ->
            val intent = Intent(
                this@SupplierManagerActivity, SupplierOperaActivity::class.java
            )
            // isAdd 0 with the row's id opens an existing supplier, while btnAdd sends isAdd 1
            // with id 0.
            intent.putExtra("isAdd", 0)
            intent.putExtra("id", mAdapter.getData(pos)?.id)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { _, _, pos ->
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_367))
            // The position is stored so the dialog can hand it back to onSureClick.
            bundle.putInt("position", pos)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(this@SupplierManagerActivity.supportFragmentManager, "TipsDialogFragment")
        }

        v.btnAdd.setOnClickListener {
            val intent = Intent(this, SupplierOperaActivity::class.java)
            intent.putExtra("isAdd", 1)
            intent.putExtra("id", 0)
            startActivity(intent)
        }

        v.btnSearch.setOnClickListener {
            mKeyword = v.etKeyword.text.toString()
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            getSupplierList()
        }
    }

    override fun initData() {
        vm.mDeleteData.observe(this) {
            // Reloads only on success, but the toast shows errorStr and errorCode either way.
            if (it.errorCode == 0) {
                getSupplierList()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that changes made in SupplierOperaActivity appear on return.
        getSupplierList()
    }

    private var mDataJob: Job? = null

    private fun getSupplierList() {
        // Cancelling stops an earlier collection from pushing old pages into the adapter after a
        // new query starts.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // With collectLatest, each new PagingData emission replaces the one currently being
            // submitted.
            vm.getSupplierHouseList(mKeyword, null).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    override fun onSureClick(position: Int) {
        // Uses the id of the row at the confirmed position, and the result arrives through
        // mDeleteData.
        vm.supplierDelete(mAdapter.getData(position)?.id!!)
    }
}
