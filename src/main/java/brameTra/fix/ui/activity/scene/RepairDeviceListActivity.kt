/*
 * Shows a paged, filterable list of vehicles waiting for repair, and lets the user act on each
 * row: track it, call its contact, navigate to it, complete or cancel the repair, or add it to a
 * task. Filter state (company, distribution, fault type, status, keyword) lives in fields that are
 * set from the launch intent, the filter dialogs and the search box. Every filter change calls
 * onRefreshData, which resets mPage to 1 and calls getData, and getData sends all filters to
 * RepairDeviceVm. initData observes the list and delete results from the view model and feeds rows
 * back into the adapter. onResume also refreshes, so the list reloads each time the screen returns
 * to the front.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCompanyDialogFragment
import com.dorrora.common.dialog.SelectDistDialogFragment
import com.dorrora.common.dialog.SelectRepairProjectDialogFragment
import com.dorrora.common.dialog.SelectRepairTypeDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.DistListBean
import com.dorrora.common.model.RepairTypeBean
import com.dorrora.common.model.Status4Bean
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
import brameTra.fix.adapter.RepairDeviceAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.model.RepairSummaryBean
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.RepairDeviceVm
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRepairDeviceListBinding

/**
 * 维修设备
 */
class RepairDeviceListActivity :
    BaseRecyclerViewActivity<RepairDeviceVm, ActivityRepairDeviceListBinding, RepairDeviceBean, RepairDeviceAdapter>(),
    View.OnClickListener, SelectCompanyDialogFragment.IOnCompanyClickListener,
    SelectDistDialogFragment.IOnDistClickListener, SelectRepairTypeDialogFragment.IOnTypeClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Company filter key sent to getData; null means no company filter. It is set from the
     * "summary" extra or from the company dialog.
     */
    private var mCompanyKey: String? = null
    private var mCompanyName: String? = null
    private var mDistCompanyKey: String? = null
    /**
     * Fault-type filter. getData sends null for both null and -999, so either value means no
     * fault-type filter.
     */
    private var mFaultId: Int? = null
    private var mFaultName: String? = null
    /**
     * Status filter sent to getData. 1 is the default and the reset value, and it pairs with the
     * "unprocessed" label in mStatusStr.
     */
    private var mStatus = 1
    private var mStatusStr: String? = null
    private var mKeyword: String? = null
    /**
     * Page number for getData. It is 1 after a refresh, is raised by load-more, and is lowered
     * again when a later page fails.
     */
    private var mPage = 1
    /**
     * Holds only the subscription from the most recent addTask call; onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Permissions requested before dialing; initView adds CALL_PHONE to it.
     */
    private val permissionList = ArrayList<String>()

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Builds the adapter and list, then seeds the filters from the intent extras before the first
     * onResume refresh reads them.
     */
    override fun initView() {
        super.initView()
        mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
        mAdapter = RepairDeviceAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        mFaultId = intent.getIntExtra("faultId", 0)
        mFaultName = intent.getStringExtra("faultName")
        val summary: RepairSummaryBean? = intent.getParcelableExtra("summary")
        val summaryChild: RepairSummaryBean.FaultList? = intent.getParcelableExtra("summaryChild")
        // A summary with a non-empty companyKey preselects that company as the filter and shows
        // its name on the company selector; otherwise the company filter stays null.
        summary?.let {
            if (!it.companyKey.isNullOrEmpty()) {
                mCompanyKey = it.companyKey
                mCompanyName = it.company
                v.sunDownCompany.mStr = mCompanyName
            }
        }
        // A summaryChild sets the fault filter without updating the type selector label. Without
        // one, the "faultId" extra is used, and a missing extra gives -999, which getData treats
        // as no fault filter.
        if (summaryChild != null) {
            mFaultId = summaryChild.faultId
            mFaultName = summaryChild.type
        } else {
            mFaultId = intent.getIntExtra("faultId", -999)
            mFaultName = intent.getStringExtra("faultName")
            v.sunDownType.mStr = mFaultName
        }
        mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
        permissionList.add(Manifest.permission.CALL_PHONE)
    }

    override fun initClick() {
        v.sunDownCompany.setOnClickListener(this)
        v.sunDownDistribution.setOnClickListener(this)
        v.sunDownType.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        //登记维修
        v.btnAdd.setOnClickListener {
            val intent = Intent(this, RepairTaskEditActivity::class.java)
            intent.putExtra("isTask", false)
            startActivity(intent)
        }
        // Row buttons are dispatched by view id; bean is the row at the clicked adapter position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_near -> {
                    //跳转到附近维修设备列表
                    val intent = Intent(this, RepairDeviceNearListActivity::class.java)
                    bean.gpsInfo?.let {
                        intent.putExtra("lat", it.lat)
                        intent.putExtra("lng", it.lng)
                    }
                    startActivity(intent)
                }
                // Picks the trajectory screen from the stored "mapType" preference, which defaults
                // to 1: 1 opens CarTrackLogActivity, 2 opens HereCarTrajectoryActivity, and any
                // other value opens GoogleCarTrajectoryActivity.
                com.dorrora.carapply.R.id.btn_manager -> {//轨迹
                    val carNum = bean.carNum
                    val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
                    val intent = when (mapType) {
                        1 -> {
                            Intent(this, CarTrackLogActivity::class.java)
                        }
                        2 -> {
                            Intent(this, HereCarTrajectoryActivity::class.java)
                        }
                        else -> {
                            //默认使用谷歌地图
                            Intent(this, GoogleCarTrajectoryActivity::class.java)
                        }
                    }
                    // With no plate number, the "trajectory" string is passed as carNum instead,
                    // so the extra is always present.
                    if (carNum.isNullOrEmpty()) {
                        intent.putExtra("carNum", getString(com.dorrora.scene.R.string.trajectory))
                    } else {
                        intent.putExtra("carNum", carNum)
                    }
                    intent.putExtra("orientation", mContext.resources.configuration.orientation)
                    bean.gpsInfo?.let {
                        intent.putExtra("deviceId", it.deviceId)
                    }
                    startActivity(intent)
                }
                R.id.btn_call -> {//打电话
                    // Empty or null mobile stops here with a toast and asks for no permission.
                    if (bean.mobile.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_781), 3)
                        return@setOnItemChildClickListener
                    }
                    // Dials only when every requested permission is granted. ACTION_DIAL opens the
                    // dialer with the number filled in and does not place the call itself.
                    applyPermissions(
                        this,
                        permissionList,
                        getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1072),
                        object : ActionListener {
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
                R.id.btn_more -> {//其他操作
                    showPop(view, bean)
                }
                R.id.btn_go_map -> {
                    onNavigationButtonClick(bean)
                }
            }
        }
        // Rows with status -1 ignore taps. Other rows open the detail screen with their order
        // number, status and plate.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (bean.status == -1) {
                return@setOnItemClickListener
            }
            val intent = Intent(this, RepairDeviceDetailActivity::class.java)
            intent.putExtra("orderNum", bean.orderNum)
            intent.putExtra("status", bean.status)
            intent.putExtra("carNum", bean.carNum)
            startActivity(intent)
        }
    }

    @SuppressLint("InflateParams")
    private fun showPop(viewMore: View, mData: RepairDeviceBean) {
        // Screen position of the "more" button, used both to choose the popup layout and to place
        // it.
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Threshold at three quarters of the display height. For example, with a 2000 px display,
        // a button whose top is below 1500 px gets the layout that opens upward.
        val screenHeight = dm.heightPixels * 3 / 4
        val view =
            if (location[1] > screenHeight) {
                View.inflate(this, com.dorrora.carapply.R.layout.view_process_edit_top, null)
            } else
                View.inflate(this, com.dorrora.carapply.R.layout.view_process_edit, null)
        val window = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = DispatchOperaAdapter()
        val data: MutableList<DispatchOperaBean> = ArrayList()
        // Menu ids that drive the when below: 1 completes the repair, 2 cancels it, and 3 adds the
        // vehicle to a task.
        data.add(DispatchOperaBean(1, getString(com.dorrora.scene.R.string.text_8_15_0_18)))
        data.add(DispatchOperaBean(2, "取消维修"))
        data.add(DispatchOperaBean(3, "加入任务"))
        recyclerView.adapter = adapter
        adapter.setNewInstance(data)
        adapter.setOnItemClickListener { _, _, position ->
            val (id) = adapter.data[position]
            when (id) {
                1 -> {//维修完成
                    val intent = Intent(this, RepairedHaveActivity::class.java)
                    intent.putExtra("orderNum", mData.orderNum)
                    intent.putExtra("status", mData.status)
                    // Fault ids and names are joined with commas, so faults 3 and 7 give "3,7". A
                    // null faultList leaves both extras null.
                    intent.putExtra("faultIds", mData.faultList?.joinToString(",") { it.faultId.toString() })
                    intent.putExtra("faultNames", mData.faultList?.joinToString(",") { it.type })
                    startActivity(intent)
                }
                2 -> {//取消维修
                    val dialog = SelectRepairProjectDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("orderNum", mData.orderNum)
                    bundle.putInt("status", mData.status)
                    dialog.arguments = bundle
                    dialog.setOnActionListener(object : SelectRepairProjectDialogFragment.ActionListener {
                        // The delete result reaches the mFaultCarAzxDeleteData observer in
                        // initData, which refreshes the list on errorCode 0.
                        override fun onSureClick(ids: String, names: String) {
                            vm.faultCarAzxDelete(ids, 0)
                        }
                    })
                    dialog.show(supportFragmentManager, "SelectRepairProjectDialogFragment")
                }
                3 -> {//加入任务
                    val tipsDialogFragment = TipsDialogFragment()
                    tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        // The task is added only after the user confirms the tips dialog.
                        override fun onSureClick(type: Int) {
                            addTask(mData.vkey)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_419))
                    bundle.putInt("position", position)
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
            // Closes the menu after any choice, including ids that match no branch.
            if (window.isShowing) window.dismiss()
        }
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // close it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        //pop出现的位置(计算pop的横向和纵向的偏移量)
        if (location[1] > screenHeight) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) //先测量，然后取值
            val width = view.measuredWidth //取宽
            val height = view.measuredHeight //取高
            // Example: button at x 900 and 100 px wide, popup 300 px wide, 40 dp equal to 120 px.
            // Then x = 900 + 50 - 150 - 120 = 680. y puts the popup's bottom 5 dp below the
            // button's top.
            val x = location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40) // 横向偏移
            val y = location[1] - height + DpUtil.dp2px(5)
            window.showAtLocation(viewMore, Gravity.NO_GRAVITY, x, y)
        } else window.showAsDropDown(viewMore, -DpUtil.dp2px(60), -DpUtil.dp2px(5), Gravity.START)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any pending addTask request so its callback does not run after the activity is
        // gone.
        mDisposable?.dispose()
    }

    /**
     * @description 添加任务
     * @param vkey
     */
    fun addTask(vkey: String) {
        // Calls the add-task API off the main thread and delivers the result on the main thread.
        val observable = RetrofitManager.retrofit.create(ApiService::class.java)
            .faultCarAzxAddTask(vkey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Success shows the API's message through showTextApi; failure shows nothing to the user.
        mDisposable = observable.subscribe(
            { responseBean ->
                ToastUtil.showTextApi(this, responseBean.errorStr, responseBean.errorCode)
            }) { throwable ->
            throwable.fillInStackTrace()
        }
    }

    /**
     * 车辆导航
     */
    private fun onNavigationButtonClick(data: RepairDeviceBean) {
        // Rows without GPS data get no navigation at all.
        if (data.gpsInfo == null) {
            return
        }
        // The row's coordinates are converted once here and reused as the destination in every
        // branch; the start point is always BaseApp.baiLat/baiLng.
        val convertLatLng = Utils.gpsConverter(LatLng(data.gpsInfo.lat, data.gpsInfo.lng))
        // BaseApp.isMap() runs before the BaseApp.isMap field is read, and the when below branches
        // on that field.
        BaseApp.isMap()
        when (BaseApp.isMap) {
            0 -> {
                Utils.goNaviByGoogleMap(this, convertLatLng, "")
            }
            1 -> {
                CustomListDialog(this, getString(com.dorrora.scene.R.string.select),
                    MapUtils.getList(this), object : ICustomDialog {
                        override fun setModel(selectKvModel: SelectKv) {
                            convertLatLng?.let {
                                // Choice ids from MapUtils.getList: 1 and 2 call the same Utils
                                // navigation methods as branches 2 and 3 below, and 3 calls
                                // goNaviByGoogleMap. A null converted point does nothing in this
                                // dialog.
                                when (selectKvModel.id) {
                                    1 -> {//百度
                                        Utils.baiDuNaviActivity(
                                            this@RepairDeviceListActivity,
                                            LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                            getString(com.dorrora.scene.R.string.my_location),
                                            it,
                                            data.carNum,
                                            "driving",
                                            "",
                                            "", "",
                                            "", "", getString(com.dorrora.scene.R.string.app_name))
                                    }
                                    2 -> {//高德
                                        Utils.openGaodeMapToGuide(
                                            this@RepairDeviceListActivity,
                                            LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                            it,
                                            data.carNum)
                                    }
                                    3 -> Utils.goNaviByGoogleMap(this@RepairDeviceListActivity, it, "")
                                }
                            }
                        }

                        override fun clickConfirmed(selectStr: String) {}
                        override fun setCancel() {}
                    }).show()
            }
            2 -> {//百度
                Utils.baiDuNaviActivity(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    getString(com.dorrora.scene.R.string.my_location),
                    convertLatLng,
                    data.carNum,
                    "driving",
                    "",
                    "", "",
                    "", "", getString(com.dorrora.scene.R.string.app_name))
            }
            3 -> {//高德
                Utils.openGaodeMapToGuide(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    convertLatLng,
                    data.carNum)
            }
            else -> {
                // Any isMap value other than 0 to 3 only shows this toast.
                BaseApp.showToast(getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, which also covers the first display and the return from
        // the detail, edit and repair screens.
        onRefreshData()
    }

    override fun initData() {
        vm.mRepairDeviceListData.observe(this) { t ->
            val extraInfo = t.extraInfo
            if (extraInfo != null) {
                // Title shows the server total, for example "<title>(12)" when countTotal is 12,
                // or "(0)" when extraInfo is missing. It is updated even when errorCode is
                // nonzero.
                title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_155), "(", extraInfo.countTotal.toString(), ")")
            } else {
                title = getString(com.dorrora.scene.R.string.text_9_0_0_155) + "(0)"
            }
            // Page 1 replaces the adapter data and later pages append to it; the third argument is
            // whether endMark equals 1.
            if (t.errorCode == 0) {
                setNewOrAddData(mPage == 1, t.results, t.endMark == 1)
            } else {
                // Steps the page back after a failed load-more, so the next load-more asks for the
                // same page again. Page 1 stays at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, t.errorStr, t.errorCode)
            }
        }

        vm.mFaultCarAzxDeleteData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Only a successful delete reloads, but the message toast is shown in both cases.
                onRefreshData()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }

    }

    override fun onRefreshData() {
        // Any refresh restarts paging, so the observer in initData replaces the list instead of
        // appending to it.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Advances before getData, which reads mPage; initData undoes this if the load fails.
        mPage++
        getData()
    }

    private fun getData() {
        // -999 is the fault-id marker for no filter and is sent as null. Example: started without
        // a "faultId" extra or summaryChild, mFaultId is -999 and no fault id is sent.
        val id: Int? = if (mFaultId != null && mFaultId == -999) {
            null
        } else {
            mFaultId
        }
        // Requests 20 rows per page around BaseApp.baiLat/baiLng with every current filter; null
        // filters are passed through as null.
        vm.faultCarAzxList(
            mPage, 20, BaseApp.baiLat, BaseApp.baiLng, mStatus,
            mCompanyKey, mDistCompanyKey, id, mKeyword, false
        )
    }


    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                // The search text filters the list; empty input becomes null so no keyword is
                // sent.
                mKeyword = this.v.etCarNum.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.sun_down_company -> {
                val dialog = SelectCompanyDialogFragment()
                dialog.setOnCompanyClickListener(this)
                val bundle = Bundle()
                // The dialog gets the current company so it can show the existing choice.
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCompanyDialogFragment")
            }
            R.id.sun_down_distribution -> {
                val dialog = SelectDistDialogFragment()
                dialog.setOnDistClickListener(this)
                val bundle = Bundle()
                bundle.putString("distKey", mDistCompanyKey)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectDistDialogFragment")
            }
            R.id.sun_down_type -> {
                val dialog = SelectRepairTypeDialogFragment()
                dialog.setOnTypeClickListener(this)
                val bundle = Bundle()
                // Passes -999 when no fault type is chosen, the same marker getData treats as no
                // filter.
                bundle.putInt("typeId", mFaultId ?: -999)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectRepairTypeDialogFragment")
            }
            else -> {
            }
        }
    }

    override fun onCompanyClick(bean: CompanyListBean?) {
        // A null bean clears the company filter and its label; both cases reload from page 1.
        bean?.let {
            mCompanyKey = it.companyKey
            mCompanyName = it.company
            v.sunDownCompany.mStr = mCompanyName
        } ?: run {
            mCompanyKey = null
            mCompanyName = null
            v.sunDownCompany.mStr = null
        }
        onRefreshData()
    }

    override fun onDistClick(bean: DistListBean?) {
        bean?.let {
            mDistCompanyKey = it.companyKey
            v.sunDownDistribution.mStr = it.distName
        } ?: run {
            mDistCompanyKey = null
            v.sunDownDistribution.mStr = null
        }
        onRefreshData()
    }

    override fun onTypeClick(bean: RepairTypeBean?) {
        // A null bean sets mFaultId to null, which getData also sends as no fault filter.
        mFaultId = bean?.id
        mFaultName = bean?.title
        v.sunDownType.mStr = mFaultName
        onRefreshData()
    }

    /**
     * Stores the chosen status, or restores status 1 with the "unprocessed" label when bean is
     * null. It does not reload, so the new status takes effect on the next getData call.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        if (bean != null) {
            mStatus = bean.status
            mStatusStr = bean.statusStr
        } else {
            mStatus = 1
            mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
        }
        // mTvStatus stays null until a filter popup assigns it; until then only the fields change.
        if (mTvStatus != null) {
            mTvStatus!!.text = mStatusStr
        }
    }

    /**
     * Labels inside the filter popup. showPop(View) assigns them, and onStatusClick writes to
     * mTvStatus after that.
     */
    private var mTvType: TextView? = null
    private var mTvStatus: TextView? = null

    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_repair_car_filter, null)
        val window = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mTvType = view.findViewById(com.dorrora.carapply.R.id.tv_type)
        mTvType?.setOnClickListener {
            //选择维修类型
            val dialogFragment = SelectRepairTypeDialogFragment()
            dialogFragment.setOnTypeClickListener(this)
            val bundle = Bundle()
            bundle.putInt("typeId", mFaultId ?: 0)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectRepairTypeDialogFragment")
        }
        mTvStatus = view.findViewById(R.id.tv_status)
        mTvStatus?.setOnClickListener {
            //选择状态
            val dialogFragment = SelectStatus4DialogFragment()
            dialogFragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 7)
            bundle.putInt("status", mStatus)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        // Reset clears the type filter and restores status 1 in both the fields and the labels,
        // but does not reload until the sure button is pressed.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mFaultId = null
            mFaultName = null
            mTvType?.text = ""
            mStatus = 1
            mStatusStr = getString(com.dorrora.scene.R.string.unprocessed)
            mTvStatus?.text = mStatusStr
        }
        // Sure applies the current filters by reloading page 1 and hides the overlay view before
        // closing the popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        if (mTvType != null) {
            mTvType!!.text = mFaultName
        }
        if (mTvStatus != null) {
            mTvStatus!!.text = mStatusStr
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // The overlay view is shown while the popup is open, and the dismiss listener hides it
        // again however the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener { v.view.visibility = View.GONE }
    }

}
