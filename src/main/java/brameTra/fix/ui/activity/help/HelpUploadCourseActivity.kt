/*
 * Runs a form for submitting a help course: the user picks a car type, enters a brand and a model,
 * and adds pictures in a three-column grid. Tapping the blank slot asks for camera and image
 * permissions, picks one photo, puts it in the grid and opens HelpImageEditActivity on it. The
 * edited bean comes back through mStartActivity and replaces the item at mCurrentPicPos. On
 * commit, the fields are checked, the adapter's upload paths go to QiNiuManager one at a time, and
 * the returned file names, joined with commas, are passed to vm.uploadCourse. The observer on
 * mUploadCourseData closes the screen when errorCode is 0.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import android.os.Build
import quasara.framework.widget.SpaceItemDecoration
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectHelpCourseTypeDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import java.io.File
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.HelpUploadCoursePicAdapter
import brameTra.fix.model.CourseUploadBean
import brameTra.fix.vm.HelpVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityHelpUploadCourseBinding

class HelpUploadCourseActivity : BaseActivity<HelpVm, ActivityHelpUploadCourseBinding>() {
    private val mPicAdapter by lazy { HelpUploadCoursePicAdapter() }
    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. A result is applied only on RESULT_OK when an
     * "uploadBean" extra is present.
     */
    var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == RESULT_OK) {
                val parcelableExtra = data?.getParcelableExtra<CourseUploadBean>("uploadBean")
                // mCurrentPicPos is still -1 until a grid item is tapped or a picture is picked,
                // so a result with no target position is dropped.
                if (parcelableExtra != null && mCurrentPicPos != -1) {
                    mPicAdapter.updateItem(mCurrentPicPos, parcelableExtra)
                }
            }
        }

    private val mPicList = ArrayList<CourseUploadBean>()
    var mCarType: Int? = null
    /**
     * -1 means no picture is targeted yet.
     */
    var mCurrentPicPos: Int = -1 //当前修改/添加第几张图片

    /**
     * Filled in initView, so the item click handler depends on initView having run first.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_116))
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        // Cleared first so that running initView again does not add duplicate permissions.
        permissionList.clear()
        //拍照权限
        permissionList.add("android.permission.CAMERA")
        //选择照片权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }

    override fun initClick() {
        v.tvCarType.setOnClickListener {
            SelectHelpCourseTypeDialogFragment().apply {
                setOnStatusClickListener(object : SelectHelpCourseTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean) {
                        // mCarType must be set here before commit will go on.
                        mCarType = bean.status
                        v.tvCarType.text = bean.statusName
                    }
                })
            }.show(supportFragmentManager, "SelectCarTypeDialogFragment")
        }
        mPicAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPicPos = position
            val item = mPicAdapter.data[position]
            // An item with no originFilePath is the blank add slot, and only this slot asks for
            // permissions; the picker opens only when every permission is granted.
            if (item.originFilePath.isNullOrEmpty()) {
                applyPermissions(permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(all: Boolean) {
                            if (all) {
                                selectUploadPic()
                            }
                        }
                    })
                // Returning here keeps the blank slot from opening the editor.
                return@setOnItemClickListener
            }
            // A filled item reopens the editor with its bean, and the result is written back at
            // the same position.
            val intent = Intent(this, HelpImageEditActivity::class.java)
            intent.putExtra("uploadBean", item)
            mStartActivity.launch(intent)
        }
        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mPicAdapter.data[position]
            when (view.id) {
                com.dorrora.carapply.R.id.btn_delete -> {
                    // Items with no edited file are removed at once. Otherwise the edited file is
                    // deleted first, and the item is removed only if delete returns true, so a
                    // failed delete leaves the grid unchanged.
                    if (item.editFilePath.isNullOrEmpty()) {
                        mPicAdapter.removeAt(position)
                        var existNotUpdate = false
                        // Checks whether a blank slot is left after the removal. For example, with
                        // nine filled pictures and no blank, deleting one leaves eight and appends
                        // a blank so the user can add again.
                        mPicAdapter.data.forEach { item ->
                            if (item.editFilePath.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
                                existNotUpdate = true
                            }
                        }
                        // 没有空白的添加项时补一个
                        if (!existNotUpdate) {
                            mPicAdapter.addData(CourseUploadBean())
                        }
                    } else {
                        if (File(item.editFilePath).delete()) {
                            mPicAdapter.removeAt(position)
                            var existNotUpdate = false
                            mPicAdapter.data.forEach { item ->
                                if (item.editFilePath.isNullOrEmpty() && item.originFilePath.isNullOrEmpty()) {
                                    existNotUpdate = true
                                }
                            }
                            if (!existNotUpdate) {
                                mPicAdapter.addData(CourseUploadBean())
                            }
                        }
                    }
                }
            }
        }
        v.btnCommit.setOnClickListener {
            commit()
        }
    }

    private fun commit() {
        // Type, brand and model are checked in that order; the first missing one shows a toast and
        // nothing is uploaded.
        if (mCarType == null) {
            ToastUtil.showText(this, getString(R.string.text_8_10_21), 3)
            return
        }
        val carBrand = v.etCarBrand.text.toString().trim()
        if (carBrand.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_10_22))
            return
        }
        val model = v.etCarModel.text.toString().trim()
        if (model.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_10_23))
            return
        }
        uploadPic(carBrand, model)
    }

    /**
     * 上传图片
     */
    private var mCurrentUploadIndex = 0
    /**
     * Holds the returned file names in upload order.
     */
    private var mUploadUrlList = ArrayList<String>()
    /**
     * Both counters are reset on every commit, so a retry after a failure starts again from the
     * first path. An empty path list stops before the loading view is shown.
     */
    private fun uploadPic(carBrandStr: String, modelStr: String) {
        mCurrentUploadIndex = 0
        mUploadUrlList.clear()
        val picUploads: List<String> = mPicAdapter.getPicsUpload()
        if (picUploads.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_515))
            return
        }
        showLoading("")
        upload(picUploads, carBrandStr, modelStr)
    }

    private fun upload(filePathList: List<String>, carBrandStr: String, modelStr: String) {
        // Clamps the index to the last path so the counter can never read past the end of the
        // list.
        val index = if (mCurrentUploadIndex >= filePathList.size) {
            filePathList.size - 1
        } else {
            mCurrentUploadIndex
        }
        // The next upload starts only from onSuccess, so the uploads run one after another and the
        // names keep the order of filePathList. With three paths, the third success makes the
        // index 3, which equals the size, and the three names joined with commas are sent.
        QiNiuManager.updateImage(filePathList[index], object : IQiNiuListener {
            override fun onSuccess(results: String, fileName: String, domain: String) {
                mUploadUrlList.add(fileName)
                mCurrentUploadIndex++
                if (mCurrentUploadIndex == filePathList.size) {
                    val url = mUploadUrlList.joinToString(",")
                    // commit has already rejected a null mCarType before this point.
                    vm.uploadCourse(mCarType!!, carBrandStr, modelStr, url)
                } else {
                    upload(filePathList, carBrandStr, modelStr)
                }
            }

            // A failure ends the chain; the partial index and names stay until the next uploadPic
            // resets them.
            override fun onFail(results: String) {
                dismissLoading()
                ToastUtil.showText(this@HelpUploadCourseActivity, getString(R.string.upload_failure), 2)
            }
        })
    }

    override fun initData() {
        // The grid starts with one blank CourseUploadBean, which serves as the add slot.
        mPicList.add(CourseUploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // Loading is always dismissed. The screen finishes only on errorCode 0, but the server's
        // errorStr is shown as a toast in both cases.
        vm.mUploadCourseData.observe(this) {
            dismissLoading()
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun selectUploadPic() {
        CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object : ICustomDialog {
            override fun setModel(selectKvModel: SelectKv) {
                // A method with id 1 means taking a photo; any other id opens the album.
                val isTakePhoto = selectKvModel.id == 1
                selectCameraOrAlbum(true, isTakePhoto, object : AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                        // Only the first returned photo is used.
                        val imgUrl = list[0].photoPath
                        val originBean = CourseUploadBean()
                        originBean.originFilePath = imgUrl
                        // With fewer than nine items, the new picture goes in at position 0.
                        // Otherwise slot 8 is overwritten. mCurrentPicPos is set to match, so the
                        // editor result lands on the same item.
                        if (mPicAdapter.data.size < 9) {
                            mPicAdapter.addData(0, originBean)
                            mCurrentPicPos = 0
                        } else {
                            mPicAdapter.updateItem(8, originBean.originFilePath)
                            mCurrentPicPos = 8
                        }

                        // A newly picked picture goes straight into the editor.
                        val intent = Intent(this@HelpUploadCourseActivity, HelpImageEditActivity::class.java)
                        intent.putExtra("uploadBean", originBean)
                        mStartActivity.launch(intent)
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        ToastUtil.showText(this@HelpUploadCourseActivity, errorMsg, 2)
                    }
                })
            }

            // Cancel and confirm do nothing; only setModel acts on the dialog.
            override fun setCancel() {}

            override fun clickConfirmed(selectStr: String) {}
        }).show()
    }
}
