/*
 * Lets the user pick a car, photograph it with a watermark, and attach the photo to that car's
 * key. Granted location permissions start a GPS fix, and the reverse-geocoded address is stored
 * for later watermarks. The camera listener passes captured bytes to showPhoto, which saves,
 * rotates, stamps and re-saves the image and then shows a preview. Choosing a car through the
 * result launcher resets the preview. Saving needs both a key and a photo path: it uploads the
 * file, posts the returned file name to the ticket API, and clears all state on success.
 */
package brameTra.fix.ui.activity.scene.ticket.pic

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.handleRotate
import com.dorrora.common.ext.handlerWaterRemark
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.FileUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.qiniu.QiNiuManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.api.TicketApiService
import brameTra.fix.ui.activity.scene.ticket.select.TicketPrintCarSelect2Activity
import brameTra.fix.vm.TicketVm
import brameTra.fix.widget.camera.BitmapUtils
import brameTra.interfaces.ILBSListener
import net.peldevia.bsms.databinding.ActivityTicketTakePhotoBinding

class TicketTakePhotoActivity : BaseActivity<TicketVm, ActivityTicketTakePhotoBinding>() {

    /**
     * Set asynchronously after a location fix. It stays null if permission is refused or geocoding
     * fails, and the watermark then has no address line.
     */
    private var mAddressStr: String? = null
    /**
     * Comes from the selection screen. When non-empty it is the first watermark line.
     */
    private var mCarNumStr: String? = null
    /**
     * Path of the watermarked file. Null means no photo is ready, and save refuses to run.
     */
    private var mPicPath: String? = null
    /**
     * Comes with the chosen car and is sent with the uploaded file name. Save refuses to run while
     * it is null or empty.
     */
    private var mVKey: String? = null
    /**
     * Holds only the latest image-add request. It is disposed in onDestroy so its callbacks stop
     * once the screen is gone.
     */
    private var mDisposable: Disposable? = null
    private val permissionList = arrayListOf<String>()

    override fun initView() {
        setTitle(getString(R.string.potograph))
        // Lets the camera open and close with this activity's lifecycle.
        v.textureView.setLifecycleOwner(this)

        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)


