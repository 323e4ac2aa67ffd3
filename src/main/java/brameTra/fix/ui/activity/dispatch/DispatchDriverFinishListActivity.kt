/*
 * Shows a paged list of a driver's dispatch orders and routes each row's buttons to confirm
 * dialogs, photo and document screens, navigation apps, or DispatchVm calls. initView builds the
 * adapter and the permission list. initData starts loading through getList and watches the view
 * model's results, reloading the list after each call that reports code 0. onFuncClick branches on
 * the button id. Screens started through mStartActivity return picture lists or pics/signPic
 * strings; these are stored on mCurrentDisplayInfos or in mPicsStr/mSignPicStr, where later
 * launches and updateItem read them. Address taps reverse-geocode the point, then open a map
 * dialog or navigation by BaseApp.isMap.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.Tips7DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityDispatchListBinding
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchDriverFinishListAdapter
import brameTra.fix.dialog.MapArrivedDialogFragment
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.R

/**
 * Acts as listener for adapter row buttons, address selection and map choice, so each of those
 * callbacks comes back to this activity.
 */
class DispatchDriverFinishListActivity : BaseActivity<DispatchVm, ActivityDispatchListBinding>(),
    DispatchDriverFinishListAdapter.ActionListener,
    SelectMapAddressDialogFragment.ActionListener,
    MapDialogFragment.ActionListener {
    /**
     * Assigned in initView; initClick and getList read it, so calling either before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DispatchDriverFinishListAdapter
    /**
     * Filled in initView and requested in onAddPicClick before a picture or document screen opens.
     */
    val storagePermissionList = ArrayList<String>()

    override fun initView() {
        storagePermissionList.add(Manifest.permission.CAMERA)
        // From API 33 (TIRAMISU) media reads use READ_MEDIA_IMAGES, so the older storage
        // permission is requested only on lower versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            storagePermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mAdapter = DispatchDriverFinishListAdapter()
        mAdapter.setOnActionListener(this)
        v.rvDispatch.layoutManager = LinearLayoutManager(this)
        v.rvDispatch.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        // The target activity is resolved from a class-name string, so renaming that class is not
        // caught at compile time.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            val intent = Intent()
            intent.setClassName(
                this@DispatchDriverFinishListActivity,
                "brameTra.fix.ui.activity.dispatch.DispatchDriverOrderDetailActivity"
            )
            intent.putExtra("data", data)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_img -> {
                    val intent = Intent()
                    intent.setClassName(
                        this@DispatchDriverFinishListActivity,
                        "brameTra.fix.ui.activity.dispatch.TransportDocumentActivity"
                    )
                    // A null row or null id becomes the text "null" here, because toString on a
                    // nullable value yields "null".
                    intent.putExtra("id", data?.id.toString())
                    // Opens the transport document read-only; button 7 in onFuncClick opens the
                    // same screen with canEdit true.
                    intent.putExtra("canEdit", false)
                    startActivity(intent)
                }

                R.id.btn_map -> {
                    val fragment = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    // The unchecked cast throws when allAddress is null or is not an ArrayList.
                    bundle.putParcelableArrayList(
                        "address",
                        data?.allAddress as ArrayList<DispatchProcessPreviewAddressBean?>
                    )
                    fragment.arguments = bundle
                    // The address the user picks comes back through onAddressClick.
                    fragment.setOnActionListener(this@DispatchDriverFinishListActivity)
                    fragment.show(
                        supportFragmentManager,
                        "SelectMapAddressDialogFragment"
                    )
                }
            }
        }
    }

    override fun initData() {
        // Read once and captured by the observer below, so each count update passes the same title
        // and "(count)" to StringUtil.contact; a count of 3 gives "(3)".
        val title = intent.getStringExtra("title")
        getList()
        vm!!.mOrderNumData.observe(this) {
            setTitle(StringUtil.contact(title, "($it)"))
        }
        // Code 0 reloads the list and shows the message with toast type 1; any other code shows it
        // with type 2 and leaves the list as it is.
        vm!!.mDispatchAddData.observe(this) { result ->
            if (result.errorCode == 0) {
                getList()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
        vm!!.mDispatchOrderOperaBeanData.observe(this) { result ->
            when (result.errorCode) {
                0 -> {
                    getList()
                    ToastUtil.showText(this, result.errorStr, 1)
                }
                // Code 482 reloads nothing; it hands result.results to MapArrivedDialogFragment as
                // "mapInfo".
                482 -> {
                    val fragment = MapArrivedDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("mapInfo", result.results)
                    fragment.arguments = bundle
                    fragment.show(
                        supportFragmentManager,
                        "MapArrivedDialogFragment"
                    )
                }

                else -> {
                    ToastUtil.showText(this, result.errorStr, 2)
                }
            }
        }
    }

    /**
     * Holds the coroutine that is collecting the current list, so a reload can stop it before
     * starting a new one.
     */
    private var mListJob: Job? = null

    /**
     * 获取列表
     */
    private fun getList() {
        // Missing extra defaults to 0.
        val isDelay = intent.getIntExtra("isDelay", 0) //0:非延时单  1：延时单
        // Without this cancel, each reload would leave an older flow still pushing paging data
        // into the same adapter.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            vm!!.subDispatchOrderGrabOrderListToApp(isDelay, 2, null, null, null)
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    /**
     * 功能按钮
     * 1.抢 2.拒绝 3.撤 4。开始服务 5.开始装卸货 6.确认服务完成 7.填写运车单
     */
    override fun onFuncClick(
        data: DispatchDriverOrderBean.DisplayInfos,
        item: DispatchDriverOrderBean?
    ) {
        // Kept so the activity result callback writes the returned uploadList into this same
        // DisplayInfos; a later button press replaces it.
        mCurrentDisplayInfos = data
        // Ids 1 and 2 confirm through updateItem, 3 asks for a reason and cancels, 4 and 5 open
        // the picture screen, 6 the signed document screen, 7 the editable document; any other id
        // does nothing.
        when (data.id) {
            1 -> {
                updateItem(
                    1,
                    getString(com.dorrora.scene.R.string.dispatch_132),
                    data,
                    item
                )
            }

            2 -> {
                updateItem(
                    2,
                    getString(com.dorrora.scene.R.string.dispatch_115),
                    data,
                    item
                )
            }

            3 -> {
                val fragment =
                    InputReason2DialogFragment()
                fragment.setOnSureClickListener(object :
                    InputReason2DialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        // Both ids become the text "null" when item is null.
                        vm!!.subDispatchOrderCancel(
                            item?.orderId.toString(), item?.id.toString(),
                            content
                        )
                    }
                })
                fragment.show(
                    supportFragmentManager,
                    "InputReason2DialogFragment"
                )
            }

            4 -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("btnId", data.id)
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putParcelableArrayListExtra("picList", data.uploadList)
                intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_55))
                // The picture screen's RESULT_OK return carries "picList", which the callback in
                // init stores on mCurrentDisplayInfos.
                mStartActivity.launch(intent)
            }

            5 -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("btnId", data.id)
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putParcelableArrayListExtra("picList", data.uploadList)
                intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_56))
                // Same launch as button 4 except for the title string.
                mStartActivity.launch(intent)
            }

            6 -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putExtra(
                    "title",
                    getString(com.dorrora.scene.R.string.dispatch_57)
                )
                // These hold whatever the last return with result code 100 delivered; both are
                // null before any such return.
                intent.putExtra("pics", mPicsStr)
                intent.putExtra("signPic", mSignPicStr)
                mStartActivity.launch(intent)
            }

            7 -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocumentActivity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("canEdit", true)
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                startActivity(intent)
            }
        }
    }

    /**
     * Shared by the result callback, button 6 and updateItem case 6, and not tied to one order, so
     * values from one row carry over to the next row's launch.
     */
    var mPicsStr: String? = null
    var mSignPicStr: String? = null

    /**
     * 改变订单的状态
     * @param id
     */
    private fun updateItem(
        id: Int,
        tips: String,
        data: DispatchDriverOrderBean.DisplayInfos,
        item: DispatchDriverOrderBean?
    ) {
        // Confirm dialog; on sure, the id passed in chooses which view model call runs, and ids
        // without a branch do nothing.
        val fragment = Tips7DialogFragment()
        fragment.setOnActionListener(object : Tips7DialogFragment.ActionListener {
            override fun onSureClick(position: Int) {
                when (id) {
                    1 -> {
                        vm!!.subDispatchOrderReceive(item?.orderId.toString())
                    }

                    2 -> {
                        vm!!.subDispatchOrderEmpty(item?.id.toString())
                    }

                    4 -> {
                        // Joins the remote file names with commas, so uploads "a.jpg" and "b.jpg"
                        // give "a.jpg,b.jpg"; a null or empty list sends null instead of an empty
                        // string.
                        val upUrl = if (data.uploadList.isNullOrEmpty()) {
                            null
                        } else {
                            data.uploadList?.joinToString(",") {
                                it.remoteFileName
                            }
                        }
                        vm!!.subDispatchOrderStart(item?.id.toString(), upUrl)
                    }

                    5 -> {
                        val upUrl = if (data.uploadList.isNullOrEmpty()) {
                            null
                        } else {
                            data.uploadList?.joinToString(",") {
                                it.remoteFileName
                            }
                        }
                        vm!!.subDispatchOrderReceiveStart(item?.id.toString(), upUrl)
                    }

                    6 -> {
                        // Sends the strings last stored by a result-code-100 return, which may be
                        // null.
                        vm!!.subDispatchOrderComplete(
                            item?.id.toString(),
                            mPicsStr,
                            mSignPicStr
                        )
                    }


                }

            }

            override fun onAddPicClick() {
                // The screen opens only if every permission in storagePermissionList is granted; a
                // partial grant does nothing.
                applyPermissions(
                    this@DispatchDriverFinishListActivity,
                    storagePermissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                // Id 6 reopens the document screen with the stored pics and
                                // signPic; other ids open the picture screen with only
                                // isOnlyOnSite and picList, without id or title.
                                if (id == 6) {
                                    val intent = Intent()
                                    intent.setClassName(
                                        this@DispatchDriverFinishListActivity,
                                        "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity"
                                    )
                                    intent.putExtra("id", item?.id.toString())
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putExtra("isRequired", data.isRequired)
                                    intent.putExtra(
                                        "title",
                                        getString(com.dorrora.scene.R.string.dispatch_57)
                                    )
                                    intent.putExtra("pics", mPicsStr)
                                    intent.putExtra("signPic", mSignPicStr)
                                    mStartActivity.launch(intent)
                                } else {
                                    val intent = Intent()
                                    intent.setClassName(
                                        this@DispatchDriverFinishListActivity,
                                        "brameTra.fix.ui.activity.dispatch.DispatchPicActivity"
                                    )
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putParcelableArrayListExtra("picList", data.uploadList)
                                    mStartActivity.launch(intent)
                                }
                            }
                        }
                    })
            }

            override fun onCancelClick() {
            }
        })
        val arg = Bundle()
        arg.putString("tips", tips)
        // The dialog is asked to show its upload option only when isNeedCertificate equals 1.
        arg.putBoolean("showUpload",data.isNeedCertificate==1)
        fragment.arguments = arg
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        // Called before BaseApp.isMap is read; value 1 shows a map-choice dialog, 2 starts Baidu
        // navigation, 3 starts Gaode, anything else shows an install prompt.
        BaseApp.isMap()
        when (BaseApp.isMap) {
            1 -> {
                // gpsConverter may return null, and then nothing is shown; a geocoding error is
                // also silent because onError is empty.
                val latLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (latLng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude), object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            val fg = MapDialogFragment()
                            val arg = Bundle()
                            arg.putDouble("lat", latLng.latitude)
                            arg.putDouble("lng", latLng.longitude)
                            // The geocoder's result object is turned into text with toString and
                            // shown as the address.
                            arg.putString("address", obj.toString())
                            fg.arguments = arg
                            // The choice made in this dialog comes back through onBaiduMapCLick,
                            // onGaoDeMapClick or onGoogleMapClick.
                            fg.setOnMapClickListener(this@DispatchDriverFinishListActivity)
                            fg.show(supportFragmentManager, "MapDialogFragment")
                        }

                        override fun onError(status: Int, msg: String) {
                        }

                    })
                }
            }

            2 -> {//百度
                val latLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (latLng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude),object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            onBaiduMapCLick(latLng.latitude,latLng.longitude,obj.toString())
                        }

                        override fun onError(status: Int, msg: String) {
                        }

                    })
                }
            }

            3 -> {//高德
                val latLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (latLng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(latLng.latitude, latLng.longitude),object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            onGaoDeMapClick(latLng.latitude,latLng.longitude,obj.toString())
                        }

                        override fun onError(status: Int, msg: String) {
                        }

                    })
                }
            }

            else -> {
                BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
            }
        }

    }


    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // Starts from BaseApp.baiLat/baiLng labelled with the my_location string, drives to the
        // given point, and fills the five middle positions with empty strings.
        Utils.baiDuNaviActivity(
            this@DispatchDriverFinishListActivity,
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "",
            "",
            "",
            "",
            "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }

    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        // Uses the same stored origin as the Baidu route, with the picked point as destination.
        Utils.openGaodeMapToGuide(
            this@DispatchDriverFinishListActivity,
            LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address
        )
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Only the destination is passed; no origin is given here.
        Utils.goNaviByGoogleMap(this@DispatchDriverFinishListActivity, LatLng(lat, lng), address)
    }

    /**
     * No initializer here; the init block assigns it during construction.
     */
    var mStartActivity: ActivityResultLauncher<Intent>

    init {
        // registerForActivityResult must be called before the activity reaches STARTED, and
        // running it in init meets that rule.
        mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val resultCode = result.resultCode
                val data = result.data

                // RESULT_OK stores the returned picture list, or null if the extra is absent, on
                // the last pressed button's DisplayInfos; result code 100 stores the document
                // strings; other codes change nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val picUrl = data?.getParcelableArrayListExtra<UploadBean>("picList")
                    mCurrentDisplayInfos?.uploadList = picUrl
                } else if (result.resultCode == 100) {
                    mPicsStr = data?.getStringExtra("pics")
                    mSignPicStr = data?.getStringExtra("signPic")
                }
            }
    }

    /**
     * Its null initializer runs after the init block, which is harmless because the result
     * callback only runs after construction.
     */
    private var mCurrentDisplayInfos: DispatchDriverOrderBean.DisplayInfos? = null
}
