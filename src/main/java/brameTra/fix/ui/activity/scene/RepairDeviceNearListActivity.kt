/*
 * Shows a paged list of devices needing repair near a position, which RepairDeviceVm fetches and
 * RepairDeviceNearAdapter displays inside the refresh and load-more frame of
 * BaseRecyclerViewActivity. initView reads the lat/lng extras, and initData loads the first page
 * and observes both the list result and the cancel-repair result. onRefreshData and onLoadMoreData
 * move mPage before getData requests 20 rows per page. Row buttons open an action popup, dial the
 * contact, start map navigation or open a trajectory screen, and tapping a row opens its detail.
 * Adding a task calls ApiService directly, and onDestroy disposes that request's Disposable.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectRepairProjectDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.dispatch.DispatchOperaAdapter
import com.dorrora.scene.model.DispatchOperaBean
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.RepairDeviceNearAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.RepairDeviceVm
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRepairDeviceNearListBinding

/**
 * 附近需维修设备
 */
class RepairDeviceNearListActivity : BaseRecyclerViewActivity<RepairDeviceVm, ActivityRepairDeviceNearListBinding, RepairDeviceBean, RepairDeviceNearAdapter>(), View.OnClickListener {

    /**
     * Search filter, where null means no filter; onClick turns empty search text into null.
     */
    private var mKeyword: String? = null
    /**
     * One-based page counter: onRefreshData resets it, onLoadMoreData raises it, and a failed load
     * steps it back.
     */
    private var mPage = 1
    /**
     * Query latitude from the intent; 0.0 counts as unset, and getData then replaces it with
     * BaseApp.baiLat for this and later requests.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    /**
     * Filled once in initView with CALL_PHONE and requested before dialing.
     */
    private val permissionList = arrayListOf<String>()

