/*
 * Adds a new warehouse or edits an existing one, based on the isAdd extra: 1 means add, and any
 * other value means edit of the warehouse given by the id extra. On start it requests the
 * warehouse detail and fills the group adapter from authReturnList. In edit mode it also fills the
 * name field. Text typed in etGroup filters the adapter, and header clicks are forwarded to the
 * adapter as item updates. Save checks the name, collects the selected group ids from the adapter,
 * and calls add or update. A zero errorCode on mNoResultData then closes the screen.
 */
package com.dorrora.inventory.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.adapter.WarehouseOperaAdapter
import com.dorrora.inventory.databinding.ActivityWarehouseAddOrEditBinding
import com.dorrora.inventory.vm.WarehouseVm

/**
 * 新增或编辑仓库
 */
class WarehouseOperaActivity :
    BaseActivity<WarehouseVm, ActivityWarehouseAddOrEditBinding>(),
    WarehouseOperaAdapter.ActionListener {

    /**
     * Read once in initView. Only the value 1 selects add mode, and anything else is treated as
     * edit.
     */
    private var mIsAdd: Int = 0
    private lateinit var mAdapter: WarehouseOperaAdapter

    override fun initView() {
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 1) {
            setTitle("新增仓库")
        } else {
            setTitle("编辑仓库")
        }

        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = WarehouseOperaAdapter(this)
        v.rvGroup.adapter = mAdapter
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs after each edit, so the group list narrows as the user types.
                mAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initClick() {
        mAdapter.setOnActionListener(this)
        v.btnSave.setOnClickListener {
            if (mIsAdd == 1) {
                add()
            } else {
                update()
            }
        }
    }

    private fun add() {
        // The name is trimmed first, so a name made only of spaces, such as "  ", becomes empty,
        // shows the toast and sends nothing.
        val name = v.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this, "请填写仓库名", 3)
            return
        }
        val selectCarGroupIds = mAdapter.getSelectCarGroupIds()
        vm.warehouseAdd(name, selectCarGroupIds, false)
    }

    private fun update() {
        val name = v.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this, "请填写仓库名", 3)
            return
        }
        val selectCarGroupIds = mAdapter.getSelectCarGroupIds()
        // The id is read from the intent again, and it falls back to 0 if the extra is missing.
        vm.warehouseUpdate(intent.getIntExtra("id", 0), name, selectCarGroupIds, false)
    }

    override fun initData() {
        // The detail is requested in add mode as well, with id 0, because the group list shown in
        // the adapter comes from this same response.
        vm.warehouseDetail(intent.getIntExtra("id", 0), false)
        vm.mUserGroupData.observe(this) {
            if (it.errorCode == 0) {
                // The name is copied only in edit mode, so the add form starts with an empty name.
                if (mIsAdd == 0) {
                    v.etName.setText(it.results.name)
                }
                if (!it.results?.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(it.results.authReturnList)
                } else {
                    // Setting an empty list clears any earlier rows instead of leaving stale
                    // groups on screen.
                    mAdapter.setData(arrayListOf())
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // On success the screen closes, and WarehouseManagerActivity reloads its list in
                // onResume when it returns to the front.
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onHeadChildClick(groupPosition: Int) {
        // The header click passes its group position on so that the adapter can update that item.
        mAdapter.updateItem(groupPosition)
    }
}
