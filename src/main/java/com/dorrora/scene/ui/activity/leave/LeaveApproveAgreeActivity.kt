/*
 * Lets an approver accept a leave request and optionally adjust its start and end before sending
 * the approval. initView reads the request from the intent extra, fills the labels and seeds the
 * shared fields mStartTime, mEndTime, mFromType and mToType. initClick edits those fields through
 * the picker that mTimeType selects. Each accepted change asks LeaveVm.getDiffTime for a new
 * total, and the mLeaveNumData observer in initData writes that total into mLeaveTimesStr and the
 * type label. The save button sends the current fields with leaveApprovalAgree, and the
 * mNoResultData observer closes the screen when the call succeeds.
 */
package com.dorrora.scene.ui.activity.leave

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeavePicAdapter
import com.dorrora.scene.databinding.ActivityLeaveApproveAgreeBinding
import com.dorrora.scene.dialog.LeaveHalfDayDialogFragment
import com.dorrora.scene.dialog.LeaveTimeDialogFragment
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description: 请假审批同意
 */
class LeaveApproveAgreeActivity : BaseActivity<LeaveVm, ActivityLeaveApproveAgreeBinding>() {

    private var pvStartTime: TimePickerView? = null
    /**
     * Request passed in by the caller. When the extra is absent it is null, so the labels stay
     * empty and the save button does nothing.
     */
    private var mLeaveApproveBean: LeaveApproveBean? = null

    /**
     * A null value, which includes a zero from the bean, blocks both time labels with a toast.
     * Otherwise the value is passed through to getDiffTime unchanged.
     */
    var mCalculationType: Int? = null

    /**
     * Current start and end. Every order check reads them and save sends them. The pickers write
     * them tentatively and put the old value back when the order check fails.
     */
    var mStartTime: String? = null
    var mEndTime: String? = null

    /**
     * Half-day markers for the start and end. In the dialogs, 1 shows 上午 and 2 shows 下午. Null,
     * which includes a zero from the bean, means no half-day part is shown.
     */
    var mFromType: Int? = null
    var mToType: Int? = null

    /**
     * Selects how the time labels edit. 1 opens LeaveTimeDialogFragment, 2 opens
     * LeaveHalfDayDialogFragment and 3 shows the range pickers. Any other non-null value makes a
     * tap do nothing, and null blocks the tap with a toast.
     */
    var mTimeType: Int? = null

    /**
     * Assigned only when the request has proof images. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPicAdapter: LeavePicAdapter

    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null

    /**
     * Total leave text shown in the type label and sent on approval. It starts as the bean's value
     * and is replaced by each getDiffTime reply that has errorCode 0.
     */
    private var mLeaveTimesStr: String? = null

    override fun initView() {
        setTitle(getString(R.string.adopt))
        // Both range pickers are built here, before the bean is read, so they exist before any
        // mode-3 tap can show them.
        initStartTimePicker()
        initEndTimePicker()

        mLeaveApproveBean = intent.getParcelableExtra("LeaveApproveBean")

        v.tvName.text = mLeaveApproveBean?.requesterName
        mLeaveTimesStr = mLeaveApproveBean?.leaveTime
        v.tvTypeDes.text = "${mLeaveApproveBean?.leaveTypeStr}(共计$mLeaveTimesStr)"
        mStartTime = mLeaveApproveBean?.startTime
        mEndTime = mLeaveApproveBean?.endTime

        // takeIf turns a stored 0 into null, so "unset" in the bean behaves like a missing value.
        // With a null bean the result is also null.
        mFromType = mLeaveApproveBean?.fromType.takeIf { it != 0 }
        mToType = mLeaveApproveBean?.toType.takeIf { it != 0 }
        mTimeType = mLeaveApproveBean?.dateType.takeIf { it != 0 }
        mCalculationType = mLeaveApproveBean?.calculationType.takeIf { it != 0 }

        // With no half-day marker the time is shown as it is. With a marker, 1 appends 上午 and any
        // other value appends 下午. For example, a start text T with fromType 2 is shown as "T 下午".
        if (mFromType != null) {
            when (mFromType) {
                1 -> {
                    v.tvStartTime.text = StringUtil.contact(mStartTime, " 上午")
                }
                else -> {
                    v.tvStartTime.text = StringUtil.contact(mStartTime, " 下午")
                }
            }
        } else {
            v.tvStartTime.text = mStartTime
        }
        if (mToType != null) {
            when (mToType) {
                1 -> {
                    v.tvEndTime.text = StringUtil.contact(mEndTime, " 上午")
                }
                else -> {
                    v.tvEndTime.text = StringUtil.contact(mEndTime, " 下午")
                }
            }
        } else {
            v.tvEndTime.text = mEndTime
        }

        v.tvLeaveReason.text = mLeaveApproveBean?.leaveReason

        // The image grid is set up only when leaveProof has text. The field is split on commas, so
        // "a,b,c" fills three cells of the 3-column grid.
        if (!mLeaveApproveBean?.leaveProof.isNullOrEmpty()) {
            mPicAdapter = LeavePicAdapter()
            v.rvPic.layoutManager = GridLayoutManager(this, 3)
            v.rvPic.adapter = mPicAdapter

            val list = mLeaveApproveBean?.leaveProof?.split(",")
            mPicAdapter.setNewInstance(list?.toMutableList())
            // The click reads the list split above rather than the adapter's data. The tapped
            // position becomes the index the preview opens at.
            mPicAdapter.setOnItemClickListener { adapter, view, position ->
                if (!list.isNullOrEmpty()) {
                    getPics(list.toMutableList(), position)
                }
            }
        }
    }

