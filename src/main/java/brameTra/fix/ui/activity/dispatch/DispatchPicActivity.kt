/*
 * Lets the user attach pictures to a dispatch order and submit them with a start action. initView
 * reads the order id, button id, required flag and starting pictures from the launching Intent.
 * The grid adapter holds uploaded UploadBeans plus one blank entry, and tapping that blank entry
 * runs the permission check, the picker and the QiNiu upload. Each upload that succeeds is
 * inserted at the front of the grid. Save sends the comma-joined remote file names to DispatchVm,
 * and initData's observer finishes with RESULT_OK when the returned errorCode is 0.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import com.dorrora.scene.vm.DispatchVm
import com.qiniu.QiNiuManager
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.BillPicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityDispatchPicBinding

class DispatchPicActivity : BaseActivity<DispatchVm, ActivityDispatchPicBinding>() {

    private var btnId = 0 // 按钮唯一id -> 4: 开始任务，5.开始运输,
    private var isRequired = 0 //相册image是否必传
    private var mPicList = ArrayList<UploadBean>() //图片列表

    private val mPicAdapter by lazy { BillPicAdapter() } // 图片适配器
    /**
     * Read from the "isOnlyOnSite" extra with a default of 1, and only the value 1 routes picking
     * to selectUploadPic; any other value goes to selectUploadPic2.
     */
    var mIsOnlyOnSite = 1 //上传图片的时候（1-拍照，2--拍照+从相册添加）
    private var id: String? = ""
    /**
     * Starts empty and is only filled in initData, so the permission request in the item click
     * depends on initData having run first.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        val title = intent.getStringExtra("title")
        if (title.isNullOrEmpty()) {
            setTitle(getString(R.string.dispatch_117))
        } else {
            setTitle(title)
        }
        v.btnSave.text = title

        val pic = intent.getParcelableArrayListExtra<UploadBean>("picList")
        mIsOnlyOnSite = intent.getIntExtra("isOnlyOnSite", 1)
        isRequired = intent.getIntExtra("isRequired", 0)
        btnId = intent.getIntExtra("btnId", 0)
        id = intent.getStringExtra("id")
        // Only the value 1 counts as required, both for this marker and for the empty-picture
        // check in the save handler.
        if (isRequired == 1) {
            v.tvXing.visibility = View.VISIBLE
        } else {
            v.tvXing.visibility = View.GONE
        }
        if (pic != null) {
            // Uses the passed-in list itself, so the blank bean appended next is added to that
            // same list.
            mPicList = pic
        }
        // Appends a blank UploadBean after any passed-in pictures; the item click treats every
        // entry whose remoteAccessUrl is empty as a request to add a picture.
        mPicList.add(UploadBean())
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.addItemDecoration(SpaceItemDecoration(7))
        v.rvPic.adapter = mPicAdapter



    }

    override fun initClick() {
        mPicAdapter.setOnItemClickListener { adapter, view, i ->
            if (TextUtils.isEmpty(mPicAdapter.data[i].remoteAccessUrl)) {
                // The limit is checked on the adapter's getPicsShow() size, so a tenth picture
                // cannot be started once nine are counted there.
                if (mPicAdapter.getPicsShow().size >= 9) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_1112), 3)
                    return@setOnItemClickListener
                }
                applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            // The choice between the two pickers is made only after every
                            // permission is granted; a partial grant does nothing.
                            if (mIsOnlyOnSite == 1) {
                                selectUploadPic()
                            } else {
                                selectUploadPic2()
                            }
                        }
                    }
                })
            } else {
                imagePreview(this, mPicAdapter.getPicsShow(), i)
            }
        }

        mPicAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                com.dorrora.carapply.R.id.btn_close -> mPicAdapter.removeAt(i)
            }
        }
        v.btnSave.setOnClickListener {
            // With isRequired 1 and no picture beans, saving stops with a toast and nothing is
            // sent.
            if (isRequired == 1 && mPicAdapter.getPicBeans().isEmpty()) {
                ToastUtil.showText(this, "请上传凭证", 3)
                return@setOnClickListener
            }
            // Builds null when there are no beans, otherwise the remoteFileNames joined by commas,
            // e.g. beans "a.jpg" and "b.jpg" give "a.jpg,b.jpg".
            val uploads = if (mPicAdapter.getPicBeans().isEmpty()) {
                null
            } else mPicAdapter.getPicBeans().joinToString(",") {
                it.remoteFileName
            }
            // Any btnId other than 4 or 5 makes the save button send nothing.
            if (btnId == 4) {
                // A missing id is sent as an empty string rather than null.
                vm.subDispatchOrderStart(id ?: "", uploads)
            } else if (btnId == 5) {
                vm.subDispatchOrderReceiveStart(id ?: "", uploads)
            }
        }
    }

    override fun initData() {
        mPicAdapter.setNewInstance(mPicList)
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // On errorCode 0 the activity returns RESULT_OK with an empty Intent and finishes. The
        // toast with errorStr is shown on success and on failure alike.
        vm.mDispatchOrderOperaBeanData.observe(this) {
            if (it.errorCode == 0) {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * 只有拍照
     */
    fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first PhotoInfo in the returned list is uploaded.
                val photoPath = list[0].photoPath
                val msg = getString(R.string.text_9_0_0_1160)
                // The loading dialog stays up until the upload succeeds or fails, and both
                // callbacks dismiss it.
                showLoading(msg)
                QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                    override fun onSuccess(results: String, fileName: String, domain: String) {
                        val bean = UploadBean()
                        bean.remoteAccessUrl = "http://$domain/$fileName"
                        bean.remoteFileName = fileName
                        // Inserting at index 0 puts new pictures at the front and keeps the blank
                        // add entry at the end.
                        mPicAdapter.addData(0, bean)
                        dismissLoading()
                    }

                    override fun onFail(results: String) {
                        dismissLoading()
                        ToastUtil.showText(this@DispatchPicActivity, getString(R.string.upload_failure), 2)
                    }
                })
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@DispatchPicActivity, errorMsg, 2)
            }
        })
    }

    /**
     * 能拍照能相册
     */
    fun selectUploadPic2() {
        val takeOptions = PhotoList.getList(this)
        // The dialog lists the options from PhotoList.getList, and the chosen SelectKv drives the
        // picker call in setModel.
        val dialog = CustomListDialog(this, getString(R.string.please_select_a_method), takeOptions, object : ICustomDialog {
            override fun setModel(selectKvModel: SelectKv) {

                // The option whose id is 1 gets the same second argument, true, that
                // selectUploadPic passes on its camera-only path; any other id passes false. The
                // upload and insertion that follow match selectUploadPic.
                selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                        val photoPath = list[0].photoPath
                        val msg = getString(R.string.text_9_0_0_1160)
                        showLoading(msg)
                        QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                            override fun onSuccess(results: String, fileName: String, domain: String) {
                                val bean = UploadBean()
                                bean.remoteAccessUrl = "http://$domain/$fileName"
                                bean.remoteFileName = fileName
                                mPicAdapter.addData(0, bean)
                                dismissLoading()
                            }

                            override fun onFail(results: String) {
                                dismissLoading()
                                ToastUtil.showText(this@DispatchPicActivity, getString(R.string.upload_failure), 2)
                            }
                        })
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        ToastUtil.showText(this@DispatchPicActivity, errorMsg, 2)
                    }
                })

            }

            override fun clickConfirmed(selectStr: String) {

            }

            override fun setCancel() {
            }

        })
        // Nothing happens until the user picks an option in this dialog.
        dialog.show()
    }
}
