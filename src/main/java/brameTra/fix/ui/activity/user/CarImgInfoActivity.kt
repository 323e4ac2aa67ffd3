/*
 * Shows and edits a vehicle's document photos in eight fixed slots, five due dates, the owner name
 * and a free list of other pictures, then saves them through the view model. On start it requests
 * the car detail by the "vkey" extra and a compress config over Retrofit, and the detail observer
 * fills fields and image views through carInfo. Picking a photo runs through a permission check, a
 * method dialog, a camera or album picker and a QiNiu upload, whose result lands in
 * updateUploadImg. Date pickers and the other-pictures screen share one activity-result launcher,
 * told apart by result code and mClickWhichDate. Saving needs mVkey and mCarId, which only the
 * loaded detail sets.
 */
package brameTra.fix.ui.activity.user

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.accountCarStr
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.SignApiService
import com.imageLoader.ImageLoad
import com.qiniu.QiNiuManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import brameTra.carManger.util.PhotoList
import brameTra.dataTemplates.view.DataTemplatesActivity
import brameTra.fix.model.CarHeadBean
import brameTra.fix.ui.activity.VehicleMaintenancePicActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ICustomDialog
import brameTra.widget.ViewlargeShareActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarImgInfoBinding

/**
 * Clicks of every tile, change, clear, date, share and save view go to the single onClick, which
 * dispatches on the view id.
 */
