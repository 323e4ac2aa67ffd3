/*
 * Lets the user create a customer or edit an existing one, with the mode taken from the "isAdd"
 * intent extra in initView. initView sets the title and the status switch, and for company-version
 * users it also builds a wrapping label list. initData requests the customer detail and fills the
 * form and labels when the data arrives. The save button checks the name and sends add or update
 * through the view model, and a result with error code 0 closes the screen. mAdapter is created
 * only for company-version users, so each use of it sits behind the same check.
 */
package com.dorrora.inventory.ui.activity

import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SelectCustomerLabelAdapter
import com.dorrora.inventory.databinding.ActivityCustomerAddOrEditBinding
import com.dorrora.inventory.vm.CustomerVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class CustomerOperaActivity : BaseActivity<CustomerVm, ActivityCustomerAddOrEditBinding>() {

    /**
     * A value of 1 selects add mode. initData fills the form fields only when the value is 0,
     * which is also the default when the extra is missing.
     */
    private var mIsAdd = 0
    /**
     * Local copy of the customer's status, where true means the switch is on. initData sets it
     * from the loaded status, and update sends it as 1 or 0.
     */
    private var mCustomerStatus = false
    private lateinit var mAdapter: SelectCustomerLabelAdapter

    override fun initView() {
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 1) {
            setTitle(getString(R.string.text_9_0_0_1106))
            getV().llStatus.visibility = View.GONE
        } else {
            setTitle(getString(R.string.edit))
            getV().llStatus.visibility = View.VISIBLE
            getV().imgStatus.setOnClickListener {
                // Toggling changes only the local state and the icon; nothing is sent until save
                // is pressed.
                mCustomerStatus = !mCustomerStatus
                if (mCustomerStatus) {
                    getV().imgStatus.setImageResource(R.mipmap.icon_switch_on)
                } else {
                    getV().imgStatus.setImageResource(R.mipmap.icon_switch_off)
                }
            }
        }

        if (BaseUser.currentUser.isCompanyVersion) {
            getV().llModel.visibility = View.VISIBLE
            // A row direction with wrapping lets the labels flow left to right and start a new
            // line when the width runs out.
            val flexboxLayoutManager = FlexboxLayoutManager(this)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            getV().rvLabel.layoutManager = flexboxLayoutManager
            mAdapter = SelectCustomerLabelAdapter()
            getV().rvLabel.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.data[position]
                mAdapter.updateItem(position, item.isChecked)
            }
        } else {
            getV().llModel.visibility = View.GONE
        }
    }

    override fun initClick() {
        getV().btnSave.setOnClickListener {
            if (mIsAdd == 1) {
                add()
            } else {
                update()
            }
        }
    }

    private fun add() {
        val name: String = getV().etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this,getString(R.string.text_9_0_0_631), 3)
            return
        }
        val phone: String = getV().etPhone.text.toString().trim()
        val remark: String = getV().etRemark.text.toString().trim()
        // Label ids are sent only for company-version users; for everyone else null is passed.
        vm.customerAdd(name, phone, remark, if (BaseUser.currentUser.isCompanyVersion) mAdapter.getSelectIds() else null)
    }

    private fun update() {
        val name: String = getV().etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this,getString(R.string.text_9_0_0_631), 3)
            return
        }
        val phone: String = getV().etPhone.text.toString().trim()
        val remark: String = getV().etRemark.text.toString().trim()
        // If the "id" extra is missing, 0 is sent as the customer id.
        vm.customerUpdate(
            intent.getIntExtra("id", 0),
            name,
            phone,
            remark,
            if (mCustomerStatus) {
                1
            } else {
                0
            },
            if (BaseUser.currentUser.isCompanyVersion) mAdapter.getSelectIds() else null
        )
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        // The detail is requested in both modes. In add mode the response supplies only the label
        // list, because the form fields are filled only when mIsAdd is 0.
        vm.customerDetail(id, false)
        vm.mUserGroupData.observe(this) {
            if (it.errorCode == 0 && it.results != null) {
                val bean = it.results
                if (mIsAdd == 0) {
                    // results was checked for null above, so the !! here cannot fail on that
                    // value.
                    getV().etName.setText(bean!!.name)
                    getV().etPhone.setText(bean.mobile)
                    getV().etRemark.setText(bean.remark)
                    mCustomerStatus = bean.status == 1
                    if (mCustomerStatus) {
                        getV().imgStatus.setImageResource(R.mipmap.icon_switch_on)
                    } else {
                        getV().imgStatus.setImageResource(R.mipmap.icon_switch_off)
                    }

                }
                if (BaseUser.currentUser.isCompanyVersion) {
                    val allList = bean!!.labelSimpleInfoList
                    // Pre-check the labels whose ids appear in the comma-separated labelIds
                    if (!allList.isNullOrEmpty() && !bean.labelIds.isNullOrEmpty()) {
                        // For example, labelIds "3,7,x" splits into three parts. "x" fails isInt
                        // and is skipped, and the items with id 3 or 7 are marked checked.
                        val labels = bean.labelIds!!.split(",")
                        for (item in allList) {
                            for (label in labels) {
                                if (StringUtil.isInt(label) && item.id == label.toInt()) {
                                    item.isChecked = true
                                }
                            }
                        }
                    }
                    // A null or empty list still replaces the adapter data with an empty list, so
                    // earlier labels are cleared.
                    if (!allList.isNullOrEmpty()) {
                        mAdapter.setNewInstance(allList)
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                }
            }
        }
        // This observer handles the results of both add and update. The toast appears for success
        // and failure alike, and on error code 0 the screen is finished first.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }
}
