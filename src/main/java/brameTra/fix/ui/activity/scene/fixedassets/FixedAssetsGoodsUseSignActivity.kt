/*
 * Screen where a user signs for a fixed-asset use record and attaches photos. On start it reads
 * the "id" extra, asks the view model for the record's images, and fills a grid with the stored
 * remote URLs plus an empty "add" slot. It also shows the stored signature image. Re-signing
 * writes the drawn bitmap to a JPEG in app-specific pictures storage, uploads it to Qiniu and
 * replaces mSignUrl. Saving needs a signature URL; it then walks the photo list one item at a
 * time, keeping URLs that are already remote and uploading local files, and finally sends the
 * joined list through vm.assetUseUpdate. A success reply on mNoResultData closes the screen.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import cn.finalteam.galleryfinal.model.PhotoInfo
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.scene.R
import com.qiniu.QiNiuManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPicAdapter
import brameTra.fix.dialog.FixAssetsSignatureDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsUseSignBinding

/**
 * <pre>
 * desc   : 固定资产：用品领用签字
 * </pre>
 */
class FixedAssetsGoodsUseSignActivity: BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUseSignBinding>() {
    /**
     * Holds FixedAssetsUploadBean items; an item with neither originFilePath nor remoteAccessUrl
     * acts as the "add" slot.
     */
    private lateinit var mPicAdapter: FixedAssetsUploadPicAdapter
    /**
     * Cleared and refilled on each successful detail reply, then handed to the adapter through
     * setNewInstance.
     */
    private val mPicList: MutableList<FixedAssetsUploadBean> = mutableListOf()                         // 已选图片的集合
    /**
     * Taken from the "id" extra (default 0) and used for both the detail request and the save
     * call.
     */
    private var mId: Int = 0
    /**
     * Set from the detail reply or after a successful signature upload; saving is refused while it
     * is null or empty.
     */
    private var mSignUrl: String? = null                                                               // 签字urL
    /**
     * Filled in initData, before any grid tap can use it.
     */
    private val mPermissionList: MutableList<String> = mutableListOf()                                 // 需要的权限
    /**
     * Position inside the list passed to upload; reset to 0 on every save so a retry starts from
     * the first photo.
     */
    private var mCurrentUploadIndex = 0                                                                // 当前需要上传第几个文件
    /**
     * Gathers one entry per photo in list order; it is joined with commas when the last photo is
     * done.
     */
    private var mUploadUrlList = arrayListOf<String>()                                                 // 存储已上传成功返回的文件路径集合
    override fun initView() {
        setTitle(getString(R.string.dispatch_58))
        mPicAdapter = FixedAssetsUploadPicAdapter()
        // Three-column grid.
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
    }
    override fun initClick() {
        // Tapping the empty slot asks for permissions and opens the picker; tapping a filled item
        // opens a preview at that position.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (mPicAdapter.data[position].originFilePath.isNullOrEmpty() && mPicAdapter.data[position].remoteAccessUrl.isNullOrEmpty()) { // 添加文件
                // 权限
                applyPermissions(this, mPermissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (allGranted) selectUploadPic()
                    }
                })
            } else { // 图片预览
                imagePreview(this@FixedAssetsGoodsUseSignActivity, mPicAdapter.getPicsUpload(), position)
            }
        }
        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // After removal, the remaining items are scanned for an empty slot and one is
                // appended if none is left. Example: six photos, delete one, five photos and no
                // empty bean, so an add slot is appended.
                com.dorrora.carapply.R.id.btn_delete -> {                                                             // 删除
                    mPicAdapter.removeAt(position)
                    var tag = true
                    // 判断是否有添加按钮
                    mPicAdapter.data.forEach { bean ->
                        if (bean.remoteAccessUrl.isNullOrEmpty() && bean.originFilePath.isNullOrEmpty()) {
                            tag = false
                        }
                    }
                    if (tag) {
                        mPicAdapter.addData(FixedAssetsUploadBean())
                    }
                }
            }
        }
        // 重新签字
        v.btnResign.setOnClickListener {
            // The drawn bitmap from the dialog is passed to updateSign.
            val dialog = FixAssetsSignatureDialogFragment()
            dialog.setOnActionListener(object : FixAssetsSignatureDialogFragment.ActionListener {
                override fun onSureClick(imageBitmap: Bitmap) {
                    updateSign(imageBitmap)
                }
            })
            dialog.show(supportFragmentManager, "FixAssetsSignatureDialogFragment")
        }
        // 确认保存
        v.btnSave.setOnClickListener {
            // A signature must already be uploaded before the photos and record are sent.
            if (mSignUrl.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_783), 3)
                return@setOnClickListener
            }
            mCurrentUploadIndex = 0
            mUploadUrlList.clear()
            val picsUpload = mPicAdapter.getPicsUpload()
            if (picsUpload.isEmpty()) {
                // With no photos, null is sent as the image list and no loading dialog is shown.
                vm.assetUseUpdate(null, mId, mSignUrl, 2, false)
            } else {
                // This loading dialog is dismissed in upload's failure callback.
                showLoading("")
                upload(picsUpload)
            }
        }
        // 签名图片局部放大
        v.imgSign.setOnClickListener {
            // The preview opens only when a signature URL exists.
            if (!mSignUrl.isNullOrEmpty()) {
                val list = arrayListOf<String>()
                list.add(mSignUrl!!)
                imagePreview(this@FixedAssetsGoodsUseSignActivity, list, 0)
            }
        }
    }
    override fun initData() {
        mPermissionList.clear()
        mPermissionList.add(Manifest.permission.CAMERA)
        // On Android 13 (TIRAMISU) and newer, READ_MEDIA_IMAGES is requested; older versions get
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mId = intent.getIntExtra("id", 0)
        vm.assetImageDetail(mId)
        vm.mAssetImageDetailData.observe(this) {
            if (it.errorCode == 0) {
                mPicList.clear()
                it.results?.let { bean ->
                    if (bean.departureVoucher.isNullOrEmpty()) {
                        mPicList.add(FixedAssetsUploadBean())
                    } else {
                        // The voucher is a comma-separated string, and each piece becomes a remote
                        // bean. Example: "a,b" gives two beans plus the add slot, three items in
                        // all.
                        bean.departureVoucher?.split(",")?.forEach { pic ->
                            val uploadBean = FixedAssetsUploadBean()
                            uploadBean.remoteAccessUrl = pic
                            mPicList.add(uploadBean)
                        }
                        // With six or more stored photos, no add slot is appended.
                        if (mPicList.size < 6){ // 添加数量小于6张时则显示添加
                            mPicList.add(FixedAssetsUploadBean())
                        }
                    }
                    mPicAdapter.setNewInstance(mPicList)
                    mSignUrl = bean.signImage
                    if (!mSignUrl.isNullOrEmpty()) {
                        v.imgSign.load(mSignUrl)
                    } else {
                        // Placeholder icon shown when there is no stored signature.
                        v.imgSign.load(net.peldevia.bsms.R.mipmap.icon_stock_add)
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // Save result: the screen finishes on errorCode 0, and the toast is shown in both cases.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
    /**
     * 修改签字，重新签字
     */
    fun updateSign(imageBitmap: Bitmap) {
        // The new image is shown at once, but mSignUrl keeps the previous value until the upload
        // succeeds.
        v.imgSign.setImageBitmap(imageBitmap)
        //被包裹也就是最深层次的文件名称
        val fileName = "android_signature_" + System.currentTimeMillis() + ".jpg"
        val dirFile = File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "azx_signature")
        if (!dirFile.exists()) {
            // If the directory or file can't be created, the method returns without uploading and
            // leaves mSignUrl unchanged.
            if (!dirFile.mkdirs()) {
                return
            }
        }
        val myCaptureFile = File(dirFile, fileName)
        if (!myCaptureFile.exists()) {
            if (!myCaptureFile.createNewFile()) {
                return
            }
        }
        try {
            val outFos = FileOutputStream(myCaptureFile)
            // 复制到内存卡
            if (imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outFos)) {
                outFos.flush()
                outFos.close()
                showLoading(getString(R.string.text_9_0_0_1160))
                // 上传七牛
                QiNiuManager.updateImage(myCaptureFile.absolutePath, object : IQiNiuListener {
                    override fun onSuccess(results: String, fileName: String, domain: String) {
                        // The stored URL is built from the domain and key that Qiniu returns, with
                        // an http scheme.
                        mSignUrl = "http://$domain/$fileName"
                        dismissLoading()
                    }
                    override fun onFail(results: String) {
                        dismissLoading()
                        ToastUtil.showText(this@FixedAssetsGoodsUseSignActivity, getString(R.string.upload_failure), 2)
                    }
                })
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * 权限回调（添加照片）
     */
    fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first selected photo is used.
                val photoPath = list[0].photoPath
                val originalBitmap = BitmapFactory.decodeFile(photoPath)
                if (originalBitmap != null) {
                    val originalWidth = originalBitmap.width
                    val originalHeight = originalBitmap.height
                    // 按照片的拍摄方向旋转
                    val rotatedBitmap = Bitmap.createBitmap(
                        originalBitmap,
                        0,
                        0,
                        originalWidth,
                        originalHeight,
                        handleRotate(photoPath),
                        true
                    )
                    // The current time becomes the watermark text drawn by handlerWaterRemark.
                    val addText =
                        DateUtil.getCurrentTime()
                    val file = FileUtil.saveBitmapFile(
                        this@FixedAssetsGoodsUseSignActivity,
                        handlerWaterRemark(this@FixedAssetsGoodsUseSignActivity, rotatedBitmap, addText, 1)
                    )
                    val bean = FixedAssetsUploadBean()
                    bean.originFilePath = file.absolutePath
                    // While there are fewer than six items, the photo is inserted at the front.
                    // Example: five photos plus the add slot make six items, so updateItem(5, ...)
                    // is called on the last position instead.
                    if (mPicAdapter.data.size < 6) {
                        mPicAdapter.addData(0, bean)
                    } else {
                        mPicAdapter.updateItem(5, bean.originFilePath)
                    }
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@FixedAssetsGoodsUseSignActivity, errorMsg, 2)
            }
        })
    }
    /**
     * 上传方法
     * filePathList：所有图片的路径集合
     */
    private fun upload(filePathList: List<String>) {
        // The index is clamped to the last element when the counter runs past the list size.
        val index = if (mCurrentUploadIndex >= filePathList.size) {
            filePathList.size - 1
        } else {
            mCurrentUploadIndex
        }
        // Entries starting with "http" are already remote, so they are kept as they are and not
        // uploaded again.
        if (filePathList[index].startsWith("http")) {
            mUploadUrlList.add(filePathList[index])
            mCurrentUploadIndex++
            if (mCurrentUploadIndex == filePathList.size) {
                val urls = mUploadUrlList.joinToString(",")
                vm.assetUseUpdate(urls, mId, mSignUrl, 2, false)
            } else {
                // Each step runs only after the previous one finishes, so the collected entries
                // stay in list order.
                upload(filePathList)
            }
        } else {
            // 七牛上传
            QiNiuManager.updateImage(filePathList[index], object : IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    // Only the returned key is kept here, unlike the signature, which stores the
                    // full URL.
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {
                        val urls = mUploadUrlList.joinToString(",")
                        vm.assetUseUpdate(urls, mId, mSignUrl, 2, false)
                    } else {
                        upload(filePathList)
                    }
                }

                // A failure stops the chain; the counter and collected entries stay as they are
                // until the next save resets them.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(this@FixedAssetsGoodsUseSignActivity, getString(R.string.upload_failure), 2)
                }
            })
        }
    }
}
