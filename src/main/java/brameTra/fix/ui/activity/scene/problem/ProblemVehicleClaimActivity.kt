/*
 * Shows a fault-vehicle claim record and lets the user fill in and submit the claim: handler,
 * warranty status, repair status, expected finish time, remark, repair photos and a linked repair
 * expense log. initData asks RepairDeviceVm for the record, fills the views and the photo grid
 * from it, and also observes the submit result. Saving runs uploadPic, which checks the fields;
 * upload then walks the photo list one entry at a time before faultCarClaim is called with the
 * comma-joined image list. The click handlers, the upload callbacks and the retry dialog all read
 * the same mutable fields, so each submit sends whatever was last loaded or chosen.
 */
package brameTra.fix.ui.activity.scene.problem

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.adapter.CommonImageAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectHandlePersonDialog
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.google.gson.Gson
import com.qiniu.QiNiuManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carManger.util.PhotoList
import brameTra.expendGps.model.ExpendLog
import brameTra.fix.adapter.ProblemUploadPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.ProblemUploadBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityProblemVehicleClaimBinding

/**
 * 车辆索赔
 */
class ProblemVehicleClaimActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehicleClaimBinding>(),
        View.OnClickListener, SelectHandlePersonDialog.IOnUserClickListener {
    /**
     * Repair status code. It comes from the loaded record or from the status dialog, and stays
     * null until one of them sets it; uploadPic refuses to submit while it is null.
     */
    private var mStatus: Int? = null
    /**
     * Comma-joined image list sent with the claim. It is only rebuilt after a full upload round,
     * so a submit without photos passes whatever value it already holds.
     */
    private var mImgListStr: String? = null
    /**
     * Position of the next entry to upload. upload advances it and uploadPic resets it to 0 before
     * each round.
     */
    private var mCurrentUploadIndex = 0
    /**
     * Image references collected during the current upload round, kept in the same order as the
     * paths that produced them.
     */
    private var mUploadUrlList = ArrayList<String>()
    private var mFinishTimeStr: String? = null
    private var mHandleUserKey: String? = null
    private var mTimeDate: String? = null
    /**
     * Gson JSON of the expense log returned by ProblemExpendRecordActivity, with mTimeDate holding
     * that log's date; both go into faultCarClaim unchanged.
     */
    private var mExpendLogStr: String? = null
    private var mWarrantyStatus: Int? = 2 //质保状态(1-在保 2-过保)
    /**
     * Cells for the editable photo grid, built in initData; an empty ProblemUploadBean acts as the
     * "add photo" placeholder.
     */
    private val mPicList = ArrayList<ProblemUploadBean>()
    private var mCarNumStr: String? = null
    private lateinit var mAdapter: CommonImageAdapter
    private lateinit var mPicAdapter: ProblemUploadPicAdapter
    private var mVKeyStr: String? = null
    /**
     * Runtime permissions requested before picking a photo, filled in initData.
     */
    private val permissionList = ArrayList<String>()
    private var mTimePicker: TimePicker? = null
    private var mExpendLogBean: ExpendLog? = null
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // Only result code 100 is read; any other result leaves the previous expense log and its
        // date untouched.
        if (result.resultCode == 100) {
            mExpendLogBean = data?.getParcelableExtra<ExpendLog?>("data")
            mExpendLogBean?.let {
                mTimeDate = it.date
                mExpendLogStr = Gson().toJson(mExpendLogBean)
            }
        }
    }

    /**
     * Sets up two three-column grids. rvPic1 shows the record's existing images for preview only,
     * while rvPic holds the repair photos the user can add and delete.
     */
    override fun initView() {
        setTitle(getString(R.string.text_8_11_18))
        mAdapter = CommonImageAdapter()
        v.rvPic1.layoutManager = GridLayoutManager(this, 3)
        v.rvPic1.adapter = mAdapter
        v.rvPic1.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        mPicAdapter = ProblemUploadPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        initTimePicker()
    }

    override fun initClick() {
        // Only the two radio ids change mWarrantyStatus, which otherwise keeps the loaded value or
        // its default of 2.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                net.peldevia.bsms.R.id.rb_in -> {
                    mWarrantyStatus = 1
                }

                net.peldevia.bsms.R.id.rb_out -> {
                    mWarrantyStatus = 2
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            imagePreview(this, mAdapter.data, position)
        }
        // A cell with neither a local path nor a remote URL is the placeholder: tapping it asks
        // for permissions and opens the photo picker only when every permission is granted. A
        // filled cell opens the preview instead.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position]
            if (bean.originFilePath.isNullOrEmpty()
                    && bean.remoteAccessUrl.isNullOrEmpty()
            ) {
                applyPermissions(
                        this,
                        permissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) selectUploadPic()
                            }
                        }
                )
                return@setOnItemClickListener
            }
            imagePreview(this, mPicAdapter.getPicsUpload(), position)
        }
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.dorrora.carapply.R.id.btn_delete -> {
                    mPicAdapter.removeAt(position)
                    // Despite its name, the flag ends up true only when no empty cell is left. A
                    // placeholder is then appended, so the grid always offers a way to add.
                    // Example: a full grid of six photos has no placeholder; deleting one leaves
                    // five photos and adds one placeholder.
                    var isHasEmpty = true
                    mPicAdapter.data.forEach {
                        if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) {
                            isHasEmpty = false
                        }
                    }
                    if (isHasEmpty == true) {
                        mPicAdapter.addData(ProblemUploadBean())
                    }
                }
            }
        }
        v.tvHandlePerson.setOnClickListener(this)

        // Checking external repair clears and disables the handler, so uploadPic skips the handler
        // check. Unchecking only re-enables the field and does not restore the earlier handler.
        v.cbOut.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mHandleUserKey = null
                v.tvHandlePerson.text = ""
                v.tvHandlePerson.isEnabled = false
            } else {
                v.tvHandlePerson.isEnabled = true
            }
        }
        v.tvRepairStatus.setOnClickListener(this)
        v.tvFinishTime.setOnClickListener(this)
        v.btnRepair.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    /**
     * Same pattern that onClick uses to parse mFinishTimeStr back into a Date, so a chosen time
     * round-trips through the text.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(date)
    }

    private fun initTimePicker() {
        // The dialog creator is assigned to a static field on BasePicker, not to this picker, so
        // it stays set for any picker created afterwards.
        BasePicker.sDefaultDialogCreator = IGlobalDialogCreator { DatePickerDialog(it!!) }
        //时间选择器
        mTimePicker = TimePicker.Builder(this, 31) { _, date ->
            mFinishTimeStr = getTime(date)
            v.tvFinishTime.text = mFinishTimeStr
        }
                .setContainsStarDate(true)
                .create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_repair -> {
                //修理（支）
                val intent = Intent(this, ProblemExpendRecordActivity::class.java)
                intent.putExtra("type", 5)
                intent.putExtra("title", "修理(支)")
                intent.putExtra("vkey", mVKeyStr)
                intent.putExtra("carNum", mCarNumStr)
                // An existing log is sent back for editing, first stamped with the current vkey
                // and car number; with no log yet, only the vkey and carNum extras are sent.
                mExpendLogBean?.let {
                    it.vkey = mVKeyStr
                    it.carNum = mCarNumStr
                    intent.putExtra("data", mExpendLogBean)
                }
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.btn_save -> {
                uploadPic()
            }

            net.peldevia.bsms.R.id.tv_finish_time -> {
                // Preselects the currently stored finish time before showing the picker; the
                // picker callback overwrites both the field and the text.
                mTimePicker?.setSelectedDate(
                        DateUtil.getStringToDate(
                                mFinishTimeStr,
                                "yyyy-MM-dd HH:mm"
                        )
                )
                mTimePicker?.show()
            }

            net.peldevia.bsms.R.id.tv_handle_person -> {
                val selectHandlePersonDialog = SelectHandlePersonDialog()
                selectHandlePersonDialog.setOnUserClickListener(this)
                selectHandlePersonDialog.show(supportFragmentManager, "SelectHandlePersonDialog")
            }

            net.peldevia.bsms.R.id.tv_repair_status -> {
                val selectStatus4DialogFragment = SelectStatus4DialogFragment()
                selectStatus4DialogFragment.setOnStatusClickListener(object :
                        SelectStatus4DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status4Bean?) {
                        mStatus = bean?.status
                        // Choosing status 0 stamps the current time as the finish time. Choosing
                        // another status later does not clear it.
                        if (mStatus == 0) {
                            mFinishTimeStr = getTime(Date())
                            this@ProblemVehicleClaimActivity.v.tvFinishTime.text = mFinishTimeStr
                        }
                        this@ProblemVehicleClaimActivity.v.tvRepairStatus.text = bean?.statusStr
                    }
                })
                val arguments = Bundle()
                arguments.putInt("isPage", 18)
                // Passes -1 when no status has been chosen or loaded yet.
                arguments.putInt("status", mStatus ?: -1)
                selectStatus4DialogFragment.arguments = arguments
                selectStatus4DialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
        }
    }

    /**
     * Checks the form and then submits. With no photos the claim is sent at once; otherwise
     * submission waits until upload has handled every photo.
     */
    private fun uploadPic() {
        val isOut = v.cbOut.isChecked //是否外修
        // Only the first failing check shows its toast and returns, in this order: handler (only
        // for non-external repair), then warranty status, then repair status.
        when {
            !isOut && mHandleUserKey.isNullOrEmpty() -> {
                ToastUtil.showText(this, getString(R.string.text_8_11_41), 3)
                return
            }

            mWarrantyStatus == null -> {
                ToastUtil.showText(this, getString(R.string.text_8_11_42), 3)
                return
            }

            mStatus == null -> {
                ToastUtil.showText(this, getString(R.string.text_8_11_43), 3)
                return
            }
        }
        val etRemark = v.etRemark.text.toString()
        // A remark is required only for status 4, and this check runs after the others have
        // passed.
        if (mStatus == 4 && etRemark.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_615), 3)
            return
        }
        val picsUpload = mPicAdapter.getPicsUpload()
        // Without photos, the last argument is true; the submits made after an upload round pass
        // false.
        if (picsUpload.isEmpty()) {
            vm.faultCarClaim(
                    intent.getIntExtra("id", 0),
                    mHandleUserKey,
                    mWarrantyStatus!!,
                    mStatus!!,
                    mFinishTimeStr,
                    etRemark,
                    mImgListStr,
                    mExpendLogStr,
                    0,
                    mTimeDate,
                    if (v.cbOut.isChecked.not()) {
                        0
                    } else {
                        1
                    },
                    true
            )
            return
        }
        // Resetting here keeps a failed earlier round from leaving a stale index or half-filled
        // URL list.
        mCurrentUploadIndex = 0
        mUploadUrlList.clear()
        showLoading("")
        upload(picsUpload, etRemark)
    }

    /**
     * Handles one entry per call, then calls itself for the next one: directly for remote entries,
     * or from the QiNiu success callback for local files. Uploads therefore run strictly one after
     * another, and the claim is submitted once the index reaches the list size.
     */
    private fun upload(filePathList: List<String>, remarkStr: String) {
        // Clamps the index to the last entry. Example: with 3 paths and mCurrentUploadIndex 3,
        // entry 2 is read.
        val index =
                if (mCurrentUploadIndex >= filePathList.size) {
                    filePathList.size - 1
                } else {
                    mCurrentUploadIndex
                }

        val filePath = filePathList[index]
        // Paths starting with http are already remote and are kept as they are. Example with two
        // entries, the first remote and the second local: the first is appended and the index
        // becomes 1; the second is uploaded, its fileName is appended, the index reaches 2, and
        // mImgListStr becomes the URL joined by a comma to that fileName.
        if (filePath.startsWith("http")) {
            mUploadUrlList.add(filePath)
            mCurrentUploadIndex++
            if (mCurrentUploadIndex == filePathList.size) {
                mImgListStr = mUploadUrlList.joinToString(",")
                vm.faultCarClaim(
                        intent.getIntExtra("id", 0),
                        mHandleUserKey,
                        mWarrantyStatus!!,
                        mStatus!!,
                        mFinishTimeStr,
                        remarkStr,
                        mImgListStr,
                        mExpendLogStr,
                        0,
                        mTimeDate,
                        if (v.cbOut.isChecked.not()) {
                            0
                        } else {
                            1
                        },
                        false
                )
            } else {
                upload(filePathList, remarkStr)
            }
        } else {
            // Local files are stored under the fileName from the success callback, while remote
            // entries keep their full URL string.
            QiNiuManager.updateImage(filePath, object : IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {
                        mImgListStr = mUploadUrlList.joinToString(",")
                        vm.faultCarClaim(
                                intent.getIntExtra("id", 0),
                                mHandleUserKey,
                                mWarrantyStatus!!,
                                mStatus!!,
                                mFinishTimeStr,
                                remarkStr,
                                mImgListStr,
                                mExpendLogStr,
                                0,
                                mTimeDate,
                                if (v.cbOut.isChecked.not()) {
                                    0
                                } else {
                                    1
                                },
                                false
                        )
                    } else {
                        upload(filePathList, remarkStr)
                    }
                }

                // On failure the round stops without submitting. Partial results stay in
                // mUploadUrlList until uploadPic resets them on the next save.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(
                            this@ProblemVehicleClaimActivity,
                            getString(R.string.upload_failure),
                            2
                    )
                }
            })
        }
    }

    /**
     * Camera or album is chosen by whether the selected item's id is 1. Only the first returned
     * photo is used.
     */
    internal fun selectUploadPic() {
        val list = PhotoList.getList(this)
        val dialog = CustomListDialog(
                this,
                getString(R.string.please_select_a_method),
                list,
                object : ICustomDialog {
                    override fun setModel(selectKvModel: SelectKv) {
                        selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                                val bean = ProblemUploadBean()
                                bean.originFilePath = list[0].photoPath
                                // As on the report form: new photos go in front of the placeholder, at most 6 cells.
                                if (mPicAdapter.data.size < 6) {
                                    mPicAdapter.addData(0, bean)
                                } else {
                                    // With six cells already, the new photo overwrites the cell at
                                    // index 5 instead of growing the grid.
                                    mPicAdapter.updateItem(5, bean.originFilePath)
                                }
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@ProblemVehicleClaimActivity, errorMsg, 2)
                            }
                        })
                    }

                    override fun clickConfirmed(selectStr: String) {

                    }

                    override fun setCancel() {

                    }
                })
        dialog.show()
    }

    /**
     * Clearing first stops the list from growing if initData runs again. CAMERA is always
     * requested; on Android 13 (TIRAMISU) and later READ_MEDIA_IMAGES is added, on earlier
     * versions WRITE_EXTERNAL_STORAGE.
     */
    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val id = intent.getIntExtra("id", 0)
        vm.faultCarClaimDetail(id)
        // Only an errorCode of 0 with non-null results fills the screen; otherwise the views keep
        // their empty state.
        vm.mFaultCarClaimDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { bean ->
                    v.tvApplyPerson.text =
                            StringUtil.contact(bean.createUserName, " ", bean.createUserMobile)
                    v.tvDate.text = bean.createTime
                    v.tvClassify.text = bean.faultType
                    mCarNumStr = bean.carNum
                    mVKeyStr = bean.vkey
                    v.tvCarNum.text = bean.carNum
                    // When the "status" extra is 1, the loaded status is not applied, so mStatus
                    // stays null and the user must pick a status before saving.
                    if (intent.getIntExtra("status", 0) != 1) {
                        mStatus = bean.status
                        val status4Str = when (mStatus) {
                            0 -> {
                                getString(R.string.normal)
                            }

                            1 -> {
                                getString(R.string.text_8_11_10)
                            }

                            2 -> {
                                getString(R.string.text_8_11_13)
                            }

                            3 -> {
                                getString(R.string.text_8_11_11)
                            }

                            4 -> {
                                getString(R.string.text_8_11_12)
                            }

                            5 -> {
                                getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                            }

                            else -> ""
                        }
                        v.tvRepairStatus.text = status4Str
                    }
                    v.tvRemark.text = bean.remark
                    mAdapter.setNewInstance(bean.images)
                    mHandleUserKey = bean.handleUserKey
                    if (mHandleUserKey.isNullOrEmpty().not()) {
                        v.tvHandlePerson.text = StringUtil.contact(
                                bean.handleUserName, " ", bean.handleUserMobile
                        )
                    }
                    v.cbOut.isChecked = bean.isOutRepair == 1
                    // A missing warranty status falls back to 2. Any value other than 1 or 2
                    // checks neither radio button.
                    mWarrantyStatus = bean.warrantyStatus ?: 2
                    when (mWarrantyStatus) {
                        1 -> {
                            v.rbIn.isChecked = true
                        }

                        2 -> {
                            v.rbOut.isChecked = true
                        }
                    }
                    v.etRemark.setText(bean.claimRemark)
                    mFinishTimeStr = bean.expectFinishTime
                    v.tvFinishTime.text = bean.expectFinishTime
                    // Remote images become filled cells. A trailing placeholder is added only when
                    // fewer than 6 cells result: no images gives one placeholder, six images give
                    // none.
                    if (bean.repairImages.isNullOrEmpty()) {
                        mPicList.add(ProblemUploadBean())
                    } else {
                        bean.repairImages?.forEach { image ->
                            val uploadBean = ProblemUploadBean()
                            uploadBean.remoteAccessUrl = image
                            mPicList.add(uploadBean)
                        }
                        if (mPicList.size < 6) {
                            mPicList.add(ProblemUploadBean())
                        }
                    }
                    mPicAdapter.setNewInstance(mPicList)
                }
            }
        }

        // Code 0 shows the message and closes the screen. 478 asks for confirmation before
        // resubmitting. Any other code only shows the server message and leaves the form open for
        // another try.
        vm.mFaultCarAddData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    ToastUtil.showTextApi(
                            this@ProblemVehicleClaimActivity,
                            it.errorStr,
                            it.errorCode
                    )
                    finish()
                }

                478 -> {
                    val tipsDialogFragment = TipsDialogFragment()
                    // Confirming the tip sends the claim again, accepting that the parts are not in stock (isSureNoInventory 1).
                    tipsDialogFragment.setOnSureClickListener {
                        vm.faultCarClaim(intent.getIntExtra("id", 0), mHandleUserKey, mWarrantyStatus!!, mStatus!!, mFinishTimeStr,
                                v.etRemark.text.toString(), mImgListStr, mExpendLogStr, 1, mTimeDate, if (v.cbOut.isChecked) 1 else 0, true)
                    }
                    val arguments = Bundle()
                    // The dialog shows the server's errorStr as its text.
                    arguments.putString("tips", it.errorStr)
                    tipsDialogFragment.arguments = arguments
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }

                else -> {
                    ToastUtil.showTextApi(
                            this@ProblemVehicleClaimActivity,
                            it.errorStr,
                            it.errorCode
                    )
                }
            }
        }
    }

    /**
     * A null selection clears the handler key and its text, so a later save fails the handler
     * check unless external repair is checked.
     */
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null) {
            mHandleUserKey = bean.userKey
            v.tvHandlePerson.text = StringUtil.contact(bean.userName, " ", bean.mobile)
        } else {
            mHandleUserKey = null
            v.tvHandlePerson.text = ""
        }
    }

}