    override fun initView() {
        super.initView()
        mAdapter = RepairDeviceNearAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        // A missing extra yields 0.0, which getData treats as unknown.
        mLat = intent.getDoubleExtra("lat", 0.0)
        mLng = intent.getDoubleExtra("lng", 0.0)
        permissionList.add(Manifest.permission.CALL_PHONE)
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener(this)
        // Each child click branches on the id of the tapped view, and the row's bean is taken from
        // the adapter data by position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_more -> {
                    showPop(view, bean)
                }
                R.id.btn_call -> {
                    // With no number, a toast is shown and the handler returns before any
                    // permission request.
                    if (bean.mobile.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_781), 3)
                        return@setOnItemChildClickListener
                    }
                    // The dialer opens only when every permission is granted; ACTION_DIAL fills in
                    // the number but leaves the call to the user.
                    applyPermissions(this, permissionList
                            , getString(com.dorrora.scene.R.string.text_9_0_0_1071)
                            , getString(com.dorrora.scene.R.string.text_9_0_0_1072)
                            , object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                val intent = Intent()
                                intent.action = Intent.ACTION_DIAL
                                intent.data = Uri.parse("tel:" + bean.mobile)
                                startActivity(intent)
                            }
                        }
                    })

                }
                R.id.btn_go_map -> {
                    onNavigationButtonClick(bean)
                }
                com.dorrora.carapply.R.id.btn_manager -> {
                    val carNum: String? = bean.carNum
                    // mapType comes from preferences and defaults to 1: 1 opens
                    // CarTrackLogActivity, 2 opens HereCarTrajectoryActivity, and any other value
                    // opens GoogleCarTrajectoryActivity.
                    val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
                    val intentMap = when (mapType) {
                        1 -> {
                            Intent(this, CarTrackLogActivity::class.java)
                        }
                        2 -> {
                            Intent(this, HereCarTrajectoryActivity::class.java)
                        }
                        else -> {
                            Intent(this, GoogleCarTrajectoryActivity::class.java)
                        }
                    }
                    // A row without a plate still passes a non-empty carNum extra, taken from the
                    // trajectory string resource.
                    if (carNum.isNullOrEmpty()) {
                        intentMap.putExtra("carNum", getString(com.dorrora.scene.R.string.trajectory))
                    } else {
                        intentMap.putExtra("carNum", carNum)
                    }
                    intentMap.putExtra("orientation", mContext.resources.configuration.orientation)
                    // deviceId is added only when gpsInfo is present.
                    bean.gpsInfo?.let {
                        intentMap.putExtra("deviceId", it.deviceId)
                    }
                    startActivity(intentMap)
                }
            }
        }
        // Tapping a row opens the detail screen with its orderNum, status and carNum.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, RepairDeviceDetailActivity::class.java)
            intent.putExtra("orderNum", bean.orderNum)
            intent.putExtra("status", bean.status)
            intent.putExtra("carNum", bean.carNum)
            startActivity(intent)
        }
    }

    /**
     * Builds the per-row action menu next to the More button and places it above or below the
     * button according to the button's screen height.
     */
    private fun showPop(viewMore: View, mData: RepairDeviceBean) {
        val lo = IntArray(2)
        viewMore.getLocationOnScreen(lo)

        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        // This limit is three quarters of the screen height, not its width. With heightPixels 2400
        // it is 1800, and a button whose top y exceeds 1800 gets the top layout and a popup placed
        // above it.
        val maxWidth = 3 * metric.heightPixels / 4

        val view = if (lo[1] > maxWidth) {
            View.inflate(this, com.dorrora.carapply.R.layout.view_process_edit_top, null)
        } else {
            View.inflate(this, com.dorrora.carapply.R.layout.view_process_edit, null)
        }

        // The final true makes the popup focusable, so it receives touches and key events while
        // shown.
        val window = PopupWindow(
                view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        val adapter = DispatchOperaAdapter()
        val list = arrayListOf<DispatchOperaBean>()
        // The three fixed actions have ids 1 to 3, which the click handler's when branches on.
        list.add(DispatchOperaBean(1,getString(com.dorrora.scene.R.string.text_8_15_0_18)))
        list.add(DispatchOperaBean(2,"取消维修"))
        list.add(DispatchOperaBean(3,"加入任务"))

        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, _, position ->
            when(adapter.data[position].id){
                1 ->{
                    //完成维修
                    val intent = Intent(this,RepairedHaveActivity::class.java)
                    intent.putExtra("orderNum",mData.orderNum)
                    intent.putExtra("status",mData.status)
                    // Fault ids and names are joined in the same order, so ids 4 and 9 become
                    // "4,9". A null faultList puts a null extra.
                    intent.putExtra("faultIds",mData.faultList?.joinToString(separator = "," ){it.faultId.toString()})
                    intent.putExtra("faultNames",mData.faultList?.joinToString(separator = "," ){it.type})
                    startActivity(intent)
                }
                2 -> {
                    //取消维修
                    val fragment = SelectRepairProjectDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("orderNum",mData.orderNum)
                    bundle.putInt("status",mData.status)
                    fragment.arguments = bundle
                    fragment.setOnActionListener(object : SelectRepairProjectDialogFragment.ActionListener{
                        override fun onSureClick(ids: String, names: String) {
                            // The selected ids go to the view model with 0. The result arrives
                            // through the mFaultCarAzxDeleteData observer in initData, which
                            // reloads the list on success.
                            vm.faultCarAzxDelete(ids,0)
                        }
                    })
                    fragment.show(supportFragmentManager,"SelectRepairProjectDialogFragment")
                }
                3 ->{
                    //加入任务
                    val dialogFragment = TipsDialogFragment()
                    dialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // addTask runs only after the user confirms in the tips dialog.
                            addTask(mData.vkey)
                        }

                    })
                    val bundle = Bundle()
                    bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_419))
                    bundle.putInt("position",position)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
            // Any chosen action closes the popup. The dialogs and screens it opened belong to the
            // activity, so they stay.
            if (window.isShowing)
                window.dismiss()
        }

        // A background drawable together with isOutsideTouchable lets a tap outside close the
        // popup.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        if (lo[1] > maxWidth) {

            // measure(0, 0) measures with unspecified bounds, giving the popup's natural size
            // before it is shown. Its x centres the popup on the button and then shifts it 40dp
            // left; for example, a button at x 600 and 100 wide with a 300-wide popup gives 650 -
            // 150 - 40dp. Its y puts the popup's bottom 5dp below the button's top.
            view.measure(0, 0)
            val popupWidth = view.measuredWidth
            val popupHeight = view.measuredHeight
            window.showAtLocation(viewMore, Gravity.NO_GRAVITY,
                    (lo[0] + viewMore.width / 2) - popupWidth / 2 - DpUtil.dp2px(40),
                    lo[1] - popupHeight + DpUtil.dp2px(5))
        } else {
            // Otherwise the popup drops below the button, shifted 60dp left and 5dp up.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(60),
                    -DpUtil.dp2px(5), Gravity.START)
        }
    }



    /**
     * Holds only the most recent addTask subscription, which onDestroy disposes.
     */
    private var mDisposable : Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * The request runs on the io scheduler, and the server's message and code are shown on the
     * main thread. The error branch only calls fillInStackTrace.
     */
    fun addTask(vkey : String){
        val observable = RetrofitManager.getRetrofit().create(ApiService::class.java).faultCarAzxAddTask(vkey)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            },{
                it.fillInStackTrace()
            })
        mDisposable = observable
    }


    /**
     * 调用第三方地图
     *
     */
    private fun onNavigationButtonClick(data: RepairDeviceBean) {
        // Rows without gpsInfo return with no feedback. Otherwise the position goes through
        // Utils.gpsConverter to produce the navigation end point.
        val wgsLatLng = data.gpsInfo?.let { LatLng(it.lat, it.lng) } ?: return
        val endPoint = Utils.gpsConverter(wgsLatLng)
        // isMap() is called before the isMap field is read. The value 1 lets the user pick from
        // MapUtils.getList, 0 uses Google, 2 uses Baidu, 3 uses openGaodeMapToGuide, and any other
        // value shows a toast.
        BaseApp.isMap()
        val isMap = BaseApp.isMap
        when (isMap) {
            1 -> CustomListDialog(this, this.getString(com.dorrora.scene.R.string.select),
                MapUtils.getList(this), object : ICustomDialog {
                    override fun setModel(selectKvModel: SelectKv) {
                        // Only the dialog branch checks endPoint for null. The picked id chooses
                        // the launcher, with the same 1 to 3 mapping as the direct branches below.
                        if (endPoint != null)
                            when (selectKvModel.id) {
                                1 -> {
                                    // The start point is BaseApp.baiLat/baiLng, labelled with the
                                    // my_location string, and the row's plate is the destination
                                    // label.
                                    Utils.baiDuNaviActivity(
                                        this@RepairDeviceNearListActivity,
                                        LatLng(BaseApp.baiLat, BaseApp.baiLng), this@RepairDeviceNearListActivity.getString(com.dorrora.scene.R.string.my_location),
                                        endPoint, data.carNum, "driving", "", "", "", "", "", this@RepairDeviceNearListActivity.getString(com.dorrora.scene.R.string.app_name)
                                    )
                                }
                                2 -> {
                                    Utils.openGaodeMapToGuide(this@RepairDeviceNearListActivity,
                                        LatLng(BaseApp.baiLat, BaseApp.baiLng), endPoint, data.carNum)
                                }
                                3 -> {
                                    Utils.goNaviByGoogleMap(this@RepairDeviceNearListActivity, endPoint, "")
                                }
                            }
                    }

                    override fun setCancel() {
                    }

                    override fun clickConfirmed(selectStr: String) {
                    }
                }).show()
            0 -> {
                Utils.goNaviByGoogleMap(this, endPoint, "")
            }
            2 -> {
                val startPoint = LatLng(BaseApp.baiLat, BaseApp.baiLng)
                Utils.baiDuNaviActivity(this, startPoint, getString(com.dorrora.scene.R.string.my_location),
                    endPoint, data.carNum, "driving", "", "", "", "", "", this.getString(com.dorrora.scene.R.string.app_name))
            }
            3 -> {
                Utils.openGaodeMapToGuide(this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng), endPoint, data.carNum)
            }
            else -> BaseApp.showToast(this.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
        }
    }

    override fun initData() {
        onRefreshData()
        // The title appends the total count in parentheses, or "(0)" when extraInfo is missing.
        vm.mRepairDeviceListData.observe(this, {
            it.extraInfo?.let {
                title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_156),"(",it.countTotal.toString(),")")
            }  ?: let {
                title = getString(com.dorrora.scene.R.string.text_9_0_0_156)+"(0)"
            }

            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages append to it. endMark 1 marks the last
                // page.
                setNewOrAddData(mPage == 1, it.results, it?.endMark == 1)
            } else {
                // A failed load-more steps mPage back so the next attempt asks for the same page
                // again. A failed page 1 keeps mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
        // After a cancel request, success reloads from page 1, and the server message is shown
        // either way.
        vm.mFaultCarAzxDeleteData.observe(this, {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        // The substitution is written back to the field, so later pages keep using the same
        // position.
        if (mLat == 0.0) {
            mLat = BaseApp.baiLat
        }
        if (mLng == 0.0){
            mLng = BaseApp.baiLng
        }
        // The page size is fixed at 20, and a null keyword means the search is unfiltered.
        vm.nearFaultCarAzx(mPage, 20, mLat ,mLng, mKeyword, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                // this.v is the view binding; the parameter v is the clicked view and shadows it
                // here.
                mKeyword = this.v.etCarNum.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
        }
    }

    /**
     * Gives the base class the list and refresh-layout ids it needs to wire paging.
     */
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

}
