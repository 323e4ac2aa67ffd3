/*
 * Collects a vehicle fault report (category, vehicle, optional finish time, remark and up to six
 * photos) and submits it through RepairDeviceVm.faultCarAdd. The commit button runs uploadPic,
 * which checks that a category and vehicle are set, then either submits at once or uploads the
 * photos to QiNiu one by one and submits their returned file names joined by commas. Category and
 * vehicle come back from dialog fragments through the listener methods this class implements, and
 * the finish time comes from a TimePicker callback. The observer set in initData closes the screen
 * when the result's errorCode is 0 and shows the result text either way.
 */
package brameTra.fix.ui.activity.scene.problem

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import quasara.framework.widget.SpaceItemDecoration

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectCarNumGroup5DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup6DialogFragment
import com.dorrora.common.dialog.SelectProblemCarClassifyFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroup6Bean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectProblemCarClassifyBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.qiniu.QiNiuManager

import androidx.recyclerview.widget.GridLayoutManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.ProblemUploadPicAdapter
import brameTra.fix.model.ProblemUploadBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import cn.finalteam.galleryfinal.model.PhotoInfo

import net.peldevia.bsms.databinding.ActivityProblemVehicleAddBinding

/**
 * 报修
 */
class ProblemVehicleAddActivity :
    BaseActivity<RepairDeviceVm, ActivityProblemVehicleAddBinding>(),
    View.OnClickListener,
    SelectProblemCarClassifyFragment.ActionListener,
    SelectCarNumGroup5DialogFragment.IOnCarClickListener {
    /**
     * Read from the "isRepair" extra; 1 hides the finish-time row, and the value is also passed to
     * the category dialog.
     */
    private var mIsRepair = 0
    /**
     * Read from the "driverGroup" extra; 1 fills in the current user's vehicle and opens the
     * Group6 car dialog, any other value opens the Group5 dialog.
     */
    private var mDriverGroup = 0
    /**
     * Vehicle key sent with the report; uploadPic refuses to submit while it is null or empty.
     */
    private var mVkey: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Starts with one empty ProblemUploadBean, the slot that opens the photo picker when tapped.
     */
    private val mPicList = mutableListOf<ProblemUploadBean>()
    lateinit var mPicAdapter: ProblemUploadPicAdapter
    /**
     * Stays null until a category is chosen; uploadPic blocks submission while it is null.
     */
    private var mFaultId: Int? = null
    /**
     * Holds "yyyy-MM-dd HH:mm" text from the picker; it stays null if no time is picked and is
     * sent as is.
     */
    private var mFinishTimeStr: String? = null
    /**
     * Reset to 0 by uploadPic and raised by one on each successful upload; the report is sent when
     * it reaches the number of files.
     */
    private var mCurrentUploadIndex = 0 // 当前上传图片的下标
    private var mUploadUrlList = arrayListOf<String>() // 图片上传成功之后的url

    private val permissionList = ArrayList<String>() // 权限集合

    override fun initClick() {
        v.tvClassify.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvFinishTime.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)

        // Only an item with no local path (the empty add slot) reacts to a tap; it asks for the
        // permissions and opens the picker only if every one is granted.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (mPicAdapter.data[position].originFilePath.isNullOrEmpty()) {
                applyPermissions(
                    permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1067), getString(com.dorrora.scene.R.string.text_9_0_0_1068), object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    })
            }
        }
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                mPicAdapter.removeAt(position)
                // After a delete, a new empty slot is added only if no remaining item is empty,
                // e.g. six photos with one deleted leave five photos and no slot, so one slot is
                // appended.
                var flag = true
                mPicAdapter.data.forEachIndexed { _, problemUploadBean ->
                    if (problemUploadBean.remoteAccessUrl.isNullOrEmpty() && problemUploadBean.originFilePath.isNullOrEmpty()) {
                        flag = false
                    }
                }
                if (flag) {
                    mPicAdapter.addData(ProblemUploadBean())
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPic() {
        // Checks run in order, category first and then vehicle; each failure shows a toast and
        // stops.
        if (mFaultId == null) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.please_select_a_classification), 3)
            return
        }
        if (mVkey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.app_pda_15), 3)
            return
        }
        // Cleared on every commit so a retry after a failed upload starts again from the first
        // file.
        mCurrentUploadIndex = 0
        mUploadUrlList.clear()
        val picList = mPicAdapter.getPicsUpload()
        // With no photos the report is sent at once with a null picture list and no loading
        // dialog.
        if (picList.isEmpty()) {
            vm.faultCarAdd(mFaultId!!, mVkey!!, mFinishTimeStr, v.etRemark.text.toString(), null, true)
            return
        }
        // Closed by the result observer or by onFail.
        showLoading("")
        upload(picList)
    }

    /**
     * Uploads one file and, on success, calls itself for the next, so the names keep the file
     * order. With three paths, the indexes 0, 1 and 2 are uploaded, and when the index reaches 3
     * the report is sent with the three names. An index past the end is clamped to the last file.
     */
    private fun upload(filePathList: List<String>) {
        QiNiuManager.updateImage(filePathList[if (mCurrentUploadIndex >= filePathList.size) filePathList.size - 1 else mCurrentUploadIndex], object :
            IQiNiuListener {
            override fun onSuccess(results: String, fileName: String, domain: String) {
                // The returned fileName is stored, not the domain, so only file names are joined
                // into the report.
                mUploadUrlList.add(fileName)
                mCurrentUploadIndex++

                if (mCurrentUploadIndex == filePathList.size) {
                    vm.faultCarAdd(mFaultId!!, mVkey!!, mFinishTimeStr, v.etRemark.text.toString(), mUploadUrlList.joinToString(","), false)
                } else {
                    upload(filePathList)
                }
            }

            // A failure ends the chain with no retry; names already stored stay until the next
            // uploadPic clears them.
            override fun onFail(results: String) {
                dismissLoading()
                ToastUtil.showText(this@ProblemVehicleAddActivity, getString(com.dorrora.scene.R.string.upload_failure), 2)
            }
        })
    }


    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // Android 13 and later ask for READ_MEDIA_IMAGES, older versions ask for
        // WRITE_EXTERNAL_STORAGE; CAMERA is always requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mPicList.add(ProblemUploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // Closes the loading dialog, closes the screen only when errorCode is 0, and shows the
        // result text in both cases.
        vm.mFaultCarAddData.observe(this) { result ->
            dismissLoading()
            if(result.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        mIsRepair = intent.getIntExtra("isRepair", 0)
        mDriverGroup = intent.getIntExtra("driverGroup", 0)
        // For driverGroup 1 the vehicle is set from BaseUser.currentUser, so commit can go ahead
        // without opening a car dialog.
        if (mDriverGroup == 1) {
            val currentUser = BaseUser.currentUser
            mVkey = currentUser.vkey
            v.tvCarNum.text = currentUser.carNum
        }
        mPicAdapter = ProblemUploadPicAdapter()
        // 设置GridLayoutManager
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        // 调用RecyclerView的setAdapter()
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
        // With the time row hidden no time can be picked, so mFinishTimeStr is sent as null.
        if (mIsRepair == 1) {
            v.viewTime.visibility = View.GONE
            v.llTime.visibility = View.GONE
        } else {
            v.viewTime.visibility = View.VISIBLE
            v.llTime.visibility = View.VISIBLE
        }
        initTimePicker()
    }

    // 获取时间
    private fun getTime(date: Date): String {
        // Uses the same pattern that onClick uses to parse the stored time back into the picker.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val time = format.format(date)
        return time
    }

    private fun initTimePicker() {
        // The creator is set on the BasePicker class, not on this picker instance.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context -> DatePickerDialog(context) }
        mTimePicker = TimePicker.Builder(
            this, 31
        ) { _, date ->
            mFinishTimeStr = getTime(date)
            v.tvFinishTime.text = mFinishTimeStr
        }
            .setContainsStarDate(true)
            .create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_classify -> {
                val selectProblemCarClassifyFragment = SelectProblemCarClassifyFragment()
                selectProblemCarClassifyFragment.setOnActionClickListener(this)
                val bundle = Bundle()
                // -1 is passed when no category has been chosen yet.
                bundle.putInt("faultId", mFaultId ?: -1)
                bundle.putInt("isRepair", mIsRepair)
                selectProblemCarClassifyFragment.arguments = bundle
                selectProblemCarClassifyFragment.show(supportFragmentManager, "SelectProblemCarClassifyFragment")
            }
            net.peldevia.bsms.R.id.tv_car_num -> {
                if (mDriverGroup == 0) {
                    val tag = "SelectCarNumGroup5DialogFragment"
                    val carDialog = SelectCarNumGroup5DialogFragment()
                    carDialog.setOnCarClickListener(this)
                    val bundle = Bundle()
                    // The current vehicle key goes to the dialog, which may be null when none is
                    // chosen yet.
                    bundle.putString("vkey", mVkey)
                    carDialog.arguments = bundle
                    carDialog.show(supportFragmentManager, tag)
                } else {
                    val tag = "SelectCarNumGroup6DialogFragment"
                    val carDialog = SelectCarNumGroup6DialogFragment()
                    carDialog.setOnCarClickListener(object :
                        SelectCarNumGroup6DialogFragment.IOnCarClickListener {
                        override fun onCarClick(
                            groupBean: CarGroup6Bean?,
                            childBean: CarGroup6Bean.SubList
                        ) {
                            this@ProblemVehicleAddActivity.v.tvCarNum.text = childBean.carNum
                            mVkey = childBean.vkey
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("vkey", mVkey)
                    carDialog.arguments = bundle
                    carDialog.show(supportFragmentManager, tag)
                }
            }
            net.peldevia.bsms.R.id.tv_finish_time -> {
                // Passes the stored time back to the picker before showing it.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mFinishTimeStr, "yyyy-MM-dd HH:mm"))
                mTimePicker?.show()
            }
            net.peldevia.bsms.R.id.btn_commit -> {
                uploadPic()
            }
        }

    }

    // 相机拍照或相册选取
    fun selectUploadPic() {
        val cameraDialog = CustomListDialog(
            this, getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(
                this
            ),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    // Whether the chosen option's id equals 1 is passed as the second flag to
                    // selectCameraOrAlbum.
                    selectCameraOrAlbum(false, selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                                val bean = ProblemUploadBean()
                                // Only the first returned photo is used.
                                bean.originFilePath = list[0].photoPath
                                // New photos go in front of the empty slot while there are fewer
                                // than six items; five photos plus the slot make six, and after
                                // that the path goes to updateItem at position 5.
                                if (mPicAdapter.data.size < 6) {
                                    mPicAdapter.addData(0, bean)
                                } else {
                                    mPicAdapter.updateItem(5, bean.originFilePath)
                                }
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@ProblemVehicleAddActivity, errorMsg, 2)
                            }
                        })
                }

                override fun clickConfirmed(selectStr: String) {
                }

                override fun setCancel() {
                }
            })
        cameraDialog.show() // 显示dialog
    }

    /**
     * A null bean sets the category back to null, which blocks commit again.
     */
    override fun onItemClick(bean: SelectProblemCarClassifyBean?) {
        mFaultId = bean?.id
        v.tvClassify.text = bean?.title
    }

    /**
     * Handles the Group5 dialog; the Group6 dialog uses the inline listener in onClick.
     */
    override fun onCarClick(groupBean: CarGroupMyBean?, childBean: CarGroupMyBean.CarSimpleListInfoList) {
        v.tvCarNum.text = childBean.carNum
        mVkey = childBean.vkey
    }
}
