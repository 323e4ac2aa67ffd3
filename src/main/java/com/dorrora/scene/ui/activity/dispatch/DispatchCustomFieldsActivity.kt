/*
 * Lets the user tick and rename dispatch custom fields in a list, then hands the edited list back
 * to the screen that opened it. initData fills the adapter from the "fieldsList" extra, or from a
 * built-in default list when that extra is absent or empty. Clicks on an item's select icon or
 * edit button change that entry through the adapter, and Save returns the adapter's current data.
 * initClick and initData both use mAdapter, so initView must run before either of them.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CommonInputDialogFragment
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchCustomFieldsAdapter
import com.dorrora.scene.databinding.ActivityDispatchCustomFieldsBinding
import com.dorrora.scene.model.DispatchProcessSetBean.FieldInfos
import com.dorrora.scene.vm.DispatchVm

/**
 * 调度设置：自定义字段
 */
class DispatchCustomFieldsActivity :
    BaseActivity<DispatchVm, ActivityDispatchCustomFieldsBinding>() {


    /**
     * Created in initView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DispatchCustomFieldsAdapter

    override fun initView() {
        setTitle(getString(R.string.dispatch_19))
        mAdapter = DispatchCustomFieldsAdapter()
        v.rvFields.layoutManager = LinearLayoutManager(this)
        v.rvFields.adapter = mAdapter
    }

    override fun initClick() {
        // The item is read from adapter.data at the clicked position, and both branches write back
        // through updateItem using that same position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as FieldInfos
            when (view.id) {
                R.id.img_select -> {
                    // Passes the item's current isSelect value as it is, not a flipped one, to the
                    // adapter's updateItem.
                    mAdapter.updateItem(position, item.isSelect)
                }
                R.id.btn_edit -> {
                    val dialog = CommonInputDialogFragment()
                    dialog.setOnSureClickListener(object :
                        CommonInputDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            // The new name goes to the position captured when the dialog was
                            // opened, whatever item sits there on confirm.
                            mAdapter.updateItem(position, content)
                        }
                    })
                    val bundle = Bundle()
                    // The dialog reads its texts from the "tips", "content" and "hint" arguments;
                    // "content" pre-fills the field's current name.
                    bundle.putString("tips", getString(R.string.dispatch_65))
                    bundle.putString("content", item.fieldName)
                    bundle.putString("hint", getString(R.string.dispatch_66))
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "CommonInputDialogFragment")
                }
            }
        }
        v.btnSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("fieldsList", mAdapter.data as ArrayList<FieldInfos>)
            // Uses result code 100 rather than RESULT_OK, so the caller must check for 100; the
            // list goes back under the same "fieldsList" key it was read from.
            setResult(100, intent)
            finish()
        }
        v.btnReset.setOnClickListener {
            mAdapter.reset()
        }
    }

    override fun initData() {
        val fieldsList = intent.getParcelableArrayListExtra<FieldInfos>("fieldsList")
        // A null list and an empty list are treated alike, so passing an empty list in shows the
        // defaults.
        if (fieldsList == null || fieldsList.isEmpty()) {
            val defaultList = ArrayList<FieldInfos>()
            // There are eight defaults with ids 1–4 and 6–9 (no 5), each built with 1 as its third
            // argument and a name from string resources.
            defaultList.add(FieldInfos(1, getString(R.string.dispatch_add_headline_customer), 1))
            defaultList.add(FieldInfos(2, getString(R.string.contact_information), 1))
            defaultList.add(FieldInfos(3, getString(R.string.departure), 1))
            defaultList.add(FieldInfos(4, getString(R.string.dispatch_24), 1))
            defaultList.add(FieldInfos(6, getString(R.string.dispatch_26), 1))
            defaultList.add(FieldInfos(7, getString(R.string.dispatch_28), 1))
            defaultList.add(FieldInfos(8, getString(R.string.dispatch_63), 1))
            defaultList.add(FieldInfos(9, getString(R.string.dispatch_64), 1))
            mAdapter.setNewInstance(defaultList)
        } else {
            mAdapter.setNewInstance(fieldsList)
        }
    }
}
