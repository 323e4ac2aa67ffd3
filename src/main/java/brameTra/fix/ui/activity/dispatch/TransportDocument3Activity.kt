/*
 * Collects photos and a signature for one dispatch order, uploads each image to QiNiu, and submits
 * the uploaded file names through DispatchVm. Intent extras seed two adapter groups: index 0 is
 * the photo group and index 1 is the signature group. A tap on an empty slot checks permissions
 * and then opens the camera or album flow or the signature dialog; a tap on a filled slot opens a
 * preview. Each successful upload writes into the group stored in mGroupPosition by the latest
 * tap. Save joins each group's file names and calls subDispatchOrderComplete, and the observer
 * closes the screen with result 100 once the call succeeds.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityTransportDocument3Binding
import com.dorrora.scene.model.TransportDocumentPicBean
import com.dorrora.scene.vm.DispatchVm
import com.qiniu.QiNiuManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.TransportDocumentPic3Adapter
import brameTra.fix.dialog.SignatureDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 * Acts as the listener for adapter taps, the save button and the signature dialog, so all three
 * flows share the fields below.
 */
class TransportDocument3Activity : BaseActivity<DispatchVm, ActivityTransportDocument3Binding>(),
    TransportDocumentPic3Adapter.ActionListener, View.OnClickListener,
    SignatureDialogFragment.ActionListener {
    //是否仅支持拍照
    private var mIsOnlyOnSite: Int = 1

    //是否必填
    private var isRequired: Int = 0
    /**
     * Assigned in initView, so it must run before initData, onPicClick or any upload callback
     * touches the adapter.
     */
    lateinit var mAdapter: TransportDocumentPic3Adapter

    //派车单id
    private var mId: String? = null

    //照片
    private var mPicsUrl: String? = null

    //签字
    private var mSignPicUrl: String? = null

    //选择列表后用于标记哪条被选中
    var mGroupPosition = -1

    /**
     * Filled in initData with the camera permission plus one storage or media permission chosen by
     * SDK level, then passed to every applyPermissions call.
     */
    private val permissionList = mutableListOf<String>()

    /**
     * Reads the screen setup from intent extras; the same title string is used as the screen title
     * and as the save button text.
     */
    override fun initView() {
        var title = intent.getStringExtra("title")
        setTitle(title)
        v.btnSave.text = title
        // Falls back to 1 when the extra is missing, which selects the single-path selectUploadPic
        // flow.
        mIsOnlyOnSite = intent.getIntExtra("isOnlyOnSite", 1)
        isRequired = intent.getIntExtra("isRequired", 0)
        mId = intent.getStringExtra("id")
        mPicsUrl = intent.getStringExtra("pics")
        mSignPicUrl = intent.getStringExtra("signPic")

        mAdapter = TransportDocumentPic3Adapter()
        mAdapter.setOnActionListener(this)
        v.rvPic.layoutManager = LinearLayoutManager(this)
        v.rvPic.adapter = mAdapter
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
    }

    /**
     * The permission list is rebuilt before the mId check, so it is filled even when no groups are
     * created.
     */
    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // An early return here also skips the observer registration below, so this screen never
        // reacts to a submit result without an id.
        if (mId.isNullOrEmpty()) return
        val outData = mutableListOf<TransportDocumentPicBean>()
        // The order fixes the indexes: 0 is the photo group and 1 is the signature group.
        outData.add(addPicItem(getString(R.string.text_9_6_0_24)))
        outData.add(addPicItem(getString(R.string.dispatch_127)))
        mAdapter.setNewInstance(outData)

        // When errorCode is 0, the screen returns result code 100 and finishes; the toast runs in
        // both cases with the server's errorStr and code.
        vm.mDispatchOrderOperaBeanData.observe(this) {
            if (it.errorCode == 0) {
                var intent = Intent()
                setResult(100, intent)
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**新建item*/
    private fun addPicItem(mPicTitle: String): TransportDocumentPicBean {
        val itemBean = TransportDocumentPicBean()
        itemBean.title = mPicTitle
        val mPics = mutableListOf<UploadBean>()
        if (mPicTitle == getString(R.string.text_9_6_0_24)) {
            itemBean.isRequired = isRequired
            if (!mPicsUrl.isNullOrEmpty()) {
                val mPicsPaths = mPicsUrl!!.split(",")
                mPicsPaths.forEach {
                    var selectUpLoadPicBean = UploadBean()
                    // Forms the viewable address by putting a fixed host before the stored name,
                    // while the bare name is kept in remoteFileName for submission.
                    selectUpLoadPicBean.remoteAccessUrl = "http://images.example/$it"
                    selectUpLoadPicBean.remoteFileName = it
                    mPics.add(selectUpLoadPicBean)
                }
            }
        }
        // An UploadBean with no remoteAccessUrl is what onPicClick treats as a slot to fill; with
        // 9 preset photos, no slot is added.
        if (mPics.size < 9 && mPicTitle == getString(R.string.text_9_6_0_24))
            mPics.add(UploadBean())
        // For the signature title, the photo branch above did not run, so mPics is still empty at
        // this point.
        if (mPics.size == 0 && mPicTitle == getString(R.string.dispatch_127)) {
            if (!mSignPicUrl.isNullOrEmpty()) {
                var selectUpLoadPicBean = UploadBean()
                selectUpLoadPicBean.remoteAccessUrl = "http://images.example/$mSignPicUrl"
                selectUpLoadPicBean.remoteFileName = mSignPicUrl
                mPics.add(selectUpLoadPicBean)
            } else {
                mPics.add(UploadBean())
            }
        }
        itemBean.pics = mPics
        return itemBean
    }

    /**图片点击*/
    override fun onPicClick(item: TransportDocumentPicBean, groupPosition: Int, childPosition: Int) {
        this.mGroupPosition = groupPosition
        val mPhotoList = item.pics.filter { !it.remoteAccessUrl.isNullOrEmpty() }
            .map { it.remoteAccessUrl }
        val path = item.pics[childPosition].remoteAccessUrl
        // An empty URL means the tapped entry is an add slot, not a picture to preview.
        if (path.isNullOrEmpty()) {
            // The signature group opens the drawing dialog only after every requested permission
            // is granted; onSureClick receives the result.
            if (item.title == getString(R.string.dispatch_127)) {
                applyPermissions(this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068), object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                val dialogFragment = SignatureDialogFragment()
                                dialogFragment.setOnActionListener(this@TransportDocument3Activity)
                                dialogFragment.show(
                                    supportFragmentManager,
                                    "SignatureDialogFragment"
                                )
                            }
                        }
                    })
            } else {
                // Allows up to 9 entries, the slot included; any other size shows the
                // text_9_0_0_1112 toast.
                if (item.pics.isNotEmpty() && item.pics.size <= 9) {
                    applyPermissions(this,
                        permissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068), object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    // Nothing happens when some permissions are refused, because
                                    // both branches sit inside the allGranted check.
                                    if (mIsOnlyOnSite == 1) {
                                        selectUploadPic()
                                    } else {
                                        selectUploadPic2()
                                    }
                                }
                            }
                        })
                } else {
                    ToastUtil.showText(
                        this@TransportDocument3Activity,
                        getString(R.string.text_9_0_0_1112),
                        3
                    )
                }
            }
        } else {
            imagePreview(this, mPhotoList, childPosition)
        }
    }

    /**选择拍照上传*/
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                val photoPath = list[0].photoPath
                val bitmap = BitmapFactory.decodeFile(photoPath)
                if (bitmap != null) {
                    val width = bitmap.width
                    val height = bitmap.height
                    val matrix = handleRotate(photoPath)
                    // Copies the whole bitmap (0,0 to width,height) through the rotation matrix;
                    // true turns on filtering for the transformed pixels.
                    val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                    val waterPic = FileUtil.saveBitmapFile(
                        this@TransportDocument3Activity,
                        handlerWaterRemark(this@TransportDocument3Activity,
                            newBitmap,
                            DateUtil.getCurrentTime(),
                            1
                        )
                    )
                    // The loading indicator is shown before the upload, and each of the two
                    // callbacks dismisses it.
                    showLoading(getString(R.string.text_9_0_0_1160))
                    QiNiuManager.updateImage(
                        waterPic.absolutePath,
                        object : IQiNiuListener {
                            override fun onSuccess(
                                results: String,
                                fileName: String,
                                domain: String
                            ) {
                                var uploadBean = UploadBean()
                                uploadBean.remoteAccessUrl = "http://$domain/$fileName"
                                uploadBean.remoteFileName = fileName
                                if (mGroupPosition != -1) {
                                    // The signature group holds one picture, so it is replaced;
                                    // other groups append the new entry.
                                    if (mAdapter.data[mGroupPosition].title == getString(R.string.dispatch_127)) {
                                        mAdapter.updateItem(mGroupPosition, uploadBean)
                                    } else {
                                        mAdapter.addItem(mGroupPosition, uploadBean)
                                    }
                                }
                                this@TransportDocument3Activity.dismissLoading()
                            }

                            override fun onFail(results: String) {
                                this@TransportDocument3Activity.dismissLoading()
                                ToastUtil.showText(
                                    this@TransportDocument3Activity,
                                    getString(R.string.upload_failure),
                                    2
                                )
                            }
                        })
                }
            }

            // Shows the picker's own error message.
            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(
                    this@TransportDocument3Activity,
                    errorMsg,
                    2
                )
            }
        })
    }

    /**拍照/图库选择*/
    private fun selectUploadPic2() {
        CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this),
            object : ICustomDialog {
                // Confirm and cancel take no action; the choice arrives through setModel.
                override fun clickConfirmed(selectStr: String) {

                }

                override fun setCancel() {

                }

                override
                fun setModel(selectKvModel: SelectKv) {
                    // The first flag stays false as in selectUploadPic; only the second flag
                    // depends on the chosen entry.
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(
                                requestCode: Int,
                                list: List<PhotoInfo>
                            ) {
                                val photoPath = list[0].photoPath
                                val bitmap = BitmapFactory.decodeFile(photoPath)
                                if (bitmap != null) {
                                    val width = bitmap.width
                                    val height = bitmap.height
                                    val matrix =
                                        handleRotate(photoPath)
                                    val newBitmap = Bitmap.createBitmap(
                                        bitmap,
                                        0,
                                        0,
                                        width,
                                        height,
                                        matrix,
                                        true
                                    )
                                    val waterPic = FileUtil.saveBitmapFile(
                                        this@TransportDocument3Activity,
                                        handlerWaterRemark(this@TransportDocument3Activity,
                                            newBitmap,
                                            DateUtil.getCurrentTime(),
                                            1
                                        )
                                    )
                                    showLoading(getString(R.string.text_9_0_0_1160))
                                    QiNiuManager.updateImage(
                                        waterPic.absolutePath,
                                        object : IQiNiuListener {
                                            override fun onSuccess(
                                                results: String,
                                                fileName: String,
                                                domain: String
                                            ) {
                                                var uploadBean = UploadBean()
                                                uploadBean.remoteAccessUrl = "http://$domain/$fileName"
                                                uploadBean.remoteFileName = fileName
                                                // Uses the same group-position rule as
                                                // selectUploadPic: replace in the signature group,
                                                // append elsewhere.
                                                if (mGroupPosition != -1) {
                                                    if (mAdapter.data[mGroupPosition].title == getString(
                                                            R.string.dispatch_127
                                                        )
                                                    ) {
                                                        mAdapter.updateItem(mGroupPosition, uploadBean)
                                                    } else {
                                                        mAdapter.addItem(mGroupPosition, uploadBean)
                                                    }
                                                }
                                                this@TransportDocument3Activity.dismissLoading()
                                            }

                                            override fun onFail(results: String) {
                                                this@TransportDocument3Activity.dismissLoading()
                                                ToastUtil.showText(
                                                    this@TransportDocument3Activity,
                                                    getString(R.string.upload_failure),
                                                    2
                                                )
                                            }
                                        })
                                }
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(
                                    this@TransportDocument3Activity,
                                    errorMsg,
                                    2
                                )
                            }
                        })
                }
            }).show()
    }

    /**点击事件*/
    override fun onClick(v: View) {
        // Only the save button is registered in initClick, so it is the only case handled.
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> {
                // Without an order id, saving does nothing.
                if (mId.isNullOrEmpty()) return
                val mPic9s = mutableListOf<UploadBean>()
                // Collects the entries of every group whose title matches the photo resource.
                mAdapter.data.forEach { if (it.title == getString(R.string.text_9_6_0_24)) mPic9s.addAll(it.pics) }
                // The filter removes the empty add slot, since it has no remoteFileName; for
                // example, [a.jpg, b.jpg, slot] joins to "a.jpg,b.jpg".
                val mPic9Str = mPic9s.filter { !it.remoteFileName.isNullOrEmpty() }
                    .joinToString(",") { it.remoteFileName }
                val mSigns = mutableListOf<UploadBean>()
                mAdapter.data.forEach { if (it.title == getString(R.string.dispatch_127)) mSigns.addAll(it.pics) }
                // Gives an empty string when no signature has been uploaded.
                val mSignStr = mSigns.filter { !it.remoteFileName.isNullOrEmpty() }
                    .joinToString(",") { it.remoteFileName }
                // mId is non-null here because of the check at the top of this branch; the result
                // arrives through the observer set in initData.
                vm.subDispatchOrderComplete(mId!!, mPic9Str, mSignStr)
            }
        }
    }


    /**签字回调*/
    override fun onSureClick(imageBitmap: Bitmap) {
        val str = StringBuilder()
        str.append("android_signature_")
        str.append(System.currentTimeMillis())
        str.append(".jpg")
        val filePath =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "azx_signature")
        // If the folder cannot be created, the method returns without any message.
        if (!filePath.exists()) {
            if (!filePath.mkdirs()) return
        }
        val file = File(filePath, str.toString())
        // Timestamped names make an existing file unlikely; if creating the file fails, the method
        // returns silently.
        if (!file.exists()) {
            if (!file.createNewFile()) return
        }

        try {
            val fos = FileOutputStream(file)
            // The stream is flushed and closed, and the upload starts, only when compress reports
            // success; otherwise nothing is uploaded.
            if (imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush()
                fos.close()
                showLoading(getString(R.string.text_9_0_0_1160))
                QiNiuManager.updateImage(
                    file.absolutePath,
                    object : IQiNiuListener {
                        override fun onSuccess(
                            results: String,
                            fileName: String,
                            domain: String
                        ) {
                            var uploadBean = UploadBean()
                            uploadBean.remoteAccessUrl = "http://$domain/$fileName"
                            uploadBean.remoteFileName = fileName
                            if (mGroupPosition != -1) {
                                // A signature tap sets mGroupPosition to the signature group, so
                                // this normally replaces its single entry.
                                if (mAdapter.data[mGroupPosition].title == getString(R.string.dispatch_127)) {
                                    mAdapter.updateItem(mGroupPosition, uploadBean)
                                } else {
                                    mAdapter.addItem(mGroupPosition, uploadBean)
                                }
                            }
                            this@TransportDocument3Activity.dismissLoading()
                        }

                        override fun onFail(results: String) {
                            this@TransportDocument3Activity.dismissLoading()
                            ToastUtil.showText(
                                this@TransportDocument3Activity,
                                getString(R.string.upload_failure),
                                2
                            )
                        }
                    })
            }
        } catch (e: FileNotFoundException) {
            // File errors are only logged; no toast or loading state is shown to the user.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
