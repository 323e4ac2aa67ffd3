/*
 * Lets the user edit an existing problem-vehicle record identified by the intent's "id" extra.
 * initData asks RepairDeviceVm for the record's details, and its observer fills the form and the
 * photo grid. Picker dialogs then report the user's choices back through the listener methods at
 * the end of the class, which update mFaultId, mStatus and the text views. On commit, uploadPic
 * and upload walk the photo list one entry at a time, sharing mCurrentUploadIndex and
 * mUploadUrlList, and call faultCarUpdate once every entry is resolved. The mFaultCarAddData
 * observer closes the screen when that update succeeds.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectCarNumGroup5DialogFragment
import com.dorrora.common.dialog.SelectProblemCarClassifyFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectProblemCarClassifyBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.qiniu.QiNiuManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.ProblemUploadPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.ProblemUploadBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemVehicleEditBinding

class ProblemVehicleEditActivity :
    BaseActivity<RepairDeviceVm, ActivityProblemVehicleEditBinding>(),
    View.OnClickListener,
    SelectProblemCarClassifyFragment.ActionListener,
    SelectCarNumGroup5DialogFragment.IOnCarClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Copied from the loaded record. When it is 1, the status and finish-time block stays hidden
     * and its values are never loaded.
     */
    private var mIsRepair = 0
    /**
     * Must be non-null before uploadPic goes past its first check; onItemClick sets it to null if
     * the dialog returns no bean.
     */
    private var mFaultId: Int? = null                      // 问题故障id
    /**
     * Stays null when the record has isRepair == 1 or the status dialog returns no bean, and is
     * then sent to faultCarUpdate as null.
     */
    private var mStatus: Int? = null                  // 处理状态
    private var mFinishTimeStr: String? = null        // 预计完成时间
    private var mTimePicker: TimePicker? = null
    /**
     * lateinit, created in initView, so initView has to run before initClick or initData touch the
     * adapter.
     */
    private lateinit var mPicAdapter: ProblemUploadPicAdapter
    private val mPicList = ArrayList<ProblemUploadBean>()

    /**
     * Upload progress for one commit: resolved names or URLs in grid order, and the index of the
     * next entry. uploadPic resets both.
     */
    private var mUploadUrlList = ArrayList<String>()
    private var mCurrentUploadIndex = 0

    /**
     * Filled in initData and passed to applyPermissions before the picker opens.
     */
    private val permissionList = ArrayList<String>()

    override fun initClick() {
        v.tvClassify.setOnClickListener(this)
        v.tvStatus.setOnClickListener(this)
        v.tvFinishTime.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // A cell whose bean has neither a local path nor a remote URL is the add-photo
        // placeholder, so it opens the picker once every permission is granted. Any other cell
        // opens a preview at that position.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position]
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(
                    this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) selectUploadPic()
                        }
                    })
            } else {
                imagePreview(this, mPicAdapter.getPicsUpload(), position)
            }
        }
        // After a deletion, a placeholder is appended only if none is left. For example, a full
        // grid of 6 photos drops to 5, and an add cell is appended to make 6 cells again.
        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                mPicAdapter.removeAt(position)
                var addFlag = true
                for (bean in mPicAdapter.data) {
                    if (bean.remoteAccessUrl.isNullOrEmpty() && bean.originFilePath.isNullOrEmpty()) {
                        addFlag = false
                    }
                }
                if (addFlag) mPicAdapter.addData(ProblemUploadBean())
            }
        }
    }

    /**
     * Entry point for the commit button. It checks the classification, resets the upload state,
     * then either saves right away or starts the upload chain.
     */
    private fun uploadPic() {
        if (mFaultId == null) {
            ToastUtil.showText(
                this, getString(com.dorrora.scene.R.string.please_select_a_classification),
                3
            )
            return
        }
        mCurrentUploadIndex = 0
        mUploadUrlList.clear()
        val imageList = mPicAdapter.getPicsUpload()
        // With no photos, it saves at once with a null image string and true as the last argument,
        // without showing the loading indicator.
        if (imageList.isEmpty()) {
            vm.faultCarUpdate(
                intent.getIntExtra("id", 0),
                mFaultId!!,
                mStatus,
                mFinishTimeStr,
                v.etRemark.text.toString(),
                null,
                true
            )
            return
        }
        showLoading("")
        upload(imageList)
    }

    /**
     * Resolves one entry per call and moves to the next by calling itself again: directly for
     * remote entries, or from the QiNiu success callback for local files. When the index reaches
     * the list size, the collected values are joined with commas and sent to faultCarUpdate.
     * Precondition: filePathList is not empty, which uploadPic checks.
     */
    private fun upload(filePathList: List<String>) {
        // If the index has run past the end, the last entry is used instead. With 3 entries and
        // index 3, entry 2 is read.
        val filePath = filePathList[if (mCurrentUploadIndex >= filePathList.size) filePathList.size - 1 else mCurrentUploadIndex]
        // Entries starting with "http" count as already stored and are kept whole. Local files are
        // uploaded, and only the returned fileName is recorded, so the joined string can mix full
        // URLs and bare names.
        if (filePath.startsWith("http")) {
            mUploadUrlList.add(filePath)
            mCurrentUploadIndex++
            if (mCurrentUploadIndex == filePathList.size) {
                val urls = mUploadUrlList.joinToString(",")
                vm.faultCarUpdate(
                    intent.getIntExtra("id", 0),
                    mFaultId!!,
                    mStatus,
                    mFinishTimeStr,
                    v.etRemark.text.toString(),
                    urls,
                    false
                )
            } else {
                upload(filePathList)
            }
        } else {
            QiNiuManager.updateImage(filePath, object : IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {
                        val urls = mUploadUrlList.joinToString(",")
                        vm.faultCarUpdate(
                            intent.getIntExtra("id", 0),
                            mFaultId!!,
                            mStatus,
                            mFinishTimeStr,
                            v.etRemark.text.toString(),
                            urls,
                            false
                        )
                    } else {
                        upload(filePathList)
                    }
                }

                // A failed upload stops the chain and leaves the entries after it unsent. The next
                // commit starts again from index 0.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(
                        this@ProblemVehicleEditActivity,
                        getString(com.dorrora.scene.R.string.upload_failure),
                        2
                    )
                }
            })
        }
    }

    override fun initData() {
        // Cleared first so that a second call does not add duplicates. Camera access is always
        // requested. The second permission is READ_MEDIA_IMAGES on API 33 and later and
        // WRITE_EXTERNAL_STORAGE on older releases.
        permissionList.clear()
        permissionList.add("android.permission.CAMERA")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        val id = intent.getIntExtra("id", 0)
        vm.faultCarDetail(id)
        vm.mFaultCarDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.run {
                    v.tvApplyPerson.text = StringUtil.contact(createUserName, " ", createUserMobile)
                    v.tvDate.text = createTime
                    mFaultId = faultId
                    v.tvClassify.text = faultType
                    v.tvCarNum.text = carNum
                    mIsRepair = isRepair
                    if (mIsRepair == 1) {
                        v.llShow.visibility = View.GONE
                    } else {
                        v.llShow.visibility = View.VISIBLE
                        mFinishTimeStr = expectFinishTime
                        v.tvFinishTime.text = mFinishTimeStr
                        mStatus = status
                        // Status codes 0 to 5 each map to a string resource. Any other value,
                        // including null, shows blank text.
                        v.tvStatus.text = when (mStatus) {
                            0 -> getString(com.dorrora.scene.R.string.normal)
                            1 -> getString(com.dorrora.scene.R.string.text_8_11_10)
                            2 -> getString(com.dorrora.scene.R.string.text_8_11_13)
                            3 -> getString(com.dorrora.scene.R.string.text_8_11_11)
                            4 -> getString(com.dorrora.scene.R.string.text_8_11_12)
                            5 -> getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                            else -> ""
                        }
                    }
                    v.etRemark.setText(remark)
                    // Builds the grid: each remote image becomes a bean, and a placeholder is
                    // added only while fewer than 6 cells exist. For example, 2 images give 3
                    // cells, and 6 images give 6 cells with no add button. No images give a single
                    // placeholder.
                    if (images.isNullOrEmpty()) {
                        mPicList.add(ProblemUploadBean())
                    } else {
                        for (url in images!!) {
                            val bean = ProblemUploadBean()
                            bean.remoteAccessUrl = url
                            mPicList.add(bean)
                        }
                        if (mPicList.size < 6)
                            mPicList.add(ProblemUploadBean())
                    }
                    mPicAdapter.setNewInstance(mPicList)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

        // Result of the update call. It clears the loading indicator and finishes the activity on
        // errorCode 0. The API message toast is shown in both cases.
        vm.mFaultCarAddData.observe(this) {
            dismissLoading()
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.modify_problem_vehicle))
        mPicAdapter = ProblemUploadPicAdapter()
        // Three columns, so the 6-cell limit used elsewhere fills two rows.
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
        initTimePicker()
    }

    /**
     * Uses the same pattern that onClick passes to DateUtil.getStringToDate. If the two differ,
     * the stored finish time will not parse back into the picker.
     */
    private fun getTime(date: Date): String {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return f.format(date)
    }

    private fun initTimePicker() {
        // Sets the dialog creator for every BasePicker, not only this activity's picker.
        BasePicker.setDefaultDialogCreator { context: Context ->
            DatePickerDialog(
                context
            )
        }
        // The picker's callback formats the chosen date with getTime, stores it in mFinishTimeStr
        // and shows it.
        mTimePicker = TimePicker.Builder(this, 31) { _, date ->
            mFinishTimeStr = getTime(date)
            v.tvFinishTime.text = mFinishTimeStr
        }.setContainsStarDate(true).create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_car_num -> {
                val selectCarNumGroupDialogFragment = SelectCarNumGroup5DialogFragment()
                selectCarNumGroupDialogFragment.setOnCarClickListener(this)
                selectCarNumGroupDialogFragment.arguments = Bundle()
                selectCarNumGroupDialogFragment.show(
                    supportFragmentManager,
                    "SelectCarNumGroup5DialogFragment"
                )
            }
            R.id.tv_classify -> {
                val selectProblemCarClassifyFragment = SelectProblemCarClassifyFragment()
                selectProblemCarClassifyFragment.setOnActionClickListener(this)
                val bundle = Bundle()
                // The current selection is passed so the dialog can mark it, with -1 meaning none.
                // isRepair goes along unchanged.
                bundle.putInt("faultId", mFaultId ?: -1)
                bundle.putInt("isRepair", mIsRepair)
                selectProblemCarClassifyFragment.arguments = bundle
                selectProblemCarClassifyFragment.show(
                    supportFragmentManager,
                    "SelectProblemCarClassifyFragment"
                )
            }
            R.id.tv_finish_time -> {
                // Opens the picker at the stored finish time by parsing mFinishTimeStr with the
                // same pattern getTime writes.
                mTimePicker?.setSelectedDate(
                    DateUtil.getStringToDate(
                        mFinishTimeStr,
                        "yyyy-MM-dd HH:mm"
                    )
                )
                mTimePicker?.show()
            }
            R.id.tv_status -> {
                val selectStatus4DialogFragment = SelectStatus4DialogFragment()
                selectStatus4DialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 19)
                // Current status is passed as -1 when none is set, next to the fixed "isPage"
                // value of 19.
                bundle.putInt("status", mStatus ?: -1)
                selectStatus4DialogFragment.arguments = bundle
                selectStatus4DialogFragment.show(
                    supportFragmentManager,
                    "SelectStatus4DialogFragment"
                )
            }
            R.id.btn_commit -> {
                uploadPic()
            }
            else -> {

            }
        }
    }

    /**
     * Offers camera or album through CustomListDialog. An item with id 1 selects the camera and
     * any other item selects the album.
     */
    private fun selectUploadPic() {
        CustomListDialog(this, getString(com.dorrora.scene.R.string.please_select_a_method), PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    val isCamera = selectKvModel.id == 1
                    selectCameraOrAlbum(false, isCamera,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                                val bean = ProblemUploadBean()
                                // Only the first returned photo is used.
                                bean.originFilePath = list[0].photoPath
                                // As on the report form: new photos go in front of the placeholder, at most 6 cells.
                                if (mPicAdapter.data.size < 6) {
                                    mPicAdapter.addData(0, bean)
                                } else {
                                    mPicAdapter.updateItem(5, bean.originFilePath)
                                }
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@ProblemVehicleEditActivity, errorMsg, 2)
                            }
                        })
                }

                // Only setModel acts here. The confirm and cancel callbacks are left empty.
                override fun clickConfirmed(selectStr: String) {

                }

                override fun setCancel() {

                }
            }).show()
    }

    /**
     * A null bean clears both the id and the label, so the next commit stops at the classification
     * check.
     */
    override fun onItemClick(bean: SelectProblemCarClassifyBean?) {
        mFaultId = bean?.id
        v.tvClassify.text = bean?.title
    }

    /**
     * Changes only the displayed plate number. No field holds it, and the update call never
     * receives it.
     */
    override fun onCarClick(groupBean: CarGroupMyBean?, childBean: CarGroupMyBean.CarSimpleListInfoList) {
        v.tvCarNum.text = childBean.carNum
    }

    /**
     * A null bean sets mStatus to null and blanks the label.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.tvStatus.text = bean?.statusStr
    }
}
