/*
 * Runs a form that creates or edits a leave request: leave type, time type, start and end,
 * approver, reason text and up to three proof pictures. Each dialog or picker callback stores its
 * result in a field of this activity. Whenever both ends and the time and calculation types are
 * known, the activity asks LeaveVm for the leave amount, which comes back through mLeaveNumData
 * and is kept in mLeaveTimesStr. initView fills mPicList and initData hands that same list to the
 * adapter, so the list must be filled first. publish validates the fields and sends an add or
 * update request, and a successful reply through mNoResultData closes the screen with result code
 * 100.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectApprover2DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityLeaveAddBinding
import com.dorrora.scene.dialog.LeaveHalfDayDialogFragment
import com.dorrora.scene.dialog.LeaveTimeDialogFragment
import com.dorrora.scene.dialog.SelectLeaveReasonDialogFragment
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carManger.util.PhotoList
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager
import brameTra.fix.adapter.BillPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 *发布请假审批
 */
class LeaveAddActivity : BaseActivity<LeaveVm, ActivityLeaveAddBinding>(),
    View.OnClickListener, SelectLeaveReasonDialogFragment.ActionListener, SelectApprover2DialogFragment.ActionListener,
    SelectStatus2DialogFragment.IOnStatusClickListener {

    /**
     * Set only in edit mode; its fields seed the form, and publish needs its id for the update
     * call.
     */
    private var mDataBean: LeaveApproveBean? = null
    /**
     * Both pickers are built in initView and are opened only when the time type is 3.
     */
    private var mTimeStartPicker: TimePicker? = null
    /**
     * Its format depends on mTimeType: whatever LeaveTimeDialogFragment or
     * LeaveHalfDayDialogFragment returns for types 1 and 2, or yyyy-MM-dd from getTime for type 3.
     * It is reset to null whenever the time type changes.
     */
    private var mStartTime: String? = null
    private var mTimeEndPicker: TimePicker? = null
    private var mEndTime: String? = null
    /**
     * Leave amount from the view model or from the edited bean; publish sends it as it stands,
     * which is null if it was never computed or loaded.
     */
    private var mLeaveTimesStr: String? = null
    /**
     * 0 means create; any other value of the isAdd extra means edit, which makes publish call
     * leaveApprovalUpdate.
     */
    private var mIsAdd: Int = 0
    /**
     * Id of the chosen leave type; null until one is picked, and -1 is sent to the dialog in that
     * case.
     */
    private var mReasonType: Int? = null
    /**
     * 1, 2 or 3 decides which picker the start and end fields open; null blocks both pickers and
     * publish.
     */
    private var mTimeType: Int? = null
    /**
     * Half marker from LeaveHalfDayDialogFragment; a 0 loaded from the bean is stored as null, and
     * null is still passed on to getDiffTime and the publish calls.
     */
    private var mFromType: Int? = null
    private var mToType: Int? = null
    /**
     * Holds at most three entries; an UploadBean with an empty remoteAccessUrl acts as the add
     * slot and is always appended at the end.
     */
    private val mPicList: MutableList<UploadBean> = ArrayList()
    private val mPicAdapter by lazy { BillPicAdapter() }
    /**
     * Copied from the chosen leave type; the start and end pickers refuse to open while it is
     * null.
     */
    private var mCalculationType: Int? = null
    /**
     * Filled in initData and requested before a picture is picked.
     */
    private var permissionList: MutableList<String> = java.util.ArrayList()
    /**
     * Approver keys joined with commas, as built by onSureClick or loaded from the bean.
     */
    private var mUserKey: String? = null

    /**
     * In create mode only the add slot goes into the picture list; in edit mode every field of the
     * LeaveApproveBean is copied into state and views. Both modes then build the two date pickers
     * and attach the three-column picture grid.
     */
    override fun initView() {
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 0) {
            setTitle(getString(R.string.text_9_0_0_91))
            mPicList.add(UploadBean())
        } else {
            setTitle(getString(R.string.modify))
            mDataBean = intent.getParcelableExtra("LeaveApproveBean")
            mReasonType = mDataBean?.leaveType
            v.tvLeaveType.text = mDataBean?.leaveTypeStr
            mStartTime = mDataBean?.startTime
            mEndTime = mDataBean?.endTime
            // A stored 0 becomes null so the field counts as unset; e.g. fromType 0 shows the bare
            // start time, 1 appends leave_05, and any other value appends leave_06.
            mFromType = mDataBean?.fromType?.let { if (it != 0) it else null }
            mToType = mDataBean?.toType?.let { if (it != 0) it else null }
            mTimeType = mDataBean?.dateType?.let { if (it != 0) it else null }
            mCalculationType = mDataBean?.calculationType?.let { if (it != 0) it else null }
            mFromType?.let {
                if (it != 1) {
                    v.tvStartTime.text = StringUtil.contact(mStartTime, " ", getString(R.string.leave_06))
                } else {
                    v.tvStartTime.text = StringUtil.contact(mStartTime, " ", getString(R.string.leave_05))
                }
            } ?: kotlin.run {
                v.tvStartTime.text = mStartTime
            }
            // Turns the stored date type into the time-type label; an unknown value leaves the
            // field empty.
            val strType = when (mTimeType) {
                1 -> getString(R.string.text_9_0_0_264)
                2 -> getString(R.string.text_9_0_0_265)
                3 -> getString(com.dorrora.carapply.R.string.text_9_0_0_243)
                else -> {
                    ""
                }
            }
            v.tvTimeType.text = strType
            mToType?.let {
                if (it != 1) {
                    v.tvEndTime.text = StringUtil.contact(mEndTime, " ", getString(R.string.leave_06))
                } else {
                    v.tvEndTime.text = StringUtil.contact(mEndTime, " ", getString(R.string.leave_05))
                }
            } ?: kotlin.run {
                v.tvEndTime.text = mEndTime
            }

            mLeaveTimesStr = mDataBean?.leaveTime
            v.tvLeaveTime.text = StringUtil.contact(getString(R.string.text_9_0_0_977), mLeaveTimesStr)
            v.tvSelectUser.text = mDataBean?.approverName
            mUserKey = mDataBean?.approverUserKey
            v.etReason.setText(mDataBean?.leaveReason)
            // Proof pictures come as one comma-separated string, and each part becomes an uploaded
            // entry. The add slot is appended only while fewer than three exist: "a,b" gives two
            // pictures plus the slot, "a,b,c" gives three and no slot.
            val picList = mDataBean?.leaveProof?.split(",")?.toMutableList()
            if (picList.isNullOrEmpty()) {
                mPicList.add(UploadBean())
            } else {
                picList.forEach {
                    val bean = UploadBean()
                    bean.remoteAccessUrl = it
                    mPicList.add(bean)
                }
                if (mPicList.size < 3) {
                    mPicList.add(UploadBean())
                }
            }
        }
        // The pickers must exist before a type-3 start or end click reaches them.
        initStartTimePicker()
        initEndTimePicker()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(7)))
        v.rvPic.adapter = mPicAdapter
    }

    override fun initClick() {
        v.tvLeaveType.setOnClickListener(this)
        v.tvTimeType.setOnClickListener(this)
        v.tvStartTime.setOnClickListener(this)
        v.tvEndTime.setOnClickListener(this)
        v.tvSelectUser.setOnClickListener(this)
        v.btnPublish.setOnClickListener(this)
        // A tap on the add slot (empty remoteAccessUrl) requests the camera and image permissions
        // and then offers camera or album; a tap on an uploaded picture opens the preview at that
        // position.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position] as UploadBean
            if (TextUtils.isEmpty(bean.remoteAccessUrl)) {
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            selectUploadPic()
                        }
                    }
                )
            } else {
                imagePreview(this, mPicAdapter.getPicsShow(), position)
            }
        }

        // Removing a picture puts the add slot back at the end when the list falls below three and
        // has none; e.g. three pictures, remove one, leaves two pictures plus a new slot.
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_close) {
                mPicAdapter.removeAt(position)
                if (mPicAdapter.data.size < 3) {
                    if (!mPicAdapter.haveAdd()) {
                        mPicAdapter.addData(UploadBean())
                        mPicAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From TIRAMISU on, images need READ_MEDIA_IMAGES; earlier SDKs ask for
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The adapter takes mPicList, which initView has already filled, as its data.
        mPicAdapter.setNewInstance(mPicList)
        // Reply to add or update: errorCode 0 sets result code 100 for the caller and closes the
        // screen; any other code only shows the message.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                setResult(100)
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
        // Reply to getDiffTime: on success the amount replaces mLeaveTimesStr, which publish
        // sends, and the label is redrawn; otherwise the previous amount stays.
        vm.mLeaveNumData.observe(this) {
            if (it.errorCode == 0) {
                mLeaveTimesStr = it.results
                v.tvLeaveTime.text = StringUtil.contact(getString(R.string.text_9_0_0_977), mLeaveTimesStr)
            }
        }
    }

    /**
     * Routes each clickable view to its dialog. The start and end fields need a calculation type
     * and a time type first, because getDiffTime needs the former and the picker choice depends on
     * the latter.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_leave_type -> {
                val selectLeaveReasonDialogFragment = SelectLeaveReasonDialogFragment()
                selectLeaveReasonDialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 0)
                // When nothing is chosen yet, -1 is passed, as for the status below.
                bundle.putInt("reasonType", mReasonType ?: -1)
                selectLeaveReasonDialogFragment.arguments = bundle
                selectLeaveReasonDialogFragment.show(supportFragmentManager, "SelectLeaveReasonDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_time_type -> {
                val statusModelDialogFragment2 = SelectStatus2DialogFragment()
                statusModelDialogFragment2.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 15)
                bundle.putInt("status", mTimeType ?: (-1))
                statusModelDialogFragment2.arguments = bundle
                statusModelDialogFragment2.show(this.supportFragmentManager, "SelectStatus2DialogFragment")
            }
            net.peldevia.bsms.R.id.tv_start_time -> {
                // mCalculationType is set only by choosing a leave type or from an edited bean, so
                // the leave type must come first; the toast reuses the message of publish's
                // missing-type check.
                if (mCalculationType == null) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.leave_11), 3)
                    return
                }
                mTimeType ?: kotlin.run {
                    ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.leave_10), 3)
                    return
                }
                // Type 1 uses LeaveTimeDialogFragment and isTimeOneBigger; type 2 uses
                // LeaveHalfDayDialogFragment with a half marker and isTimeOneBigger4; type 3 uses
                // the picker from initStartTimePicker. Any other value opens nothing.
                when (mTimeType) {
                    1 -> {
                        val leaveTimeDialogFragment = LeaveTimeDialogFragment()
                        val bundle = Bundle()
                        // The dialog opens on the current pick, or on DateUtil.getCurrentTime2
                        // when there is none.
                        bundle.putString("date", mStartTime.isNullOrEmpty().let {
                            if (!it) {
                                mStartTime
                            } else {
                                DateUtil.getCurrentTime2()
                            }
                        })
                        leaveTimeDialogFragment.arguments = bundle
                        leaveTimeDialogFragment.setOnActionListener(object :
                            LeaveTimeDialogFragment.ActionListener {
                            override fun onOkClick(date: String) {
                                // The old value is kept so that a rejected pick can be rolled
                                // back.
                                val previous = mStartTime
                                mStartTime = date
                                // The order is only checked, and the amount only computed, once
                                // both ends are set. Until then the pick is just shown. An
                                // out-of-order pick is dropped.
                                mEndTime.isNullOrEmpty().let {
                                    if (!it) {
                                        if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                                            // A rejected pick is not kept: the form goes on sending what it shows.
                                            mStartTime = previous
                                            ToastUtil.showText(
                                                this@LeaveAddActivity,
                                                getString(com.dorrora.carapply.R.string.text_9_0_0_568),
                                                3
                                            )
                                        } else {
                                            this@LeaveAddActivity.v.tvStartTime.text = mStartTime
                                            //计算请假数值
                                            vm.getDiffTime(
                                                mTimeType!!, mStartTime!!,
                                                mFromType, mEndTime!!, mToType, mCalculationType!!, false
                                            )
                                        }
                                    } else {
                                        this@LeaveAddActivity.v.tvStartTime.text = mStartTime
                                    }
                                }
                            }
                        })
                        leaveTimeDialogFragment.show(supportFragmentManager, "LeaveTimeDialogFragment")
                    }
                    2 -> {
                        val leaveHalfDayDialogFragment = LeaveHalfDayDialogFragment()
                        val bundle = Bundle()
                        // The dialog opens on the current pick, or on today's date from
                        // DateUtil.getCurrentDate.
                        bundle.putString("date", mStartTime.isNullOrEmpty().let {
                            if (!it) {
                                mStartTime
                            } else {
                                DateUtil.getCurrentDate()
                            }
                        })
                        // The half marker defaults to 1 when none is chosen yet.
                        bundle.putInt("type", mFromType ?: 1)
                        leaveHalfDayDialogFragment.arguments = bundle
                        leaveHalfDayDialogFragment.setOnActionListener(object :
                            LeaveHalfDayDialogFragment.ActionListener {
                            override fun onOkClick(date: String, type: Int) {
                                // The date and its half marker are saved together so that a
                                // rejection restores both.
                                val previous = mStartTime
                                val previousType = mFromType
                                mStartTime = date
                                mFromType = type
                                // The suffix comes from the new marker, but it is written only in
                                // the accepted branches, so a rejected pick leaves the old text.
                                val prefix = when (mFromType) {
                                    1 -> {
                                        getString(R.string.leave_05)
                                    }
                                    2 -> {
                                        getString(R.string.leave_06)
                                    }
                                    else -> {
                                        ""
                                    }
                                }

                                mEndTime.isNullOrEmpty().let {
                                    if (!it) {
                                        if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                                            // A rejected pick is not kept: the form goes on sending what it shows.
                                            mStartTime = previous
                                            mFromType = previousType
                                            ToastUtil.showText(
                                                this@LeaveAddActivity,
                                                getString(com.dorrora.carapply.R.string.text_9_0_0_568),
                                                3
                                            )
                                        } else {
                                            // The amount is requested with the new start and
                                            // marker; the reply redraws the amount label through
                                            // mLeaveNumData.
                                            vm.getDiffTime(
                                                mTimeType!!, mStartTime!!,
                                                mFromType, mEndTime!!, mToType, mCalculationType!!, false
                                            )
                                            this@LeaveAddActivity.v.tvStartTime.text =
                                                StringUtil.contact(mStartTime, " ", prefix)
                                        }
                                    } else {
                                        this@LeaveAddActivity.v.tvStartTime.text = StringUtil.contact(mStartTime, " ", prefix)
                                    }
                                }
                            }
                        })
                        leaveHalfDayDialogFragment.show(supportFragmentManager, "LeaveHalfDayDialogFragment")
                    }
                    3 -> {
                        // The picker opens on the current start as parsed by
                        // DateUtil.getStringToDate; the pick returns through the callback built in
                        // initStartTimePicker.
                        mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, ""))
                        mTimeStartPicker?.show()
                    }
                }
            }
            // Mirrors the start-time branch with the roles swapped: the new end is checked against
            // the existing start, and a rejection shows text_9_0_0_774 instead of text_9_0_0_568.
            net.peldevia.bsms.R.id.tv_end_time -> {
                if (mCalculationType == null) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.leave_11), 3)
                    return
                }
                mTimeType ?: kotlin.run {
                    ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.leave_10), 3)
                    return
                }
                when (mTimeType) {
                    1 -> {
                        val leaveTimeDialogFragment = LeaveTimeDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("date", mEndTime.isNullOrEmpty().let {
                            if (!it) {
                                mEndTime
                            } else {
                                DateUtil.getCurrentTime2()
                            }
                        })
                        leaveTimeDialogFragment.arguments = bundle
                        leaveTimeDialogFragment.setOnActionListener(object :
                            LeaveTimeDialogFragment.ActionListener {
                            override fun onOkClick(date: String) {
                                // The old end is kept so that a rejected pick can be rolled back.
                                val previous = mEndTime
                                mEndTime = date
                                mStartTime.isNullOrEmpty().let {
                                    if (!it) {
                                        if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                                            // A rejected pick is not kept: the form goes on sending what it shows.
                                            mEndTime = previous
                                            ToastUtil.showText(
                                                this@LeaveAddActivity,
                                                getString(com.dorrora.carapply.R.string.text_9_0_0_774),
                                                3
                                            )
                                        } else {
                                            this@LeaveAddActivity.v.tvEndTime.text = mEndTime
                                            //计算请假数值
                                            vm.getDiffTime(
                                                mTimeType!!, mStartTime!!,
                                                mFromType, mEndTime!!, mToType, mCalculationType!!, false
                                            )
                                        }
                                    } else {
                                        this@LeaveAddActivity.v.tvEndTime.text = mEndTime
                                    }
                                }
                            }
                        })
                        leaveTimeDialogFragment.show(supportFragmentManager, "LeaveTimeDialogFragment")
                    }
                    2 -> {
                        val leaveHalfDayDialogFragment = LeaveHalfDayDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("date", mEndTime.isNullOrEmpty().let {
                            if (!it) {
                                mEndTime
                            } else {
                                DateUtil.getCurrentDate()
                            }
                        })
                        // The end half marker also defaults to 1.
                        bundle.putInt("type", mToType ?: 1)
                        leaveHalfDayDialogFragment.arguments = bundle
                        leaveHalfDayDialogFragment.setOnActionListener(object :
                            LeaveHalfDayDialogFragment.ActionListener {
                            override fun onOkClick(date: String, type: Int) {
                                // The end and its marker are saved together for the rollback.
                                val previous = mEndTime
                                val previousType = mToType
                                mEndTime = date
                                mToType = type
                                val prefix = when (mToType) {
                                    1 -> {
                                        getString(R.string.leave_05)
                                    }
                                    2 -> {
                                        getString(R.string.leave_06)
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                                mStartTime.isNullOrEmpty().let {
                                    if (!it) {
                                        if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                                            // A rejected pick is not kept: the form goes on sending what it shows.
                                            mEndTime = previous
                                            mToType = previousType
                                            ToastUtil.showText(
                                                this@LeaveAddActivity,
                                                getString(com.dorrora.carapply.R.string.text_9_0_0_774),
                                                3
                                            )
                                        } else {
                                            this@LeaveAddActivity.v.tvEndTime.text = StringUtil.contact(mEndTime, " ", prefix)
                                            vm.getDiffTime(
                                                mTimeType!!, mStartTime!!,
                                                mFromType, mEndTime!!, mToType, mCalculationType!!, false
                                            )
                                        }
                                    } else {
                                        this@LeaveAddActivity.v.tvEndTime.text = StringUtil.contact(mEndTime, " ", prefix)
                                    }
                                }
                            }
                        })
                        leaveHalfDayDialogFragment.show(supportFragmentManager, "LeaveHalfDayDialogFragment")
                    }
                    3 -> {
                        // Preselects the current end; the result arrives in the callback from
                        // initEndTimePicker.
                        mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, ""))
                        mTimeEndPicker?.show()
                    }
                }
            }
            // The current comma-joined keys are passed as userkeys, and modelId is fixed at 1.
            net.peldevia.bsms.R.id.tv_select_user -> {
                val selectApprover = SelectApprover2DialogFragment()
                selectApprover.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("modelId", 1)
                bundle.putString("userkeys", mUserKey)
                selectApprover.arguments = bundle
                selectApprover.show(this.supportFragmentManager, "SelectApprover2DialogFragment")
            }
            net.peldevia.bsms.R.id.btn_publish -> {
                publish()
            }
        }
    }

    /**
     * Stops at the first gap with a toast, checking in this order: leave type, time type, start,
     * end, approver, then the trimmed reason. mFromType, mToType and mLeaveTimesStr are not
     * checked and may be sent as null.
     */
    private fun publish() {
        mReasonType ?: kotlin.run {
            ToastUtil.showText(this, getString(com.dorrora.common.R.string.leave_11), 3)
            return
        }
        mTimeType ?: kotlin.run {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.leave_10), 3)
            return
        }
        mStartTime.isNullOrEmpty().let {
            if (it) {
                ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_select_a_start_time), 3)
                return
            }
        }
        mEndTime.isNullOrEmpty().let {
            if (it) {
                ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.select_end_time), 3)
                return
            }
        }
        mUserKey.isNullOrEmpty().let {
            if (it) {
                ToastUtil.showText(this, getString(R.string.select_approve_person), 3)
                return
            }
        }
        // After trimming, a reason made only of whitespace counts as empty.
        val reason = v.etReason.text.toString().trim()
        reason.isEmpty().let {
            if (it) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_617), 3)
                return
            }
        }
        // Create and edit send the same fields; edit also sends the loaded bean's id and takes the
        // pictures from getPics1 instead of getPics.
        if (mIsAdd == 0) {
            vm.leaveApprovalAdd(
                mReasonType!!, mTimeType!!, mStartTime!!, mFromType, mEndTime!!,
                mToType, mLeaveTimesStr, mUserKey!!, reason, mPicAdapter.getPics()
            )
        } else {
            vm.leaveApprovalUpdate(
                mDataBean?.id!!,
                mReasonType!!, mTimeType!!, mStartTime!!, mFromType, mEndTime!!,
                mToType, mLeaveTimesStr, mUserKey!!, reason, mPicAdapter.getPics1()
            )
        }
    }


    /**
     * Builds a new formatter on each call and keeps only the date part, yyyy-MM-dd.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Builds the type-3 start picker around one DatePickerDialog instance, which is installed as
     * BasePicker's shared default dialog creator before the builder runs.
     */
    private fun initStartTimePicker() {
        val dialog = DatePickerDialog(this)
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { dialog }
        mTimeStartPicker = TimePicker.Builder(
            mContext, 7
        ) { _, date ->
            val previous = mStartTime
            // Type-3 values carry no time of day; they are compared with isTimeOneBigger4, as in
            // the half-day branch.
            mStartTime = getTime(date)
            mEndTime.isNullOrEmpty().let {
                if (!it) {
                    if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                        // A rejected pick is not kept: the form goes on sending what it shows.
                        mStartTime = previous
                        ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
                    } else {
                        v.tvStartTime.text = mStartTime
                        //计算请假数值
                        vm.getDiffTime(
                            mTimeType!!, mStartTime!!, mFromType, mEndTime!!,
                            mToType, mCalculationType!!, false
                        )
                    }
                } else {
                    v.tvStartTime.text = mStartTime
                }
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * Replaces the shared creator with one that makes a new DatePickerDialog for each call.
     * Because initView runs this after initStartTimePicker, this creator is the one left in place.
     */
    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(it) }
        mTimeEndPicker = TimePicker.Builder(
            mContext, 7
        ) { _, date ->
            val previous = mEndTime
            mEndTime = getTime(date)
            mStartTime.isNullOrEmpty().let {
                if (!it) {
                    if (DateUtil.isTimeOneBigger4(mStartTime, mEndTime)) {
                        // A rejected pick is not kept: the form goes on sending what it shows.
                        mEndTime = previous
                        ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.text_9_0_0_774), 3)
                    } else {
                        v.tvEndTime.text = mEndTime
                        //计算请假数值
                        vm.getDiffTime(
                            mTimeType!!, mStartTime!!, mFromType, mEndTime!!,
                            mToType, mCalculationType!!, false
                        )
                    }
                } else {
                    v.tvEndTime.text = mEndTime
                }
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * 选择图片方式
     */
    fun selectUploadPic() {
        // Shows the choice list from PhotoList. The selected entry's id, compared with 1, goes to
        // selectCameraOrAlbum as its second argument, and the returned photo is uploaded and added
        // to the grid.
        CustomListDialog(
            this,
            getString(R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int, photos: List<PhotoInfo>) {
                            // Only the first returned photo is uploaded.
                            QiNiuManager.updateImage(photos!![0].photoPath, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                            // The entry stores the URL built from the returned domain and file
                            // name, plus the file name itself.
                            val list = listOf(UploadBean().apply { remoteAccessUrl = "http://$domain/$fileName"; remoteFileName = fileName })
                            // New pictures go in at index 0, so the add slot stays last. When the
                            // list grows past three, the last item, the slot, is dropped; e.g. two
                            // pictures plus the slot becomes three pictures.
                            mPicAdapter.addData(0, list)
                            if (mPicAdapter.data.size > 3) {
                                mPicAdapter.removeAt(mPicAdapter.data.size - 1)
                            }
                            }

                            override fun onFail(results: String) {
                            }
                            })
                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        }
                    })
                }

                override fun clickConfirmed(selectStr: String) {
                }

                override fun setCancel() {
                }

            }).show()
    }

    /**
     * Stores the chosen type id and its calculation type, and labels the field as name(calculation
     * type). The amount is recomputed at once only when the time type and both ends are already
     * set, since a new calculation type is passed to getDiffTime.
     */
    override fun onLeaveReasonClick(bean: LeaveTypeBean?) {
        bean?.let {
            v.tvLeaveType.text = StringUtil.contact(it.typeName, "(", it.calculationTypeStr, ")")
            mReasonType = bean.id
            mCalculationType = bean.calculationType
            val calcType = mCalculationType
            val timeType = mTimeType
            if (timeType != null && calcType != null && !mStartTime.isNullOrEmpty() && !mEndTime.isNullOrEmpty()) {
                //计算请假数值
                vm.getDiffTime(timeType, mStartTime!!, mFromType, mEndTime!!, mToType, calcType, false)
            }
        } ?: kotlin.run {
            // A null choice clears both ids, which blocks the time pickers and publish again.
            v.tvLeaveType.text = ""
            mReasonType = null
            mCalculationType = null
        }
    }

    /**
     * A different time type clears both ends, their half markers and the amount, because each type
     * uses its own picker and value format; choosing the same type keeps everything.
     */
    override fun onStatusClick(bean: Status2Bean?) {
        if (mTimeType != bean?.status) {
            v.tvTimeType.text = bean?.statusName
            mTimeType = bean?.status
            //重置时间
            mStartTime = null
            mEndTime = null
            v.tvStartTime.text = ""
            v.tvEndTime.text = ""
            mFromType = null
            mToType = null
            mLeaveTimesStr = null
            v.tvLeaveTime.text = getString(R.string.text_9_0_0_977)
        }
    }

    /**
     * The label shows each approver as name(group) joined by 、, while mUserKey joins their keys
     * with commas. An empty list leaves mUserKey empty, and publish rejects that.
     */
    override fun onSureClick(list: ArrayList<ApproverBean.SubList>) {
        v.tvSelectUser.text = list.joinToString("、") { it.userName.toString() + "(" + it.carGroupName + ")" }
        mUserKey = list.joinToString(",") { it.userKey.toString() }
    }
}
