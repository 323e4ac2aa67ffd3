/*
 * Collects the details of a new vehicle and submits them through the view model's carInfoAdd. The
 * GPS device ID can be typed, or scanned through CaptureActivity and returned by the result
 * launcher. The plate number can be typed, or read back from the server after a photo is
 * compressed with Luban and uploaded. Picker dialogs and their callbacks fill the nullable
 * selection fields, and save reads them. On a successful add, an observer of mCarInfoAddData opens
 * a notice dialog that closes the screen. A second observer pre-fills the default vehicle group
 * from the carInfoDetail request made in initData.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.dialog.SelectDriver4DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.ui.activity.MaintainSetProjectActivity
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Locale

import brameTra.carManger.util.CarInstallPositionList
import brameTra.fix.dialog.CarAddNoticeDialogFragment
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.model.SelectKv
import brameTra.utils.CarIcon
import brameTra.widget.CustomGridDialog
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import brameTra.widget.model.CustomGridModel

import net.peldevia.bsms.databinding.ActivityVehicleAddBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//新增车辆
class VehicleAddActivity : BaseActivity<VehicleMaintenanceVm, ActivityVehicleAddBinding>(),
    View.OnClickListener, SelectDriver4DialogFragment.IOnDriverClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener {
    /**
     * Starts at 0, becomes 7 for account type 13 in initData, and is otherwise changed only
     * through the icon grid; save sends it as it stands.
     */
    private var mCarIconId = 0
    /**
     * Stays null until the type picker returns a value, and save then passes null to carInfoAdd.
     */
    private var mCarType: Int? = null
    /**
     * Stays null until the colour picker returns a value; a null bean from that picker also resets
     * it to null.
     */
    private var mCarColor: Int? = null
    /**
     * 1 means mileage and 2 means ACC duration, matching the ids in mItemList; null (after a
     * cancel in the run-type list) makes save stop with a toast.
     */
    private var mCarRunType: Int? = null
    /**
     * Filled from the server's default group in the mCarInfoData observer or from the group
     * picker; save rejects both 0 and null.
     */
    private var mGroupCarId: Int? = null
    /**
     * Optional owner key set by onDriverClick and cleared by onCancel, so a cleared owner is sent
     * as null.
     */
    private var mUserKey: String? = null
    /**
     * Icon models loaded in initData; setCarIconId searches this list, and the icon grid dialog
     * shows it.
     */
    private var mCarList: MutableList<CustomGridModel> = ArrayList()
    private var mDisposable: Disposable? = null
    /**
     * Rebuilt in initView and shared by both scan buttons, so the QR scan and the plate photo ask
     * for the same permissions.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Holds the two run-type choices; each entry's id is the value stored in mCarRunType.
     */
    private var mItemList: MutableList<SelectKv> = mutableListOf()
    private var installItemList: MutableList<SelectKv> = mutableListOf()

    /**
     * Registered as a property initializer so that it is registered before the activity starts, as
     * the Activity Result API requires. Only a RESULT_OK result writes the "codedContent" extra
     * into the GPS field; a cancelled scan leaves the field unchanged.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            val qrInfo = intent?.getStringExtra("codedContent")
            v.etGpsId.setText(qrInfo)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))//标题文字
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 the image-read permission replaces the legacy storage permission for
        // picking photos.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Account type 13 gets its own labels and hints here; initData pairs it with icon 7 and
        // the ship label.
        if (BaseUser.currentUser.accountType == 13){
            v.tvCarNumTips.text = getString(R.string.text_9_0_0_166)
            v.tvCarGroupTips.text = getString(R.string.text_9_0_0_671)
            v.tvCarGroup.hint = getString(R.string.text_9_0_0_671)
            v.etCarNum.hint = getString(R.string.text_9_0_0_83)
            v.etTotalTime.hint = getString(R.string.text_9_0_0_672)
            v.etTotalMiles.hint = getString(R.string.text_9_0_0_673)
        }
        v.tvDriverTips.text = accountTypeUserStr()
        v.tvUserName.hint = StringUtil.contact(getString(R.string.select), accountTypeUserStr() )
        // A QR result handed in by the caller pre-fills the GPS ID; a null or empty extra leaves
        // the field blank.
        var qrInfo = intent.getStringExtra("qrInfo")
        if (!qrInfo.isNullOrEmpty()){
            v.etGpsId.setText(qrInfo)
        }

        if(BaseUser.currentUser.accountType == 14){
            v.tvCarTypeTips.text = getString( R.string.customer_stories_61)
            v.btnCarType.hint = getString( R.string.customer_stories_62)
            v.tvCarColorTips.text = getString( R.string.text_9_4_0_06)
            v.btnCarColor.hint = getString( R.string.text_9_4_0_08)
        }else{
            v.tvCarTypeTips.text = getString( R.string.func_03)
            v.btnCarType.hint = getString( R.string.func_04)
            v.tvCarColorTips.text = getString( R.string.text_9_4_0_07)
            v.btnCarColor.hint = getString( R.string.text_9_4_0_09)
        }

        // The plate-photo button works only for ugid 2 or 3; for other users its listener is
        // removed, so the iv_scan_car branch of onClick cannot run.
        if(!(BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) ){
            v.ivScanCar.visibility = View.GONE
            v.ivScanCar.setOnClickListener(null)
            v.ivCarScanRight.visibility = View.VISIBLE
        }else{
            v.ivScanCar.visibility = View.VISIBLE
            v.ivScanCar.setOnClickListener(this)
            v.ivCarScanRight.visibility = View.GONE
        }
    }

    override fun initClick() {
        v.ivScan.setOnClickListener(this)
        v.tvCarGroup.setOnClickListener(this)
        v.btnCarColor.setOnClickListener(this)
        v.tvCarRunType.setOnClickListener(this)
        v.llUserName.setOnClickListener(this)
        v.btnCarType.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Must be loaded before setCarIconId below, which finds nothing in an empty list.
        mCarList = CarIcon.getCarIconModel(this)
        // For account type 13 the icon label gets no click listener, so the icon grid cannot open
        // and icon 7 stays fixed. Other accounts start at icon 0 with the sedan label.
        if(BaseUser.currentUser.accountType == 13){
            v.tvCarIconDesc.text = getString( R.string.ship)
            mCarIconId = 7
            setCarIconId(mCarIconId)
        }else{
            v.tvCarIconDesc.text = getString( R.string.sedan_car)
            v.tvCarIconDesc.setOnClickListener(this)
            mCarIconId = 0
        }

        installItemList = CarInstallPositionList.getList(this)

        // The two run-type options are built here, and mileage (id 1) is preselected so that save
        // can pass without opening the list.
        var kv = SelectKv()
        kv.id = 1
        kv.value = getString( R.string.mileage)
        mItemList.add(kv)
        kv = SelectKv()
        kv.id = 2
        kv.value = getString( R.string.ACC_duration)
        mItemList.add(kv)
        v.tvCarRunType.text = getString( R.string.mileage)
        mCarRunType = 1

        // A toast with the server message is shown for every response, but the success dialog
        // opens only when errorCode is 0 and results is present.
        vm.mCarInfoAddData.observe(this, {
            if (it.errorCode == 0) {
                it.results?.apply {
                    addSuccess(vkey, carNum, gpsDueDate)
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })

        // Of this detail response only extraInfo is read, in the observer below, to pre-fill the
        // default group.
        vm.carInfoDetail(null, false)

        // The default group is shown until the user picks another through the group dialog, which
        // overwrites mGroupCarId.
        vm.mCarInfoData.observe(this, {
            it.extraInfo?.apply {
                v.tvCarGroup.text = defaultGroupName
                mGroupCarId = defaultGroupId
            }
        })
    }

    /**
     * Both dialog buttons finish this screen. The set button also opens MaintainSetProjectActivity
     * with the new vehicle key as "carKey"; finish only schedules destruction, so the later
     * startActivity still runs.
     */
    private fun addSuccess(vkey: String, carNum: String, gpsTime: String) {
        val addSuccessDialog = CarAddNoticeDialogFragment()
        addSuccessDialog.setOnActionListener(object : CarAddNoticeDialogFragment.ActionListener {
            override fun onSetClick() {
                finish()
                val intent = Intent(this@VehicleAddActivity, MaintainSetProjectActivity::class.java)
                intent.putExtra("carKey", vkey)
                startActivity(intent)
            }

            override fun onCloseClick() {
                finish()
            }
        })
        val bundle = Bundle()
        // The device ID comes from the current field text, while the plate and GPS due date come
        // from the server result.
        bundle.putString("deviceId", v.etGpsId.text.toString())
        bundle.putString("carNum", carNum)
        bundle.putString("gpsTime", gpsTime)
        addSuccessDialog.arguments = bundle
        addSuccessDialog.show(supportFragmentManager, "CarAddNoticeDialogFragment")
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_car_color -> {
                val dialog = SelectStatus2DialogFragment()
                dialog.setOnStatusClickListener(object : SelectStatus2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean?) {
                        mCarColor = bean?.status
                        this@VehicleAddActivity.v.btnCarColor.text = bean?.statusName
                    }
                })
                val bundle = Bundle()
                bundle.putInt("isPage", 21)
                // The current colour is passed so the dialog can preselect it, or 0 when none has
                // been chosen.
                bundle.putInt("status", mCarColor ?: 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectStatus2DialogFragment")

            }
            net.peldevia.bsms.R.id.btn_car_type -> {
                val dialog = SelectCarTypeDialogFragment()
                dialog.setOnStatusClickListener(object : SelectCarTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean) {
                        mCarType = bean.status
                        this@VehicleAddActivity.v.btnCarType.text = bean.statusName
                    }
                })
                val bundle = Bundle()
                // -1 is passed when no type has been chosen yet.
                bundle.putInt("carType", mCarType ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_save -> {
                save()
            }

            net.peldevia.bsms.R.id.iv_scan -> {
                val title = getString( R.string.text_9_0_0_1067)
                val text = getString(  R.string.text_9_0_0_1068)
                // The scanner opens only if every permission in permissionList is granted; a
                // partial grant does nothing.
                applyPermissions(permissionList, title, text, object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            val intent = Intent(this@VehicleAddActivity, CaptureActivity::class.java)
                            mStartActivity .launch(intent)
                        }
                    }
                })
            }
            net.peldevia.bsms.R.id.ll_user_name -> {
                //车主
                val dialog = SelectDriver4DialogFragment()
                dialog.setOnDriverClickListener(this)
                dialog.show(supportFragmentManager, "SelectDriver4DialogFragment")
            }
            net.peldevia.bsms.R.id.tv_car_group -> {
                //车组
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this@VehicleAddActivity)
                val bundle = Bundle()
                // The current group id is passed for preselection, or 0 when no group is set.
                bundle.putInt("carGroupId", mGroupCarId ?: 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            net.peldevia.bsms.R.id.tv_car_icon_desc -> {
                //车辆图标
                CustomGridDialog(this, mCarList
                ) { t: CustomGridModel ->
                    mCarIconId = t.id
                    // Icons 5, 13, 16, 17 and 18 switch the run type to ACC duration (2), show the
                    // idle row and default it to yes. Any other icon resets the run type to
                    // mileage (1) and hides the row; for example, picking icon 13 sets mCarRunType
                    // to 2.
                    if (mCarIconId == 5 || mCarIconId == 13 || mCarIconId == 16 || mCarIconId == 17 || mCarIconId == 18 ) { //根据图标匹配类型
                        mCarRunType = 2
                        this@VehicleAddActivity.v.tvCarRunType.text = getString( R.string.ACC_duration)
                        this@VehicleAddActivity.v.llCarIdle.visibility = View.VISIBLE
                        this@VehicleAddActivity.v.rbYes.isChecked = true
                    } else {
                        mCarRunType = 1
                        this@VehicleAddActivity.v.tvCarRunType.text = getString( R.string.mileage)
                        this@VehicleAddActivity.v.llCarIdle.visibility = View.GONE
                    }
                    setCarIconId(mCarIconId)
                }.show()
            }
            net.peldevia.bsms.R.id.tv_car_run_type -> {
                //计算车数类型
                CustomListDialog(
                    this,
                    getString( R.string.select_number_of_cars_to_calculate),
                    mItemList,
                    object : ICustomDialog {
                        // Choosing id 2 shows the idle row and checks yes, and any other id hides
                        // the row. This matches the icon-based rule above, and the idle flag is
                        // sent only for run type 2.
                        override fun setModel(selectKvModel: SelectKv) {
                            mCarRunType = selectKvModel.id
                            if (selectKvModel.id == 2) {
                                this@VehicleAddActivity.v.llCarIdle.visibility = View.VISIBLE
                                this@VehicleAddActivity.v.rbYes.isChecked = true
                            } else {
                                this@VehicleAddActivity.v.llCarIdle.visibility = View.GONE
                            }
                            this@VehicleAddActivity.v.tvCarRunType.text = selectKvModel.value
                        }

                        // Cancelling clears the run type, so save refuses to submit until a choice
                        // is made again.
                        override fun setCancel() {
                            mCarRunType = null
                            this@VehicleAddActivity.v.tvCarRunType.text = ""
                        }

                        override fun clickConfirmed(selectStr: String) {}
                    }
                ).show()
            }

            net.peldevia.bsms.R.id.iv_scan_car -> {
                val title = getString( R.string.text_9_0_0_1067)
                val text = getString(  R.string.text_9_0_0_1068)
                applyPermissions(permissionList, title, text, object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            selectUploadPic()
                        }
                    }
                })
            }
        }
    }
    /**
     * Scans mCarList for the matching id and updates the label and image; a null id or an id not
     * in the list leaves both unchanged.
     */
    private fun setCarIconId(carIconId: Int?) {
        for (model in mCarList) {
            val id = model.id
            if (carIconId != null
                && id == carIconId
            ) {
                v.tvCarIconDesc.text = model.name
                v.ivCarIcon.setImageResource(model.icon)
            }
        }
    }

    /**
     * Checks run in order: GPS ID, plate, group, run type. The first failure shows a toast and
     * returns, so the !! assertions in the carInfoAdd call come only after the null checks have
     * passed.
     */
    private fun save() {
        //1 GPS ID
        val deviceID = v.etGpsId.text.toString()
        if (deviceID.isEmpty()) {
            ToastUtil.showText(this, getString( R.string.GPS_number_input), 3)
            return
        }
        //2 车牌
        val carNum = v.etCarNum.text.toString()
        if (carNum.isEmpty()) {
            ToastUtil.showText(this, getString(   R.string.car_num_input), 3)
            return
        }
        if (mGroupCarId == 0 || mGroupCarId == null) {
            ToastUtil.showText(this, getString( R.string.car_group), 3)
            return
        }
        //4 计算类型
        if (mCarRunType == null) {
            ToastUtil.showText(this, getString( R.string.select_draw_out), 3)
            return
        }
        var time = 0
        var timeStr = v.etTotalTime.text.toString()
        if (timeStr.isNotEmpty()) {
            // Hours to seconds: "1.5" becomes 1.5 * 60 * 60 = 5400. Text that does not parse as a
            // number is treated as 0, and toInt truncates any fraction of a second.
            time = ((timeStr.toDoubleOrNull() ?: 0.0) * 60 * 60).toInt()
        }
        var miles = 0
        var milesStr = v.etTotalMiles.text.toString()
        if (milesStr.isNotEmpty()) {
            // The entered value is multiplied by 1000 and truncated, so "12.5" gives 12500. Blank
            // input sends 0, and text that does not parse as a number also gives 0.
            miles = ((milesStr.toDoubleOrNull() ?: 0.0) * 1000).toInt()
        }
        // The last argument is the idle flag: 1 or 0 from rbYes when the run type is 2, otherwise
        // null.
        vm.carInfoAdd(
            deviceID, carNum, mCarIconId, mGroupCarId!!, mCarRunType!!,
            mUserKey, v.etCarAlias.text.toString(), time, miles,
            mCarType, mCarColor, v.etRemark.text.toString(),
            if (mCarRunType == 2) if (v.rbYes.isChecked) 1 else 0 else null
        )
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        // Stores the picked group id, which save then checks for null or 0.
        mGroupCarId = bean?.id
        v.tvCarGroup.text = bean?.groupName.toString()
    }

    /**
     * Sets the owner name and key together; onCancel clears both, so the owner stays optional.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        v.tvUserName.text = car?.userName
        mUserKey = car?.userKey
    }

    override fun onCancel() {
        v.tvUserName.text = ""
        mUserKey = null
    }


    /**
     * Only the first photo in the returned list is used, so the request is made with the
     * single-selection flag.
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                handleFile(list[0].photoPath!!)
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(this@VehicleAddActivity, errorMsg, 2)
            }
        })
    }
    /**
     * 对图片进行压缩
     */
    @SuppressLint("CheckResult")
    private fun handleFile(photoPath: String) {
        // Compressed output goes into a "compress" folder inside the app's external pictures
        // directory, which is created if it is missing.
        val cPath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")
        if (!cPath.exists()) {
            cPath.mkdirs()
        }
        // Files under 100 KB are not compressed (ignoreBy), and the filter keeps empty paths and
        // .gif files out of compression. Only onSuccess goes on to the upload, and compression
        // errors are ignored.
        Luban.with(CommonApp.getInstance().applicationContext)
            .load(photoPath)
            .ignoreBy(100)
            .setTargetDir(cPath.absolutePath)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    getCarNum(file)
                }

                override fun onError(e: Throwable) {}
            }).launch()
    }
    @SuppressLint("CheckResult")
    private fun getCarNum(finalFile: File) {
        // The loading indicator is dismissed in both the success and the error handler, so it
        // never stays on screen.
        showLoading(getString( R.string.text_9_5_0_56))
        val part = MultipartBody.Part.createFormData(
            "image",
            finalFile.name,
            finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // The photo is sent as the multipart field "image" on the io scheduler, and the result is
        // handled on the main thread. A zero errorCode writes the recognized plate into the plate
        // field, and a toast with the server message follows in every case.
        mDisposable = RetrofitManager.getRetrofit().create(SignApiService::class.java)
            .uploadImg(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    v.etCarNum.setText(it.results?.carNum ?: "")
                }
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                dismissLoading()
            }, {
                dismissLoading()
            })
    }

}
