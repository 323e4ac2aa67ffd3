/*
 * Lets the user fill in each item of a vehicle spot check (status, remark and photos) and returns
 * the results as JSON. The items arrive in the "results" extra. The given coordinates are
 * reverse-geocoded to an address that later goes into the photo watermark. The adapter reports
 * photo taps and deletes to this activity. A tap on the empty placeholder asks for permissions,
 * picks a photo, rotates and watermarks it, saves it and uploads it to Qiniu. A tap on an uploaded
 * photo previews it instead. Confirming turns every item into a VehicleSpotCheckCommitBean and
 * hands the JSON to BaseApp with code 100 before finishing.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Build
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityVehicleSpotCheckSetBinding
import com.dorrora.scene.vm.SignVm
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.qiniu.QiNiuManager
import brameTra.base.BaseApp
import brameTra.fix.adapter.VehicleSpotCheckPicAdapter
import brameTra.fix.adapter.VehicleSpotCheckSetAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.VehicleSpotCheckCommitBean

class VehicleSpotCheckSetActivity : BaseActivity<SignVm, ActivityVehicleSpotCheckSetBinding>(), VehicleSpotCheckSetAdapter.ActionListener {

    private var mAdapter: VehicleSpotCheckSetAdapter? = null
    private var mAddressStr: String? = null
    private var mCarNum: String? = null
    private val permissionList: ArrayList<String> = ArrayList()

    override fun initView() {
        setTitle(getString(R.string.text_8_2_21))

        mAdapter = VehicleSpotCheckSetAdapter().also {
            it.setOnActionListener(this)
        }
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        val commitList = intent.getParcelableArrayListExtra<CheckProjectBean>("results")
        commitList?.let {
            it.forEach { checkProjectBean ->
                if (checkProjectBean.pics == null || checkProjectBean.pics!!.isEmpty()) {
                    checkProjectBean.pics = arrayListOf(UploadBean())
                }
            }
        }
        // Missing coordinates default to 0.0.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)
        mCarNum = intent.getStringExtra("carNum")

        val startPoint = LatLng(lat, lng)
        // The lookup runs asynchronously. Errors are ignored, so mAddressStr stays null and the
        // watermark then leaves out the address line.
        BaiduGeoCode.reverseGeoCode(LatLng(startPoint.latitude, startPoint.longitude), object : OnPubCallBack {
            override fun onError(status: Int, msg: String) {
            }

            override fun onSuccess(msg: String, obj: Any) {
                mAddressStr = obj.toString()
            }
        })

        mAdapter?.setNewInstance(commitList)
    }

    override fun initClick() {
        v.btnSure.setOnClickListener {

            val submitData = ArrayList<VehicleSpotCheckCommitBean>()
            mAdapter?.data?.let {
                it.forEach { checkProjectBean ->
                    val vehicleSpotCheckCommitBean = VehicleSpotCheckCommitBean()
                    vehicleSpotCheckCommitBean.checkId = checkProjectBean.id
                    vehicleSpotCheckCommitBean.status = checkProjectBean.status
                    val imgList = checkProjectBean.pics
                    // Only uploaded photos count, so the placeholder is skipped. The image field
                    // is the comma-joined remote file names, for example "a.jpg,b.jpg".
                    val showList = imgList!!.filter { s: UploadBean -> !s.remoteAccessUrl.isNullOrEmpty() }
                    val getIdsStr = showList.joinToString(",") { s: UploadBean -> s.remoteFileName!! }
                    vehicleSpotCheckCommitBean.image = getIdsStr
                    vehicleSpotCheckCommitBean.remark = checkProjectBean.remark
                    submitData.add(vehicleSpotCheckCommitBean)
                }
            }

            val intent = Intent()
            intent.putExtra("commitStr", Gson().toJson(submitData))
            // The JSON is delivered through BaseApp with code 100.
            BaseApp.setActicityResult(100, Gson().toJson(submitData))
            finish()
        }
    }

    override fun initData() {
        //权限列表
        with(permissionList) {
            clear()
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onPicItemClickListener(bean: UploadBean, position: Int, adapter: VehicleSpotCheckPicAdapter) {
        if (bean.remoteAccessUrl.isNullOrEmpty()) {
            applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // The picker opens only when every permission is granted.
                    if (allGranted) {
                        selectUploadPic(adapter, position)
                    }
                }
            })
        } else {
            val localPicList = adapter.data
            // The placeholder is kept at the end of the list, so the tapped position matches the
            // same photo's index in this filtered list.
            val showList = localPicList.filter { s: UploadBean -> !s.remoteAccessUrl.isNullOrEmpty() }
            val paths = showList.map { s: UploadBean -> s.remoteAccessUrl }
            imagePreview(this, paths, position)

        }
    }

    override fun onDeletePicClickListener(bean: UploadBean, position: Int, adapter: VehicleSpotCheckPicAdapter) {
        // A picture list holds at most 6 entries. When it is full, removing one is followed by a
        // check for a placeholder. With 6 photos, deleting one leaves 5 photos and no placeholder,
        // so a placeholder is added at index 5. With 5 photos plus a placeholder, deleting one
        // leaves the placeholder in place and nothing is added.
        if (adapter.data.size == 6) {
            adapter.removeAt(position)
            var remainCheckProjectCount = 0
            adapter.data.forEach {
                val remoteUrl = it.remoteAccessUrl
                if (remoteUrl.isNullOrEmpty()) {
                    // 有占位图 不需要重新加
                    remainCheckProjectCount++
                }
            }
            if (remainCheckProjectCount == 0) {
                adapter.addData(5, UploadBean())
            }
        } else {
            adapter.removeAt(position)
        }
    }

    private fun selectUploadPic(adapter: VehicleSpotCheckPicAdapter, position: Int) {

        selectCameraOrAlbum(isVideo = false, isSingle = true, listener = object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Single selection is requested, so only the first entry is used.
                val path = list[0].photoPath // 图片路径
                //------ 添加水印 ------
                val bitmapOrg = BitmapFactory.decodeFile(path)
                bitmapOrg?.let {
                    val width = bitmapOrg.width
                    val height = bitmapOrg.height
                    // The matrix from handleRotate is applied while copying, so the saved image
                    // follows the photo's orientation.
                    val rotateBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, handleRotate(path!!), true)
                    // The watermark lines are the car number, the current time, and the address
                    // when the geocode lookup has succeeded, separated by CRLF.
                    val mStr = if (mAddressStr != null) "$mCarNum\r\n${DateUtil.getCurrentTime()}\r\n${mAddressStr}" else "$mCarNum\r\n${DateUtil.getCurrentTime()}"
                    val waterBitmap = handlerWaterRemark(this@VehicleSpotCheckSetActivity, rotateBitmap!!, mStr, 4)
                    //------ 添加水印 ------

                    val file = FileUtil.saveBitmapFile(this@VehicleSpotCheckSetActivity, waterBitmap)

                    // The loading dialog stays up until the upload callback dismisses it, on
                    // success or on failure.
                    showLoading(getString(R.string.text_9_0_0_1160))
                    QiNiuManager.updateImageSpotCheck(file.absolutePath, object : IQiNiuListener {
                        override fun onSuccess(results: String, fileName: String, domain: String) {
                            val bean = UploadBean()
                            // The access URL is built from the returned domain and file name. The
                            // file name alone is what gets submitted.
                            bean.remoteAccessUrl = "http://$domain/$fileName"
                            bean.remoteFileName = fileName
                            // With 6 entries, the placeholder sits at index 5 and is replaced, so
                            // the list stays at 6. Otherwise the new photo is inserted at the
                            // front, which keeps the placeholder last.
                            if (adapter.data.size == 6) {
                                adapter.updateItem(5, bean)
                            } else {
                                adapter.addData(0, bean)
                            }
                            dismissLoading()
                        }

                        override fun onFail(results: String) {
                            dismissLoading()
                            ToastUtil.showText(this@VehicleSpotCheckSetActivity, getString(R.string.upload_failure), 2)
                        }
                    })
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                // A failed or cancelled pick only shows the returned message.
                ToastUtil.showText(this@VehicleSpotCheckSetActivity, errorMsg, 2)
            }
        })
    }
}