        // Location starts only when every requested permission is granted. The camera is set up
        // whatever the outcome.
        applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1069), getString(R.string.text_9_0_0_1070), object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    initLbsService()
                }
            }

        })

        initCamera()

    }

    private fun initCamera() {
        v.textureView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                showPhoto(result.data)
            }
        })
        v.seekProgress.progress = 0
        // camera zoom ranges from 0 to 1
        v.seekProgress.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The mapping is linear: progress 50 gives 0.5f and progress 100 gives 1.0f.
                v.textureView.zoom = (progress / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }

    /**
     * Saves the raw capture, decodes it, and rotates it by the orientation read from the saved
     * file. It builds the watermark text from car number, current time and address, each followed
     * by CRLF, with empty parts skipped. For example, car "A1" with no address gives two lines.
     * The stamped bitmap is then saved as a new file.
     */
    private fun showPhoto(data: ByteArray) {
        BitmapUtils.savePic(this, data, { savedPath, _ ->
            val bitmap = BitmapFactory.decodeFile(savedPath)
            bitmap?.let {
                val matrixBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, handleRotate(savedPath), true)
                val sbStr = StringBuilder()
                if (mCarNumStr.isNullOrEmpty() == false) {
                    sbStr.append(mCarNumStr)
                    sbStr.append("\r\n")
                }
                sbStr.append(DateUtil.getCurrentTime()).append("\r\n")
                if (mAddressStr.isNullOrEmpty() == false) {
                    sbStr.append(mAddressStr).append("\r\n")
                }
                val waterRemarkBitmap = handlerWaterRemark(this, matrixBitmap, sbStr.toString(), 8)
                val file = FileUtil.saveBitmapFile(this, waterRemarkBitmap)
                // Posted through runOnUiThread so the view changes run on the main thread,
                // whatever thread the save callback uses.
                runOnUiThread {
                    v.llPhoto.visibility = View.VISIBLE
                    v.llCamera.visibility = View.GONE
                    // Setting the path here is what lets save proceed.
                    mPicPath = file.absolutePath
                    v.imgPhoto.load(mPicPath)
                    dismissLoading()
                }
            }
        }, { msg ->
            dismissLoading()
            runOnUiThread {
                ToastUtil.showText(this, "图片保存失败！ $msg", 3)
            }
        })
    }


    /**
     * The address arrives later than the fix, so it only affects photos taken after geocoding
     * finishes. The coordinates are also stored in shared app fields.
     */
    private fun initLbsService() {
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                val latLng = LatLng(locBaiduInfo.lat, locBaiduInfo.lng)
                BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                    override fun onSuccess(msg: String, obj: Any?) {
                        // Stored as its string form and read by the next call to showPhoto.
                        mAddressStr = "$obj"
                    }

                    // Geocoding errors are ignored, so the address simply stays unset.
                    override fun onError(status: Int, msg: String) {

                    }

                })
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@TicketTakePhotoActivity, msg, 2)
            }

        })
    }

    // result code 1001: a car was chosen in the selection screen
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // Any other result code leaves the current car and photo untouched.
        if (it.resultCode == 1001) {
            mVKey = data?.getStringExtra("vkey")
            mCarNumStr = data?.getStringExtra("carNum")
            v.tvCarNum.text = mCarNumStr
            // A new car makes the previous photo stale, so the path and preview are cleared and
            // the camera is shown again.
            mPicPath = null
            v.llPhoto.visibility = View.GONE
            v.imgPhoto.setImageBitmap(null)
            v.llCamera.visibility = View.VISIBLE
        }
    }

    override fun initClick() {
        // The selection screen reports back through mStartActivity.
        v.tvCarNum.setOnClickListener {
            val intent = Intent(this@TicketTakePhotoActivity, TicketPrintCarSelect2Activity::class.java)
            mStartActivity.launch(intent)
        }
        /**
         * 重新拍摄
         */
        v.btnRetake.setOnClickListener {
            // With the path cleared, save refuses to run until a new picture has been processed.
            mPicPath = null
            v.llPhoto.visibility = View.GONE
            v.llCamera.visibility = View.VISIBLE
            v.imgPhoto.setImageBitmap(null)
        }
        /**
         * 拍摄图片
         */
        v.btnTakePhoto.setOnClickListener {
            // showPhoto dismisses this loading indicator on both save success and save failure.
            showLoading("")
            v.textureView.takePicture()
            // Retake is shown at once, before the picture result arrives.
            v.btnRetake.visibility = View.VISIBLE
        }
        /**
         * 切换摄像头
         */
        v.btnChange.setOnClickListener {
            // Facing only changes while nothing is being captured, so a switch cannot interrupt a
            // picture or video.
            if (!v.textureView.isTakingPicture && !v.textureView.isTakingVideo) {
                v.textureView.toggleFacing()
            }
        }
        v.btnSave.setOnClickListener {
            // The checks run in order, key first and then path. Each failure shows a toast and
            // returns before any upload starts.
            if (mVKey.isNullOrEmpty()) {
                ToastUtil.showText(this@TicketTakePhotoActivity, getString(R.string.app_pda_15), 3)
                return@setOnClickListener
            }
            if (mPicPath.isNullOrEmpty()) {
                ToastUtil.showText(this@TicketTakePhotoActivity, getString(R.string.text_9_5_0_01), 3)
                return@setOnClickListener
            }

            // Saving has two steps: the file is uploaded first, and only the fileName from that
            // upload is sent with mVKey to votesImageAdd.
            QiNiuManager.uploadImageCommon(mPicPath, "votes-image", object : IQiNiuListener {

                override fun onSuccess(results: String, fileName: String, domain: String) {
                    // The key was checked as non-empty before the upload started, and is read
                    // again here in the callback.
                    RetrofitManager.getRetrofit().create(TicketApiService::class.java).votesImageAdd(mVKey!!, fileName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .also {
                            // The request runs on the io scheduler and delivers results on the
                            // main thread, so the view changes below run there.
                            mDisposable = it.subscribe({ result ->
                                if (result.errorCode == 0) {
                                    // Success clears the car, key and photo and hides both panels,
                                    // so the user must pick a car again before taking another
                                    // shot. The server message is shown as a toast in every case.
                                    mVKey = null
                                    mCarNumStr = null
                                    mPicPath = null
                                    v.tvCarNum.text = ""
                                    v.llCamera.visibility = View.GONE
                                    v.llPhoto.visibility = View.GONE
                                    v.btnRetake.visibility = View.GONE
                                }
                                ToastUtil.showTextApi(mContext, result.errorStr, result.errorCode)
                            }, { e ->
                                ToastUtil.showText(mContext, e.message, 2)
                            })
                        }
                    dismissLoading()
                }

                // If the upload fails, the API is never called and the current photo and car stay
                // selected for another try.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(this@TicketTakePhotoActivity, getString(R.string.upload_failure), 2)
                }

            })
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the request after the base teardown. If no request was made, the field is null
        // and nothing happens.
        mDisposable?.dispose()
    }


}
