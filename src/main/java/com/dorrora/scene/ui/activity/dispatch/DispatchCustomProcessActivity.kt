/*
 * Drives a form that creates or edits a dispatch process from four inputs: the process steps in
 * mAdapter, the field list in mFieldsList, the GPS ranges for steps 2 to 4, and the apply-type and
 * option checkboxes. initData picks the mode from the "processId" extra. With an id it loads the
 * saved process through the vm and copies it into the views. Without one it seeds default steps
 * and fields. The click handlers change this state, and the sure button checks the name and apply
 * type before sending everything to the vm's add or update call. The screen closes when
 * mNoResultData reports errorCode 0.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.MatchPlaceDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchCustomProcessAdapter
import com.dorrora.scene.databinding.ActivityDispatchCustomProcessBinding
import com.dorrora.scene.dialog.DispatchProcessPreviewDialogFragment
import com.dorrora.scene.model.DispatchCustomProcessBean
import com.dorrora.scene.model.DispatchProcessSetBean
import com.dorrora.scene.vm.DispatchVm
import com.google.gson.Gson
import java.io.Serializable

class DispatchCustomProcessActivity :
    BaseActivity<DispatchVm, ActivityDispatchCustomProcessBinding>() {
    private lateinit var mAdapter: DispatchCustomProcessAdapter
    /**
     * Null or empty means a new process is being created; otherwise it selects the update path and
     * the detail load in initData.
     */
    private var mProcessId: String? = null
    /**
     * Replaced as a whole by the fields screen's result or by the loaded detail. At save, only
     * entries with isSelect == 1 end up in fieldIds.
     */
    private var mFieldsList = arrayListOf<DispatchProcessSetBean.FieldInfos>()
    /**
     * Tracks whether the ctlMatch panel is expanded; the toggle button and the loaded detail both
     * write it.
     */
    private var mShowMatch = false
    /**
     * The three ranges stay null until the match dialog or the loaded detail sets them. While
     * null, the dialog is prefilled with "300", and null is what the vm receives at save.
     */
    var mStartRange: Double? = null
    var mReciveRange: Double? = null
    var mEndRange: Double? = null

    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 100 replaces the fields; any other code, cancel included, keeps the
        // current list. The non-null assertions throw if a 100 result comes without data or
        // without the extra.
        if (it.resultCode == 100) {
            mFieldsList =
                it.data!!.getParcelableArrayListExtra("fieldsList")!!
        }
    }

    override fun initView() {
        setTitle(getString(R.string.dispatch_14))
        mAdapter = DispatchCustomProcessAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.rvList.isNestedScrollingEnabled = false
    }

    override fun initClick() {
        v.btnOpera.setOnClickListener {
            // The branch reads the old flag value and the flag flips afterwards, so each click
            // alternates between showing and hiding the panel and its label.
            if (!mShowMatch) {
                v.ctlMatch.visibility = View.VISIBLE
                v.btnOpera.text = getString(R.string.put_away)
            } else {
                v.ctlMatch.visibility = View.GONE
                v.btnOpera.text = getString(R.string.text_8_3_04)
            }
            mShowMatch = !mShowMatch
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as DispatchCustomProcessBean
            if (view.id == R.id.img_select) {
                // The adapter receives the item's current isSelect value along with its position.
                mAdapter.updateItem(position, bean.isSelect)
            } else if (view.id == R.id.btn_match_place) {
                //gps设置
                val fragment = MatchPlaceDialogFragment()
                val bundle = Bundle()
                // Only step ids 2, 3 and 4 carry a range; any other step opens the dialog with no
                // tips or value. For example, with stepId 3 and mReciveRange 500.0 the value is
                // "500.0", and with mReciveRange null it is "300".
                when (bean.stepId) {
                    2 -> {
                        bundle.putString("tips", getString(R.string.text_9_0_0_390))
                        if (mStartRange == null) {
                            bundle.putString("value", "300")
                        } else {
                            bundle.putString("value", mStartRange.toString())
                        }
                    }

                    3 -> {
                        bundle.putString("tips", getString(R.string.text_9_0_0_391))
                        if (mReciveRange == null) {
                            bundle.putString("value", "300")
                        } else {
                            bundle.putString("value", mReciveRange.toString())
                        }
                    }

                    4 -> {
                        bundle.putString("tips", getString(R.string.text_9_0_0_392))
                        if (mEndRange == null) {
                            bundle.putString("value", "300")
                        } else {
                            bundle.putString("value", mEndRange.toString())
                        }
                    }
                }
                fragment.arguments = bundle
                fragment.setOnSureClickListener(object : MatchPlaceDialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        when (bean.stepId) {
                            2 -> mStartRange = content.toDouble()
                            3 -> mReciveRange = content.toDouble()
                            4 -> mEndRange = content.toDouble()
                        }
                    }
                })
                fragment.show(this.supportFragmentManager, "MatchPlaceDialogFragment")
            }
        }

        v.btnCustomFields.setOnClickListener {
            val intent = Intent(this, DispatchCustomFieldsActivity::class.java)
            // An ArrayList is Serializable, and the result handler reads the returned list back as
            // a parcelable array list.
            intent.putExtra("fieldsList", mFieldsList as Serializable)
            mStartActivity.launch(intent)
        }

        //预览
        v.btnPreview.setOnClickListener {
            //预览
            val fragment = DispatchProcessPreviewDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("fieldsList", mFieldsList)
            // The preview gets every field plus only the steps that getSelectData returns.
            bundle.putParcelableArrayList("processList", mAdapter.getSelectData())
            fragment.arguments = bundle
            fragment.show(this.supportFragmentManager, "DispatchProcessPreviewDialogFragment")
        }

        //确定保存
        v.btnSure.setOnClickListener {
            val edProcessNew = v.etProcessName.text.toString()
            // An empty name shows a toast and stops before any request is made.
            if (TextUtils.isEmpty(edProcessNew)) {
                ToastUtil.showText(this, getString(R.string.dispatch_20), 3)
                return@setOnClickListener
            }
            val gson = Gson()
            val listNew = mAdapter.data
            // Every adapter item is serialized, selected or not, so the saved JSON keeps each
            // step's own flags.
            val processContent = gson.toJson(listNew)
            val curObj = mFieldsList.filter {
                it.isSelect == 1
            }
            // For example, selected fields with ids 1, 2 and 8 give "1,2,8"; if none are selected
            // the result is an empty string.
            val fieldIds = curObj.map {
                it.fieldId
            }.joinToString(",")

            var moneyName = ""
            // Takes the name of the field with id 8 whether or not it is selected; stays empty if
            // there is no such field, and the last match wins if there are several.
            for (item in mFieldsList) {
                if (item.fieldId == 8) {
                    moneyName = item.fieldName
                }
            }
            // Encodes the two boxes as follows: both checked gives 3, cbPd alone gives 1, cbQd
            // alone gives 2, and neither gives 0, which is rejected just below.
            val applyTypeLast: Int = if (v.cbPd.isChecked && v.cbQd.isChecked) {
                3
            } else if (v.cbPd.isChecked) {
                1
            } else if (v.cbQd.isChecked) {
                2
            } else {
                0
            }
            if (applyTypeLast == 0) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_584), 3)
                return@setOnClickListener
            }

            // The add and update calls take the same arguments in the same order; update also
            // takes the process id first.
            if (mProcessId.isNullOrEmpty()) {
                vm.dispatchProcessAdd(
                    edProcessNew,
                    if (v.cbDefault.isChecked) 1 else 0,
                    processContent,
                    fieldIds,
                    moneyName,
                    if (v.cbCamera.isChecked) 1 else 0,
                    applyTypeLast,
                    if (v.cbStatus.isChecked) 1 else 0,
                    if (v.cbMatch.isChecked) 1 else 0,
                    mStartRange,
                    mReciveRange,
                    mEndRange,
                )
            } else {
                //修改
                vm.dispatchProcessUpdate(
                    mProcessId!!,
                    edProcessNew,
                    if (v.cbDefault.isChecked) 1 else 0,
                    processContent,
                    fieldIds,
                    moneyName,
                    if (v.cbCamera.isChecked) 1 else 0,
                    applyTypeLast,
                    if (v.cbStatus.isChecked) 1 else 0,
                    if (v.cbMatch.isChecked) 1 else 0,
                    mStartRange,
                    mReciveRange,
                    mEndRange,
                )
            }

        }

        //包含所有节点GPS
        v.cbMatch.setOnCheckedChangeListener { _, isChecked ->
            mAdapter.updateItems(isChecked)
        }

    }

    override fun initData() {
        mProcessId = intent.getStringExtra("processId")
        if (!mProcessId.isNullOrEmpty()) {
            vm.dispatchProcessDetail(mProcessId!!, false)
            // This observer is registered only in edit mode, and it fills the form only when
            // errorCode is 0 and results are present.
            vm.mDispatchProcessDetailData.observe(this) {
                if (it.errorCode == 0 && it.results != null) {
                    v.etProcessName.setText(it.results.processName)
                    // This reverses the apply-type encoding used at save. Any other value leaves
                    // both boxes as they were.
                    when (it.results.apply) {
                        1 -> {
                            v.cbPd.isChecked = true
                        }

                        2 -> {
                            v.cbQd.isChecked = true
                        }

                        3 -> {
                            v.cbPd.isChecked = true
                            v.cbQd.isChecked = true
                        }
                    }
                    v.cbDefault.isChecked = it.results.isDefault == 1

                    //gps
                    mShowMatch = it.results.isMatchPosition == 1
                    // The loaded ranges replace the fields as they are, so a null from the server
                    // keeps the dialog default of "300".
                    mStartRange = it.results.startRange
                    mReciveRange = it.results.reciveRange
                    mEndRange = it.results.endRange
                    if (mShowMatch) {
                        v.ctlMatch.visibility = View.VISIBLE
                        v.btnOpera.text = getString(R.string.put_away)
                    } else {
                        v.ctlMatch.visibility = View.GONE
                        v.btnOpera.text = getString(R.string.text_8_3_04)
                    }
                    // If this changes the checked state and the listener from initClick is already
                    // attached, adapter.updateItems runs with the same value.
                    v.cbMatch.isChecked = mShowMatch

                    if (!it.results.fieldInfos.isNullOrEmpty()) {
                        // The loaded fields are used only when non-empty; otherwise the list stays
                        // as it was, because edit mode adds no defaults.
                        mFieldsList = it.results.fieldInfos as ArrayList<DispatchProcessSetBean.FieldInfos>
                    }
                    if (!it.results.processContent.isNullOrEmpty()) {
                        val obj = JsonUtil.getList(
                            it.results.processContent,
                            DispatchCustomProcessBean::class.java
                        )
                        // Each parsed step takes matchPlace from the process-level isMatchPosition
                        // before it reaches the adapter.
                        for (item in obj) {
                            item.matchPlace = it.results.isMatchPosition
                        }
                        mAdapter.setNewInstance(obj.toMutableList())
                    }
                    v.cbCamera.isChecked = it.results.isOnlyOnSite == 1
                    v.cbStatus.isChecked = it.results.status == 1
                }
            }

        } else {
            //默认添加
            val listDefault = arrayListOf(
                DispatchCustomProcessBean(1, getString(R.string.dispatch_107), 0, 1, 0),
                DispatchCustomProcessBean(5, getString(R.string.dispatch_149), 0, 1, 0),
                DispatchCustomProcessBean(2, getString(R.string.dispatch_55), 1, 1, 0),
                DispatchCustomProcessBean(3, getString(R.string.dispatch_56), 1, 1, 0),
                DispatchCustomProcessBean(4, getString(R.string.dispatch_22), 1, 1, 0));
            // The default steps appear in the order of step ids 1, 5, 2, 3, 4. Steps 2 to 4 are
            // the ones the match dialog handles.
            mAdapter.setNewInstance(listDefault)

            //默认字段
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    1,
                    getString(R.string.dispatch_add_headline_customer),
                    1
                )
            )
            // The default fields use ids 1 to 4 and 6 to 9, skipping 5, and each is created with 1
            // as its third argument.
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    2,
                    getString(R.string.contact_information),
                    1
                )
            )
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    3,
                    getString(R.string.departure),
                    1
                )
            )
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    4,
                    getString(R.string.dispatch_24),
                    1
                )
            )
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    6,
                    getString(R.string.dispatch_26),
                    1
                )
            )
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    7,
                    getString(R.string.dispatch_28),
                    1
                )
            )
            // Field id 8 is the one whose name is sent as moneyName at save.
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    8,
                    getString(R.string.dispatch_63),
                    1
                )
            )
            mFieldsList.add(
                DispatchProcessSetBean.FieldInfos(
                    9,
                    getString(R.string.dispatch_64),
                    1
                )
            )
        }

        // Registered in both modes. On errorCode 0 it shows errorStr and closes the screen; any
        // other code shows errorStr and keeps the form open for another try.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                this.finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }
}
