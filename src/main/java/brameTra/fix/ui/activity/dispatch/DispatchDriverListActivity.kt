/*
 * Shows a paged list of the driver's dispatch orders, filtered by date, customer and status, and
 * carries out the per-row actions. Any filter change, every onResume and every successful
 * operation reload the list through getList. Row buttons go through onFuncClick by button id. Some
 * ask for confirmation and then call DispatchVm. Others open photo or document screens through the
 * one shared result launcher, and mWitchClick records which kind of launch is pending. The map
 * button leads to a chooser or straight to a navigation app after the coordinates are converted
 * and reverse geocoded.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.SelectStatus3DialogFragment
import com.dorrora.common.dialog.Tips7DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityDispatchDriverListBinding
import com.dorrora.scene.dialog.DispatchCustomerDialogFragment
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchDriverListAdapter
import brameTra.fix.dialog.MapArrivedDialogFragment
import brameTra.fix.dialog.SelectMapAddressDialogFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the adapter's buttons, the filter views and every dialog it opens, so
 * each dialog's callback comes back to one of the overrides below.
 */
class DispatchDriverListActivity :
    BaseActivity<DispatchVm, ActivityDispatchDriverListBinding>(),
    DispatchDriverListAdapter.ActionListener,
    View.OnClickListener,
    DispatchCustomerDialogFragment.IOnCustomerClickListener,
    SelectStatus3DialogFragment.IOnStatusClickListener,
    SelectMapAddressDialogFragment.ActionListener,
    MapDialogFragment.ActionListener {

    private lateinit var mAdapter: DispatchDriverListAdapter
    /**
     * Null until a customer is picked in DispatchCustomerDialogFragment. It is passed unchanged to
     * the list query.
     */
    private var mCustomerId: Int? = null
    /**
     * Null until a status is picked. It is set back to null when the status dialog returns a null
     * bean.
     */
    private var mStatusId: Int? = null
    /**
     * Date chosen in the date picker. It is sent back to the picker as its starting value and used
     * as the list's date filter.
     */
    private var mStartTimeStr: String? = null
    /**
     * Set on every onFuncClick so that a returned photo list can be written into the uploadList of
     * the button that opened the picker.
     */
    private var mCurrentDisplayInfos: DispatchDriverOrderBean.DisplayInfos? = null
    /**
     * Photo and signature strings returned with result code 100. They are kept between launches so
     * the document screen opens pre-filled.
     */
    private var mPicsStr: String? = null
    private var mSignPicStr: String? = null
    /**
     * Order id the stored mPicsStr and mSignPicStr belong to. Opening the document screen for
     * another order clears both, so order A's photos are never pre-filled for order B.
     */
    private var mPicsOrderId: String? = null

    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult has to be called before the activity is started, which is why it
     * runs in the initializer. The lambda only runs later, so mWitchClick, declared further down,
     * already holds its initial value when it is read.
     */
    init {
        mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == RESULT_OK) {
                // 1 means a photo screen was opened and returns a picList. 2 means the date picker
                // was opened: its date becomes the filter, is shown on the view, and the list
                // reloads.
                if (mWitchClick == 1) {
                    val picList = data?.getParcelableArrayListExtra<UploadBean>("picList")
                    mCurrentDisplayInfos?.apply { uploadList = picList }
                } else if (mWitchClick == 2) {
                    mStartTimeStr = data?.getStringExtra("dateFrom")
                    v.sunDownTime.mSelectTime = mStartTimeStr
                    getList()
                }
            } else if (it.resultCode == 100) {
                mPicsStr = data?.getStringExtra("pics")
                mSignPicStr = data?.getStringExtra("signPic")
            }
        }
    }

    /**
     * Filled in initView and passed to applyPermissions before photos are added.
     */
    private val storagePermissionList = ArrayList<String>()

    override fun initView() {
        // Camera is always requested. From API 33 READ_MEDIA_IMAGES is requested, and on older
        // versions WRITE_EXTERNAL_STORAGE is requested instead.
        storagePermissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionList.add(Manifest.permission.READ_MEDIA_IMAGES) // 相册
        } else {
            storagePermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE) // 写入文件
        }

        mAdapter = DispatchDriverListAdapter()
        mAdapter.setOnActionListener(this)
        v.rvDispatch.layoutManager = LinearLayoutManager(this)
        v.rvDispatch.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
        // An isDelay of 0, or a missing extra, shows the operation bar. The same extra is sent to
        // the list query in getList.
        if (intent.getIntExtra("isDelay", 0) == 0) {
            v.llOperation.visibility = View.VISIBLE
        } else {
            v.llOperation.visibility = View.GONE
        }
    }

    override fun initClick() {
        // Opens the detail screen by class name and passes the tapped bean as "data".
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getData(position)
            val intent = Intent()
            intent.setClassName(this@DispatchDriverListActivity, "brameTra.fix.ui.activity.dispatch.DispatchDriverOrderDetailActivity")
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCustomer.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getData(position)
            when (view.id) {
                // Passes the row's addresses to the picker. The chosen address comes back through
                // onAddressClick.
                net.peldevia.bsms.R.id.btn_map -> {
                    val dialog = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("address", bean?.allAddress as ArrayList)
                    dialog.arguments = bundle
                    dialog.setOnActionListener(this)
                    dialog.show(supportFragmentManager, "SelectMapAddressDialogFragment")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects changes made in the detail, photo or
        // document screens.
        getList()
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        vm.mOrderNumData.observe(this) {
            // Appends the order count, in parentheses, to the title from the intent each time the
            // count LiveData changes.
            setTitle(StringUtil.contact(title, "($it)"))
        }

        // 添加货运单的返回数据
        vm.mDispatchAddData.observe(this) {
            // Error code 0 reloads the list and shows toast type 1. Any other code shows the error
            // text with type 2 and leaves the list unchanged.
            if (it.errorCode == 0) {
                getList()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }

        // 操作接口的返回数据
        vm.mDispatchOrderOperaBeanData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    getList()
                    ToastUtil.showText(this, it.errorStr, 1)
                }

                // Error code 482 does not reload. It opens the arrival dialog with the response's
                // results as "mapInfo".
                482 -> {
                    // 出现482 到站提醒
                    val dialog = MapArrivedDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("mapInfo", it.results)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "MapArrivedDialogFragment")
                }

                else -> {
                    ToastUtil.showText(this, it.errorStr, 2)
                }
            }
        }
    }

    /**
     * Set to 1 before photo or document launches and to 2 before the date picker. It starts at -1
     * and is never reset, so a later result is read according to the last launch.
     */
    private var mWitchClick = -1

    /**
     * Held so that getList can cancel the previous collector before it starts a new one.
     */
    private var mListJob: Job? = null

    /**
     * Each call cancels the previous collector and starts a new one in lifecycleScope. Filter
     * changes, onResume and successful operations all call here. The page index is always 1.
     */
    private fun getList() {
        val isDelay = intent.getIntExtra("isDelay", 0)
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // collectLatest hands each new PagingData to the adapter together with the activity
            // lifecycle, which replaces whatever was shown before.
            vm.subDispatchOrderGrabOrderListToApp(isDelay, 1, mStartTimeStr, mCustomerId, mStatusId).collectLatest {
                mAdapter.setPagingData(this@DispatchDriverListActivity.lifecycle, it)
            }
        }
    }

    override fun onFuncClick(data: DispatchDriverOrderBean.DisplayInfos, item: DispatchDriverOrderBean?) {
        // Stored before branching so the result handler can attach photos to this button's info.
        mCurrentDisplayInfos = data
        when (data.id) {
            // Ids 1 and 2 only confirm through updateItem. Id 1 sends the order's orderId, while
            // id 2 sends the row's id.
            1 -> {
                // 提货
                updateItem(1, getString(R.string.dispatch_132), data, item)
            }

            2 -> {
                // 空车
                updateItem(2, getString(R.string.dispatch_115), data, item)
            }

            // Asks for a reason, then cancels using both the orderId and the row id. A null item
            // turns each of them into the text "null".
            3 -> {
                // 取消
                val dialog = InputReason2DialogFragment()
                dialog.setOnSureClickListener(
                    object : InputReason2DialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            vm.subDispatchOrderCancel(item?.orderId.toString(), item?.id.toString(), content)
                        }
                    },
                )
                dialog.show(supportFragmentManager, "InputReason2DialogFragment")
            }

            // Ids 4 and 5 open the same picture screen with the current uploadList, so earlier
            // picks show again. They differ only in the title string and the btnId sent.
            4 -> {
                // 上传出车照片 提货照片
                mWitchClick = 1
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("btnId", data.id)
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putParcelableArrayListExtra("picList", data.uploadList)
                intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_55))
                mStartActivity.launch(intent)
            }

            5 -> {
                // 上传接货照片 空车照片
                mWitchClick = 1
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("btnId", data.id)
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putParcelableArrayListExtra("picList", data.uploadList)
                intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_56))
                mStartActivity.launch(intent)
            }

            6 -> {
                // 上传运单照片 送达
                mWitchClick = 1
                // If item is null, the compared value is the text "null". For example, opening
                // order 12 after order 7 clears the stored photo and signature strings before the
                // launch.
                if (mPicsOrderId != item?.id.toString()) {
                    mPicsStr = null
                    mSignPicStr = null
                    mPicsOrderId = item?.id.toString()
                }
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity")
                intent.putExtra("id", item?.id.toString())
                intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                intent.putExtra("isRequired", data.isRequired)
                intent.putExtra("pics", mPicsStr)
                intent.putExtra("signPic", mSignPicStr)
                intent.putExtra("title", getString(R.string.dispatch_57))
                mStartActivity.launch(intent)
            }

            // View-only. It is started without the result launcher, so nothing comes back here.
            7 -> {
                // 查看货运单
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
     * Shows a confirmation dialog with the given tips. The upload button appears only when
     * isNeedCertificate equals 1. onSureClick branches on this method's id argument, not on the
     * dialog's position.
     */
    private fun updateItem(id: Int, tips: String, data: DispatchDriverOrderBean.DisplayInfos, item: DispatchDriverOrderBean?) {
        val dialog = Tips7DialogFragment()
        dialog.setOnActionListener(object : Tips7DialogFragment.ActionListener {
            override fun onSureClick(position: Int) {
                when (id) {
                    1 -> {
                        // 提货
                        vm.subDispatchOrderReceive(item?.orderId.toString())
                    }

                    2 -> {
                        // 空车
                        vm.subDispatchOrderEmpty(item?.id.toString())
                    }

                    4 -> {
                        // 上传
                        val picList = data.uploadList
                        // Null or empty lists send null. For example, two uploads named a.jpg and
                        // b.jpg are sent as "a.jpg,b.jpg".
                        val pics = if (picList.isNullOrEmpty()) {
                            null
                        } else {
                            picList.joinToString(",") { it.remoteFileName }
                        }
                        vm.subDispatchOrderStart(item?.id.toString(), pics)
                    }

                    5 -> {
                        // 上传
                        val picList = data.uploadList
                        val pics = if (picList.isNullOrEmpty()) {
                            null
                        } else {
                            picList.joinToString(",") { it.remoteFileName }
                        }
                        vm.subDispatchOrderReceiveStart(item?.id.toString(), pics)
                    }

                    6 -> {
                        // 送达上传
                        vm.subDispatchOrderComplete(item?.id.toString(), mPicsStr, mSignPicStr)
                    }
                }
            }

            override fun onAddPicClick() {
                // The launches below happen only when every permission in storagePermissionList is
                // granted. Partial grants do nothing.
                applyPermissions(
                    this@DispatchDriverListActivity,
                    storagePermissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : com.dorrora.common.ext.ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                mWitchClick = 1
                                // Id 6 reopens the document screen with the stored photo and
                                // signature strings. Any other id opens the picture screen with
                                // this button's current uploadList.
                                if (id == 6) {
                                    val intent = Intent()
                                    intent.setClassName(this@DispatchDriverListActivity, "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity")
                                    intent.putExtra("id", item?.id.toString())
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putExtra("isRequired", data.isRequired)
                                    intent.putExtra("title", getString(R.string.dispatch_57))
                                    intent.putExtra("pics", mPicsStr)
                                    intent.putExtra("signPic", mSignPicStr)
                                    mStartActivity.launch(intent)
                                } else {
                                    val intent = Intent()
                                    intent.setClassName(this@DispatchDriverListActivity, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putParcelableArrayListExtra("picList", data.uploadList)
                                    mStartActivity.launch(intent)
                                }
                            }
                        }
                    },
                )
            }

            override fun onCancelClick() {
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", tips)
        // Converts the integer flag into the dialog's boolean: only the value 1 shows the upload
        // option.
        bundle.putBoolean("showUpload", data.isNeedCertificate == 1)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The customer and status dialogs report back through onCustomerClick and
            // onStatusClick, which set the filter and reload.
            net.peldevia.bsms.R.id.sun_down_customer -> {
                val dialog = DispatchCustomerDialogFragment()
                dialog.setOnCustomerClickListener(this)
                dialog.show(supportFragmentManager, "DispatchCustomerDialogFragment")
            }

            net.peldevia.bsms.R.id.sun_down_status -> {
                val dialog = SelectStatus3DialogFragment()
                dialog.setOnStatusClickListener(this)
                dialog.show(supportFragmentManager, "SelectStatus3DialogFragment")
            }

            net.peldevia.bsms.R.id.sun_down_time -> {
                // Marks the pending launch as a date pick so the result handler reads "dateFrom"
                // instead of a photo list.
                mWitchClick = 2
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mStartTimeStr)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onCustomerClick(bean: DispatchCustomerBean) {
        // Updates the filter view and the customer id before reloading, so the query uses the new
        // id.
        v.sunDownCustomer.mDispatchCustomerBean = bean
        mCustomerId = bean.id
        getList()
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean clears the status filter and the view's status together.
        mStatusId = bean?.status
        v.sunDownStatus.mStatus2 = bean
        getList()
    }

    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        // BaseApp.isMap() is called first, and the field BaseApp.isMap is read after it to choose
        // the branch. The values 1, 2 and 3 each convert the coordinates and reverse geocode them.
        // Any other value shows an install-a-map toast.
        BaseApp.isMap()
        when (BaseApp.isMap) {
            1 -> {
                // 让用户选择地图
                val desLatLng: LatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng)) ?: return
                BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, obj: Any) {
                        val dialog = MapDialogFragment()
                        val bundle = Bundle()
                        bundle.putDouble("lat", desLatLng.latitude)
                        bundle.putDouble("lng", desLatLng.longitude)
                        bundle.putString("address", obj.toString())
                        dialog.arguments = bundle
                        dialog.setOnMapClickListener(this@DispatchDriverListActivity)
                        dialog.show(supportFragmentManager, "MapDialogFragment")
                    }

                    // Geocoding errors are ignored, so no chooser or navigation follows a failed
                    // lookup.
                    override fun onError(status: Int, msg: String) {
                    }
                })
            }

            2 -> {
                val desLatLng: LatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng)) ?: return
                BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, obj: Any) {
                        // Skips the chooser and navigates with the Baidu method directly.
                        onBaiduMapCLick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                    }

                    override fun onError(status: Int, msg: String) {
                    }
                })
            }

            3 -> {
                val desLatLng: LatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng)) ?: return
                BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, obj: Any) {
                        // Skips the chooser and navigates with the Gaode method directly.
                        onGaoDeMapClick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                    }

                    override fun onError(status: Int, msg: String) {
                    }
                })
            }

            else -> {
                BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    /**
     * Navigation starts from BaseApp.baiLat and baiLng, labeled as the user's location, and goes
     * by driving to the given point and address.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // 百度地图
        Utils.baiDuNaviActivity(
            this, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location),
            LatLng(lat, lng), address, "driving", "", "", "", "",
            "", getString(R.string.app_name),
        )
    }

    /**
     * Uses the same origin from BaseApp as the Baidu route and the chosen point as the
     * destination.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        // 高德地图
        Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address)
    }

    /**
     * Passes only the destination and address. No origin is given here.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // 谷歌地图
        Utils.goNaviByGoogleMap(this, LatLng(lat, lng), address)
    }
}