class CarImgInfoActivity : BaseActivity<VehicleMaintenanceVm, ActivityCarImgInfoBinding>(),
    View.OnClickListener {
    /**
     * Server id of the car, set only by carInfo; while it is null, btn_save sends nothing.
     */
    private var mCarId: Int? = null

    /**
     * 如果url 是http://  说明 数据不变不用上传， 不是http:// 则需要重传 七牛并更新数据
     */
    private var mImg1: String? = null//行驶证正面，
    private var mImg2: String? = null//行驶证反面，
    private var mImg3: String? = null//副证行驶证照片
    private var mImg4: String? = null//副证行驶证反面
    private var mImg5: String? = null//车辆保险
    private var mImg6: String? = null//商业保险
    private var mImg7: String? = null//出租oc
    private var mImg8: String? = null//车辆年检
    /**
     * Key of the loaded car; updatePicInfo needs it together with mCarId, and it is forwarded to
     * the share screen.
     */
    private var mVkey: String? = null
    /**
     * Owner key from the car detail, passed only to the share screen.
     */
    private var mUserKey: String? = null
    /**
     * Each due date starts from the car detail and is replaced by a date picker result; it is sent
     * unchanged on save and is null when never set.
     */
    private var inspectDueDate: String? = null
    private var insuranceDueDate: String? = null
    private var commInsuranceDate: String? = null
    private var ocDueDate: String? = null
    private var passCheckDueDate: String? = null
    /**
     * The compress field of the compress config, filled asynchronously by getPicConfig. It stays
     * null until that reply arrives, or for good if the request errors, and is only passed as
     * appendUrl to the other-pictures screen.
     */
    private var mAppendUrlTo: String? = null
    /**
     * Read from the "appendUrl" extra and used only to build display addresses in carInfo; a
     * missing extra is treated as an empty string there.
     */
    private var mAppendUrl: String? = null
    /**
     * Whether the latest touch on the share button counts as a tap; the touch listener writes it
     * and onClick reads it.
     */
    private var shareClick: Boolean = false
    /**
     * Time of the last ACTION_DOWN in milliseconds, used to treat releases under 100 ms as taps.
     */
    private var clickTime: Long = 0
    /**
     * Comma-separated addresses of the extra pictures, for example "a,b"; it becomes an empty
     * string when the picture screen returns no list.
     */
    private var mOtherImgs: String? = null
    /**
     * Runtime permissions requested before any photo pick; initView fills it.
     */
    val permissionList = ArrayList<String>()
    /**
     * Holds only the compress config request and is disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    /**
     * Collects the permission set, shows the account car text, makes the share button draggable
     * inside the screen and starts the compress config request.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_6_0))
        mAppendUrl = intent.getStringExtra("appendUrl")
        permissionList.add(Manifest.permission.CAMERA)
        // On API 33 and later, gallery access needs READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        getV().tvCarNumTips.text = accountCarStr()
        // The screen size in pixels bounds the drag so the share button cannot leave the display.
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        // 分享按钮可拖动，短按或未移动时才视为点击
        getV().llShare.setOnTouchListener(object : View.OnTouchListener {
            // The start position stays fixed for the whole gesture while the last position follows
            // each move, so comparing the two tells whether the finger moved at all.
            var startX = 0
            var startY = 0
            var lastX = 0
            var lastY = 0

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // The false return at the end leaves every event unconsumed, so the click listener
                // on llShare still fires and then checks shareClick.
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Every press starts out as a possible tap.
                        shareClick = true
                        //记录触控点的位置
                        clickTime = System.currentTimeMillis()
                        startX = event.rawX.toInt()
                        startY = event.rawY.toInt()
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        // A release within 100 ms of the press stays a tap even after small moves;
                        // a slower release counts as a tap only if the finger never changed
                        // position.
                        if (System.currentTimeMillis() - clickTime < 100) {
                            shareClick = true
                        } else if (startX != lastX || startY != lastY) {
                            shareClick = false
                        }
                    }
                    MotionEvent.ACTION_MOVE -> { //移动中的坐标
                        // Offsets are measured from the previous event, not from the start, so
                        // each move shifts the view only by the step since the last one.
                        val dx = event.rawX.toInt() - lastX //移动的偏移量
                        val dy = event.rawY.toInt() - lastY
                        // The new bounds are the current bounds shifted by that step.
                        var left = v!!.left + dx
                        var top = v.top + dy
                        var right = v.right + dx
                        var bottom = v.bottom + dy
                        // Each edge is clamped while the view keeps its size; e.g. with screen
                        // width 1080 and view width 120, a right edge of 1150 becomes 1080 and
                        // left becomes 960.
                        if (left < 0) { //移动的最左边
                            left = 0
                            right = left + v.width
                        }
                        if (right > screenWidth) { //最右边
                            right = screenWidth
                            left = right - v.width
                        }
                        if (top < 0) { //最上面
                            top = 0
                            bottom = top + v.height
                        }
                        if (bottom > screenHeight) { //最底部
                            bottom = screenHeight
                            top = bottom - v.height
                        }
                        // Moves the view by setting its bounds directly rather than by changing
                        // its layout parameters.
                        v.layout(left, top, right, bottom)
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        // Example: a press at x 200 and a move to 210 make lastX 210 differ from
                        // startX 200, so a release after 100 ms is not a tap.
                        if (startX != lastX || startY != lastY) {
                            shareClick = false
                        }
                    }
                }
                return false
            }
        })
        // The config reply arrives later; mAppendUrlTo stays null until then.
        getPicConfig()
    }

    /**
     * Every listed view is handled by onClick; clear and change buttons 1 to 8 map to mImg1 to
     * mImg8, and button 9 to the other-pictures slot.
     */
    override fun initClick() {
        getV().rlVehicleLicenseImageUpload.setOnClickListener(this)
        getV().rlVehicleLicenseImageBackUpload.setOnClickListener(this)
        getV().rlVevehicleLicenseViceImageUpload.setOnClickListener(this)
        getV().rlVehicleLicenseViceImageBackUpload.setOnClickListener(this)
        getV().rlVehicleInsuranceImageUpload.setOnClickListener(this)
        getV().rlCommInsuranceImageUpload.setOnClickListener(this)
        getV().rlCommOcImageUpload.setOnClickListener(this)
        getV().btnPassImg.setOnClickListener(this)
        getV().btnOtherImg.setOnClickListener(this)
        getV().tvInspectDueDate.setOnClickListener(this)
        getV().tvInsuranceDueDate.setOnClickListener(this)
        getV().tvCommInsuranceDate.setOnClickListener(this)
        getV().tvTaxi.setOnClickListener(this)
        getV().tvPassTime.setOnClickListener(this)

        getV().btnClear1.setOnClickListener(this)
        getV().btnClear2.setOnClickListener(this)
        getV().btnClear3.setOnClickListener(this)
        getV().btnClear4.setOnClickListener(this)
        getV().btnClear5.setOnClickListener(this)
        getV().btnClear6.setOnClickListener(this)
        getV().btnClear7.setOnClickListener(this)
        getV().btnClear8.setOnClickListener(this)
        getV().btnClear9.setOnClickListener(this)

        getV().btnChange1.setOnClickListener(this)
        getV().btnChange2.setOnClickListener(this)
        getV().btnChange3.setOnClickListener(this)
        getV().btnChange4.setOnClickListener(this)
        getV().btnChange5.setOnClickListener(this)
        getV().btnChange6.setOnClickListener(this)
        getV().btnChange7.setOnClickListener(this)
        getV().btnChange8.setOnClickListener(this)
        getV().btnChange9.setOnClickListener(this)
        getV().llShare.setOnClickListener(this)

        getV().btnSave.setOnClickListener(this)
    }

    override fun initData() {

        // The detail request is sent before the observers are attached; LiveData still delivers a
        // value that was set in between once observation begins.
        getDetail()
        vm.mCarInfoData.observe(this, {
            // The payload is cast to the expected BaseResult type; a success code with null
            // results leaves the screen unchanged.
            val it = it as BaseResult<CarHeadBean, Car>
            if (it.errorCode == 0) {
                val obj = it.results
                if (obj != null) {
                    carInfo(obj)
                }
            } else {
                ToastUtil.showTextApi(
                    this,
                    it.errorStr, it.errorCode
                )
            }
        })
        // Result of the save call: error code 0 closes the screen, and the server message is shown
        // as a toast in every case.
        vm.mNoResultData.observe(this, {
            val it = it as BaseResult<Any, Any>
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(
                this,
                it.errorStr, it.errorCode
            )
        })
    }

    /**
     * Tells the launcher which field the next RESULT_OK date belongs to: 0 inspection, 1
     * insurance, 2 oc, 3 pass check, 4 commercial insurance; it is -1 until a date is tapped.
     */
    private var mClickWhichDate = -1

    /**
     * Builds the save request from the current fields; it only sends after carInfo has set mVkey
     * and mCarId.
     */
    private fun updatePicInfo() {
        if (!mImg1.isNullOrEmpty() && mImg1!!.startsWith("http://")) {
            mImg1 = null
        }
        if (!mImg2.isNullOrEmpty() && mImg2!!.startsWith("http://")) {
            mImg2 = null
        }
        if (!mImg3.isNullOrEmpty() && mImg3!!.startsWith("http://")) {
            mImg3 = null
        }
        if (!mImg4.isNullOrEmpty() && mImg4!!.startsWith("http://")) {
            mImg4 = null
        }
        if (!mImg5.isNullOrEmpty() && mImg5!!.startsWith("http://")) {
            mImg5 = null
        }
        if (!mImg6.isNullOrEmpty() && mImg6!!.startsWith("http://")) {
            mImg6 = null
        }
        if (!mImg7.isNullOrEmpty() && mImg7!!.startsWith("http://")) {
            mImg7 = null
        }
        if (!mImg8.isNullOrEmpty() && mImg8!!.startsWith("http://")) {
            mImg8 = null
        }
        // The owner name is read from the edit text at save time, so edits typed after loading are
        // included.
        val carOwner = getV().etUserName.text.toString()
        // Arguments are positional: inspection date and owner, then photos 1 to 4, then the
        // insurance, commercial insurance, oc and pass-check dates each followed by its photo,
        // then the other images, the id and the key.
        if (!mVkey.isNullOrEmpty() && null != mCarId) {
            vm.carMoreDataSet(
                inspectDueDate,
                carOwner,
                mImg1,
                mImg2,
                mImg3,
                mImg4,
                insuranceDueDate,
                mImg5,
                commInsuranceDate,
                mImg6,
                ocDueDate,
                mImg7,
                passCheckDueDate,
                mImg8,
                mOtherImgs,
                mCarId!!,
                mVkey!!
            )
        }

    }


    /**
     * One launcher serves both DatesActivity and VehicleMaintenancePicActivity: RESULT_OK carries
     * a picked date, and result code 100 carries the other-picture list.
     */
    private val mActivityStart =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {

            val intent = it.data
            if (it.resultCode == RESULT_OK) {
                // The picked date fills both the label and the field chosen by mClickWhichDate; a
                // missing extra sets both to null.
                val dateFrom = intent?.getStringExtra("dateFrom")
                when (mClickWhichDate) {
                    0 -> {
                        getV().tvInspectDueDate.text = dateFrom
                        inspectDueDate = dateFrom
                    }
                    1 -> {
                        getV().tvInsuranceDueDate.text = dateFrom
                        insuranceDueDate = dateFrom
                    }
                    2 -> {
                        getV().tvTaxi.text = dateFrom
                        ocDueDate = dateFrom
                    }
                    3 -> {
                        getV().tvPassTime.text = dateFrom
                        passCheckDueDate = dateFrom
                    }
                    4 -> {
                        getV().tvCommInsuranceDate.text = dateFrom
                        commInsuranceDate = dateFrom
                    }
                }
            } else if (it.resultCode == 100) {

                // Any code-100 reply replaces mOtherImgs; a missing or empty list leaves it as an
                // empty string.
                val mUploadBeanList = intent?.getParcelableArrayListExtra<UploadBean>("picList")
                mOtherImgs = ""
                if (!mUploadBeanList.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    for (b in mUploadBeanList) {
                        // A comma is placed before each address and the first one is cut off
                        // afterwards; e.g. addresses a and b give ",a,b" and then "a,b".
                        builder.append(",")
                        builder.append(b.remoteAccessUrl)
                    }
                    var mergeUrl = builder.toString()
                    if (mergeUrl.isNotEmpty()) {
                        mergeUrl = builder.substring(1)
                    }
                    mOtherImgs = mergeUrl
                }
            }

        }

    /**
     * Records which field to update before launching, because the result callback only receives
     * the date; the field's current value goes in as the "dateFrom" extra together with isSingle
     * true.
     */
    private fun jumpDateSelect(whichDate: Int, date: String?) {
        mClickWhichDate = whichDate
        val intent = Intent(this, DatesActivity::class.java)
        intent.putExtra("isSingle", true)
        intent.putExtra("dateFrom", date)
        mActivityStart.launch(intent)
    }

    /**
     * Without a "vkey" extra no request is made, so the screen stays blank and saving does
     * nothing.
     */
    private fun getDetail() {
        val vkey = intent.getStringExtra("vkey")
        if (vkey.isNullOrEmpty()) {
            return
        }
        vm.carDataDetail(vkey, false)
    }

    /**
     * 车辆信息
     */
    private fun carInfo(obj: Car) {
        // Stores the keys needed for saving and sharing, then shows the owner, the dates and every
        // photo slot from the detail.
        mVkey = obj.vkey
        mCarId = obj.id
        mUserKey = obj.userKey
        val carOwner = obj.carOwner
        // A null or empty owner shows as an empty edit text.
        val realName = if (!carOwner.isNullOrEmpty()) carOwner else ""
        getV().tvCarNum.text = obj.carNum
        getV().etUserName.setText(realName)
        mOtherImgs = obj.otherImage
        inspectDueDate = obj.inspectDueDate//车辆年检
        getV().tvInspectDueDate.text = inspectDueDate
        insuranceDueDate = obj.insuranceDueDate//车辆保险
        getV().tvInsuranceDueDate.text = insuranceDueDate
        commInsuranceDate = obj.commInsuranceDueDate//商业保险
        getV().tvCommInsuranceDate.text = commInsuranceDate
        ocDueDate = obj.ocDueDate//OC出租
        getV().tvTaxi.text = ocDueDate
        passCheckDueDate = obj.passCheckDueDate
        getV().tvPassTime.text = passCheckDueDate

        // Each slot keeps the raw server value in its field and passes it, together with
        // mAppendUrl or an empty string, to StringUtil.contact only for display; an empty slot
        // hides its clear button and shows the camera icon as background.
        mImg1 = obj.vehicleLicenseImage
        if (TextUtils.isEmpty(mImg1)) {
            getV().btnClear1.visibility = View.GONE
            getV().ivVehicleLicenseImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().ivVehicleLicenseImage,
                StringUtil.contact(mImg1, mAppendUrl ?: "")
            )
            getV().btnClear1.visibility = View.VISIBLE
        }

        mImg2 = obj.vehicleLicenseImageBack
        if (TextUtils.isEmpty(mImg2)) {
            getV().btnClear2.visibility = View.GONE
            getV().ivVehicleLicenseBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().ivVehicleLicenseBackImage,
                StringUtil.contact(mImg2, mAppendUrl ?: "")
            )
            getV().btnClear2.visibility = View.VISIBLE
        }

        mImg3 = obj.vehicleLicenseViceImage
        if (TextUtils.isEmpty(mImg3)) {
            getV().btnClear3.visibility = View.GONE
            getV().ivVevehicleLicenseViceImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().ivVevehicleLicenseViceImage,
                StringUtil.contact(mImg3, mAppendUrl ?: "")
            )
            getV().btnClear3.visibility = View.VISIBLE
        }

        mImg4 = obj.vehicleLicenseViceImageBack
        if (TextUtils.isEmpty(mImg4)) {
            getV().btnClear4.visibility = View.GONE
            getV().vehicleLicenseViceImageBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().vehicleLicenseViceImageBackImage,
                StringUtil.contact(mImg4, mAppendUrl ?: "")
            )
            getV().btnClear4.visibility = View.VISIBLE
        }

        mImg5 = obj.vehicleInsuranceImage
        if (TextUtils.isEmpty(mImg5)) {
            getV().btnClear5.visibility = View.GONE
            getV().ivVehicleInsuranceImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().ivVehicleInsuranceImage,
                StringUtil.contact(mImg5, mAppendUrl ?: "")
            )
            getV().btnClear5.visibility = View.VISIBLE
        }
        //商业保险
        mImg6 = obj.commInsuranceImage
        if (TextUtils.isEmpty(mImg6)) {
            getV().btnClear6.visibility = View.GONE
            getV().ivCommInsuranceImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(
                getV().ivCommInsuranceImage,
                StringUtil.contact(mImg6, mAppendUrl ?: "")
            )
            getV().btnClear6.visibility = View.VISIBLE
        }

        mImg7 = obj.ocImage
        if (TextUtils.isEmpty(mImg7)) {
            getV().btnClear7.visibility = View.GONE
            getV().ivOcImage.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(getV().ivOcImage, StringUtil.contact(mImg7, mAppendUrl ?: ""))
            getV().btnClear7.visibility = View.VISIBLE
        }

        mImg8 = obj.passCheckImage
        if (TextUtils.isEmpty(mImg8)) {
            getV().btnClear8.visibility = View.GONE
            getV().imgPass.setBackgroundResource(R.drawable.actionbar_camera_icon)
        } else {
            ImageLoad.loadNormal(getV().imgPass, StringUtil.contact(mImg8, mAppendUrl ?: ""))
            getV().btnClear8.visibility = View.VISIBLE
        }

    }

    /**
     * 选择图片
     */
    private fun selectPic(clickWhich: Int) {
        // Picking continues only when every permission in permissionList is granted; a partial
        // grant does nothing.
        applyPermissions(permissionList,
            getString(com.dorrora.scene.R.string.text_9_0_0_1067), getString(com.dorrora.scene.R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        selectUploadPic(clickWhich)
                    }
                }
            })
    }

    /**
     * 选择图片的方式
     */
    private fun selectUploadPic(clickWhich: Int) {
        // Shows the PhotoList choices; picking one calls selectCameraOrAlbum with its second flag
        // true only when the chosen entry's id is 1, while cancel and confirm do nothing.
        CustomListDialog(
            this, getString(com.dorrora.scene.R.string.please_select_a_method), PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(true,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                                //上传所选图片
                                val path = resultList[0].photoPath
                                showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                                // The loading dialog stays up until QiNiu reports success or
                                // failure; on failure the slot keeps its previous value.
                                QiNiuManager.updateImage(path,
                                    object : IQiNiuListener {
                                        override fun onSuccess(
                                            results: String,
                                            fileName: String,
                                            domain: String,
                                        ) {
                                            // The file name goes into the slot field for saving,
                                            // while the http address built from domain and file
                                            // name is only used for the preview.
                                            updateUploadImg(clickWhich, fileName, "http://$domain/$fileName")
                                            dismissLoading()
                                        }

                                        override fun onFail(results: String) {
                                            dismissLoading()
                                            ToastUtil.showText(
                                                this@CarImgInfoActivity,
                                                getString(com.dorrora.scene.R.string.upload_failure),
                                                2
                                            )
                                        }

                                    })
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(
                                    this@CarImgInfoActivity, errorMsg,
                                    2
                                )
                            }
                        })
                }

                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
            }).show()
    }

    /**
     * Maps a slot index to its field and preview: 0 to 7 set mImg1 to mImg8 and show their clear
     * buttons, and 8 only shows the other-picture clear button and stores nothing. The QiNiu
     * success callback calls it.
     */
    fun updateUploadImg(clickWhich: Int, imgPath: String, imgUrl: String) {
        when (clickWhich) {
            0 -> {
                mImg1 = imgPath
                getV().ivVehicleLicenseImage.load(imgUrl)
                getV().btnClear1.visibility = View.VISIBLE
            }
            1 -> {
                mImg2 = imgPath
                getV().ivVehicleLicenseBackImage.load(imgUrl)
                getV().btnClear2.visibility = View.VISIBLE
            }
            2 -> {
                mImg3 = imgPath
                getV().ivVevehicleLicenseViceImage.load(imgUrl)
                getV().btnClear3.visibility = View.VISIBLE
            }
            3 -> {
                mImg4 = imgPath
                getV().vehicleLicenseViceImageBackImage.load(imgUrl)
                getV().btnClear4.visibility = View.VISIBLE
            }
            4 -> {
                mImg5 = imgPath
                getV().ivVehicleInsuranceImage.load(imgUrl)
                getV().btnClear5.visibility = View.VISIBLE
            }
            5 -> {
                mImg6 = imgPath
                getV().ivCommInsuranceImage.load(imgUrl)
                getV().btnClear6.visibility = View.VISIBLE
            }
            6 -> {
                mImg7 = imgPath
                getV().ivOcImage.load(imgUrl)
                getV().btnClear7.visibility = View.VISIBLE
            }
            7 -> {
                mImg8 = imgPath
                getV().imgPass.load(imgUrl)
                getV().btnClear8.visibility = View.VISIBLE
            }
            8 -> {
                getV().btnClear9.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // An empty slot starts a pick for its index; a filled slot opens the viewer with the
            // raw stored value as its only address, plus a matching title.
            R.id.rl_vehicle_license_image_upload -> {
                if (mImg1.isNullOrEmpty()) {
                    selectPic(0)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg1!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.driving_license))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_vehicle_license_image_back_upload -> {
                if (mImg2.isNullOrEmpty()) {
                    selectPic(1)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg2!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.reverse_of_driving_license))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_vevehicle_license_vice_image_upload -> {
                if (mImg3.isNullOrEmpty()) {
                    selectPic(2)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg3!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.driving_collateral))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_vehicle_license_vice_image_back_upload -> {
                if (mImg4.isNullOrEmpty()) {
                    selectPic(3)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg4!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.reverse_of_driving_collateral))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_vehicle_insurance_image_upload -> {
                if (mImg5.isNullOrEmpty()) {
                    selectPic(4)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg5!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.compulsory_insurance))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_comm_insurance_image_upload -> {
                if (mImg6.isNullOrEmpty()) {
                    selectPic(5)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg6!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.commercial_insurance))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.rl_comm_oc_image_upload -> {
                if (mImg7.isNullOrEmpty()) {
                    selectPic(6)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg7!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.text_9_0_0_301))
                    showBigImage(0, urls, titles)
                }

            }
            R.id.btn_pass_img -> {
                if (mImg8.isNullOrEmpty()) {
                    selectPic(7)
                } else {
                    val urls = ArrayList<String>()
                    urls.add(mImg8!!)
                    val titles = ArrayList<String>()
                    titles.add(getString(com.dorrora.scene.R.string.text_9_0_0_302))
                    showBigImage(0, urls, titles)
                }

            }
            // Stored other pictures are split on commas, empty pieces are skipped, and the rest go
            // as UploadBeans with mAppendUrlTo; with none stored, the screen opens without extras.
            // Its code-100 reply is handled in mActivityStart.
            R.id.btn_other_img, R.id.btn_change_9 -> {
                val intent = Intent(this, VehicleMaintenancePicActivity::class.java)
                if (!mOtherImgs.isNullOrEmpty()) {
                    val imgs = mOtherImgs!!.split(",").toMutableList()
                    if (!imgs.isNullOrEmpty()) {
                        val mUploadBeanList = ArrayList<UploadBean>()
                        for (s in imgs) {
                            if (s.isNotEmpty()) {
                                val uploadBean = UploadBean()
                                uploadBean.remoteAccessUrl = s
                                mUploadBeanList.add(uploadBean)
                            }
                        }
                        intent.putParcelableArrayListExtra("picList", mUploadBeanList)
                        intent.putExtra("appendUrl", mAppendUrlTo)
                    }
                }
                mActivityStart.launch(intent)
            }
            // Change buttons always start a new pick, even when the slot already holds a photo.
            R.id.btn_change_1 -> {
                selectPic(0)
            }
            R.id.btn_change_2 -> {
                selectPic(1)
            }
            R.id.btn_change_3 -> {
                selectPic(2)
            }
            R.id.btn_change_4 -> {
                selectPic(3)
            }
            R.id.btn_change_5 -> {
                selectPic(4)
            }
            R.id.btn_change_6 -> {
                selectPic(5)
            }
            R.id.btn_change_7 -> {
                selectPic(6)
            }
            R.id.btn_change_8 -> {
                selectPic(7)
            }

            // Clearing sets the slot to an empty string rather than null, so save sends an empty
            // value for it and the tile offers a new pick.
            R.id.btn_clear_1 -> {
                mImg1 = ""
                ImageLoad.setImageDrawable(getV().ivVehicleLicenseImage, R.drawable.actionbar_camera_icon)
                getV().btnClear1.visibility = View.GONE
            }
            R.id.btn_clear_2 -> {
                mImg2 = ""
                ImageLoad.setImageDrawable(getV().ivVehicleLicenseBackImage, R.drawable.actionbar_camera_icon)
                getV().btnClear2.visibility = View.GONE
            }
            R.id.btn_clear_3 -> {
                mImg3 = ""
                ImageLoad.setImageDrawable(getV().ivVevehicleLicenseViceImage, R.drawable.actionbar_camera_icon)
                getV().btnClear3.visibility = View.GONE
            }
            R.id.btn_clear_4 -> {
                mImg4 = ""
                ImageLoad.setImageDrawable(getV().vehicleLicenseViceImageBackImage, R.drawable.actionbar_camera_icon)
                getV().btnClear4.visibility = View.GONE
            }
            R.id.btn_clear_5 -> {
                mImg5 = ""
                ImageLoad.setImageDrawable(getV().ivVehicleInsuranceImage, R.drawable.actionbar_camera_icon)
                getV().btnClear5.visibility = View.GONE
            }
            R.id.btn_clear_6 -> {
                mImg6 = ""
                ImageLoad.setImageDrawable(getV().ivCommInsuranceImage, R.drawable.actionbar_camera_icon)
                getV().btnClear6.visibility = View.GONE
            }
            R.id.btn_clear_7 -> {
                mImg7 = ""
                ImageLoad.setImageDrawable(getV().ivOcImage, R.drawable.actionbar_camera_icon)
                getV().btnClear7.visibility = View.GONE
            }
            R.id.btn_clear_8 -> {
                mImg8 = ""
                ImageLoad.setImageDrawable(getV().imgPass, R.drawable.actionbar_camera_icon)
                getV().btnClear8.visibility = View.GONE
            }
            // Only resets the other-picture view; mOtherImgs is unchanged and is still sent on
            // save.
            R.id.btn_clear_9 -> {
                ImageLoad.setImageDrawable(getV().imgOther, R.drawable.actionbar_camera_icon)
                getV().btnClear9.visibility = View.GONE
            }
            // These indices must match the branches in mActivityStart.
            R.id.tv_inspect_due_date -> {
                jumpDateSelect(0, inspectDueDate)
            }
            R.id.tv_insurance_due_date -> {
                jumpDateSelect(1, insuranceDueDate)
            }
            R.id.tv_taxi -> {
                jumpDateSelect(2, ocDueDate)
            }
            R.id.tv_pass_time -> {
                jumpDateSelect(3, passCheckDueDate)
            }
            R.id.tv_comm_insurance_date -> {
                jumpDateSelect(4, commInsuranceDate)
            }
            R.id.btn_save -> {
                updatePicInfo()
            }
            // Opens the data templates screen only when the touch listener judged the last gesture
            // a tap, so a drag that ends over the button does not navigate.
            R.id.ll_share -> {
                if (shareClick) {
                    val json = Intent(
                        this@CarImgInfoActivity,
                        DataTemplatesActivity::class.java
                    )
                    json.putExtra("vkey", mVkey)
                    json.putExtra("userKey", mUserKey)
                    json.putExtra("isLocal", true)
                    startActivity(json)
                }
            }
        }
    }

    /**
     * The lists are sent as Serializable extras under "urls" and "titles", and position picks the
     * item shown first.
     */
    private fun showBigImage(position: Int, urls: ArrayList<String>, titles: ArrayList<String>) {
        val intent = Intent(this, ViewlargeShareActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("urls", urls as Serializable)
        intent.putExtra("titles", titles as Serializable)
        startActivity(intent)
    }

    /**
     * Disposing stops a pending compress config reply from being delivered to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Requests the compress config with argument 1 on the io scheduler and handles the reply on
     * the main thread. An error code shows a toast, and a thrown error goes to an empty callback,
     * so mAppendUrlTo stays null.
     */
    private fun getPicConfig() {
        val observable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
            .getCompressConfig(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({
            if (it.errorCode == 0) {
                if (null != it.results) {
                    mAppendUrlTo = it.results!!.compress
                }
            } else {
                ToastUtil.showTextApi(this@CarImgInfoActivity, it.errorStr, it.errorCode)
            }
        }, { e ->
        })
    }
}