    /**
     * Opens the image preview on the given list, starting at the given zero-based index.
     */
    private fun getPics(imageList: MutableList<String>, position: Int) {
        ImagePreview.getInstance()
            .setContext(this) //上下文
            .setIndex(position) //从第几张开始看,索引从0开始
            .setImageList(imageList) //传入的图片
            .start() //启动
    }

    override fun initClick() {

        // 开始时间
        v.tvStartTime.setOnClickListener {
            // Both guards run before any picker opens. Neither field is reassigned after initView,
            // so the later !! on mCalculationType and mTimeType inside these callbacks holds.
            if (mCalculationType == null) {
                ToastUtil.showText(this, getString(R.string.leave_11), 3)
                return@setOnClickListener
            }
            if (mTimeType == null) {
                ToastUtil.showText(this, getString(R.string.leave_10), 3)
                return@setOnClickListener
            }
            when (mTimeType) {
                1 -> {
                    val leaveTimeDialogFragment = LeaveTimeDialogFragment()
                    val bundle = Bundle()
                    // Preselects the stored start in the dialog, or the current time when no start
                    // is set.
                    bundle.putString("date", if (mStartTime.isNullOrEmpty()) DateUtil.getCurrentTime2() else mStartTime)
                    leaveTimeDialogFragment.arguments = bundle
                    leaveTimeDialogFragment.setOnActionListener(object : LeaveTimeDialogFragment.ActionListener {
                        override fun onOkClick(date: String) {
                            // The new start is stored before validation. If it is later than the
                            // end, the field keeps its old text and mStartTime its old value.
                            val previous = mStartTime
                            mStartTime = date
                            //判断起止时间
                            if (mEndTime.isNullOrEmpty()) {
                                // With no end yet there is nothing to compare against, so the
                                // start is shown and no total is requested.
                                v.tvStartTime.text = mStartTime
                                return
                            }
                            if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                                mStartTime = previous
                                ToastUtil.showText(this@LeaveApproveAgreeActivity, getString(R.string.text_9_0_0_568), 3)
                                return
                            }
                            v.tvStartTime.text = mStartTime
                            // mEndTime passed the empty check above, so all the !! calls hold
                            // here. The new total arrives later through mLeaveNumData.
                            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
                        }
                    })
                    leaveTimeDialogFragment.show(supportFragmentManager, "LeaveTimeDialogFragment")
                }
                2 -> {
                    val leaveHalfDayDialogFragment = LeaveHalfDayDialogFragment()
                    val bundle = Bundle()
                    // Half-day mode works with dates, so the fallback is the current date rather
                    // than the current time. The dialog preselects the stored half, or 1 when none
                    // is set.
                    bundle.putString("date", if (mStartTime.isNullOrEmpty()) DateUtil.getCurrentDate() else mStartTime)
                    bundle.putInt("type", mFromType ?: 1)
                    leaveHalfDayDialogFragment.arguments = bundle
                    leaveHalfDayDialogFragment.setOnActionListener(object : LeaveHalfDayDialogFragment.ActionListener {
                        override fun onOkClick(date: String, type: Int) {
                            // The date and the half are saved together so that a rejected choice
                            // restores both.
                            val previous = mStartTime
                            val previousType = mFromType
                            mStartTime = date
                            mFromType = type

                            //判断起止时间
                            if (mEndTime.isNullOrEmpty()) {
                                var str = ""
                                // Unlike initView, only types 1 and 2 get a suffix here. Any other
                                // type leaves str empty.
                                when (mFromType) {
                                    1 -> {
                                        str = "上午"
                                    }
                                    2 -> {
                                        str = "下午"
                                    }
                                }
                                v.tvStartTime.text = StringUtil.contact(mStartTime, " ", str)
                                return
                            }
                            // Half-day choices are compared with isTimeOneBigger4, while the
                            // full-time and range modes use isTimeOneBigger. Only the two date
                            // strings are passed to it.
                            if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                                mStartTime = previous
                                mFromType = previousType
                                ToastUtil.showText(this@LeaveApproveAgreeActivity, getString(R.string.text_9_0_0_568), 3)
                                return
                            }
                            var str = ""
                            when (mFromType) {
                                1 -> {
                                    str = "上午"
                                }
                                2 -> {
                                    str = "下午"
                                }
                            }
                            // Here the total is requested before the label is set. The end-time
                            // handler does it in the other order, and both orders reach the same
                            // state.
                            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
                            v.tvStartTime.text = StringUtil.contact(mStartTime, " ", str)
                        }
                    })
                    leaveHalfDayDialogFragment.show(supportFragmentManager, "LeaveHalfDayDialogFragment")
                }
                3 -> {
                    // Preselects the stored start, parsed with the yyyy-MM-dd HH:mm pattern. The
                    // picked value is handled by the callback built in initStartTimePicker.
                    mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, "yyyy-MM-dd HH:mm"))
                    mTimeStartPicker?.show()
                }
                else -> {

                }
            }
        }

        // 结束时间
        v.tvEndTime.setOnClickListener {
            // The end label uses the same guards and modes as the start label, with the roles of
            // start and end swapped. A rejected end shows text_9_0_0_774 instead of
            // text_9_0_0_568.
            if (mCalculationType == null) {
                ToastUtil.showText(this, getString(R.string.leave_11), 3)
                return@setOnClickListener
            }
            if (mTimeType == null) {
                ToastUtil.showText(this, getString(R.string.leave_10), 3)
                return@setOnClickListener
            }
            when (mTimeType) {
                1 -> {
                    val leaveTimeDialogFragment = LeaveTimeDialogFragment()
                    val bundle = Bundle()
                    // Preselects the stored end in the dialog, or the current time when no end is
                    // set.
                    bundle.putString("date", if (mEndTime.isNullOrEmpty()) DateUtil.getCurrentTime2() else mEndTime)
                    leaveTimeDialogFragment.arguments = bundle
                    leaveTimeDialogFragment.setOnActionListener(object : LeaveTimeDialogFragment.ActionListener {
                        override fun onOkClick(date: String) {
                            // The old end is kept so it can be restored if the new end falls
                            // before the start. In that case the label keeps its previous text.
                            val previous = mEndTime
                            mEndTime = date
                            //判断起止时间
                            if (mStartTime.isNullOrEmpty()) {
                                // With no start yet there is nothing to compare against, so the
                                // end is shown and no total is requested.
                                v.tvEndTime.text = mEndTime
                                return
                            }
                            if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                                mEndTime = previous
                                ToastUtil.showText(this@LeaveApproveAgreeActivity, getString(R.string.text_9_0_0_774), 3)
                                return
                            }
                            v.tvEndTime.text = mEndTime
                            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
                        }
                    })
                    leaveTimeDialogFragment.show(supportFragmentManager, "LeaveTimeDialogFragment")
                }
                2 -> {
                    val leaveHalfDayDialogFragment = LeaveHalfDayDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("date", if (mEndTime.isNullOrEmpty()) DateUtil.getCurrentDate() else mEndTime)
                    // Preselects the stored end half, or 1 when none is set.
                    bundle.putInt("type", mToType ?: 1)
                    leaveHalfDayDialogFragment.arguments = bundle
                    leaveHalfDayDialogFragment.setOnActionListener(object : LeaveHalfDayDialogFragment.ActionListener {
                        override fun onOkClick(date: String, type: Int) {
                            // The end date and its half are saved together so that a rejected
                            // choice restores both.
                            val previous = mEndTime
                            val previousType = mToType
                            mEndTime = date
                            mToType = type

                            //判断起止时间
                            if (mStartTime.isNullOrEmpty()) {
                                var str = ""
                                when (mToType) {
                                    1 -> {
                                        str = "上午"
                                    }
                                    2 -> {
                                        str = "下午"
                                    }
                                }
                                v.tvEndTime.text = StringUtil.contact(mEndTime, " ", str)
                                return
                            }
                            // This uses the same isTimeOneBigger4 comparison as the start handler.
                            // On failure the end date and mToType both go back to their previous
                            // values.
                            if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                                mEndTime = previous
                                mToType = previousType
                                ToastUtil.showText(this@LeaveApproveAgreeActivity, getString(R.string.text_9_0_0_774), 3)
                                return
                            }
                            var str = ""
                            when (mToType) {
                                1 -> {
                                    str = "上午"
                                }
                                2 -> {
                                    str = "下午"
                                }
                            }
                            v.tvEndTime.text = StringUtil.contact(mEndTime, " ", str)
                            // mStartTime was checked above, so the !! calls hold. The reply
                            // updates the total through mLeaveNumData.
                            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
                        }
                    })
                    leaveHalfDayDialogFragment.show(supportFragmentManager, "LeaveHalfDayDialogFragment")
                }
                3 -> {
                    // Preselects the stored end. The picked value goes to the callback built in
                    // initEndTimePicker.
                    mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, "yyyy-MM-dd HH:mm"))
                    mTimeEndPicker?.show()
                }
                else -> {

                }
            }
        }

        v.btnSave.setOnClickListener {
            // Without a request there is no id to approve, so the tap is ignored without a
            // message.
            if (mLeaveApproveBean == null) return@setOnClickListener

            if (mStartTime.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.please_select_a_start_time), 3)
                return@setOnClickListener
            }
            if (mEndTime.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.select_end_time), 3)
                return@setOnClickListener
            }
            if (mTimeType == null) {
                ToastUtil.showText(this, getString(R.string.leave_10), 3)
                return@setOnClickListener
            }
            // Sends the times and mode as they are now, the halves (which may be null) and
            // mLeaveTimesStr. That total is the bean's value unless a getDiffTime reply has
            // replaced it.
            vm.leaveApprovalAgree(mLeaveApproveBean!!.id, mStartTime!!, mEndTime!!, mTimeType!!, mFromType, mToType, mLeaveTimesStr)
        }
    }

    override fun initData() {
        // Reply to leaveApprovalAgree. errorCode 0 sets result code 100 for the caller and closes
        // the screen. Any other code keeps the screen open and shows errorStr.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                setResult(100)
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
        // Reply to getDiffTime. A non-zero code is ignored, so the previous total stays on screen
        // and is what save sends.
        vm.mLeaveNumData.observe(this) {
            if (it.errorCode == 0) {
                mLeaveTimesStr = it.results
                v.tvTypeDes.text = "${mLeaveApproveBean?.leaveTypeStr}(共计$mLeaveTimesStr)"
            }
        }
    }

    /**
     * 格式化时间（时间 -> 字符串）
     */
    private fun getTime(date: Date): String {
        // Formats a picked date with seconds. A new formatter is built on each call, using the
        // device locale.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
    }

    /**
     * 初始化--开始时间的范围选择器
     */
    private fun initStartTimePicker() {
        // sDefaultDialogCreator is assigned through the class rather than a picker instance. Both
        // init methods assign the same DatePickerDialog creator.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context) }

        // Like the dialog modes, the range-picker callbacks validate and display the time, then
        // call getDiffTime so the total is refreshed in mode 3.
        mTimeStartPicker = TimePicker.Builder(mContext, 31) { _, date ->
            val previous = mStartTime
            // Range-picker times are stored in the yyyy-MM-dd HH:mm:ss form that getTime produces.
            // The dialog modes store whatever string their fragment returns.
            mStartTime = getTime(date)
            if (mEndTime.isNullOrEmpty()) {
                // With no end yet there is nothing to compare against, so the start is shown and
                // no total is requested.
                v.tvStartTime.text = mStartTime
                return@Builder
            }
            // As in the dialog modes, a rejected time is not kept, and the label is not updated.
            if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                mStartTime = previous
                ToastUtil.showText(this, getString(R.string.text_9_0_0_568), 3)
                return@Builder
            }
            v.tvStartTime.text = mStartTime
            // This callback runs only from a mode-3 tap that passed the guards, so mTimeType and
            // mCalculationType are set, and mEndTime was checked above.
            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * 初始化--结束时间的范围选择器
     */
    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context) }

        // Works like the start picker for the end. It stores the picked end, and an end before the
        // start is rejected with text_9_0_0_774 and the previous value restored.
        mTimeEndPicker = TimePicker.Builder(mContext, 31) { _, date ->
            val previous = mEndTime
            mEndTime = getTime(date)
            if (mStartTime.isNullOrEmpty()) {
                v.tvEndTime.text = mEndTime
                return@Builder
            }
            if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                mEndTime = previous
                ToastUtil.showText(this, getString(R.string.text_9_0_0_774), 3)
                return@Builder
            }
            v.tvEndTime.text = mEndTime
            // mStartTime was checked above and the mode-3 guards have already passed, so each !!
            // holds. The reply refreshes the total through mLeaveNumData.
            vm.getDiffTime(mTimeType!!, mStartTime!!, mFromType, mEndTime!!, mToType, mCalculationType!!, false)
        }
            .setContainsStarDate(true)
            .create()
    }

}
