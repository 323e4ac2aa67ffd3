/*
 * Screen for creating or editing a fund approval request. Intent extras pick add or edit mode, and
 * edit mode loads an existing record through the view model to fill the approver, amount rows,
 * time and remark. The user picks an approver, amount types through SelectFundTypeDialog and a
 * date through TimePicker, and chosen types become rows in EditMoneyAdapter. Saving checks the
 * approver key, the rows and their prices, and the time, then sends the adapter rows as Gson JSON
 * through add or update. The view model's mNoResultData closes the screen when errorCode is 0 and
 * otherwise shows the error.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.settings.FundApprovalTypeListActivity
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.model.FundType
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carApproval.view.SelectFundTypeDialog
import brameTra.carApproval.view.SelectUserDialog
import net.peldevia.bsms.databinding.ActivityAddFundApproval2Binding

class AddFundApproval2Activity : BaseActivity<AddFundApproval2ViewModel, ActivityAddFundApproval2Binding>(), View.OnClickListener {

    companion object {
        /**
         * Builds the launch intent. initView reads both extras back, and in edit mode initData
         * loads a record only when approvalId is non-zero.
         */
        fun getIntent(context: Context, isAdd: Boolean, approvalId: Int): Intent {
            val intent = Intent(context, AddFundApproval2Activity::class.java)
            intent.putExtra("isAdd", isAdd)
            intent.putExtra("approvalId", approvalId)
            return intent
        }
    }

    private var approvalId: Int = 0
    var mSelectFundTypeDialog: SelectFundTypeDialog? = null
    private var mTimeStartPicker: TimePicker? = null
    private var isAdd: Boolean = true
    //添加修改金额
    val chooseFundTypeList = ArrayList<FundType>()
    val mAdapter: EditMoneyAdapter by lazy { EditMoneyAdapter() }
    /**
     * Key of the chosen approver. It stays empty until a user is picked or edit data loads, and
     * save and update both reject it while empty.
     */
    private var mUserKey: String = ""


    override fun initView() {
        // Missing extras fall back to add mode with id 0.
        isAdd = intent.getBooleanExtra("isAdd", true)
        approvalId = intent.getIntExtra("approvalId", 0)
        if (isAdd) {
            setTitle(getString(R.string.sending_application))
        } else {
            setTitle(getString(R.string.text_9_0_0_130))
        }
        v.rvMoney.layoutManager = LinearLayoutManager(this)
        v.rvMoney.adapter = mAdapter
        v.tvMoneyUnit.text = StringUtil.contact(getString(R.string.text_9_10_0_13), "(", moneyUnit(this), ")")
        //初始化出车时间选择器
        initStartTimePicker()
    }

    /**
     * 设置点击监听
     */
    override fun initClick() {
        v.tvPerson.setOnClickListener(this)
        v.tvType.setOnClickListener(this)
        v.tvTime.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        //删除金额项
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    mAdapter.removeItem(position)
                }
            }
        }
    }

    override fun initData() {
        // The detail observer is registered only in edit mode with a non-zero id, so add mode
        // never fills the fields from mFundApprovalData.
        if (!isAdd && approvalId != 0) {
            vm.getEditDetail(approvalId, false)
            vm.mFundApprovalData.observe(this, Observer {
                mUserKey = it.results.userKey
                v.tvPerson.text = it.results.approverName
                if (it.results.subList.isNotEmpty()) {
                    v.llMoney.visibility = View.VISIBLE
                    // Each loaded sub-item becomes a checked FundType that keeps its id and
                    // typeId. The numeric price is turned into text because rows keep price as a
                    // string, which the save checks test with isEmpty.
                    it.results.subList.forEach { works ->
                        val works1 = FundType().apply {
                            id = works.id
                            typeId = works.typeId
                            name = works.name
                            price = works.price.toString()
                            isChecked = true
                        }
                        chooseFundTypeList.add(works1)
                    }
                    // A new list is passed, so the adapter's list and chooseFundTypeList are
                    // separate objects, and row deletions change only the adapter.
                    mAdapter.setNewInstance(ArrayList(chooseFundTypeList))
                } else {
                    v.llMoney.visibility = View.GONE
                }
                v.tvTime.text = it.results.departTime
                v.etRemark.setText(it.results.remark)
            })
        }
        vm.mNoResultData.observe(this, Observer {
            // errorCode 0 means success and the screen finishes. Any other code keeps the screen
            // open with the error shown, so the user can try again.
            if (it.errorCode == 0) {
                this.finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            //选择审批人
            net.peldevia.bsms.R.id.tv_person -> {
                SelectUserDialog(this, 2) {
                    this.v.tvPerson.text = it.userName
                    this.mUserKey = it.userKey
                }.show()
            }
            //选择出车时间
            net.peldevia.bsms.R.id.tv_time -> {
                selectDateDialog(this.v.tvTime.text.toString())
            }
            //选择金额类型
            com.dorrora.carapply.R.id.tv_type -> {
                mSelectFundTypeDialog = SelectFundTypeDialog(this)
                mSelectFundTypeDialog?.setDatas(chooseFundTypeList)
                mSelectFundTypeDialog?.setOnChooseFundTypeListener(
                        object : SelectFundTypeDialog.ChooseFundTypeListener {
                            override fun onChoose(types: java.util.ArrayList<FundType>) {
                                // The dialog's result replaces the whole selection. Each chosen
                                // type's id is reset to 0, so those rows carry id 0 in the JSON
                                // that is sent.
                                chooseFundTypeList.clear()
                                types.forEach {
                                    it.id = 0
                                }
                                chooseFundTypeList.addAll(types)
                                Log.e("Dialog callback", "size=" + chooseFundTypeList.size)
                                // showChooseList then appends only the types the adapter does not
                                // already hold.
                                showChooseList()
                            }

                            override fun startManageActivity() {
                                val intent = Intent(this@AddFundApproval2Activity, FundApprovalTypeListActivity::class.java)
                                // The result comes back in onActivityResult under this request
                                // code.
                                startActivityForResult(intent, REQUEST_CODE_MODIFY_FUND_TYPE)
                            }

                            override fun onDisMiss() {
                                if (mSelectFundTypeDialog?.isShowing == true) {
                                    mSelectFundTypeDialog?.dismiss()
                                }
                            }
                        })
                mSelectFundTypeDialog?.show()
            }
            //保存审批信息
            net.peldevia.bsms.R.id.btn_save -> {
                if (isAdd) {
                    save()
                } else {
                    update()
                }

            }

        }

    }

    private fun update() {
        // update and save run the same checks in the same order, and the first failure shows a
        // toast and returns without a request. For example, with two rows where only the second
        // has an empty price, the loop stops at that second row.
        if (mUserKey.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.select_approve_person), 3)
            return
        }
        if (mAdapter.data.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_622), 3)
            return
        } else {
            mAdapter.data.forEach {
                if (it.price.isEmpty()) {
                    ToastUtil.showText(this, "请填写${it.name}金额", 3)
                    return
                }
            }
        }
        if (this.v.tvTime.text.toString().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_553), 3)
            return
        }
        // The adapter's current rows are sent as a JSON array, including any prices typed into
        // them.
        val json = Gson().toJson(mAdapter.data)
        vm.fundApprovalUpdate(approvalId, mUserKey, json, v.tvTime.text.toString(), v.etRemark.text.toString(), false)
    }

    private fun save() {
        if (mUserKey.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.select_approve_person), 3)
            return
        }
        if (mAdapter.data.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_622), 3)
            return
        } else {
            mAdapter.data.forEach {
                if (it.price.isEmpty()) {
                    ToastUtil.showText(this, "请填写${it.name}金额", 3)
                    return
                }
            }
        }
        if (this.v.tvTime.text.toString().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_553), 3)
            return
        }
        val json = Gson().toJson(mAdapter.data)
        vm.fundApprovalAdd(mUserKey, json, v.tvTime.text.toString(), v.etRemark.text.toString(), false)
    }

    /**
     * 格式化时间
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 初始化出车时间选择器
     */
    private fun initStartTimePicker() {
        // Sets a static default dialog creator on BasePicker before the picker is built, so this
        // picker shows inside DatePickerDialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context) }
        // The picker's callback writes the picked date as yyyy-MM-dd into tvTime, and that text is
        // what save and update require and send.
        mTimeStartPicker =
                TimePicker.Builder(this, 7) { _, date -> v.tvTime.text = getTime(date) }.setContainsStarDate(true).create()
    }

    private fun selectDateDialog(useTime: String) {
        // The current text of tvTime is parsed to preselect the picker's date.
        mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(useTime, ""))
        mTimeStartPicker?.show()
    }

    private fun showChooseList() {
        // With a non-empty selection, a row is appended only when the adapter holds no equal
        // FundType. Rows already present are not added again, and rows missing from the new
        // selection stay in place. An empty selection hides the section and removes every row.
        if (chooseFundTypeList.size > 0) {
            v.llMoney.visibility = View.VISIBLE
            chooseFundTypeList.forEach {
                if (!mAdapter.data.contains(it))
                    mAdapter.addData(it)
            }
        } else {
            v.llMoney.visibility = View.GONE
            mAdapter.removeAll()
        }
    }

    /**
     * Request code for the fund type management screen, matched in onActivityResult.
     */
    private val REQUEST_CODE_MODIFY_FUND_TYPE = 1000
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MODIFY_FUND_TYPE -> {
                // Only a dialog that is still showing is refreshed, so type changes made in the
                // management screen appear in it.
                if (mSelectFundTypeDialog?.isShowing == true) {
                    mSelectFundTypeDialog?.refreshDatas()
                }
            }
        }
    }
}
