/*
 * Lets the user create or edit a car-application approval process. It loads a saved process by id,
 * shows its steps as banner pages through an adapter, and keeps a list of form fields whose status
 * values follow which steps are selected. Clicking a step page calls changeFields, and
 * updateParams recomputes field statuses before the list is sent to the custom-fields screen or
 * committed. Child screens report back through one launcher, told apart by result code. On save,
 * checked approver rows and selected SMS ids are flattened into JSON and comma strings for the
 * view model's update or add call.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.carapply.databinding.ActivityCarApplyCustomProcess2Binding
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.carapply.model.CarApplyCustomProcessCommitBean
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.ui.activity.CarApplyCustomFieldsActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.google.gson.Gson

import brameTra.fix.adapter.carapply.CarApplyCustomProcessAdapter
import brameTra.fix.dialog.CarApplyProcessPreviewDialogFragment

/**
 * Implements the adapter's ActionListener, so step-page, approver-row and tip clicks are all
 * handled here.
 */
class CarApplyCustomProcessActivity :
    BaseActivity<CarApplyViewModel, ActivityCarApplyCustomProcess2Binding>(),
    CarApplyCustomProcessAdapter.ActionListener {

    /**
     * Set from the "processId" extra with default 0 in initData; null or 0 makes save call add
     * instead of update.
     */
    private var mProcessId: Int? = null
    /**
     * Assigned in initView; every click handler and the detail observer use it afterwards.
     */
    private lateinit var mBannerAdapter: CarApplyCustomProcessAdapter
    /**
     * Replaced wholesale by the detail response or by result code 100; changeFields, updateParams
     * and updateFieldsData then change statuses on its elements in place.
     */
    private var mFieldsList = ArrayList<CarApplyProcessFieldBean>()
    /**
     * Each of these four holds the isSelect value of the step with stepId 2, 3, 4 or 5, and stays
     * -1 until loaded data or a click sets it.
     */
    private var mStep2Status: Int = -1
    private var mStep3Status: Int = -1
    private var mStep4Status: Int = -1
    private var mStep5Status: Int = -1
    /**
     * True when the detail's isRestDef is 1; only forwarded to the custom-fields screen.
     */
    private var isNeedReset: Boolean = false

    /**
     * One launcher serves both the fields screen and the approver screen, so the result code alone
     * picks the branch.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                100 -> {
                    // Result 100 swaps in the returned list; later status updates act on this new
                    // list.
                    mFieldsList =
                        it.data?.getParcelableArrayListExtra<CarApplyProcessFieldBean>("fieldsList")!!
                }
                101 -> {
                    // Role ids are joined with commas, e.g. ["3","7"] becomes "3,7"; a missing
                    // list gives null.
                    val selectRoleIds = it.data?.getStringArrayListExtra("roleIds")

                    val approverType = it.data?.getIntExtra("approverType", 0)

                    val str = selectRoleIds?.joinToString(",")// 逗号分割

                    // Both positions are -1 until onAddApprovePersonClick sets them, and they keep
                    // their last values after a result is applied.
                    if (mGroupPosition != -1 && mChildPosition != -1) {
                        mBannerAdapter.updateItemChild(
                            mGroupPosition,
                            mChildPosition,
                            str,
                            approverType!!
                        )
                    }
                }
                // Same flow as 101, but the returned ids come from the "userKeys" extra.
                102 -> {
                    val selectUserKeys = it.data?.getStringArrayListExtra("userKeys")

                    val approverType = it.data?.getIntExtra("approverType", 0)

                    val str = selectUserKeys?.joinToString(",")// 逗号分割

                    if (mGroupPosition != -1 && mChildPosition != -1) {
                        mBannerAdapter.updateItemChild(
                            mGroupPosition,
                            mChildPosition,
                            str,
                            approverType!!
                        )
                    }
                }
            }
        }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.car_apply_03))
        // Starts with no data; pages appear when the detail observer calls setDatas.
        mBannerAdapter = CarApplyCustomProcessAdapter(null, this)
        mBannerAdapter.setOnActionListener(this)

        // Indicator dots are 6dp wide normally and 13dp when selected, spaced 26dp, and the banner
        // opens on page 0.
        v.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(mBannerAdapter)
            .setIndicator(v.indicator, false)
            .setIndicatorNormalWidth(DpUtil.dp2px(6))
            .setIndicatorSelectedWidth(DpUtil.dp2px(13))
            .setIndicatorSpace(DpUtil.dp2px(26))
            .setStartPosition(0)

        // The guide overlay shows only while the "isShowProcessCustom" preference is false; the
        // dismiss button cancels the animation, hides the overlay and stores true so it is not
        // shown again.
        if (!SharePreferenceUtil.getInstance().getValue("isShowProcessCustom", false)) {
            v.guideHelp.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, net.peldevia.bsms.R.anim.guide_move)
            v.guideHelp2.startAnimation(animation)
            this.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener {
                animation.cancel()
                v.guideHelp.visibility = View.GONE
                SharePreferenceUtil.getInstance().setValue("isShowProcessCustom", true)
            }
        }
    }

    override fun initClick() {
        v.btnCustomFields.setOnClickListener {
            val intent = Intent(this, CarApplyCustomFieldsActivity::class.java)
            // Runs before the list is packed so the fields screen receives statuses that match the
            // current step selections.
            updateParams()
            intent.putExtra("fieldsList", mFieldsList)
            intent.putExtra("isNeedReset", isNeedReset)
            intent.putExtra("id", mProcessId)
            mStartActivity.launch(intent)
        }
        // Preview only reads state: adapter data, the fields as JSON and the fund flag as 1 or 0
        // go to the dialog.
        v.btnPreview.setOnClickListener {
            val simpleRecordsDialog = CarApplyProcessPreviewDialogFragment()
            val json = Gson().toJson(mFieldsList)//字段列表转json
            val dataList = mBannerAdapter.getData()

            val bundle = Bundle()
            // The cast requires the adapter's data to be an ArrayList of Parcelable beans.
            bundle.putParcelableArrayList("processList", dataList as ArrayList<out Parcelable?>)
            bundle.putString("fields", json)
            bundle.putInt("isFund", if (v.cbFund.isChecked) 1 else 0)

            simpleRecordsDialog.arguments = bundle
            simpleRecordsDialog.show(supportFragmentManager, "CarApplyProcessPreviewDialogFragment")
        }
        v.btnSure.setOnClickListener {
            val processName = v.etProcessName.text.toString()
            // A blank name shows a toast and returns before any request is made.
            if (TextUtils.isEmpty(processName)) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.dispatch_20), 3)
                return@setOnClickListener
            }

            updateParams()
            // Holds every step, selected or not, serialized after updateParams has run.
            val json = Gson().toJson(mBannerAdapter.getData())//审批流程列表转json
            val dataList = mBannerAdapter.getData()
            val finalDataList = ArrayList<CarApplyCustomProcessCommitBean>()
            var passApprove = ""
            var rejectApprove = ""
            var passDefer = ""
            var rejectDefer = ""
            var returnString = ""
            // For a selected step, each checked child becomes a commit bean with level index + 1,
            // where the index also counts unchecked rows; checked rows at 0 and 2 give levels 1
            // and 3.
            if (dataList != null && dataList.isNotEmpty()) {
                dataList.forEach { left ->
                    if (left?.isSelect == 1) {
                        if (left.list != null && left.list.isNotEmpty()) {
                            left.list.forEachIndexed { index, right1 ->
                                if (right1.isChecked) {
                                    val bean = CarApplyCustomProcessCommitBean()
                                    bean.id = right1.id
                                    bean.level = index + 1
                                    bean.type = right1.type
                                    bean.approverIds = right1.approverIds
                                    bean.approverType = right1.approverType
                                    finalDataList.add(bean)
                                }
                            }
                        }
                        // Each SMS string is the comma-joined ids with isSelect 1, taken from the
                        // last selected step that has that list; a later step overwrites an
                        // earlier one, and a list with nothing selected gives "".
                        if (!left.passApproveSms.isNullOrEmpty()) {
                            passApprove = left.passApproveSms!!.filter { it.isSelect == 1 }
                                .joinToString(",") { it.id.toString() }
                        }
                        if (!left.rejectApproveSms.isNullOrEmpty()) {
                            rejectApprove = left.rejectApproveSms!!.filter { it.isSelect == 1 }
                                .joinToString(",") { it.id.toString() }
                        }
                        if (!left.passDelaySms.isNullOrEmpty()) {
                            passDefer = left.passDelaySms!!.filter { it.isSelect == 1 }
                                .joinToString(",") { it.id.toString() }
                        }
                        if (!left.rejectDelaySms.isNullOrEmpty()) {
                            rejectDefer = left.rejectDelaySms!!.filter { it.isSelect == 1 }
                                .joinToString(",") { it.id.toString() }
                        }
                        if (!left.returnSms.isNullOrEmpty()) {
                            returnString = left.returnSms!!.filter { it.isSelect == 1 }
                                .joinToString(",") { it.id.toString() }
                        }
                    } else {
                        // Among unselected steps, only step 6 still contributes its return SMS
                        // ids.
                        if (left?.stepId == 6) {
                            if (!left.returnSms.isNullOrEmpty()) {
                                returnString = left.returnSms!!.filter { it.isSelect == 1 }
                                    .joinToString(",") { it.id.toString() }
                            }
                        }
                    }
                }
            }

            // Serialized after updateParams, so the committed field statuses reflect the step
            // selections.
            val jsonList = Gson().toJson(mFieldsList)//字段列表转json
            val mConfig = Gson().toJson(finalDataList)
            // The reply arrives in the mOperaData observer set up in initData.
            if (mProcessId != null && mProcessId != 0) {
                vm.carApprovalProcessUpdate(
                    mProcessId!!,
                    processName,
                    if (v.cbDefault.isChecked) 1 else 0,
                    if (v.cbStatus.isChecked) 1 else 0,
                    json,
                    if (v.cbFund.isChecked) 1 else 0,
                    jsonList,
                    mConfig,
                    passApprove,
                    rejectApprove,
                    passDefer,
                    rejectDefer,
                    returnString
                )
            } else {
                vm.carApprovalProcessAdd(
                    processName,
                    if (v.cbDefault.isChecked) 1 else 0,
                    if (v.cbStatus.isChecked) 1 else 0,
                    json,
                    if (v.cbFund.isChecked) 1 else 0,
                    jsonList,
                    mConfig,
                    passApprove,
                    rejectApprove,
                    passDefer,
                    rejectDefer,
                    returnString
                )
            }
        }
    }

    /**
     * Recomputes field ids 3, 8, 9 and 10 from the step states. When any step state is not 0, ids
     * 8 and 9 become -1 if step 4 is 0 and 2 otherwise, including -1. Id 3 becomes 2 if step 2, 4
     * or 5 is 1, and id 10 becomes 2 if step 5 is 1. Example: steps 2=0, 3=1, 4=0, 5=1 give 8 and
     * 9 = -1, and 3 and 10 = 2.
     */
    private fun updateParams() {
        if (!isAllUnSelect()) {
            if (mStep4Status == 0) {
                mFieldsList.forEach {
                    if (it.id == 8) {
                        it.status = -1
                    }
                    if (it.id == 9) {
                        it.status = -1
                    }
                }
            } else {
                mFieldsList.forEach {
                    if (it.id == 8) {
                        it.status = 2
                    }
                    if (it.id == 9) {
                        it.status = 2
                    }
                }
            }
            // This block only raises statuses to 2; it never sets ids 3 or 10 back down.
            if (mStep2Status == 1 || mStep4Status == 1 || mStep5Status == 1) {
                mFieldsList.forEach {
                    if (it.id == 3) {
                        it.status = 2
                    }
                    if (mStep5Status == 1) {
                        if (it.id == 10) {
                            it.status = 2
                        }
                    }
                }
            }
        } else {
            // With all four steps at 0, only ids 8 and 9 change, to 1.
            mFieldsList.forEach {
                if (it.id == 8) {
                    it.status = 1
                }
                if (it.id == 9) {
                    it.status = 1
                }
            }
        }

    }

    /**
     * Closes the screen only for a FINISH_ACTIVITY event whose text matches this exact string.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY && msg.msg == "恢复默认") {
            finish()
        }
    }

    /**
     * Called after a step page is toggled; records the step's isSelect and adjusts field statuses
     * at once, while step 3 only records its state.
     */
    private fun changeFields(mData: CarApplyCustomProcessBean) {
        // Step 2 sets field 3 to 2 when selected and to 1 otherwise.
        if (mData.stepId == 2) {
            mStep2Status = mData.isSelect
            if (mData.isSelect == 1) {
                updateFieldsData(3, 2)
            } else {
                updateFieldsData(3, 1)
            }
        } else if (mData.stepId == 3) {
            mStep3Status = mData.isSelect
        } else if (mData.stepId == 4) {
            mStep4Status = mData.isSelect
            // Step 4 selected sets fields 3, 7, 8, 9 and 10 to 2; deselected sets 7 and 10 to 1
            // and 8 and 9 to -1, leaving 3 as it was.
            if (mData.isSelect == 1) {
                mFieldsList.forEach {
                    if (it.id == 3 || it.id == 7 || it.id == 8 || it.id == 9 || it.id == 10) {
                        it.status = 2
                    }
                }
            } else {
                mFieldsList.forEach {
                    if (it.id == 7 || it.id == 10) {
                        it.status = 1
                    } else if (it.id == 8 || it.id == 9) {
                        it.status = -1
                    }
                }
            }
        } else if (mData.stepId == 5) {
            mStep5Status = mData.isSelect

            // Selecting step 5 sets fields 10 and 3 to 2; deselecting sets only 10 to 1.
            if (mData.isSelect == 1) {
                updateFieldsData(10, 2)
                updateFieldsData(3, 2)
            } else {
                updateFieldsData(10, 1)
            }
        }
    }

    /**
     * True only when all four are exactly 0, so any step still at -1 makes it false.
     */
    private fun isAllUnSelect(): Boolean {
        return mStep2Status == 0 && mStep3Status == 0 && mStep4Status == 0 && mStep5Status == 0
    }

    /**
     * Changes every field with a matching id and does nothing when none match.
     */
    private fun updateFieldsData(id: Int, status: Int) {
        mFieldsList.forEach {
            if (it.id == id) {
                it.status = status
            }
        }
    }

    override fun initData() {
        // A missing extra gives 0, and the detail request is still sent with it.
        mProcessId = intent.getIntExtra("processId", 0)

        vm.carApprovalProcessDetail(mProcessId, false)

        // Fills the form and step state from the saved process; an error code other than 0 leaves
        // the screen unchanged.
        vm.mProcessDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { res ->
                    isNeedReset = res.isRestDef == 1
                    //编辑模式
                    v.etProcessName.setText(res.processName)
                    v.cbDefault.isChecked = res.isDefault == 1 //设为默认
                    v.cbStatus.isChecked = res.status == 1 //启用
                    v.cbFund.isChecked = res.isFund == 1

                    // Replaces mFieldsList only for non-empty field JSON, otherwise the current
                    // list stays.
                    res.field?.takeIf { f -> f.isNotEmpty() }?.let { f ->
                        mFieldsList =
                            JsonUtil.getList(f, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
                    }
                    res.processContent?.takeIf { p -> p.isNotEmpty() }?.let { p ->
                        val processList1 = JsonUtil.getList(p, CarApplyCustomProcessBean::class.java)
                        // Attaches top-level SMS lists by step: step 2 gets approve pass/reject,
                        // step 4 delay pass/reject, step 6 return.
                        processList1.forEach { data ->
                            when (data.stepId) {
                                2 -> {
                                    data.passApproveSms = res.passApproveSms
                                    data.rejectApproveSms = res.rejectApproveSms
                                }
                                4 -> {
                                    data.passDelaySms = res.passDelaySms
                                    data.rejectDelaySms = res.rejectDelaySms
                                }
                                6 -> {
                                    data.returnSms = res.returnSms
                                }
                            }

                            // Each approverJson entry whose type equals this stepId rebuilds the
                            // step's child list; rows count as checked when they carry approver
                            // ids, a match with no approvers gives an empty list, and a later
                            // match replaces an earlier one.
                            res.approverJson?.let { ap ->
                                ap.forEach { stepData ->
                                    if(data.stepId == stepData.type){
                                        val apInnerList = java.util.ArrayList<CarApplyCustomProcessCommitBean>()
                                        if(!stepData.approvers.isNullOrEmpty()){
                                            val appList = stepData.approvers
                                            appList.forEach { leftAp ->
                                                val innerApBean = CarApplyCustomProcessCommitBean()
                                                innerApBean.id = leftAp.id
                                                innerApBean.level = leftAp.level
                                                innerApBean.type = leftAp.type
                                                innerApBean.approverIds = leftAp.approverIds
                                                innerApBean.approverType = leftAp.approverType
                                                innerApBean.isChecked = !leftAp.approverIds.isNullOrEmpty()
                                                apInnerList.add(innerApBean)
                                            }
                                        }
                                        data.list = apInnerList
                                    }
                                }
                            }

                            // Seeds step states from saved data so updateParams and isAllUnSelect
                            // work without clicks; field statuses are kept as loaded, since
                            // changeFields is not called here.
                            if (data.stepId == 2) {
                                mStep2Status = data.isSelect
                            }
                            if (data.stepId == 3) {
                                mStep3Status = data.isSelect
                            }
                            if (data.stepId == 4) {
                                mStep4Status = data.isSelect
                            }
                            if (data.stepId == 5) {
                                mStep5Status = data.isSelect
                            }
                        }

                        // The adapter receives pages only when processContent is non-empty.
                        mBannerAdapter.setDatas(processList1)
                    }

                }
            }
        }

        // Success shows the message and closes the screen; failure shows it and keeps the form
        // open for another try.
        vm.mOperaData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }

        }
    }

    /**
     * changeFields reads the same bean's isSelect after updateItem has run for this position.
     */
    override fun onSelectImgViewClick(position: Int) {
        val data = mBannerAdapter.getData(position)
        if (data != null) {
            mBannerAdapter.updateItem(position, data.isSelect)
            changeFields(data)
        }
    }

    private var mGroupPosition: Int = -1
    private var mChildPosition: Int = -1
    /**
     * Stores both positions for the 101/102 result, then opens the approver screen with the row's
     * current approverType and approverIds.
     */
    override fun onAddApprovePersonClick(groupPosition: Int, childPosition: Int) {
        val data = mBannerAdapter.getData(groupPosition)
        mGroupPosition = groupPosition
        if (data != null) {
            mChildPosition = childPosition
            val item = data.list[childPosition]
            //添加当前审批人  跳转到审批人选择页面
            val intent = Intent(this, CarApplyApproverActivity::class.java)
            intent.putExtra("approverType",item.approverType)
            intent.putExtra("approverIds",item.approverIds)
            mStartActivity.launch(intent)
        }
    }

    /**
     * Rows react only on selected steps; a checked first row cannot be toggled, and any other row
     * goes to the adapter with its current checked state.
     */
    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        val data = mBannerAdapter.getData(groupPosition)
        if (data != null) {
            val item = data.list[childPosition]
            if (data.isSelect == 1) {
                if (item.isChecked) {
                    if (childPosition == 0) {
                        return
                    }
                }
                mBannerAdapter.updateItemChildStatus(groupPosition, childPosition, item.isChecked)
            }
        }
    }

    override fun onMsgTipsClick(msg: String?, view: View) {
        showPopRight(view, msg)
    }

    /**
     * Shows a full-width, focusable tip popup below the anchor, shifted 10dp up. The arrow sits at
     * the anchor's screen x minus 4dp, and the text at half that x; an anchor at x=400px puts the
     * text at 200px.
     */
    private fun showPopRight(viewMore: View, tipsStr: String?) { //气泡在右边的样式
        val inflate: View = View.inflate(
            this,
            net.peldevia.bsms.R.layout.view_tips_pop_process_msg,
            null
        )
        val image = inflate.findViewById<ImageView>(net.peldevia.bsms.R.id.img_arrow)
        val tv_lable = inflate.findViewById<TextView>(net.peldevia.bsms.R.id.tv_tips_content)
        tv_lable.text = tipsStr
        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val pos = IntArray(2)
        viewMore.getLocationOnScreen(pos)
        val xPon: Float = pos[0].toFloat()
        image.x = xPon - DpUtil.dp2px(4)
        tv_lable.x = xPon / 2
        // A background drawable together with outside-touchable lets taps outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore, 0, -DpUtil.dp2px(10))
    }
}
