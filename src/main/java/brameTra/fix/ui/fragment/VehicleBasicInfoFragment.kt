/*
 * Edits a vehicle's basic data (device id, plate number, alias, group, icon, run type, idle flag
 * and driver) and writes every user change into the host VehicleMaintenanceActivity's mCarBean.
 * initView must run first: it builds the permission list, fixes tempAc and resets the shared
 * "isChangedInfo1" flag. initData fills fields from intent extras, then either attaches the text
 * watchers directly or asks the view model for the saved detail, whose observer fills the fields
 * before attaching them. Watchers, dialog callbacks, the QR scan result and the plate-photo upload
 * each update mCarBean and set "isChangedInfo1", which isChangedInfo reads back.
 */
package brameTra.fix.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.dorrora.common.CommonApp
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarGroup3DialogFragment
import com.dorrora.common.dialog.SelectDriver4DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.ui.activity.VehicleMaintenanceActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.model.SelectKv
import brameTra.utils.CarIcon
import brameTra.widget.CustomGridDialog
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import brameTra.widget.model.CustomGridModel
import net.peldevia.bsms.databinding.FragmentVehicleBasicInfoBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**
 * 车辆资料
 */
class VehicleBasicInfoFragment : BaseFragment<VehicleMaintenanceVm, FragmentVehicleBasicInfoBinding>(),
    View.OnClickListener, SelectDriver4DialogFragment.IOnDriverClickListener,
    SelectCarGroup3DialogFragment.IOnCarClickListener {
    /**
     * Set from requireActivity() in initView; being lateinit, any use before initView throws.
     * Several paths cast it to VehicleMaintenanceActivity without checking, so those paths need
     * that host.
     */
    private lateinit var tempAc: Activity
    /**
     * Selected icon id, null until the detail loads or the grid dialog picks one; setCarIconId
     * ignores null.
     */
    private var mCarIconId: Int? = null
    /**
     * Icon models from CarIcon, filled in initData; setCarIconId looks up the name and image here
     * by id.
     */
    private var mCarList: List<CustomGridModel> = ArrayList()
    /**
     * Run-type options built in initData: id 1 is mileage, id 2 is ACC duration, and the id is
     * written straight into mCarBean.carRunType.
     */
    private val mItemList = ArrayList<SelectKv>()
    /**
     * Defaults taken from the loaded detail, with an empty string in place of a null or empty
     * value.
     */
    private var mGpsDef: String? = null
    private var mCarNumDef: String? = null
    private var mAliasDef: String? = null
    private var mVkey: String? = null
    private var mCarNum: String? = null
    /**
     * Subscription of the plate-photo upload, disposed in onDestroyView.
     */
    private var mDisposable: Disposable? = null

    /**
     * Receives the QR scan started from the iv_scan click.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra may be missing, so stringWord can be null; deviceId then becomes null and
            // etGpsId is cleared. If the watchers are attached, the setText below rewrites
            // deviceId as the field text, an empty string in that case.
            val stringWord = data?.getStringExtra("codedContent")
            if (tempAc is VehicleMaintenanceActivity) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.deviceId = stringWord
            }
            v.etGpsId.setText(stringWord)
            SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
        }
    }
    /**
     * Permissions asked before scanning or picking a photo, rebuilt in initView.
     */
    private val permissionList: ArrayList<String> = ArrayList()
    override fun initView() {
        // Cleared first so a repeated initView does not add the same permissions twice.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From API 33 (TIRAMISU) image access is asked as READ_MEDIA_IMAGES, before it as
        // WRITE_EXTERNAL_STORAGE; CAMERA is asked in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        tempAc = requireActivity()
        // The flag lives in SpUtil storage, so it is reset here; otherwise a change from an
        // earlier visit would still read as a change now.
        SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
        if (BaseUser.currentUser.accountType == 13) {
            v.tvCarNumTips.text = getString(R.string.text_9_0_0_166)
            v.tvCarGroupTips.text = getString(R.string.text_9_0_0_671)
        }
        v.tvDriverTips.text = requireContext().accountTypeUserStr()
        v.tvUserName.hint = StringUtil.contact(getString(R.string.select), requireContext().accountTypeUserStr())
        // Only ugid 2 or 3 get a clickable ivScanCar; for other users it is hidden, its listener
        // removed and ivCarScanRight shown.
        if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
            v.ivScanCar.visibility = View.GONE
            v.ivScanCar.setOnClickListener(null)
            v.ivCarScanRight.visibility = View.VISIBLE
        } else {
            v.ivScanCar.visibility = View.VISIBLE
            v.ivScanCar.setOnClickListener(this)
            v.ivCarScanRight.visibility = View.GONE
        }
    }

    /**
     * ivScanCar is not wired here; initView decides whether it gets a listener.
     */
    override fun initClick() {
        v.apply {
            ivScan.setOnClickListener(this@VehicleBasicInfoFragment)
            tvCarIconDesc.setOnClickListener(this@VehicleBasicInfoFragment)
            tvCarGroup.setOnClickListener(this@VehicleBasicInfoFragment)
            tvCarRunType.setOnClickListener(this@VehicleBasicInfoFragment)
            llUserName.setOnClickListener(this@VehicleBasicInfoFragment)
        }
    }

    override fun initData() {
        mCarList = CarIcon.getCarIconModel(requireContext())
        // Prefill from the launching intent; a loaded detail may overwrite both fields later.
        v.etGpsId.setText(activity?.intent?.getStringExtra("qrInfo"))
        v.etCarNum.setText(activity?.intent?.getStringExtra("car_num"))
        // These ids match the carRunType cases handled in the observer below.
        mItemList.add(SelectKv().apply {
            id = 1
            value = getString(R.string.mileage)
        })
        mItemList.add(SelectKv().apply {
            id = 2
            value = getString(R.string.ACC_duration)
        })
        getDetail()
        // Only a response with errorCode 0 changes the screen; any other code leaves the fields as
        // they are.
        vm.mCarInfoData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                // A successful response without results is handled as a new vehicle: run type 1
                // (mileage) with the watchers attached.
                if (results == null) {
                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.carRunType = 1
                        v.tvCarRunType.setText(com.dorrora.common.R.string.mil)
                        attachWatchers()
                    }
                } else {

                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean = results
                        mGpsDef = if (results.deviceId.isNullOrEmpty()) "" else results.deviceId
                        mCarNumDef = if (results.carNum.isNullOrEmpty()) "" else results.carNum
                        mAliasDef = if (results.carAlias.isNullOrEmpty()) "" else results.carAlias
                        mVkey = results.vkey
                        mCarNum = results.carNum
                        v.apply {
                            // Fields are set before attachWatchers, so on the first load these
                            // texts neither mark the data as changed nor pass through the watchers
                            // into mCarBean.
                            etCarAlias.setText(results.carAlias)
                            // An empty saved deviceId keeps the value that came from the intent.
                            if (!TextUtils.isEmpty(results.deviceId)) {
                                etGpsId.setText(results.deviceId)
                            }
                            etCarNum.setText(results.carNum)
                            // These watchers are added on every mCarInfoData emission, so a second
                            // successful load stacks another set on the same fields.
                            attachWatchers()
                            tvCarGroup.text = results.groupName
                            // Run type 1 hides the idle row, 2 shows it with the saved idle
                            // choice, and any other value only shows a hint.
                            when (results.carRunType) {
                                1 -> {
                                    tvCarRunType.text = getString(R.string.mileage)
                                    llCarIdle.visibility = View.GONE
                                }

                                2 -> {
                                    tvCarRunType.text = getString(R.string.ACC_duration)
                                    // Only ignoreIdle 1 checks "yes"; null or any other value
                                    // checks "no". The radio is set before its listener exists, so
                                    // this first check does not set the flag.
                                    if (results.ignoreIdle != null && results.ignoreIdle == 1) {
                                        rbYes.isChecked = true
                                    } else {
                                        rbNo.isChecked = true
                                    }
                                    // This listener is registered here when the loaded carRunType
                                    // is 2. If run type is switched to ACC later by an icon or the
                                    // list dialog, the same listener is registered there.
                                    rg.setOnCheckedChangeListener { _, checkedId ->
                                        if (checkedId == net.peldevia.bsms.R.id.rb_no) {
                                            (tempAc as VehicleMaintenanceActivity).mCarBean.ignoreIdle =
                                                0
                                            SpUtil.getInstance()
                                                .setBooleanValue("isChangedInfo1", true)
                                        } else if (checkedId == net.peldevia.bsms.R.id.rb_yes) {
                                            (tempAc as VehicleMaintenanceActivity).mCarBean.ignoreIdle =
                                                1
                                            SpUtil.getInstance()
                                                .setBooleanValue("isChangedInfo1", true)
                                        }
                                    }
                                    llCarIdle.visibility = View.VISIBLE
                                }

                                else -> {
                                    // The idle row's visibility is left as it was for an unknown
                                    // run type.
                                    tvCarRunType.hint = getString(R.string.select_draw_out)
                                }
                            }
                            tvUserName.text = results.userName
                        }
                        // The icon is applied last; a carIconId that matches no model in mCarList
                        // leaves the icon views unchanged.
                        this.mCarIconId = results.carIconId
                        setCarIconId(mCarIconId)
                    }
                }

            }
        }


    }

    /**
     * Nothing is loaded lazily; getDetail in initData does the loading.
     */
    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Scanning starts only when every permission in permissionList is granted; the result
            // arrives in mStartActivity.
            net.peldevia.bsms.R.id.iv_scan -> requireActivity().applyPermissions(permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        val intent = Intent(requireContext(), CaptureActivity::class.java)
                        mStartActivity.launch(intent)
                    }
                }
            })

            // Same permissions, then a photo is picked and its plate number read through
            // handleFile and getCarNum.
            net.peldevia.bsms.R.id.iv_scan_car -> requireActivity().applyPermissions(permissionList, getString(R.string.text_9_0_0_1067), getString(R.string.text_9_0_0_1068), object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        selectUploadPic()
                    }
                }
            })

            // The driver dialog answers through onDriverClick or onCancel on this fragment.
            net.peldevia.bsms.R.id.ll_user_name -> {
                val selectDriver = SelectDriver4DialogFragment()
                selectDriver.setOnDriverClickListener(this)
                selectDriver.show(childFragmentManager, "SelectDriver4DialogFragment")
            }

            // The group dialog answers through onCarClick.
            net.peldevia.bsms.R.id.tv_car_group -> {
                val selectCar = SelectCarGroup3DialogFragment()
                selectCar.setOnCarClickListener(this)
                selectCar.show(childFragmentManager, "SelectCarGroup3DialogFragment")
            }

            // Icon choice also sets the run type. Example: id 13 is in the list, so carRunType
            // becomes 2, the idle row shows and rbYes is checked; id 3 gives carRunType 1 and
            // hides the row, leaving ignoreIdle untouched.
            net.peldevia.bsms.R.id.tv_car_icon_desc -> {
                CustomGridDialog(requireContext(), mCarList) { model: CustomGridModel ->
                    mCarIconId = model.id
                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.carIconId = mCarIconId!!
                    }
                    // these icons are counted by ACC duration, the rest by mileage
                    if (mCarIconId in listOf(5, 13, 16, 17, 18)) {
                        if (tempAc is VehicleMaintenanceActivity) {
                            (tempAc as VehicleMaintenanceActivity).mCarBean.carRunType = 2
                            this@VehicleBasicInfoFragment.v.tvCarRunType.text = getString(R.string.ACC_duration)
                            this@VehicleBasicInfoFragment.v.llCarIdle.visibility = View.VISIBLE
                            bindIdleListener()
                            // The listener is bound before rbYes is checked so the check writes
                            // ignoreIdle 1 and sets the flag; if rbYes was already checked, no
                            // change event fires and ignoreIdle keeps its value.
                            this@VehicleBasicInfoFragment.v.rbYes.isChecked = true
                        }
                        setCarIconId(mCarIconId)
                        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                    } else {
                        if (tempAc is VehicleMaintenanceActivity) {
                            (tempAc as VehicleMaintenanceActivity).mCarBean.carRunType = 1
                            this@VehicleBasicInfoFragment.v.tvCarRunType.text = getString(R.string.mileage)
                            this@VehicleBasicInfoFragment.v.llCarIdle.visibility = View.GONE
                        }
                        setCarIconId(mCarIconId)
                        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                    }
                }.show()
            }


            // The picked option's id goes straight into carRunType; id 2 also shows the idle row
            // and checks rbYes through bindIdleListener.
            net.peldevia.bsms.R.id.tv_car_run_type -> {
                val customListDialog = CustomListDialog(requireContext(),
                    getString(R.string.select_number_of_cars_to_calculate),
                    mItemList,
                    object : ICustomDialog {
                        override fun setModel(selectKvModel: SelectKv) {
                            if (tempAc is VehicleMaintenanceActivity) {
                                (tempAc as VehicleMaintenanceActivity).mCarBean.carRunType =
                                    selectKvModel.id
                            }
                            if (selectKvModel.id == 2) {
                                this@VehicleBasicInfoFragment.v.llCarIdle.visibility = View.VISIBLE
                                bindIdleListener()
                                this@VehicleBasicInfoFragment.v.rbYes.isChecked = true
                            } else {
                                this@VehicleBasicInfoFragment.v.llCarIdle.visibility = View.GONE
                            }
                            this@VehicleBasicInfoFragment.v.tvCarRunType.text = selectKvModel.value
                            SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                        }

                        // Only setModel reacts; confirm and cancel do nothing.
                        override fun clickConfirmed(selectStr: String) {}
                        override fun setCancel() {}
                    })
                customListDialog.show()
            }
        }
    }

    /**
     * 选择上传图片
     */
    private fun selectUploadPic() {
        selectCameraOrAlbum(false, true, object : AlbumActionListener {
            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                // Only the first picked photo is used; a null path throws at the !! below.
                val photoPath = list[0].photoPath
                handleFile(photoPath!!)
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showText(requireContext(), errorMsg, 2)
            }
        })
    }

    /**
     * Compresses the photo into the app's external Pictures/compress folder, creating it when
     * missing.
     */
    private fun handleFile(photoPath: String) {
        val dir = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed; the filter returns
        // false for empty paths and for .gif files.
        Luban
            .with(CommonApp.instance.applicationContext)
            .load(photoPath)
            .ignoreBy(100)
            .setTargetDir(dir.absolutePath)
            .filter { path: String ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                    .endsWith(
                        ".gif"
                    ))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(finalFile: File) {
                    getCarNum(finalFile)
                }

                // A compression error is dropped, so no upload runs and no message is shown.
                override fun onError(e: Throwable) {}
            }).launch()
    }

    /**
     * Sends the image as multipart part "image" and puts the returned plate number into etCarNum,
     * which passes through the carNum watcher when it is attached.
     */
    private fun getCarNum(finalFile: File) {
        showLoading(getString(R.string.text_9_5_0_56))
        val createFormData: MultipartBody.Part = MultipartBody.Part.createFormData(
            "image", finalFile.name, finalFile.asRequestBody("image/*".toMediaTypeOrNull())
        )
        mDisposable = RetrofitManager.getRetrofit()
            .create(SignApiService::class.java)
            .uploadImg(createFormData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // If results is null the plate field is cleared.
                    v.etCarNum.setText(it.results?.carNum)
                }
                // A toast shows the server message whatever the error code; a failed request only
                // hides the loading view.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                dismissLoading()
            }, {
                dismissLoading()
            })
    }

    /**
     * Linear search of mCarList; with a null id or no match the icon name and image stay as they
     * were.
     */
    private fun setCarIconId(carIconId: Int?) {
        for (model in mCarList) {
            if (carIconId != null && model.id == carIconId) {
                v.apply {
                    tvCarIconDesc.text = model.name
                    ivCarIcon.setImageResource(model.icon)
                }
            }
        }
    }

    private fun bindIdleListener() {
        // setOnCheckedChangeListener replaces any earlier listener, so repeated calls leave one
        // listener. The cast is unchecked, so the host must be VehicleMaintenanceActivity.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == net.peldevia.bsms.R.id.rb_no) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.ignoreIdle = 0
                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            } else if (checkedId == net.peldevia.bsms.R.id.rb_yes) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.ignoreIdle = 1
                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            }
        }
    }

    /**
     * Each watcher copies its field's full text into mCarBean after every edit and sets the flag.
     * addTextChangedListener adds rather than replaces, so each call adds three more watchers.
     */
    private fun attachWatchers() {
        v.etGpsId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.deviceId = s.toString()
                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            }
        })
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.carNum = s.toString()
                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            }
        })
        v.etCarAlias.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                (tempAc as VehicleMaintenanceActivity).mCarBean.carAlias = s.toString()
                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            }
        })
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so the upload callback does not touch the destroyed
        // binding.
        mDisposable?.dispose()
        super.onDestroyView()
    }

    private fun getDetail() {

        // The detail request runs only for a non-empty "vkey" extra. Without it, mCarInfoData is
        // never fed, so the fields keep their intent values and get their watchers here.
        val vkey = activity?.intent?.getStringExtra("vkey")
        // The watchers are attached here only when the host is VehicleMaintenanceActivity.
        if (vkey.isNullOrEmpty() && tempAc is VehicleMaintenanceActivity) {
            attachWatchers()
        }
        activity?.intent?.getStringExtra("vkey").takeIf {
            !it.isNullOrEmpty()
        }?.let {
            vm.carInfoDetail(it, false)
        }
    }

    /**
     * A null bean sets groupId 0 and clears the group label.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (tempAc is VehicleMaintenanceActivity) {
            (tempAc as VehicleMaintenanceActivity).mCarBean.groupId =
                bean?.id ?: 0
        }
        v.tvCarGroup.text = bean?.groupName
        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }

    /**
     * Clears the driver name and userKey; userId keeps its earlier value.
     */
    override fun onCancel() {
        v.tvUserName.text = ""
        (tempAc as VehicleMaintenanceActivity).mCarBean.userKey = null
        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }

    /**
     * True once any edit, pick or scan has set the flag since initView reset it.
     */
    fun isChangedInfo(): Boolean {
        return SpUtil.getInstance().getBooleanValue("isChangedInfo1")
    }

    /**
     * Sets userId, the shown name and userKey from the picked driver, then marks the data as
     * changed.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (tempAc is VehicleMaintenanceActivity) {
            (tempAc as VehicleMaintenanceActivity).mCarBean.userId = car?.id!!
        }
        v.tvUserName.text = car?.userName
        (tempAc as VehicleMaintenanceActivity).mCarBean.userKey = car?.userKey
        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }


}
