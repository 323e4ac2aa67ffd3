/*
 * Lets the user create a new check project or edit an existing one. initView picks the mode from
 * the "data" extra and, when editing, asks SignVm for the project detail; the detail observer in
 * initData then fills the name, both check boxes, the status and the selected car keys. The status
 * arrives from SelectStatus4DialogFragment through onStatusClick, and the car keys come back
 * through the result launcher registered in init. On save the form is checked and sent to the add
 * or update call, and both result observers close the screen when errorCode is 0.
 */
package com.dorrora.scene.ui.activity.sign

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityVehicleSpotCheckProjectEditBinding
import com.dorrora.scene.vm.SignVm
import java.io.Serializable

//车辆日检项目编辑
class VehicleSpotCheckProjectEditActivity :
    BaseActivity<SignVm, ActivityVehicleSpotCheckProjectEditBinding>(),
    SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * Chosen status: 1 for a new project, otherwise set by the loaded detail or the dialog. Saving
     * stops while it is null.
     */
    private var mStatus: Int? = null

    private var mData: CheckProjectBean? = null

    /**
     * Car keys shared by the detail load, the picker result and saving. Saving joins them with
     * commas, e.g. ["a","b"] becomes "a,b", and sends null for a null or empty list.
     */
    private var mSelectCarList: ArrayList<String>? = null

    override fun initView() {
        // A missing extra means add mode, so no detail request is made.
        mData = intent.getParcelableExtra("data")
        if (mData == null) {
            title = getString(R.string.text_9_0_0_1106)
            mStatus = 1
        } else {
            title = getString(R.string.edit)
            vm.checkProjectDetail(mData?.id, false)
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val name = v.etName.text.toString()
            if (name.isEmpty()) {
                ToastUtil.showText(
                    this@VehicleSpotCheckProjectEditActivity,
                    getString(R.string.please_enter_a_name),
                    3
                )
                return@setOnClickListener
            }

            // Packs the two check boxes into one number: only cbSb gives 1, only cbXb gives 2,
            // both give 3, and neither gives null, which blocks saving. The detail observer maps
            // apply back the same way.
            val status2 = if (v.cbSb.isChecked && v.cbXb.isChecked) {
                3
            } else if (v.cbSb.isChecked && !v.cbXb.isChecked) {
                1
            } else if (!v.cbSb.isChecked && v.cbXb.isChecked) {
                2
            } else {
                null
            }
            if (status2 == null) {
                ToastUtil.showText(
                    this@VehicleSpotCheckProjectEditActivity,
                    getString(R.string.text_9_0_0_584),
                    3
                )
                return@setOnClickListener
            }

            if (mStatus == null) {
                ToastUtil.showText(
                    this@VehicleSpotCheckProjectEditActivity,
                    getString(R.string.selection_status),
                    3
                )
                return@setOnClickListener
            }
            val selectCar = mSelectCarList?.takeIf { it.isNotEmpty() }?.joinToString(",")
            if (mData != null) {
                vm.checkProjectUpdate(
                    mData?.id!!,
                    name,
                    status2,
                    mStatus!!,
                    selectCar
                )
            } else {
                vm.checkProjectAdd(name, status2, mStatus!!,selectCar)
            }
        }
        v.tvStatus.setOnClickListener {
            val dialog = SelectStatus4DialogFragment()
            dialog.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 8)
            // Sends -1 when no status is set yet, so the dialog always receives an int.
            bundle.putInt("status", mStatus ?: -1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }

        v.tvSelectCar.setOnClickListener {
            var intent = Intent();
            intent.setClassName(
                this@VehicleSpotCheckProjectEditActivity,
                "brameTra.fix.ui.activity.scene.SelectSpotCheckCarActivity"
            )
            // Earlier keys are passed along only when there is at least one.
            if (mSelectCarList.isNullOrEmpty().not()) {
                intent.putExtra("carKeys", mSelectCarList as Serializable)
            }
            mStartActivity.launch(intent)
        }
    }

    override fun initData() {
        vm.mCheckProjectAddData.observe(this) {
            // The toast below runs on success and failure alike, with the response's message and
            // code.
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mCheckProjectUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mCheckProjectDetailData.observe(this) {
            if (it.errorCode == 0) {
                // Only a non-empty vkeys string touches the car list. Its comma-separated parts
                // are appended to mSelectCarList, which is created on first use, and the label
                // shows the resulting count.
                val vkeysIsEmpty = it.results?.vkeys.isNullOrEmpty()
                if (vkeysIsEmpty.not()) {
                    val split = it.results?.vkeys?.split(",")
                    if (!split.isNullOrEmpty()) {
                        if (mSelectCarList == null) {
                            mSelectCarList = ArrayList()
                        }
                        split?.forEach {
                            mSelectCarList?.add(it)
                        }
                    }
                    v.tvSelectCar.setText(
                        String.format(
                            getString(R.string.text_9_0_0_969),
                            mSelectCarList?.size
                        )
                    )
                }
                v.etName.setText(it.results?.name)
                // Apply values other than 1, 2 or 3 leave both boxes as they were.
                if (it.results?.apply == 1) {
                    v.cbSb.isChecked = true
                    v.cbXb.isChecked = false
                } else if (it.results?.apply == 2) {
                    v.cbSb.isChecked = false
                    v.cbXb.isChecked = true
                } else if (it.results?.apply == 3) {
                    v.cbSb.isChecked = true
                    v.cbXb.isChecked = true
                }
                // The server status replaces any earlier value. For values outside 0 to 2, mStatus
                // still changes but the label keeps its old text.
                mStatus = it.results?.status
                if (mStatus == 0) {
                    v.tvStatus.text = getString(R.string.close)
                } else if (mStatus == 1) {
                    v.tvStatus.text = getString(R.string.car_apply_36)
                } else if (mStatus == 2) {
                    v.tvStatus.text = getString(R.string.car_apply_37)
                }
            }
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean sets mStatus to null, so saving stays blocked until a status is picked
        // again.
        mStatus = bean?.status
        v.tvStatus.text = bean?.statusStr

    }

    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    init {
        // Registered in init because registerForActivityResult must be called before the activity
        // is started.
        mStartActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            // Only result code 100 counts as a selection. The returned list replaces the current
            // one outright, and the label shows its size.
            if (result.resultCode == 100) {
                mSelectCarList = data?.getStringArrayListExtra("carKeys");
                v.tvSelectCar.setText(
                    String.format(
                        getString(R.string.text_9_0_0_969),
                        mSelectCarList?.size
                    )
                )
            }
        }
    }
}
