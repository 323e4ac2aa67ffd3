/*
 * Shows a paged list of dispatch orders for the order type passed in the launching intent, and
 * lets the user act on each row. initView builds the adapter and shows the operation bar only for
 * type 4, and initData starts loading and watches the view model's header count and its cancel and
 * complete results, reloading the list after a success. Row buttons open cancel or finish dialogs
 * whose confirmations call DispatchVm, start a modify screen, dial the customer once the phone
 * permission is granted, or open an address picker. A picked address is converted with
 * Utils.gpsConverter, reverse geocoded, and then handed to a map chooser dialog or straight to
 * Baidu or Gaode navigation, depending on BaseApp.isMap.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityDispatchListBinding
import com.dorrora.scene.dialog.DispatchCustomerDialogFragment
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.ui.activity.dispatch.DispatchDetailActivity
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchListAdapter
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.R

class DispatchListActivity : BaseActivity<DispatchVm, ActivityDispatchListBinding>(), View.OnClickListener, DispatchCustomerDialogFragment.IOnCustomerClickListener,
    SelectMapAddressDialogFragment.ActionListener, MapDialogFragment.ActionListener {
    /**
     * Set from the customer picker in onCustomerClick.
     */
    private var mCustomerId: Int? = null
    /**
     * Date sent to the date picker as its starting value and written back from its result, so
     * reopening the picker shows the last chosen date.
     */
    private var mStartTimeStr: String? = null
    lateinit var mAdapter: DispatchListAdapter
    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * Activity Result API requires; launching it from onClick then returns here.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker leaves both the stored date and the shown date unchanged.
            if (result.resultCode == RESULT_OK) {
                //开始日期
                mStartTimeStr = data?.getStringExtra("dateFrom")
                v.sunDownTime.mSelectTime = mStartTimeStr
            }
        }
    /**
     * Filled in initView and passed to applyPermissions when the phone icon is tapped.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        permissionList.add(Manifest.permission.CALL_PHONE)
        mAdapter = DispatchListAdapter()
        v.rvDispatch.layoutManager = LinearLayoutManager(this)
        v.rvDispatch.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
        // The type extra defaults to 0 when absent, so only an explicit 4 shows the operation bar.
        if (intent.getIntExtra("type", 0) == 4) {
            v.llOperation.visibility = View.VISIBLE
        } else {
            v.llOperation.visibility = View.GONE
        }
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCustomer.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            // A null row gives a null id extra, which DispatchDetailActivity receives as missing.
            startActivity(
                Intent(this, DispatchDetailActivity::class.java).putExtra(
                    "id",
                    data?.id
                )
            )
        }
        // Each branch reads the row at the tapped position first, so the dialog callbacks below
        // act on that order even if the list reloads later.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                com.dorrora.carapply.R.id.btn_cancel -> {
                    val dialog = InputReason2DialogFragment()
                    dialog.setOnSureClickListener(object : InputReason2DialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            // A null id becomes the string "null" through toString, and that
                            // string is what reaches the view model.
                            vm.dispatchOrderCancel(data?.id.toString(), content)
                        }
                    })
                    dialog.show(supportFragmentManager, "InputReason2DialogFragment")
                }
                R.id.btn_modify -> {
                    val intent = Intent()
                    // The target activity is named by a string, so a renamed or missing class is
                    // only found when this runs.
                    intent.setClassName(this, "quasara.view.dispatch.modify.DispatchModifyActivity")
                    intent.putExtra("id", data?.id.toString())
                    intent.putExtra("useCarNum", data?.useCarNum)
                    intent.putExtra("finishTime", data?.finishTime)
                    intent.putExtra("vehicleMode", data?.vehicleMode)
                    startActivity(intent)
                }
                R.id.btn_finish -> {
                    val dialog = TipsDialogFragment()
                    dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        // The dialog's position argument is ignored, and the id captured from the
                        // row is completed instead.
                        override fun onSureClick(position: Int) {
                            vm.dispatchOrderComplete(data?.id.toString())
                        }
                    })
                    val bundle = Bundle()
                    // The tips text reaches the dialog through its arguments bundle, under the key
                    // "tips".
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.dispatch_102))
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "TipsDialogFragment")
                }
                R.id.img_phone -> {
                    val msg = getString(com.dorrora.scene.R.string.text_9_0_0_1071)
                    val deniedMsg = getString(com.dorrora.scene.R.string.text_9_0_0_1072)
                    applyPermissions(this, permissionList, msg, deniedMsg, object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // Dialing starts only when every permission in permissionList was
                            // granted; a partial grant does nothing.
                            if (allGranted) {
                                val intent = Intent()
                                intent.action = Intent.ACTION_DIAL
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                intent.data = Uri.parse("tel:" + data?.customerMobile)
                                startActivity(intent)
                            }
                        }
                    })
                }
                R.id.btn_map -> {
                    val dialog = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("address", data?.allAddress as ArrayList<DispatchProcessPreviewAddressBean>)
                    dialog.arguments = bundle
                    // The activity is the listener, so a picked address returns through
                    // onAddressClick.
                    dialog.setOnActionListener(this)
                    dialog.show(supportFragmentManager, "SelectMapAddressDialogFragment")
                }
            }
        }
    }


    override fun initData() {
        // The first load runs before the observers are attached; results then arrive through
        // LiveData, which delivers to an observer added afterwards.
        getList()
        val stringExtra = intent.getStringExtra("title")
        vm.mDispatchDriverOrderHeadData.observe(this) {
            // The title is the intent's title followed by the total in brackets, so a title
            // "Orders" with countTotal 12 shows "Orders(12)".
            setTitle(StringUtil.contact(stringExtra, "(" + it.countTotal + ")"))
        }
        // Handles the result of a cancel or complete request; on errorCode 0 the list is reloaded
        // so the changed order shows its new state.
        vm.mDispatchAddData.observe(this) {
            if (it.errorCode == 0) {
                getList()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    private var mListJob: Job? = null

    private fun getList() {
        val mType = intent.getIntExtra("type", 0)
        // Cancelling the previous job keeps a single collector feeding the adapter, so an older
        // load cannot overwrite a newer one.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // collectLatest drops work on an earlier emission as soon as a newer PagingData
            // arrives, and the adapter is given the activity lifecycle for each submission.
            vm.dispatchOrderListToApp(mType).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sun_down_time -> {
                // This local hides the activity's own intent inside this branch.
                var intent = Intent();
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                // mStartTimeStr is null before the first pick, and the extra is then sent as null.
                intent.putExtra("dateFrom", mStartTimeStr)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_customer -> {
                val dialog = DispatchCustomerDialogFragment()
                dialog.setOnCustomerClickListener(this)
                dialog.show(supportFragmentManager, "DispatchCustomerDialogFragment")
            }
        }
    }

    override fun onCustomerClick(bean: DispatchCustomerBean) {
        // The picker row shows the chosen customer and its id is kept in mCustomerId.
        v.sunDownCustomer.mDispatchCustomerBean = bean
        mCustomerId = bean.id
    }

    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {     //地址点击
        // BaseApp.isMap() is called first and then the BaseApp.isMap value is read, so the branch
        // follows whatever that call leaves in the field.
        BaseApp.isMap()
        when (BaseApp.isMap) {
            1 -> {
                // When gpsConverter returns null, let is skipped and nothing happens for this tap.
                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let { desLatLng ->
                    BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            val dialog = MapDialogFragment()
                            val bundle = Bundle()
                            // The dialog gets the converted coordinates, not the raw ones from the
                            // bean, and reports the user's map choice back to the three handlers
                            // below.
                            bundle.putDouble("lat", desLatLng.latitude)
                            bundle.putDouble("lng", desLatLng.longitude)
                            bundle.putString("address", obj.toString())
                            dialog.arguments = bundle
                            dialog.setOnMapClickListener(this@DispatchListActivity)
                            dialog.show(supportFragmentManager, "MapDialogFragment")
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
                }
            }
            2 -> {
                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let { desLatLng ->
                    BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            // Skips the chooser and goes straight to Baidu navigation with the
                            // converted point.
                            onBaiduMapCLick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                        }

                        override fun onError(status: Int, msg: String) {
                        }
                    })
                }
            }
            3 -> {
                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let { desLatLng ->
                    BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude), object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            // Skips the chooser and goes straight to Gaode navigation with the
                            // converted point.
                            onGaoDeMapClick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                        }

                        override fun onError(status: Int, msg: String) {
                        }
                    })
                }
            }
            else -> {
                // Any other value of BaseApp.isMap only shows a toast asking the user to install a
                // map app.
                BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    /**
     * Navigation runs from BaseApp.baiLat and baiLng, labelled with the my_location string, to the
     * chosen point in driving mode, with the app name passed last.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            this,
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
        // Uses the same stored start point as the Baidu route and passes the destination and its
        // address.
        Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address)
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Only the destination and address are passed; no start point is given for Google Maps.
        Utils.goNaviByGoogleMap(this, LatLng(lat, lng), address)
    }
}
