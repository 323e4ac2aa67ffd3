/*
 * Shows one photo passed as a PicInfos parcelable under "photoDetail": the image from picKey, its
 * createTime, and an address looked up from its WGS84 position. The download button first requests
 * camera access plus READ_MEDIA_IMAGES on Android 13 and later, or WRITE_EXTERNAL_STORAGE below
 * it, and downloads only when every permission is granted. The share button opens ShareDialog with
 * picKey. If the extra is missing nothing is bound, and only the back button acts.
 */
package brameTra.fix.ui.activity.photo

import android.Manifest
import android.os.Build
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.DownloadUtil
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.model.PhotoBean
import brameTra.fix.vm.PhotoVm
import brameTra.widget.ShareDialog
import net.peldevia.bsms.databinding.ActivityPhotoDetailBinding

/**
 * 图片详情
 */
class PhotoDetailActivity : BaseActivity<PhotoVm, ActivityPhotoDetailBinding>() {

    /**
     * Filled in initView and read by the download click listener.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        // Cleared first so a repeated initView does not add duplicate permissions.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        QMUIStatusBarHelper.translucent(this)
        val detail = intent.getParcelableExtra<PhotoBean.PicInfos>("photoDetail")
        // Inside apply, lat, lng, createTime and picKey are fields of the photo, and this is the
        // photo, which is why the activity is named as this@PhotoDetailActivity.
        detail?.apply {
            setWgs84Address(lat, lng)
            v.titleView.text = createTime
            v.img.load(picKey)
            v.tvTime.text = createTime
            val imgList = mutableListOf<String>()
            // Holds a single entry because downloadPic takes a list.
            imgList.add(picKey)
            v.btnDownload.setOnClickListener {
                val msg = getString(com.dorrora.scene.R.string.text_9_0_0_1067)
                val setting = getString(com.dorrora.scene.R.string.text_9_0_0_1068)
                applyPermissions(this@PhotoDetailActivity, permissionList, msg, setting, object : ActionListener {
                    override fun onGranted(all: Boolean) {
                        // When any permission is refused, all is false and the tap does nothing,
                        // with no message.
                        if (all) {
                            showLoading("下载中")
                            DownloadUtil().downloadPic("download", imgList, object : DownloadUtil.Callback{
                                override fun onDownloadFinish() {
                                    dismissLoading()
                                    ToastUtil.showText(this@PhotoDetailActivity, "下载成功", 1)
                                }

                                // On failure the loading indicator is closed and a toast is shown.
                                override fun onError(throwable: Throwable) {
                                    dismissLoading()
                                    ToastUtil.showText(this@PhotoDetailActivity, "下载失败", 1)
                                }
                            })
                        }
                    }
                })
            }
            v.btnShare.setOnClickListener {
                ShareDialog(this@PhotoDetailActivity, this@PhotoDetailActivity, picKey,
                        "", resources.getString(com.dorrora.scene.R.string.click_to_see_my_picture), picKey).show()
            }
        }
    }


    // converts the WGS84 position to Baidu coordinates and shows its reverse-geocoded address
    private fun setWgs84Address(wgs84Lat: Double, wgs84Lng: Double) {
        val latLng = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
        // When the conversion yields null, no lookup is made and tvAddress keeps its layout text.
        if (latLng != null) {
            BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude), object : OnPubCallBack {
                override fun onSuccess(msg: String, obj: Any) {
                    v.tvAddress.text = obj.toString()
                }

                // Lookup errors are ignored, leaving the address unchanged.
                override fun onError(errorCode: Int, errorMsg: String) = Unit
            })
        }
    }

    override fun initClick() {
        v.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Empty, because all binding and loading happen in initView.
     */
    override fun initData() {
    }


}
