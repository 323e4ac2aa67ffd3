/*
 * Submits a fault-car order as repaired: it loads the order's problems, lets the user attach a
 * photo, then uploads the chosen pictures one by one before sending the remark, problem ids and
 * uploaded file names. initView reads the order number and status from the intent and requests the
 * detail. initData fills the permission list, seeds the adapter with one empty placeholder and
 * observes the detail and submit results. mProblemIds stays null until the detail arrives.
 * mCurrentUploadIndex and mUploadUrlList track upload progress, and uploadPic resets them before
 * each run.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.ProblemUploadPicAdapter
import brameTra.fix.model.ProblemUploadBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityRepairedHaveBinding

/**
 * 故障车已完成提交
 */
class RepairedHaveActivity :
    BaseActivity<RepairDeviceVm, ActivityRepairedHaveBinding>(),
    View.OnClickListener {

    /**
     * Backing list handed to the adapter in initData; it starts with one empty bean that serves as
     * the add-photo slot.
     */
    private val mPicList = ArrayList<ProblemUploadBean>()
    lateinit var mPicAdapter: ProblemUploadPicAdapter

    /**
     * Filled in initData with CAMERA plus READ_MEDIA_IMAGES on Android 13 and later, or
     * WRITE_EXTERNAL_STORAGE below that, and passed to applyPermissions when an empty slot is
     * tapped.
     */
    private val permissionList = ArrayList<String>()
    private var mUploadUrlList: ArrayList<String> = ArrayList()       //存储上传到七牛的地址
    private var mCurrentUploadIndex = 0                               //标识上传的第几张
    private var mOrderNum: String? = null                             //工单号
    private var mStatus: Int? = null                             //工单状态
    /**
     * Comma-joined ids of the order's problems, set by the detail observer and sent with the
     * repaired submit.
     */
    private var mProblemIds: String? = null
    /**
     * Date returned by the date picker, passed back to it on the next launch.
     */
    private var mDateFrom: String? = null

    override fun initView() {
        setTitle(getString(R.string.text_8_15_0_18))
        mOrderNum = intent.getStringExtra("orderNum")
        // getIntExtra falls back to 0 when the extra is missing, so the non-null assertion below
        // cannot throw.
        mStatus = intent.getIntExtra("status",0)
        mPicAdapter = ProblemUploadPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
        v.tvDate.text = DateUtil.getCurrentDate()

        // The detail is requested only when an order number is present; otherwise the problem text
        // and ids stay empty.
        if (!mOrderNum.isNullOrEmpty())
            vm.faultCarAzxDetail(mOrderNum!!,mStatus!!,false)
    }

    override fun initClick() {
        v.btnCommit.setOnClickListener(this)

        // Picking starts only when the tapped item has no local file path, which is the empty
        // placeholder; taps on filled pictures do nothing.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (mPicAdapter.data[position].originFilePath.isNullOrEmpty()) {
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // The picker opens only when every listed permission is granted.
                            if (allGranted)
                                selectUploadPic()
                        }
                    })
            }
        }

        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete){
                // After a removal, the remaining items are scanned for an empty one (no remote URL
                // and no local path); if none is found, a new placeholder is appended. For
                // example, removing the photo from [photo, placeholder] leaves [placeholder], so
                // nothing is added.
                mPicAdapter.removeAt(position)
                var isadd = true
                mPicAdapter.data.forEach {
                    if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty())
                        isadd = false
                }
                if (isadd) {
                    val bean = ProblemUploadBean()
                    mPicAdapter.addData(bean)
                }
            }
        }
    }

    //上传图片到七牛
    private fun uploadPic() {
        // A remark is required and is checked before any upload starts.
        if (v.etRemark.text.toString().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.customer_stories_42), 3)
            return
        }
        // Progress is reset so that a retry after a failed run starts again from the first
        // picture.
        mCurrentUploadIndex = 0
        mUploadUrlList.clear()
        // The result is used as local file paths; an empty list stops with a prompt instead of
        // submitting.
        val picLists = mPicAdapter.getPicsUpload()
        if (picLists.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_632), 3)
            return
        }
        showLoading("")
        upload(picLists)
    }

    private fun upload(filePathList: List<String>) {
        // The index is clamped to the last position so the list access below stays in range.
        var currentFilePath = mCurrentUploadIndex
        if (currentFilePath >= filePathList.size) {
            currentFilePath = filePathList.size - 1
        }
        // Uploads are chained: each success records the returned file name and calls upload again,
        // so pictures go up one after another in list order.
        QiNiuManager.updateImage(
            filePathList[currentFilePath], object :
                IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {
                        val temp = mUploadUrlList.joinToString(",")
                        vm.haveRepaired(
                            mProblemIds,
                            1,
                            v.etRemark.text.toString(),
                            temp,
                            false
                        )
                    } else {
                        upload(filePathList)
                    }
                }

                // A failure ends the chain. Names already collected stay in mUploadUrlList until
                // the next commit clears them.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(this@RepairedHaveActivity, getString(R.string.upload_failure), 2)
                }
            }
        )
    }

    fun selectUploadPic() {
        val dialog =
            CustomListDialog(
                this,
                getString(R.string.please_select_a_method),
                PhotoList.getList(this),
                object : ICustomDialog {
                    override fun setModel(m: SelectKv) {
                        selectCameraOrAlbum(
                            false,
                            m.id == 1,
                            object : AlbumActionListener {
                                override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                                    // Only the first returned photo is used.
                                    val path = resultList[0].photoPath
                                    val temp = ProblemUploadBean().apply {
                                        originFilePath = path
                                    }
                                    //只能选中一个图片，最后一个是添加按钮
                                    if (mPicAdapter.data.size < 2) {
                                        mPicAdapter.addData(0,temp)
                                    } else {
                                        mPicAdapter.updateItem(1, temp.originFilePath)
                                    }
                                }

                                override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                    ToastUtil.showText(this@RepairedHaveActivity,errorMsg,2)
                                }
                            })
                    }

                    override fun clickConfirmed(s: String) {
                    }

                    override fun setCancel() {
                    }
                })
        dialog.show()
    }

    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // This single empty bean is the placeholder that both click handlers rely on.
        mPicList.add(ProblemUploadBean())
        mPicAdapter.setNewInstance(mPicList)

        // A successful submit closes the screen; the toast shows the returned message and code in
        // both cases.
        vm.mFaultCarAddData.observe( this) {
            if (it.errorCode == 0)
                finish()
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        vm.mFaultCarAzxDetailData.observe(this){
            if (it.errorCode == 0){
                val result = it.results
                if (!result.isNullOrEmpty()){
                    // Types are joined with commas, with null types shown as empty strings. Ids
                    // are joined in the same order, so two problems with ids 5 and 8 give "5,8".
                    v.tvProblem.text = result.joinToString(",") { it -> it.type ?: "" }
                    mProblemIds =result.joinToString(",") { it -> it.id.toString() }
                }
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val mStartActivity = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            mDateFrom = result.data?.getStringExtra("dateFrom")
            v.tvDate.text = mDateFrom
        }
    }

    override fun onClick(v: View) {
        // Here v is the clicked view, which shadows the binding property v.
        when(v.id){
            net.peldevia.bsms.R.id.btn_commit->uploadPic()
            net.peldevia.bsms.R.id.tv_date->{
                //按完整类名启动日期选择页
                val intent = Intent().apply {
                    // The picker is started by its class name string, so renaming or moving that
                    // class breaks this launch without a compile error.
                    setClassName(this@RepairedHaveActivity, "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle", true)
                    putExtra("dateFrom",mDateFrom)
                }
                mStartActivity.launch(intent)
            }
        }
    }
}
