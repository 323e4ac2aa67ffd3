/*
 * Collects a repair approval request: a start and end time from two time pickers, an approver from
 * a dialog, a reason, and up to three photos uploaded to QiNiu. If the host activity's intent
 * carries a SignRecordBean, its sign-in and sign-out times fill the form and its id goes with the
 * request. Photos live in a grid adapter in which an item with no remoteAccessUrl acts as the "add
 * photo" slot. publish checks each field, then calls vm.repairApprovalAdd. The reply arrives
 * through vm.mNoResultData, which shows a toast and asks a RepairAddActivity host to update.
 */
package brameTra.fix.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectApproverDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentRepairAddBinding
import com.dorrora.scene.model.SignRecordBean
import com.dorrora.scene.vm.RepairVm
import com.qiniu.QiNiuManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.BillPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.ui.activity.RepairAddActivity
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

class RepairAddFragment : BaseFragment<RepairVm, FragmentRepairAddBinding>(),
    View.OnClickListener, SelectApproverDialogFragment.ActionListener {

    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null
    private var mUserKey: String? = null
    private var mSignRecordBean: SignRecordBean.Info? = null
    /**
     * Backing list handed to the adapter; initView adds one empty UploadBean to it, which becomes
     * the first "add photo" slot.
     */
    private var mPicList = mutableListOf<UploadBean>()
    val mPicAdapter: BillPicAdapter by lazy { BillPicAdapter() }
    /**
     * Runtime permissions requested before picking a photo; initView clears and refills this list.
     */
    private val permissionList = arrayListOf<String>()

    override fun initData() {
        mPicAdapter.run {
            setNewInstance(mPicList)
        }
        // errorCode 0 counts as success: the host activity is told to update, and the message is
        // shown with a different toast type than on failure.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                requireActivity().run {
                    if (this is RepairAddActivity) {
                        update()
                    }
                }
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        // When the extra is absent, both times stay null and publish sends a null record id.
        mSignRecordBean = activity?.intent?.getParcelableExtra("SignRecordBean")
        mSignRecordBean?.let {
            mStartTime = it.signInTime
            mEndTime = it.signOutTime
            v.tvStartTime.text = mStartTime
            v.tvEndTime.text = mEndTime
        }
        mPicList.add(UploadBean())

        initStartTimePicker()
        initEndTimePicker()
        v.rvPic.layoutManager = GridLayoutManager(requireContext(), 3)
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(7)))
        v.rvPic.adapter = mPicAdapter
        permissionList.apply {
            clear()
            add(Manifest.permission.CAMERA)
            // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of the
            // storage write permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }


    override fun initClick() {
        v.tvStartTime.setOnClickListener(this)
        v.tvEndTime.setOnClickListener(this)
        v.tvSelectUser.setOnClickListener(this)
        v.btnPublish.setOnClickListener(this)

        // A slot with no remote URL is the placeholder, so a tap starts permission checks and then
        // photo selection; a tap on an uploaded photo opens the preview at the tapped position.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mPicAdapter.data[position].remoteAccessUrl)) {
                requireActivity().applyPermissions(
                    permissionList,
                        getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                // Selection starts only if every permission in the list was
                                // granted.
                                selectUploadPic()
                            }
                        }
                    })
            } else {
                requireContext().imagePreview(mPicAdapter.getPicsShow(), position)
            }
        }

        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_close) {
                mPicAdapter.removeAt(position)
                // Removing a photo from a full grid leaves no placeholder, so one is appended;
                // e.g. [A, B, C] minus B gives [A, C], then [A, C, empty].
                if (mPicAdapter.data.none { TextUtils.isEmpty(it.remoteAccessUrl) }) {
                    mPicAdapter.addData(UploadBean())
                }
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_start_time -> {
                // Seeds the picker with the current start time before showing it.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, ""))
                mTimeStartPicker?.show()
            }

            R.id.tv_end_time -> {
                mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, ""))
                mTimeEndPicker?.show()
            }

            R.id.tv_select_user -> {
                val dialogFragment = SelectApproverDialogFragment()
                dialogFragment.setOnActionListener(this)
                dialogFragment.arguments = Bundle().apply {
                    // The model and approval flags are fixed values that
                    // SelectApproverDialogFragment reads from its arguments.
                    putInt("modelId", 3)
                    putInt("isApprove", 1)
                }
                dialogFragment.show(childFragmentManager, "SelectApproverDialogFragment")
            }

            R.id.btn_publish -> publish()
        }
    }

    /**
     * Checks start time, end time, approver and reason in that order; the first missing one shows
     * a toast and stops the submit. The non-null assertions below depend on these checks having
     * passed.
     */
    private fun publish() {
        // 判断工作时间是否为空
        if (mStartTime.isNullOrEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(R.string.select_work_shift_time),
                3
            )
            return
        }

        // 判断收车时间是否为空
        if (mEndTime.isNullOrEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(R.string.select_closing_time_1),
                3
            )
            return
        }

        // 判断审批人是否为空
        if (mUserKey.isNullOrEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(R.string.select_approve_person),
                3
            )
            return
        }
        // 判断内容是否为空
        val content = v.etReason.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.showText(
                requireContext(),
                getString(R.string.text_9_0_0_618),
                3
            )
            return
        }

        // Sends the sign record's id when the form came from a record; otherwise the id is null.
        if (mSignRecordBean == null) {
            vm.repairApprovalAdd(null, mStartTime!!, mEndTime!!, mUserKey!!, content, mPicAdapter.getPics())
        } else {
            vm.repairApprovalAdd(mSignRecordBean?.id, mStartTime!!, mEndTime!!, mUserKey!!, content, mPicAdapter.getPics())
        }
    }

    /**
     * Formats a picked date as "yyyy-MM-dd HH:mm:ss" in the default locale; both pickers store
     * this string in mStartTime and mEndTime.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    private fun initStartTimePicker() {
        // Sets a static creator shared by every BasePicker. Both picker setups assign the same
        // creator, so the one that runs last takes effect.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(context!!)
        }
        // 时间选择器-开始时间
        mTimeStartPicker = TimePicker.Builder(mContext, 31) { picker, date ->
            val startTime = getTime(date!!)
            // With no end time set yet, any start is accepted. Otherwise, when
            // DateUtil.isTimeOneBigger(start, end) returns true, the old start is kept and a toast
            // is shown.
            if (mEndTime.isNullOrEmpty()) {
                mStartTime = startTime
                v.tvStartTime.text = mStartTime
            } else {
                if (DateUtil.isTimeOneBigger(startTime, mEndTime)) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(R.string.text_9_0_0_568),
                        3
                    )
                } else {
                    mStartTime = startTime
                    v.tvStartTime.text = mStartTime
                }
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(context!!)
        }
        // 时间选择器-结束时间
        mTimeEndPicker = TimePicker.Builder(mContext, 31) { picker, date ->
            val endTime = getTime(date!!)
            // Mirrors the start picker: with no start time, any end is accepted. Otherwise the end
            // is rejected when isTimeOneBigger(start, end) returns true.
            if (mStartTime.isNullOrEmpty()) {
                mEndTime = endTime
                v.tvEndTime.text = mEndTime
            } else {
                if (DateUtil.isTimeOneBigger(mStartTime, endTime)) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(R.string.text_9_0_0_774),
                        3
                    )
                } else {
                    mEndTime = endTime
                    v.tvEndTime.text = mEndTime
                }
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * Shows a list dialog of capture methods. The chosen row opens the camera or the album, and
     * the first returned photo is uploaded to QiNiu while a loading indicator is shown.
     */
    fun selectUploadPic() {
        val dialog = CustomListDialog(
            requireContext(), getString(R.string.please_select_a_method), PhotoList.getList(requireContext()),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    // Whether the chosen row's id equals 1 decides the mode passed to
                    // selectCameraOrAlbum.
                    selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                            // Only the first selected photo is used.
                            val path = list[0].photoPath
                            showLoading(getString(R.string.text_9_0_0_1160))
                            QiNiuManager.updateImage(path, object : IQiNiuListener {
                                override fun onSuccess(results: String, fileName: String, domain: String) {
                                    val uploadBean = UploadBean()
                                    uploadBean.remoteAccessUrl = "http://$domain/$fileName"
                                    uploadBean.remoteFileName = fileName
                                    // Below three items, the new photo is inserted at the front so
                                    // the placeholder stays last; e.g. [empty] becomes [new,
                                    // empty]. At three items, index 2 (the last slot) is passed to
                                    // updateItem, and the grid stays at three.
                                    if (mPicAdapter.data.size < 3) {
                                        mPicAdapter.addData(0, uploadBean)
                                    } else {
                                        mPicAdapter.updateItem(
                                            2,
                                            uploadBean.remoteAccessUrl!!,
                                            uploadBean.remoteFileName!!
                                        )
                                    }
                                    dismissLoading()
                                }

                                // On upload failure the loading indicator is closed and the
                                // adapter is left unchanged.
                                override fun onFail(results: String) {
                                    dismissLoading()
                                    ToastUtil.showText(
                                        requireContext(),
                                        getString(R.string.upload_failure),
                                        2
                                    )
                                }
                            })
                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            ToastUtil.showText(requireContext(), errorMsg, 2)
                        }
                    })
                }

                // Cancel and confirm do nothing; only picking a row through setModel acts.
                override fun setCancel() {
                }

                override fun clickConfirmed(selectStr: String) {
                }
            }).show()
    }


    /**
     * Stores the approver's userKey, which publish requires, and shows the approver's name.
     */
    override fun onApproverClick(bean: ApproverBean.SubList) {
        v.tvSelectUser.text = bean.userName
        mUserKey = bean.userKey
    }

}
