/*
 * Shows one dispatch record's transport document, lets an editor add transport-document photos and
 * a drawn signature, and submits both. initView reads the intent extras and sets up two lists, and
 * initData loads the record through DispatchVm and turns its comma-separated URL fields into
 * picture groups via addPicItem. A tap on an empty slot stores its group in mGroupPosition and
 * starts either the photo path (rotate, watermark, save, upload through QiNiuManager) or
 * SignatureDialogFragment, whose onSureClick uploads the drawn bitmap. Each upload success writes
 * its result back into the group at mGroupPosition. onClick gathers the uploaded names and calls
 * subDispatchOrderSignature, and the mDispatchAddData observer closes the screen on success.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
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

//运输单
class TransportDocumentActivity : BaseActivity<DispatchVm, ActivityTransportDocumentBinding>(), TransportDocumentPicAdapter.ActionListener, View.OnClickListener, SignatureDialogFragment.ActionListener {
    /**
     * Holds one TransportDocumentPicBean per picture group, and its data is the source onClick
     * reads when submitting.
     */
    lateinit var mAdapter: TransportDocumentPicAdapter
    private lateinit var mLogAdapter: TransportDocumentLogAdapter

    /**
     * A value of 1 (the default) sends empty-slot taps to selectUploadPic, and any other value
     * sends them to selectUploadPic2.
     */
    private var mIsOnlyOnSite=1
    private var mId: String? = null
    /**
     * Gates the save button, its click listener and the empty placeholder slots made by
     * addPicItem, so it must be set in initView before those read it.
     */
    private var mCanEdit: Boolean = false
    /**
     * Shared by the photo path and the signature path in onPicClick, and rebuilt in initData.
     */
    private val permissionList: ArrayList<String> = ArrayList()

    override fun initView() {
        setTitle(getString(R.string.dispatch_123))

        // The defaults leave the screen read-only, on the single-picker path, with no record id.
        mCanEdit = intent.getBooleanExtra("canEdit", false)
        mIsOnlyOnSite = intent.getIntExtra("isOnlyOnSite", 1)
        mId = intent.getStringExtra("id")
        if (mCanEdit) {
            getV().btnSave.visibility = View.VISIBLE
        } else {
            getV().btnSave.visibility = View.GONE
        }

        mAdapter = TransportDocumentPicAdapter()
        mAdapter.setOnActionListener(this)
        getV().rvPic.layoutManager = LinearLayoutManager(this)
        getV().rvPic.adapter = mAdapter

        mLogAdapter = TransportDocumentLogAdapter()
        getV().rvLog.layoutManager = LinearLayoutManager(this)
        getV().rvLog.adapter = mLogAdapter
    }

    override fun initClick() {
        if (mCanEdit) {
            getV().btnSave.setOnClickListener(this)
        }
    }

    override fun initData() {
        // Clearing first keeps the list free of duplicates if initData runs more than once.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // Asks for READ_MEDIA_IMAGES on API 33 and above and WRITE_EXTERNAL_STORAGE below that,
        // always together with CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Without an id nothing is loaded and no observer is attached, so the lists stay empty and
        // onClick does nothing.
        if (!mId.isNullOrEmpty()) {
            getVm().transportDocumentDetail(mId!!, false)
            getVm().mTransportDocumentData.observe(this) {
                // Groups are built in a fixed order: dispatch_124 and dispatch_125 appear only
                // when the server sent them, while dispatch_126 and dispatch_127 are always added,
                // with null when absent, so an editor still gets a slot to fill.
                if (it.errorCode == 0) {
                    val list =ArrayList<TransportDocumentPicBean>()

                    val extraInfo = it.extraInfo
                    // When extraInfo is null the picture adapter is left as it was, but the log
                    // list below is still filled.
                    if (extraInfo != null) {
                        //车辆出厂单
                        if (!extraInfo.departDocument.isNullOrEmpty()) {
                            list.add(addPicItem(getString(R.string.dispatch_124),extraInfo.departDocument))
                        }

                        //车辆出库照片单
                        if (!extraInfo.photoDocument.isNullOrEmpty()) {
                            list.add(addPicItem(getString(R.string.dispatch_125),extraInfo.photoDocument))
                        }

                        //所有运输单
                        if (!extraInfo.transportDocument.isNullOrEmpty()) {
                            list.add(addPicItem(getString(R.string.dispatch_126),extraInfo.transportDocument))
                        } else {
                            list.add(addPicItem(getString(R.string.dispatch_126),null))
                        }

                        //电子签名
                        if (!extraInfo.signatureUrl.isNullOrEmpty()) {
                            list.add(addPicItem(getString(R.string.dispatch_127),extraInfo.signatureUrl))
                        } else {
                            list.add(addPicItem(getString(R.string.dispatch_127),null))
                        }

                        mAdapter.setNewInstance(list)
                    }


                    //日志记录单
                    val results = it.results
                    if (!results.isNullOrEmpty()) {
                        // The results list is handed to the adapter through a cast, not copied,
                        // and a null or empty list leaves the log adapter unchanged.
                        mLogAdapter.setNewInstance(results as MutableList<TransportDocumentLogBean>)
                    }
                }
            }

            //提交电子签名
            getVm().mDispatchAddData.observe(this) {
                if (it.errorCode == 0) {
                    ToastUtil.showText(this, it.errorStr, 1)
                    finish()
                } else {
                    ToastUtil.showText(this, it.errorStr, 2)
                }
            }
        }
    }

    /**
     * Splits picsStr on commas and stores each piece in both remoteAccessUrl and remoteFileName,
     * so loaded pictures are previewed by that string and sent back unchanged on save. For
     * example, "a.jpg,b.jpg" gives two beans, and null gives none.
     */
    private fun addPicItem(title: String,picsStr: String?): TransportDocumentPicBean {
        val item=TransportDocumentPicBean()
        item.title=title

        val templist=picsStr?.split(",")

        val list= ArrayList<UploadBean>()
        if (!templist.isNullOrEmpty()) {
            templist.forEach{
                val tempItem=UploadBean()
                tempItem.remoteAccessUrl=it
                tempItem.remoteFileName=it
                list.add(tempItem)
            }
        }


        // Appends one empty bean as an add slot, always last, when editing is allowed. The
        // dispatch_126 group gets one while it holds fewer than 9 pictures, so 2 loaded URLs give
        // 3 items and 9 give 9. The dispatch_127 group gets one only when it holds no picture.
        if ((mCanEdit&&list.size<9&&title==getString(R.string.dispatch_126))||(mCanEdit&&list.size==0&&title==getString(R.string.dispatch_127))) {
            val tempItem=UploadBean()
            list.add(tempItem)
        }

        item.pics=list

        return item
    }

    /**
     * Records which group the last tapped slot belongs to, because the upload callbacks arrive
     * later and use it to choose the group to change; it is -1 until the first tap.
     */
    var mGroupPosition = -1
    override fun onPicClick(item: TransportDocumentPicBean, groupPosition: Int, childPosition: Int) {
        mGroupPosition = groupPosition
        // Only real URLs go to the preview. Since addPicItem puts the placeholder last,
        // childPosition of a loaded picture points to the same picture in this filtered list.
        val list = item.pics.filter { !it.remoteAccessUrl.isNullOrEmpty() }.map { it.remoteAccessUrl }
        val url = item.pics[childPosition].remoteAccessUrl


        // An empty URL marks the placeholder slot, so the tap adds a picture instead of previewing
        // one.
        if (url.isNullOrEmpty()) {
            //电子签名
            if (item.title == getString(R.string.dispatch_127)) {
                // The signature dialog opens only when every permission in permissionList is
                // granted, and its result comes back through onSureClick.
                applyPermissions(this, permissionList,getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            val signatureDialogFragment = SignatureDialogFragment()
                            signatureDialogFragment.setOnActionListener(this@TransportDocumentActivity)
                            signatureDialogFragment.show(supportFragmentManager, "SignatureDialogFragment")
                        }
                    }
                })
            } else {
                // Stops with a toast when the group has no slots or more than 9.
                if(item.pics.isNullOrEmpty()||item.pics.size>9){
                    ToastUtil.showText(this,getString(R.string.text_9_0_0_1112), 3)

                    return
                }

                applyPermissions(this, permissionList,getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            if(mIsOnlyOnSite==1) {
                                selectUploadPic()
                            }else{
                                selectUploadPic2()
                            }
                        }
                    }
                })
            }
        } else {
            imagePreview(this, list, childPosition)
        }
    }

    //选择相机上传图片
    private fun selectUploadPic() {
        // Passes a fixed true as the second flag, whereas selectUploadPic2 passes the user's
        // choice from a dialog.
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first picked photo is used, and any others are ignored.
                val photoPath = list[0].photoPath

                val srcBitmap = BitmapFactory.decodeFile(photoPath)

                // If the file cannot be decoded, nothing further happens: no loading indicator is
                // shown and no toast appears.
                srcBitmap?.let {

                    // Applies the matrix that handleRotate derives from the file, then stamps the
                    // current time on the image and saves it to a new file before uploading.
                    val newBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, handleRotate(photoPath!!), true)

                    val currentTime = DateUtil.getCurrentTime()

                    val markBitmap = handlerWaterRemark(this@TransportDocumentActivity, newBitmap, currentTime, 1)
                    val file = FileUtil.saveBitmapFile(this@TransportDocumentActivity, markBitmap)

                    showLoading(getString(R.string.text_9_0_0_1160))

                    QiNiuManager.updateImage(file.absolutePath, object : IQiNiuListener {
                        override fun onSuccess(results: String, fileName: String, domain: String) {
                            val item=UploadBean()
                            // The access URL is built from the returned domain and key, while
                            // remoteFileName keeps only the key, which is what onClick submits.
                            item.remoteAccessUrl="http://$domain/$fileName"
                            item.remoteFileName=fileName

                            // The dispatch_127 group has a single slot, so a new picture replaces
                            // it, while any other group gets the picture appended.
                            if(mGroupPosition!=-1){
                                if(mAdapter.data[mGroupPosition].title==getString(R.string.dispatch_127)){
                                    mAdapter.updateItem(mGroupPosition,item)
                                }else{
                                    mAdapter.addItem(mGroupPosition,item)
                                }
                            }
                            dismissLoading()
                        }

                        override fun onFail(results: String) {
                            dismissLoading()
                            ToastUtil.showText(this@TransportDocumentActivity, getString(R.string.upload_failure), 2)
                        }

                    })
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@TransportDocumentActivity, errorMsg, 2)
            }
        })
    }

    //图片选择相机和相册
    private fun selectUploadPic2() {
        // Offers the choices from PhotoList, and the chosen entry's id equal to 1 becomes the
        // second flag of selectCameraOrAlbum. Only setModel acts; confirm and cancel do nothing.
        CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object : ICustomDialog {
            override fun setModel(selectKvModel: SelectKv) {
                selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                    override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                        val photoPath = list[0].photoPath

                        val srcBitmap = BitmapFactory.decodeFile(photoPath)

                        srcBitmap?.let {

                            // Follows the same decode, rotate, watermark, save and upload steps as
                            // selectUploadPic, with the same handling of a null decode.
                            val newBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, handleRotate(photoPath!!), true)

                            val currentTime = DateUtil.getCurrentTime()

                            val markBitmap = handlerWaterRemark(this@TransportDocumentActivity, newBitmap, currentTime, 1)
                            val file = FileUtil.saveBitmapFile(this@TransportDocumentActivity, markBitmap)

                            showLoading(getString(R.string.text_9_0_0_1160))

                            QiNiuManager.updateImage(file.absolutePath, object : IQiNiuListener {
                                override fun onSuccess(results: String, fileName: String, domain: String) {
                                    val item=UploadBean()
                                    item.remoteAccessUrl="http://$domain/$fileName"
                                    item.remoteFileName=fileName

                                    if(mGroupPosition!=-1){
                                        if(mAdapter.data[mGroupPosition].title==getString(R.string.dispatch_127)){
                                            mAdapter.updateItem(mGroupPosition,item)
                                        }else{
                                            mAdapter.addItem(mGroupPosition,item)
                                        }
                                    }
                                    dismissLoading()
                                }

                                override fun onFail(results: String) {
                                    dismissLoading()
                                    ToastUtil.showText(this@TransportDocumentActivity, getString(R.string.upload_failure), 2)
                                }

                            })
                        }
                    }

                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        ToastUtil.showText(this@TransportDocumentActivity, errorMsg, 2)
                    }
                })
            }

            override fun clickConfirmed(selectStr: String) {

            }

            override fun setCancel() {
            }
        }).show()
    }

    override fun onClick(v: View) {
        // Only the save button is handled, and nothing happens without a record id.
        if (v.id == net.peldevia.bsms.R.id.btn_save) {
            if (!mId.isNullOrEmpty()) {
                val picList = ArrayList<UploadBean>()
                mAdapter.data.forEach {
                    if (it.title == getString(R.string.dispatch_126)) {
                        picList.addAll(it.pics)
                    }
                }
                // Placeholder beans have no remoteFileName and are dropped, so pictures named a
                // and b plus a placeholder give "a,b".
                val picStr = picList.filter { !it.remoteFileName.isNullOrEmpty() }.joinToString(",") { it.remoteFileName }


                val signatureList = ArrayList<UploadBean>()
                mAdapter.data.forEach {
                    if (it.title == getString(R.string.dispatch_127)) {
                        signatureList.addAll(it.pics)
                    }
                }
                val signatureStr = signatureList.filter { !it.remoteFileName.isNullOrEmpty() }.joinToString(",") { it.remoteFileName }

                // The pictures are checked before the signature, so the user sees at most one
                // missing-item toast per tap.
                if(picStr.isEmpty()){
                    ToastUtil.showText(this,getString(R.string.dispatch_128), 3)
                    return
                }

                if(signatureStr.isEmpty()){
                    ToastUtil.showText(this,getString(R.string.dispatch_129), 3)
                    return
                }

                // The outcome arrives through the mDispatchAddData observer set up in initData.
                getVm().subDispatchOrderSignature(mId!!, picStr, signatureStr)
            }
        }
    }

    /**
     * Saves the drawn signature as a JPEG at quality 100, under a timestamped name in the
     * azx_signature folder of the app's external pictures directory, then uploads it the same way
     * the photo path does.
     */
    override fun onSureClick(imageBitmap: Bitmap) {
        val timeStamp = System.currentTimeMillis()
        val fileName = "android_signature_$timeStamp.jpg"
        val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val storeDirectory = File(externalFilesDir, "azx_signature")
        // If the folder or the file cannot be created, the method returns without a toast or
        // upload.
        if (!storeDirectory.exists()) {
            val mk = storeDirectory.mkdirs()
            if (!mk) {
                return
            }
        }
        val file = File(storeDirectory, fileName)
        if (!file.exists()) {
            val mk = file.createNewFile()
            if (!mk) {
                return
            }
        }
        try {
            val fos = FileOutputStream(file)
            val compress = imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // When compress returns false, the stream is neither flushed nor closed here, and
            // nothing is uploaded or shown to the user.
            if (compress) {

                fos.flush()
                fos.close()

                showLoading(getString(R.string.text_9_0_0_1160))

                QiNiuManager.updateImage(file.absolutePath, object : IQiNiuListener {
                    override fun onSuccess(results: String, fileName: String, domain: String) {
                        val item=UploadBean()
                        item.remoteAccessUrl="http://$domain/$fileName"
                        item.remoteFileName=fileName

                        // mGroupPosition still points to the signature group tapped in onPicClick,
                        // so the new bean replaces that group's single slot.
                        if(mGroupPosition!=-1){
                            if(mAdapter.data[mGroupPosition].title==getString(R.string.dispatch_127)){
                                mAdapter.updateItem(mGroupPosition,item)
                            }else{
                                mAdapter.addItem(mGroupPosition,item)
                            }
                        }
                        dismissLoading()
                    }

                    override fun onFail(results: String) {
                        dismissLoading()
                        ToastUtil.showText(this@TransportDocumentActivity, getString(R.string.upload_failure), 2)
                    }

                })

            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
