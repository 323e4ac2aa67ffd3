/*
 * Runs the vehicle-check step of a multi-step sign-in flow. It loads the check items for the
 * current sign-in from the server and lets the user attach photos to each item. Each photo is
 * rotated, watermarked with the car number, the time and a reverse-geocoded address, then saved
 * and uploaded. On confirm, each item's status, remark and uploaded file keys are written as JSON
 * into the commit bean. That bean goes with the step list and position to the next step's
 * activity, or to SignFinalPageActivity after the last step.
 */
package brameTra.fix.ui.activity.scene.sign

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Build
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.model.SignFinalCommitBean
import com.dorrora.common.model.SignStepBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.vm.SignVm
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.VehicleSpotCheckPicAdapter
import brameTra.fix.adapter.VehicleSpotCheckSetAdapter
import brameTra.fix.adapter.sign.SignStepHeadAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.VehicleSpotCheckCommitBean
import net.peldevia.bsms.databinding.ActivitySignStepSpotCheckBinding

/**
 * 签到流程
 * 车辆检查
 */
class SignStepSpotCheckActivity : BaseActivity<SignVm, ActivitySignStepSpotCheckBinding>(),
    VehicleSpotCheckSetAdapter.ActionListener {

    /**
     * Shows the step list at the top; lateinit, so initView must create it before initData calls
     * setNewInstance on it.
     */
    private lateinit var mSignStepHeadAdapter: SignStepHeadAdapter
    private var mAdapter: VehicleSpotCheckSetAdapter? = null
    private var mCarNum: String? = null
    /**
     * Set asynchronously by the reverse geocode in initView; while it is null, watermarks leave
     * out the address line.
     */
    private var mAddressStr: String? = null
    /**
     * Permissions requested before a photo can be added; rebuilt in initData.
     */
    private val permissionList = arrayListOf<String>()
    /**
     * Kept so onDestroy can dispose the check-item request.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        title = getString(R.string.text_9_0_0_38)
        mSignStepHeadAdapter = SignStepHeadAdapter()
        // Step chips are laid out left-aligned in rows that wrap.
        val mLayoutManager = FlexboxLayoutManager(this@SignStepSpotCheckActivity)
        mLayoutManager.flexDirection = FlexDirection.ROW
        mLayoutManager.flexWrap = FlexWrap.WRAP
        mLayoutManager.justifyContent = JustifyContent.FLEX_START
        v?.rvOpenProject?.layoutManager = mLayoutManager
        v?.rvOpenProject?.adapter = mSignStepHeadAdapter

        mAdapter = VehicleSpotCheckSetAdapter()
        mAdapter?.setOnActionListener(this)
        v?.rvList?.layoutManager = LinearLayoutManager(this@SignStepSpotCheckActivity)
        v?.rvList?.adapter = mAdapter

        // The commit bean is carried through every step; without it, mCarNum stays null and no
        // address is looked up.
        val signFinalCommitBean: SignFinalCommitBean? =
            intent.getParcelableExtra("commitData")

        if (signFinalCommitBean != null) {
            mCarNum = signFinalCommitBean.carNum
            // 百度坐标  逆地理编码
            val lat: Double = signFinalCommitBean.lat
            val lon: Double = signFinalCommitBean.lng
            val baiduPoint: LatLng = LatLng(lat, lon)
            // Only the success path stores the address; onError leaves mAddressStr null.
            BaiduGeoCode.reverseGeoCode(
                LatLng(baiduPoint.latitude, baiduPoint.longitude),
                object : OnPubCallBack {
                    override fun onSuccess(msg: String, `object`: Any) {
                        mAddressStr = `object`.toString()
                    }

                    override fun onError(errNo: Int, msg: String) {

                    }
                })

        }

    }

    override fun initClick() {
        val signFinalCommitBean =
            intent.getParcelableExtra<SignFinalCommitBean>("commitData")
        val list =
            intent.getParcelableArrayListExtra<SignStepBean>("list")
        // Index of this step in the list, advanced to point at the next step. Example: with 3
        // steps, position 1 becomes 2 and opens list[2]; position 2 becomes 3, which is at least
        // 3, so the final page opens.
        var mPosition = intent.getIntExtra("position", 0)
        mPosition += 1

        v?.btnSure?.setOnClickListener {
            // With no step list, confirming does nothing.
            if (list.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val commit = arrayListOf<VehicleSpotCheckCommitBean>()

            mAdapter?.data?.forEach {
                val data = VehicleSpotCheckCommitBean()
                data.checkId = it.id
                data.status = it.status
                // Only uploaded photos count: the empty add slot has no remote URL and is dropped.
                // Keys are joined like "a.jpg,b.jpg", or give an empty string when there are none.
                val filter = it.pics.filter { !it.remoteAccessUrl.isNullOrEmpty() }
                data.image = filter.joinToString(",") { item -> item.remoteFileName }
                data.remark = it.remark
                commit.add(data)
            }
            // Written into the same bean that is forwarded, so later steps and the final page
            // receive the check results; if the bean is null, the results are not kept.
            signFinalCommitBean?.carCheckJson = Gson().toJson(commit)

            if (mPosition >= list.size) {
                // 下一步 跳转到SignFinalPage 页面
                val intent = Intent(this, SignFinalPageActivity::class.java)
                intent.putExtra("commitData", signFinalCommitBean)
                startActivity(intent)

            } else {

                val bean = list.get(mPosition)
                // Marks the next step as checked in the list passed forward, so its header shows
                // progress.
                bean.isChecked = true

                val intent = Intent()
                // The next screen is chosen by the class name in the step's jumpPath.
                intent.setClassName(this@SignStepSpotCheckActivity, bean.jumpPath)
                intent.putExtra("commitData", signFinalCommitBean)
                intent.putParcelableArrayListExtra("list", list)
                intent.putExtra("position", mPosition)
                startActivity(intent)

            }

        }

    }

    override fun initData() {
        // Cleared first so a repeated call does not add duplicates. From Android 13 on,
        // READ_MEDIA_IMAGES is asked for instead of WRITE_EXTERNAL_STORAGE.
        permissionList.clear()
        permissionList.add(CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(READ_MEDIA_IMAGES)
        } else {
            permissionList.add(WRITE_EXTERNAL_STORAGE)
        }

        val list =
            intent.getParcelableArrayListExtra<SignStepBean>("list")

        mSignStepHeadAdapter.setNewInstance(list)
        val signFinalCommitBean =
            intent.getParcelableExtra<SignFinalCommitBean>("commitData")
        if (signFinalCommitBean != null) {
            // Items are requested by the bean's signStatus and vkey.
            mDisposable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
                .getCarCheckProjectList(
                    signFinalCommitBean.signStatus,
                    signFinalCommitBean.vkey
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        if (!it.results.isNullOrEmpty()) {
                            // An item without photos gets one empty UploadBean, which serves as
                            // its add-photo slot.
                            it.results.forEach { item ->
                                if (item.pics.isNullOrEmpty()) {
                                    item.pics = arrayListOf()
                                    item.pics.add(UploadBean())
                                }
                            }
                            mAdapter?.setNewInstance(it.results.toMutableList())
                        } else {
                            mAdapter?.setNewInstance(arrayListOf())
                        }

                    } else {
                        // A non-zero errorCode shows the server's message and leaves the list
                        // unchanged.
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }

                }, { it.fillInStackTrace() })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending response from updating a destroyed activity.
        mDisposable?.dispose()
    }

    override fun onPicItemClickListener(
        bean: UploadBean,
        position: Int,
        adapter: VehicleSpotCheckPicAdapter
    ) {
        // An empty URL marks the add slot, which asks for permissions and then opens the picker; a
        // filled URL opens a preview.
        if (bean.remoteAccessUrl.isNullOrEmpty()) {
            // 添加图片
            applyPermissions(
                this,
                permissionList,
                getString(R.string.text_9_0_0_1067),
                getString(R.string.text_9_0_0_1068),
                object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            selectUploadPic(adapter, position)

                        }

                    }
                })

        } else {
            // The preview shows only uploaded images. Uploads are inserted ahead of the empty
            // slot, so the tapped position lines up with this filtered list.
            val imgList = adapter.data.filter { !it.remoteAccessUrl.isNullOrEmpty() }
                .map { it.remoteAccessUrl }
            imagePreview(this, imgList, position)
        }

    }

    override fun onDeletePicClickListener(
        bean: UploadBean,
        position: Int,
        adapter: VehicleSpotCheckPicAdapter
    ) {
        // 列表已满时删除后, 若没有空位则补回添加占位
        if (adapter.data.size == 6) {
            adapter.removeAt(position)
            // Example: six photos, delete one, five remain and none is empty, so a slot is
            // re-added. With five photos plus the slot, deleting a photo keeps the slot.
            var isHasEmpty = false

            adapter.data.forEach {
                if (it.remoteAccessUrl.isNullOrEmpty()) {
                    isHasEmpty = true
                }
            }

            if (!isHasEmpty) {
                // After the removal five items remain, so index 5 appends the slot at the end.
                adapter.addData(5, UploadBean())
            }
        } else {
            // Below six items the list still has its add slot, so a plain removal is enough.
            adapter.removeAt(position)
        }

    }

    private fun selectUploadPic(adapter: VehicleSpotCheckPicAdapter, position: Int) {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                // Only the first picked photo is used.
                val photoInfo = resultList[0]
                var bitmap: Bitmap? = BitmapFactory.decodeFile(photoInfo.photoPath)
                if (bitmap != null) {
                    val width = bitmap.width
                    val height = bitmap.height

                    // Rebuilds the bitmap through the matrix handleRotate returns for this file
                    // path.
                    bitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, width, height,
                        handleRotate(photoInfo.photoPath),
                        true
                    )
                    // 加水印
                    val remark: String = if (mAddressStr != null) {
                        "$mCarNum\r\n${DateUtil.getCurrentTime()}\r\n${mAddressStr}"
                    } else {
                        "$mCarNum\r\n${DateUtil.getCurrentTime()}"
                    }

                    bitmap = handlerWaterRemark(this@SignStepSpotCheckActivity, bitmap, remark, 4)

                    // The watermarked bitmap is saved to a file, and that file is what gets
                    // uploaded.
                    val file = FileUtil.saveBitmapFile(this@SignStepSpotCheckActivity, bitmap)
                    showLoading(getString(R.string.text_9_0_0_1160))
                    // The upload runs asynchronously; the loading dialog stays until onSuccess or
                    // onFail closes it.
                    QiNiuManager.updateImageSpotCheck(file.absolutePath,
                        object : IQiNiuListener {
                            override fun onSuccess(results: String, key: String, domain: String) {
                                val uploadBean = UploadBean()
                                // The key alone is stored as remoteFileName, which is what gets
                                // committed; the URL built from domain and key is used for
                                // previews and for marking the item as uploaded.
                                uploadBean.remoteAccessUrl = "http://${domain}/$key"
                                uploadBean.remoteFileName = key
                                // 上传成功  直接加入集合中
                                if (adapter.data.size == 6) {
                                    adapter.updateItem(5, uploadBean)

                                } else {
                                    adapter.addData(0, uploadBean)
                                }

                                dismissLoading()
                            }

                            override fun onFail(results: String) {
                                dismissLoading()
                                ToastUtil.showText(
                                    this@SignStepSpotCheckActivity,
                                    getString(R.string.upload_failure),
                                    2
                                )
                            }
                        })
                }

            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@SignStepSpotCheckActivity, errorMsg, 2)
            }
        })

    }

    override fun handleEvent(msg: EventMessage) {
        // The SIGN_FINISH event closes this step once the flow ends.
        if (msg.code == EventCode.SIGN_FINISH) {
            finish()
        }
    }
}
