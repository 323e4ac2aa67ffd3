/*
 * Shows a transport document as picture groups plus a log list, lets an editing user add document
 * photos or a hand-drawn signature, and returns the chosen file names to the caller. Intent extras
 * are read in initView, then initData asks DispatchVm for the detail and turns its comma-separated
 * URL fields into groups through addPicItem. A click on a picture records its group in
 * mGroupPosition, and each upload path (camera, camera-or-album dialog, signature) later uses that
 * index to place the uploaded UploadBean. The save button joins the remote file names of the
 * transport and signature groups into comma lists and finishes with result code 100.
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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityTransportDocumentBinding
import com.dorrora.scene.model.TransportDocumentLogBean
import com.dorrora.scene.model.TransportDocumentPicBean
import com.dorrora.scene.vm.DispatchVm
import com.qiniu.QiNiuManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.TransportDocumentLogAdapter
import brameTra.fix.adapter.TransportDocumentPicAdapter
import brameTra.fix.dialog.SignatureDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 * Listens to picture clicks from TransportDocumentPicAdapter, the save button through
 * View.OnClickListener, and signature confirmation from SignatureDialogFragment.
 */
class TransportDocument2Activity : BaseActivity<DispatchVm, ActivityTransportDocumentBinding>(),
    TransportDocumentPicAdapter.ActionListener,
    View.OnClickListener,
    SignatureDialogFragment.ActionListener {

    private lateinit var mLogAdapter: TransportDocumentLogAdapter
    lateinit var mAdapter: TransportDocumentPicAdapter
    /**
     * Comes from the "canEdit" extra. It controls the save button, its click listener, and whether
     * addPicItem adds empty placeholder slots for the user to tap.
     */
    private var mCanEdit = false
    private var mId: String? = null
    /**
     * A comma-separated list of bare file names from the "pics" extra. addPicItem appends these to
     * the transport group after any server URLs, prefixing each with a fixed host to build its
     * access URL.
     */
    private var mPicsUrl: String? = null
    /**
     * A file name from the "signPic" extra. It is used only while editing and only when the server
     * returned no signature.
     */
    private var mSignPicUrl: String? = null
    /**
     * When this is 1, a tap on a photo slot goes to selectUploadPic. Any other value shows the
     * method-selection dialog in selectUploadPic2.
     */
    private var mIsOnlyOnSite = 1
    /**
     * Filled by initData. It is passed to applyPermissions before the camera, album or signature
     * pad is opened.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Index of the group last tapped in onPicClick, and -1 before any tap. The three upload
     * success callbacks read it. While it is still -1 an uploaded picture is not added anywhere.
     */
    var mGroupPosition = -1

    /**
     * initClick reads mCanEdit, so it depends on this method having already run and read the
     * extras.
     */
    override fun initView() {
        mCanEdit = intent.getBooleanExtra("canEdit", false)
        mIsOnlyOnSite = intent.getIntExtra("isOnlyOnSite", 1)
        mId = intent.getStringExtra("id")
        mPicsUrl = intent.getStringExtra("pics")
        mSignPicUrl = intent.getStringExtra("signPic")

        v.run {
            if (mCanEdit) {
                btnSave.visibility = View.VISIBLE
            } else {
                btnSave.visibility = View.GONE
            }

            // The adapter starts empty. Its groups are set later, inside the detail observer in
            // initData.
            mAdapter = TransportDocumentPicAdapter()
            mAdapter.setOnActionListener(this@TransportDocument2Activity)
            rvPic.layoutManager = LinearLayoutManager(this@TransportDocument2Activity)
            rvPic.adapter = mAdapter

            mLogAdapter = TransportDocumentLogAdapter()
            rvLog.layoutManager = LinearLayoutManager(this@TransportDocument2Activity)
            rvLog.adapter = mLogAdapter
        }
    }

    override fun initClick() {
        v.run {
            if (mCanEdit) {
                btnSave.setOnClickListener(this@TransportDocument2Activity)
            }
        }
    }

    /**
     * Builds the permission list first, so it is ready before any picture can be tapped. It then
     * loads the detail only when an id was supplied.
     */
    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From API 33 the media-images permission is requested; older versions ask for
        // external-storage write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // With a null or empty id, no detail is requested and no observer is registered. The page
        // then stays empty, and save does nothing because onClick checks the same id.
        mId?.let {
            if (it.isNotEmpty()) {
                vm.transportDocumentDetail(it, false)
                vm.mTransportDocumentData.observe(this) { result ->
                    if (result.errorCode == 0) {
                        val list = ArrayList<TransportDocumentPicBean>()

                        // Groups are added in a fixed order. Depart and photo groups appear only
                        // when they have data, while the transport and signature groups are always
                        // present. Example: no departDocument and photoDocument "a,b" gives three
                        // groups (photo, transport, signature), so the signature group's position
                        // is 2.
                        result.extraInfo?.let {
                            if (!it.departDocument.isNullOrEmpty()) {
                                list.add(addPicItem(getString(R.string.dispatch_124), it.departDocument))
                            }

                            if (!it.photoDocument.isNullOrEmpty()) {
                                list.add(addPicItem(getString(R.string.dispatch_125), it.photoDocument))
                            }

                            if (!it.transportDocument.isNullOrEmpty()) {
                                list.add(addPicItem(getString(R.string.dispatch_126), it.transportDocument))
                            } else {
                                list.add(addPicItem(getString(R.string.dispatch_126), null))
                            }

                            if (!it.signatureUrl.isNullOrEmpty()) {
                                list.add(addPicItem(getString(R.string.dispatch_127), it.signatureUrl))
                            } else {
                                list.add(addPicItem(getString(R.string.dispatch_127), null))
                            }

                            // This call sits inside the extraInfo block, so a result without
                            // extraInfo leaves the picture list empty even when logs arrive.
                            mAdapter.setNewInstance(list)
                        }

                        result.results?.let {
                            if (it.isNotEmpty()) {
                                // The log list is replaced only when results are non-empty. The
                                // cast requires the returned list to actually be mutable.
                                mLogAdapter.setNewInstance(it as MutableList<TransportDocumentLogBean>)
                            }
                        }
                    }
                }

                // A success toast with errorCode 0 also closes the screen. Any other code only
                // shows the server's errorStr.
                vm.mDispatchAddData.observe(this) { result ->
                    if (result.errorCode == 0) {
                        ToastUtil.showText(this, result.errorStr, 1)
                        finish()
                    } else {
                        ToastUtil.showText(this, result.errorStr, 2)
                    }
                }
            }
        }
    }

    /**
     * Groups are identified later by comparing their title with string resources, so the title
     * passed here decides the group's special handling. Server URLs are stored as both access URL
     * and file name.
     */
    private fun addPicItem(title: String, picsStr: String?): TransportDocumentPicBean {
        val picItem = TransportDocumentPicBean()
        picItem.title = title

        // A value such as "u1,u2" becomes two beans. Callers pass null instead of an empty string,
        // so no blank entry is created here.
        val picUrls = picsStr?.split(",")
        val picList = ArrayList<UploadBean>()

        if (!picUrls.isNullOrEmpty()) {
            for (url in picUrls) {
                val bean = UploadBean()
                bean.remoteAccessUrl = url
                bean.remoteFileName = url
                picList.add(bean)
            }
        }
        // Only the transport group merges in the names from the "pics" extra. Server URLs come
        // first and are not checked for duplicates.
        if (title == getString(R.string.dispatch_126)) {
            if (!mPicsUrl.isNullOrEmpty()) {
                val list = mPicsUrl!!.split(",")
                if (list.isNotEmpty()) {
                    for (item in list) {
                        val bean = UploadBean()
                        bean.remoteAccessUrl = "http://images.example/$item"
                        bean.remoteFileName = item
                        picList.add(bean)
                    }
                }
            }
        }
        // Adds one empty UploadBean as a tap-to-add slot while the group holds fewer than 9
        // pictures. Example: 3 server URLs plus 2 extra names gives 5 pictures, then the slot, so
        // 6 items. With 9 pictures no slot is added.
        if (mCanEdit && picList.size < 9 && title == getString(R.string.dispatch_126)) {
            picList.add(UploadBean())
        }
        // The signature group holds at most one entry: the server signature, the signature from
        // the extras, or an empty slot. In read-only mode with no signature the group stays empty.
        if (mCanEdit && picList.size == 0 && title == getString(R.string.dispatch_127)) {
            if (!mSignPicUrl.isNullOrEmpty()) {
                val bean = UploadBean()
                bean.remoteAccessUrl = "http://images.example/$mSignPicUrl"
                bean.remoteFileName = mSignPicUrl
                picList.add(bean)
            } else {
                picList.add(UploadBean())
            }
        }
        picItem.pics = picList
        return picItem
    }

    /**
     * mGroupPosition is saved before branching, so the upload or signature callback knows which
     * group to update.
     */
    override fun onPicClick(item: TransportDocumentPicBean, groupPosition: Int, childPosition: Int) {
        mGroupPosition = groupPosition
        // The preview list leaves out empty slots. addPicItem only ever puts a slot last, so
        // childPosition still points at the same picture among the filled ones.
        val pics = item.pics.filter { !it.remoteAccessUrl.isNullOrEmpty() }.map { it.remoteAccessUrl }
        val imageUrl = item.pics[childPosition].remoteAccessUrl
        // An empty access URL marks a placeholder slot, so the tap means "add" rather than "view".
        if (imageUrl.isNullOrEmpty()) {
            // In the signature group the tap opens the signature pad once all permissions are
            // granted. The drawn bitmap comes back through onSureClick.
            if (item.title == getString(R.string.dispatch_127)) {
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                val signatureDialogFragment = SignatureDialogFragment()
                                signatureDialogFragment.setOnActionListener(this@TransportDocument2Activity)
                                signatureDialogFragment.show(supportFragmentManager, "SignatureDialogFragment")
                            }
                        }
                    })
            } else {
                // A group with no items or more than 9 cannot be extended, so only a toast is
                // shown.
                if (item.pics.isNullOrEmpty() || item.pics.size > 9) {
                    ToastUtil.showText(
                        this@TransportDocument2Activity,
                        getString(R.string.text_9_0_0_1112),
                        3
                    )
                } else {
                    //相机
                    applyPermissions(
                        this,
                        permissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    // Both paths end in the same rotate, watermark and upload
                                    // pipeline. They differ only in how the source is chosen.
                                    if (mIsOnlyOnSite == 1) {
                                        selectUploadPic()
                                    } else {
                                        selectUploadPic2()
                                    }
                                }
                            }
                        })
                }

            }
        } else {
            // Opens the tapped picture within the list of all filled pictures in its group.
            imagePreview(this, pics, childPosition)
        }
    }

    /**
     * 相机上传照片
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first returned photo is used, so the listener expects at least one
                // entry.
                val picPath = list[0].photoPath
                // BitmapFactory returns null for an undecodable file. In that case nothing is
                // uploaded and no message is shown.
                val bitmapOptions = BitmapFactory.decodeFile(picPath)
                //根据照片的角度对照片进行旋转处理
                if (bitmapOptions != null) {
                    // Copies the full bitmap through the matrix from handleRotate, so the saved
                    // image is turned upright before the watermark is applied.
                    val bitmap = Bitmap.createBitmap(
                        bitmapOptions,
                        0,
                        0,
                        bitmapOptions.width,
                        bitmapOptions.height,
                        handleRotate(picPath),
                        true
                    )
                    //加水印并保存图片
                    val time = DateUtil.getCurrentTime()
                    // The watermark text is the current time. The marked bitmap is written to a
                    // file, and that file's path is what gets uploaded.
                    val file = FileUtil.saveBitmapFile(
                        this@TransportDocument2Activity,
                        handlerWaterRemark(this@TransportDocument2Activity, bitmap, time, 1)
                    )
                    // The loading indicator is dismissed in both onSuccess and onFail, so every
                    // upload ends by hiding it.
                    showLoading(getString(R.string.text_9_0_0_1160))
                    QiNiuManager.updateImage(file.absolutePath, object : IQiNiuListener {
                        override fun onSuccess(results: String, fileName: String, domain: String) {
                            val bean = UploadBean()
                            // remoteFileName keeps just the uploaded name, and that name is what
                            // onClick returns to the caller. The access URL is built from the
                            // returned domain for display.
                            bean.remoteAccessUrl = "http://$domain/$fileName"
                            bean.remoteFileName = fileName
                            if (mGroupPosition != -1) {
                                // The signature group replaces its single entry. Every other group
                                // appends the new picture through addItem.
                                if (mAdapter.data[mGroupPosition].title == getString(R.string.dispatch_127)) {
                                    mAdapter.updateItem(mGroupPosition, bean)
                                } else {
                                    mAdapter.addItem(mGroupPosition, bean)
                                }
                            }

                            dismissLoading()
                        }

                        override fun onFail(results: String) {
                            dismissLoading()
                            ToastUtil.showText(
                                this@TransportDocument2Activity,
                                getString(R.string.upload_failure),
                                2
                            )
                        }
                    })
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TransportDocument2Activity, errorMsg, 2)
            }
        })
    }

    /**
     * Lets the user pick a source from PhotoList. A choice with id 1 sets the second flag of
     * selectCameraOrAlbum, and the result then follows the same pipeline as selectUploadPic.
     */
    private fun selectUploadPic2() {
        val lv = PhotoList.getList(this)
        val dialog = CustomListDialog(
            this,
            getString(R.string.please_select_a_method),
            lv,
            object : ICustomDialog {
                override fun setCancel() {

                }

                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                                // Same single-photo expectation as in selectUploadPic. The photo
                                // is rotated, watermarked with the time, saved, and then uploaded.
                                val picPath = list[0].photoPath
                                val bitmapOptions = BitmapFactory.decodeFile(picPath)
                                //根据照片的角度对照片进行旋转处理
                                if (bitmapOptions != null) {
                                    val bitmap = Bitmap.createBitmap(
                                        bitmapOptions,
                                        0,
                                        0,
                                        bitmapOptions.width,
                                        bitmapOptions.height,
                                        handleRotate(picPath),
                                        true
                                    )
                                    //加水印并保存图片
                                    val time = DateUtil.getCurrentTime()
                                    val file = FileUtil.saveBitmapFile(
                                        this@TransportDocument2Activity,
                                        handlerWaterRemark(this@TransportDocument2Activity, bitmap, time, 1)
                                    )
                                    showLoading(getString(R.string.text_9_0_0_1160))
                                    QiNiuManager.updateImage(file.absolutePath, object : IQiNiuListener {
                                        override fun onSuccess(results: String, fileName: String, domain: String) {
                                            val bean = UploadBean()
                                            bean.remoteAccessUrl = "http://$domain/$fileName"
                                            bean.remoteFileName = fileName
                                            if (mGroupPosition != -1) {
                                                // Same placement rule as the camera path: the
                                                // signature group is overwritten, and other groups
                                                // get the picture appended.
                                                if (mAdapter.data[mGroupPosition].title == getString(R.string.dispatch_127)) {
                                                    mAdapter.updateItem(mGroupPosition, bean)
                                                } else {
                                                    mAdapter.addItem(mGroupPosition, bean)
                                                }
                                            }
                                            dismissLoading()
                                        }

                                        override fun onFail(results: String) {
                                            dismissLoading()
                                            ToastUtil.showText(
                                                this@TransportDocument2Activity,
                                                getString(R.string.upload_failure),
                                                2
                                            )
                                        }
                                    })
                                }
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@TransportDocument2Activity, errorMsg, 2)
                            }
                        })


                }

                override fun clickConfirmed(selectStr: String) {
                }
            }
        )
        dialog.show()

    }

    override fun onClick(v: View) {
        when (v.id) {
            // The button id comes from a different package's R class than the layout strings.
            net.peldevia.bsms.R.id.btn_save -> {
                //保存运单信息
                if (!mId.isNullOrEmpty()) {
                    // Every group titled dispatch_126 contributes its pictures, including
                    // server-loaded ones, extra names and new uploads.
                    val transportDocumentList = ArrayList<UploadBean>()
                    mAdapter.data.forEach {
                        if (it.title == getString(R.string.dispatch_126)) {
                            transportDocumentList.addAll(it.pics)
                        }
                    }
                    // Entries with a null or empty file name, such as untouched slots, are
                    // dropped. Example: a server URL "u1", an extra name "n1" and a slot give
                    // "u1,n1". Server entries keep their full URL as the name.
                    val transportDocument = transportDocumentList.filter { !it.remoteFileName.isNullOrEmpty() }
                        .joinToString(",") { it.remoteFileName }
                    val signatureDocumentList = ArrayList<UploadBean>()
                    mAdapter.data.forEach {
                        if (it.title == getString(R.string.dispatch_127)) {
                            signatureDocumentList.addAll(it.pics)
                        }
                    }
                    val signatureDocument = signatureDocumentList.filter { !it.remoteFileName.isNullOrEmpty() }
                        .joinToString(",") { it.remoteFileName }

                    // The "pics" and "signPic" extras use the same keys this screen reads on
                    // entry, so the caller can pass them back on the next open.
                    val intent = Intent()
                    intent.putExtra("pics", transportDocument)
                    intent.putExtra("signPic", signatureDocument)
                    setResult(100, intent)
                    finish()
                }
            }
        }
    }

    /**
     * 电子签名获取到签名
     */
    override fun onSureClick(imageBitmap: Bitmap) {
        // The millisecond timestamp gives each signature file a new name.
        val imageName = "android_signature_" + System.currentTimeMillis() + ".jpg"

        // The folder sits under the app's external pictures directory. If the folder or the file
        // cannot be created, the method returns without any message.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "azx_signature")
        if (!file.exists()) {   // 判断文件目录是否存在
            if (!file.mkdirs()) {    // 创建文件目录
                return
            }
        }
        val myCaptureFile = File(file, imageName)
        if (!myCaptureFile.exists()) {  // 判断文件是否存在
            if (!myCaptureFile.createNewFile()) {    // 创建文件
                return
            }
        }
        // The bitmap is written as JPEG at quality 100. The upload starts only if compress reports
        // success.
        try {
            //创建输出流
            val outStream = FileOutputStream(myCaptureFile)
            //压缩图片 100表示不压缩   将图片输出到文件中
            if (imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
                outStream.flush()
                outStream.close()
                //上传图片到七牛云
                showLoading(getString(R.string.text_9_0_0_1160))
                QiNiuManager.updateImage(myCaptureFile.absolutePath, object : IQiNiuListener {
                    override fun onSuccess(results: String, fileName: String, domain: String) {
                        val bean = UploadBean()
                        bean.remoteAccessUrl = "http://$domain/$fileName"
                        bean.remoteFileName = fileName
                        // mGroupPosition was set when the signature slot was tapped, so this
                        // normally takes the updateItem branch and replaces the slot.
                        if (mGroupPosition != -1) {
                            if (mAdapter.data[mGroupPosition].title == getString(R.string.dispatch_127)) {
                                mAdapter.updateItem(mGroupPosition, bean)
                            } else {
                                mAdapter.addItem(mGroupPosition, bean)
                            }
                        }
                        dismissLoading()
                    }

                    override fun onFail(results: String) {
                        dismissLoading()
                        ToastUtil.showText(
                            this@TransportDocument2Activity,
                            getString(R.string.upload_failure),
                            2
                        )
                    }
                })

            }
        } catch (e: FileNotFoundException) {
            // File errors are only logged. No toast is shown, and loading was not yet started at
            // that point.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
