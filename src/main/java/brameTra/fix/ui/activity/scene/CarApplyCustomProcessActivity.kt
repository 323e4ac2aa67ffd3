/*
 * Edits one approval process: it loads the process detail through the view model, shows its name
 * and flag checkboxes, lists its steps in a RecyclerView, and keeps a field list whose per-field
 * status follows which steps are selected. Step toggles in the adapter go through changeFields,
 * which records the step state and rewrites the statuses of fixed field ids. The custom-fields
 * button runs a similar pass before launching the fields screen, and that screen's result replaces
 * the list. Saving turns steps and fields into JSON and calls update when a non-zero id exists, or
 * add otherwise.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.adapter.CarApplyCustomProcessAdapter
import com.dorrora.carapply.databinding.ActivityCarApplyCustomProcessBinding
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.ui.activity.CarApplyCustomFieldsActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.JsonUtil
import com.google.gson.Gson
import brameTra.fix.dialog.CarApplyProcessPreviewDialogFragment

class CarApplyCustomProcessActivity :
    BaseActivity<CarApplyViewModel, ActivityCarApplyCustomProcessBinding>() {

    private lateinit var mAdapter: CarApplyCustomProcessAdapter
    /**
     * Set from the "processId" extra with default 0, so it is non-null after initData; a value of
     * 0 makes save take the add path.
     */
    private var mProcessId: Int? = null
    /**
     * True when the loaded detail has isRestDef == 1; it is only forwarded to the custom-fields
     * screen.
     */
    private var isNeedReset = false

    /**
     * Field entries whose status values are rewritten in place by step toggles and by the
     * custom-fields button; the list is replaced by the detail JSON and by the custom-fields
     * result.
     */
    private var mFieldsList = arrayListOf<CarApplyProcessFieldBean>()
    /**
     * Selection state of steps 2 to 5 copied from isSelect; -1 means the step was never seen in
     * loaded content, which keeps isAllUnSelect false.
     */
    private var mStep2Status = -1
    private var mStep3Status = -1
    private var mStep4Status = -1
    private var mStep5Status = -1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.car_apply_03))
        mAdapter = CarApplyCustomProcessAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.rvList.isNestedScrollingEnabled = false
    }

    override fun initData() {
        mProcessId = intent.getIntExtra("processId", 0)
        //详情
        vm.carApprovalProcessDetail(mProcessId, false)
        vm.mProcessDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    // Detail flags arrive as ints, and only the value 1 counts as set for each
                    // checkbox.
                    isNeedReset = isRestDef == 1
                    v.etProcessName.setText(processName)
                    v.cbDefault.isChecked = isDefault == 1
                    v.cbStatus.isChecked = status == 1
                    v.cbFund.isChecked = isFund == 1
                    // Without field JSON, mFieldsList stays the initial empty list, so every
                    // status update below becomes a no-op.
                    if (!field.isNullOrEmpty()) {
                        mFieldsList =
                            JsonUtil.getList(field, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
                    }
                    if (!processContent.isNullOrEmpty()) {
                        val list =
                            JsonUtil.getList(processContent, CarApplyCustomProcessBean::class.java)
                        // Only step ids 2 to 5 are recorded; a step missing from the content
                        // leaves its status at -1.
                        list.forEach { data ->
                            if (data.stepId == 2) mStep2Status = data.isSelect
                            if (data.stepId == 3) mStep3Status = data.isSelect
                            if (data.stepId == 4) mStep4Status = data.isSelect
                            if (data.stepId == 5) mStep5Status = data.isSelect
                        }
                        // The adapter gets a new mutable copy, and save and preview later read
                        // this same adapter data back.
                        mAdapter.setNewInstance(list.toMutableList())
                    }
                }
            }
        }
        vm.mOperaData.observe(this) {
            if (it.errorCode == 0) {
                // On success the server message is shown and the screen closes; on failure only
                // the message is shown, so the form stays open to retry.
                ToastUtil.showText(this, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData = mAdapter.data[position]
            // Only taps on the select image change state; changeFields reads mData.isSelect after
            // updateItem, so it records whatever the item holds at that point.
            if (view.id == net.peldevia.bsms.R.id.img_select) {
                mAdapter.updateItem(position, mData.isSelect)
                changeFields(mData)
            }
        }
        v.btnCustomFields.setOnClickListener {
            val intent = Intent(this, CarApplyCustomFieldsActivity::class.java)
            // Example: steps 2 to 5 at 1, 0, -1, 0 are not all unselected, and step 4 is not 0, so
            // fields 8 and 9 get status 2; step 2 is 1, so field 3 gets status 2 as well.
            if (!isAllUnSelect()) {
                if (mStep4Status == 0) {
                    mFieldsList.forEach { data ->
                        if (data.id == 8) data.status = -1
                        if (data.id == 9) data.status = -1
                    }
                } else {
                    mFieldsList.forEach { data ->
                        if (data.id == 8) data.status = 2
                        if (data.id == 9) data.status = 2
                    }
                }
                // Field 10 is raised only through step 5, while field 3 is raised by any of steps
                // 2, 4 or 5.
                if (mStep2Status == 1 || mStep4Status == 1 || mStep5Status == 1) {
                    mFieldsList.forEach { data ->
                        if (data.id == 3) data.status = 2
                        if (mStep5Status == 1 && data.id == 10) data.status = 2
                    }
                }
            } else {
                // Reached only when all four tracked steps are exactly 0; fields 3, 8 and 9 then
                // all get status 1.
                mFieldsList.forEach { data ->
                    if (data.id == 3) data.status = 1
                    if (data.id == 8) data.status = 1
                    if (data.id == 9) data.status = 1
                }
            }
            // The edits above were made in place, so they stay in mFieldsList even when the fields
            // screen returns no result.
            intent.putExtra("fieldsList", mFieldsList)
            intent.putExtra("isNeedReset", isNeedReset)
            intent.putExtra("id", mProcessId)
            mStartActivity.launch(intent)
        }
        v.btnPreview.setOnClickListener {
            CarApplyProcessPreviewDialogFragment().apply {
                val json1 = Gson().toJson(mFieldsList)
                arguments = Bundle().apply {
                    // Steps go as parcelables and fields as JSON, with the fund flag taken from
                    // the live checkbox rather than the loaded value.
                    putParcelableArrayList("processList", mAdapter.data as ArrayList)
                    putString("fields", json1)
                    putInt("isFund", if (v.cbFund.isChecked) 1 else 0)
                }
            }
                .show(
                    supportFragmentManager,
                    CarApplyProcessPreviewDialogFragment::class.java.simpleName
                )
        }
        v.btnSure.setOnClickListener {
            val processName = v.etProcessName.text.toString()
            // A blank name stops the save before any request is built.
            if (TextUtils.isEmpty(processName)) {
                ToastUtil.showText(
                    this,
                    getString(com.dorrora.common.R.string.dispatch_20),
                    3
                )
                return@setOnClickListener
            }
            val gson = Gson()
            // Step content is the adapter's current data, so toggles made on this screen are
            // included in what is sent.
            val content = gson.toJson(mAdapter.data)
            val json = Gson().toJson(mFieldsList)
            val id = mProcessId
            // A non-zero id updates the existing process; otherwise a new one is added with the
            // same values.
            if (id != null && id != 0) {
                vm.carApprovalProcessUpdate(
                    id,
                    processName,
                    if (v.cbDefault.isChecked) 1 else 0,
                    if (v.cbStatus.isChecked) 1 else 0,
                    content,
                    if (v.cbFund.isChecked) 1 else 0,
                    json,
                    null, null, null, null, null, null
                )
            } else {
                vm.carApprovalProcessAdd(
                    processName, if (v.cbDefault.isChecked) 1 else 0,
                    if (v.cbStatus.isChecked) 1 else 0,
                    content,
                    if (v.cbFund.isChecked) 1 else 0,
                    json,
                    null, null, null, null, null, null
                )
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Closes only when both the event code and the message text match.
        if (msg.code == EventCode.FINISH_ACTIVITY && msg.msg == "恢复默认") {
            finish()
        }
    }

    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 100) {
                // Only result code 100 replaces mFieldsList; any other code keeps the list,
                // including the status changes made before launch.
                mFieldsList = (result.data?.getParcelableArrayListExtra("fieldsList"))!!
            }
        }

    // Records the toggled step's state and updates the statuses of the related fields
    private fun changeFields(mData: CarApplyCustomProcessBean) {
        // Step 2 affects field 3 only: selected gives status 2, unselected gives status 1.
        if (mData.stepId == 2) {
            mStep2Status = mData.isSelect
            if (mData.isSelect == 1) {
                updateFieldsData(3, 2)
            } else {
                updateFieldsData(3, 1)
            }
        } else if (mData.stepId == 3) {
            // Step 3 is only recorded; no field status depends on it here.
            mStep3Status = mData.isSelect
        } else if (mData.stepId == 4) {
            mStep4Status = mData.isSelect
            // Selecting step 4 sets fields 3, 7, 8, 9 and 10 to status 2.
            if (mData.isSelect == 1) {
                if (mFieldsList.isNotEmpty()) {
                    mFieldsList.forEach { data ->
                        if (data.id == 3 || data.id == 7 || data.id == 8 || data.id == 9 || data.id == 10) data.status =
                            2
                    }
                }
            } else {
                // Unselecting step 4 puts fields 7 and 10 at 1 and fields 8 and 9 at -1, leaving
                // field 3 unchanged even though selecting it raised field 3.
                if (mFieldsList.isNotEmpty()) {
                    mFieldsList.forEach { data ->
                        if (data.id == 7 || data.id == 10) {
                            data.status = 1
                        }
                        if (data.id == 8 || data.id == 9) {
                            data.status = -1
                        }
                    }
                }
            }
        } else if (mData.stepId == 5) {
            mStep5Status = mData.isSelect
            // Selecting step 5 raises fields 10 and 3 to status 2, but unselecting it resets only
            // field 10 to 1.
            if (mData.isSelect == 1) {
                updateFieldsData(10, 2)
                updateFieldsData(3, 2)
            } else {
                updateFieldsData(10, 1)
            }
        }
    }

    // True when steps 2 to 5 are all unselected
    private fun isAllUnSelect(): Boolean {
        // Example: if any tracked step is still -1 because it was missing from the content, this
        // returns false.
        return mStep2Status == 0 && mStep3Status == 0 && mStep4Status == 0 && mStep5Status == 0
    }

    /**
     * Sets the status on every entry with a matching id; on an empty list or an unknown id nothing
     * changes.
     */
    private fun updateFieldsData(fieldId: Int, status: Int) {
        if (mFieldsList.isNotEmpty()) {
            mFieldsList.forEach { data ->
                if (data.id == fieldId) {
                    data.status = status
                }
            }
        }
    }
}
