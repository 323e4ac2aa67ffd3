/*
 * Provides the form for adding or editing one supplier label. initView reads the edit flag and id
 * from the intent, and in edit mode initData asks SupplierVm for the label's details and fills the
 * name, type, status checkbox and show-type radios from the result. The type is picked through
 * SelectStatus4DialogFragment, which reports back through onStatusClick into mLabelType. save
 * checks the name and type, then calls labelUpdate or labelAdd. The screen closes once
 * mNoResultData reports errorCode 0.
 */
package com.dorrora.inventory.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivitySupplierLabelEditBinding
import com.dorrora.inventory.model.LabelDetailBean
import com.dorrora.inventory.vm.SupplierVm

/**
 * 供应商标签-添加编辑标签
 */
class SupplierLabelEditActivity : BaseActivity<SupplierVm, ActivitySupplierLabelEditBinding>(),
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Set once from the "isEdit" extra, defaulting to false; it selects between loading plus
     * labelUpdate and a plain labelAdd.
     */
    private var mIsEdit = false
    /**
     * 0 means no type is chosen yet, and save refuses to continue while it stays 0; it is filled
     * from the loaded details or from the dialog.
     */
    private var mLabelType = 0
    /**
     * Comes from the "id" extra with a default of 0; it is only sent in edit mode.
     */
    private var mId = 0

    override fun initView() {
        mIsEdit = intent.getBooleanExtra("isEdit", false)
        mId = intent.getIntExtra("id", 0)

        if (mIsEdit) {
            setTitle(getString(R.string.edit))
        } else {
            setTitle(getString(R.string.text_9_0_0_1106))
        }

        // For ugid 2 or 3 the show-type radios are hidden, and save then always sends show type 2
        // for these users.
        val ugid: Int = BaseUser.currentUser.ugid
        if (ugid == 2 || ugid == 3) {
            v!!.rgApplyFund.visibility = View.GONE
        } else {
            v!!.rgApplyFund.visibility = View.VISIBLE
        }
    }

    override fun initClick() {
        v!!.btnSave.setOnClickListener { save() }

        v!!.tvType.setOnClickListener {
            val fragment: SelectStatus4DialogFragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle: Bundle = Bundle()
            bundle.putInt("isPage", 26)
            bundle.putInt("status", mLabelType)
            fragment.setArguments(bundle)
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
    }

    override fun initData() {
        if (mIsEdit) {
            vm!!.labelDetail(mId)
        }

        vm!!.mLabelDetailData.observe(
            this,
            Observer { result: BaseResult<Any, LabelDetailBean?> ->
                if (result.errorCode == 0) {
                    if (result.results != null) {
                        val bean: LabelDetailBean? = result.results
                        v!!.etName.setText(bean!!.labelName)
                        mLabelType = bean.labelType
                        // Only types 1 and 2 get display text; any other value leaves the field
                        // blank while mLabelType keeps it, so save still accepts it.
                        var labelType: String? = ""
                        when (mLabelType) {
                            1 -> labelType = getString(R.string.text_8_12_18)
                            2 -> labelType = getString(R.string.customer)
                        }
                        v!!.tvType.text = labelType
                        v!!.cbStatus.isChecked = bean.status == 1


                        // showType 1 checks rbYes and 2 checks rbNo; any other value leaves the
                        // radios untouched.
                        if (bean.showType == 1) {
                            v!!.rbYes.isChecked = true
                        } else if (bean.showType == 2) {
                            v!!.rbNo.isChecked = true
                        }
                    }
                } else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            })

        // The toast appears for both success and failure; only errorCode 0 closes the screen.
        vm!!.mNoResultData.observe(this, Observer { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        })
    }

    private fun save() {
        val ugid: Int = BaseUser.currentUser.ugid
        val name: String = v!!.etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showTextApi(this, getString(R.string.text_8_13_1_02), 3)
            return
        }

        if (mLabelType==0) {
            ToastUtil.showTextApi(this, getString(R.string.please_select_a_classification), 3)
            return
        }

        if (mIsEdit) {
            vm!!.labelUpdate(
                mId, name, mLabelType, if (ugid == 2 || ugid == 3) {
                    2
                } else {
                    if (v!!.rbYes.isChecked) {
                        1
                    } else {
                        2
                    }
                }, if (v!!.cbStatus.isChecked) {
                    1
                } else {
                    0
                }
            )
        } else {
            vm!!.labelAdd(
                name, mLabelType, if (ugid == 2 || ugid == 3) {
                    2
                } else {
                    if (v!!.rbYes.isChecked) {
                        1
                    } else {
                        2
                    }
                }, if (v!!.cbStatus.isChecked) {
                    1
                } else {
                    0
                }
            )
        }
    }

    /**
     * A null bean resets the type to 0, which blocks save, and clears the field's text.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mLabelType = bean?.status ?: 0
        v!!.tvType.text = bean?.statusStr
    }
}
