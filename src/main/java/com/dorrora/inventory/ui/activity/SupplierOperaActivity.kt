/*
 * Lets the user add a supplier or edit an existing one, choosing the mode from the "isAdd" intent
 * extra. initView sets the title and a wrapping flexbox label list. initData asks the view model
 * for supplier details and observes two results. The detail result fills the label adapter and, in
 * edit mode only, the text fields. Save sends the form and the adapter's selected label ids to
 * supplierAdd or supplierUpdate, and a successful save result closes the screen.
 */
package com.dorrora.inventory.ui.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SelectLabelAdapter
import com.dorrora.inventory.databinding.ActivitySupplierAddOrEditBinding
import com.dorrora.inventory.model.SupplierDetailBean
import com.dorrora.inventory.vm.SupplierVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SupplierOperaActivity : BaseActivity<SupplierVm, ActivitySupplierAddOrEditBinding>() {

    /**
     * Holds 1 for add mode; any other value, including the default 0, means edit mode. initView
     * sets it before the save click or the detail observer read it.
     */
    private var mIsAdd = 0

    private lateinit var mAdapter: SelectLabelAdapter

    override fun initView() {
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 1) {
            setTitle(getString(R.string.text_9_0_0_1106))
        } else {
            setTitle(getString(R.string.edit))
        }

        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START

        v.rvLabel.layoutManager = manager

        mAdapter = SelectLabelAdapter()
        v.rvLabel.adapter = mAdapter

        // Passes the tapped position and that item's current isChecked value to the adapter, which
        // keeps the selection that getSelectIds returns on save.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            mAdapter.updateItem(i, item.isChecked)
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            if (mIsAdd == 1) {
                add()
            } else {
                update()
            }
        }
    }

    private fun add() {
        val supplierName = v.etSupplierName.text.toString().trim()
        val name = v.etName.text.toString().trim()
        val phone = v.etPhone.text.toString().trim()
        val remark = v.etRemark.text.toString().trim()

        // Only the supplier name is required. Contact, phone and remark are sent even when empty.
        if (supplierName.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_64), 3)
            return
        }

        vm.supplierAdd(supplierName, name, phone, remark, mAdapter.getSelectIds())
    }

    private fun update() {
        val supplierName = v.etSupplierName.text.toString().trim()
        val name = v.etName.text.toString().trim()
        val phone = v.etPhone.text.toString().trim()
        val remark = v.etRemark.text.toString().trim()

        if (supplierName.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_64), 3)
            return
        }
        // Falls back to 0 when the extra is missing, and that id is still sent to supplierUpdate.
        val id = intent.getIntExtra("id", 0)

        vm.supplierUpdate(id, supplierName, name, phone, remark, mAdapter.getSelectIds())

    }

    override fun initData() {

        val id = intent.getIntExtra("id", 0)

        // Details are requested in both modes because the same response carries the label list
        // shown for selection.
        vm.supplierDetail(id, false)

        vm.mUserGroupData.observe(this) {
            if (it.errorCode == 0) {
                val data = it.results ?: return@observe
                // In add mode the response only fills the labels, so the form stays blank.
                if (mIsAdd == 0) {
                    //编辑模式回填
                    v.etSupplierName.setText(data.supplier)
                    v.etName.setText(data.contacts)
                    v.etPhone.setText(data.mobile)
                    v.etRemark.setText(data.remark)
                }

                val labels = data.labelSimpleInfoList
                if (labels.isNullOrEmpty()) {
                    mAdapter.setNewInstance(mutableListOf())
                } else {
                    // labelIds is a comma-separated string. For example, "3,x,7" checks the labels
                    // with ids 3 and 7, and "x" is skipped by the isInt check.
                    val labelIds = data.labelIds
                    if (!labelIds.isNullOrEmpty()) {
                        val numbers = labelIds.split(",")
                        for (label in labels) {
                            for (id in numbers) {
                                if (StringUtil.isInt(id)) {
                                    if (label.id == id.toInt()) {
                                        label.isChecked = true
                                    }
                                }
                            }
                        }
                    }

                    mAdapter.setNewInstance(labels)
                }
            }
        }

        // On errorCode 0 the screen closes and a toast shows errorStr. Any other code only shows
        // errorStr, so the user can correct the form and save again.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

}
