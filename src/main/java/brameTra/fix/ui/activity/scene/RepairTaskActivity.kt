/*
 * Shows a paged, refreshable list of repair tasks that can be filtered by keyword, company and
 * date range. From each row the user can cancel the task, dial its contact, navigate to it or open
 * the repaired screen. The search button, the emptied text box, the company dialog callback and
 * the date-picker result each store their filter in a field and call onRefreshData. getData then
 * sends those fields, with the page and the location held in BaseApp, to the view model. initData
 * observes the result to set the title count and the rows, and onResume reloads each time the
 * screen returns.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCompanyDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityRepairTaskBinding
import com.dorrora.scene.model.RepairTaskBean
import com.dorrora.scene.vm.RepairVm
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.fix.adapter.RepairTaskAdapter
import brameTra.fix.api.ApiService
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

class RepairTaskActivity : BaseRecyclerView2Activity<RepairVm, ActivityRepairTaskBinding, RepairTaskBean,
        RepairTaskAdapter>(), View.OnClickListener, SelectCompanyDialogFragment.IOnCompanyClickListener {
    /**
     * Null means no keyword filter; a blank search is stored as null, not as an empty string.
     */
    private var mKeyword: String? = null //搜索关键字
    private var mCompanyKey: String? = null //公司key
    private var mCompanyName: String? = null //公司名称
    private var mDateFrom: String? = null  //开始时间
    private var mDateTo: String? = null //结束时间
    /**
     * Holds only the latest cancel request, so a second cancel replaces the first and onDestroy
     * disposes only the newer one.
     */
    private var mDisposable: Disposable? = null //网络请求
    /**
     * Passed to applyPermissions before dialing; filled with CALL_PHONE in initView.
     */
    private val permissionList = ArrayList<String>()

    /**
     * 选择日期的回调
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts
            .StartActivityForResult()) {
        val intent = it.data
        // Any other result code leaves the old date range and skips the reload.
        if (it.resultCode == RESULT_OK) {
            mDateFrom = intent?.getStringExtra("dateFrom")
            mDateTo = intent?.getStringExtra("dateTo")
            // If either end is missing, the label is cleared but any non-empty end still stays in
            // its field and is still sent by getData.
            if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else {
                v.sunDownTime.mStr = (StringUtil.contact(mDateFrom, "\n", mDateTo))
            }
            onRefreshData()
        }
    }

    override fun initView() {
        // The adapter must be assigned before initRecyclerView so the list has something to
        // attach.
        super.initView()
        setTitle(getString(R.string.text_9_0_0_158))
        mAdapter = RepairTaskAdapter()
        initRecyclerView(LinearLayoutManager(this))
        permissionList.add(Manifest.permission.CALL_PHONE)
        /*设置清空事件*/
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box clears the keyword and reloads; typing alone never searches,
                // which waits for the search button.
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun getData() {
        // mPage comes from the base class, so this one call serves both refresh and load-more; the
        // null filters are passed as they are.
        vm.faultCarAzxTaskList(mPage, mDateFrom, mDateTo, mCompanyKey, BaseApp.baiLat, BaseApp.baiLng, mKeyword)
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCompany.setOnClickListener(this)
        // i is the row's adapter position at click time, and data is captured from it before any
        // dialog opens.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val data = mAdapter.data[i]
            when (view.id) {
                R.id.btn_cancel_task -> {//取消任务
                    val tipsDialogFragment = TipsDialogFragment()
                    tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // position is the value put into the bundle below, returned by the
                            // dialog, so the removed row is the one that was clicked.
                            cancelTask(data.vkey, position)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_433))
                    // Carried through the dialog so the confirm callback knows which row to
                    // remove.
                    bundle.putInt("position", i)
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                R.id.btn_call -> {//呼叫
                    val mobile = data.mobile
                    // Rows with no number show a toast, and the permission request is never made.
                    if (mobile.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_781), 3)
                    } else {
                        val rationale = getString(R.string.text_9_0_0_1071)
                        val denied = getString(R.string.text_9_0_0_1072)
                        applyPermissions(this, permissionList, rationale, denied, object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                // Partial grants do nothing; the dialer opens only when all
                                // requested permissions are granted.
                                if (allGranted) {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_DIAL
                                    intent.data = Uri.parse("tel:" + data.mobile)
                                    startActivity(intent)
                                }
                            }
                        })
                    }
                }
                R.id.btn_go_map -> {//去地图
                    onNavigationButtonClick(data)
                }
                R.id.btn_have_repair -> {//已经维修
                    val intent = Intent(this, RepairedHaveActivity::class.java)
                    // Ids and names are built from the same list in the same order, e.g. faults
                    // with ids 3 and 7 give "3,7"; a null list sends null for both.
                    intent.putExtra("faultIds", data.faultList?.joinToString(",") {
                        it.faultId.toString()
                    })
                    intent.putExtra("faultNames", data.faultList?.joinToString(",") {
                        // A null type becomes an empty entry so the names stay aligned with the
                        // ids.
                        it.type.orEmpty()
                    })
                    intent.putExtra("orderNum", data.orderNum)
                    intent.putExtra("status", data.status)
                    startActivity(intent)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            val data = mAdapter.data[i]
            val intent = Intent(this, RepairDeviceDetailActivity::class.java)
            intent.putExtra("orderNum", data.orderNum)
            intent.putExtra("status", data.status)
            intent.putExtra("carNum", data.carNum)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending cancel response from touching the adapter after the screen is
        // gone.
        mDisposable?.dispose()
    }

    private fun cancelTask(vkey: String?, position: Int) {
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java).faultCarAzxCancelTask(vkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.errorCode == 0) {
                        // The row is removed only on errorCode 0, but the server message is shown
                        // in both cases.
                        mAdapter.removeAt(position)
                    }
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }) {
                    // Network failures show nothing to the user and leave the list unchanged.
                    it.fillInStackTrace()
                }
    }

    /**
     * 导航
     */
    private fun onNavigationButtonClick(data: RepairTaskBean) {
        // Tasks without GPS info make the navigation button do nothing.
        val gpsInfo = data.gpsInfo ?: return
        // latLng is the destination, while the start point is always BaseApp.baiLat/baiLng; only
        // the chooser branch checks it for null.
        val latLng = Utils.gpsConverter(LatLng(gpsInfo.lat, gpsInfo.lng))
        // Called before BaseApp.isMap is read on the next line.
        BaseApp.isMap()
        // 1 lets the user pick an app, 0, 2 and 3 open one app directly, and any other value only
        // shows the install hint.
        when (BaseApp.isMap) {
            1 -> {//选择打开地图
                CustomListDialog(this, getString(R.string.select), MapUtils.getList(this),
                        object : ICustomDialog {
                            override fun setModel(selectKvModel: SelectKv) {
                                if (latLng != null) {
                                    // The ids come from the items of MapUtils.getList: 1 opens
                                    // Baidu, 2 Gaode and 3 Google, and other ids do nothing.
                                    when (selectKvModel.id) {
                                        1 -> { //使用百度地图
                                            Utils.baiDuNaviActivity(this@RepairTaskActivity, LatLng(BaseApp.baiLat,
                                                    BaseApp.baiLng), this@RepairTaskActivity.getString(R.string.my_location),
                                                    latLng, data.carNum, "driving", "", "", "", "", "",
                                                    this@RepairTaskActivity.getString(R.string.app_name)
                                            )
                                        }
                                        2 -> { //使用高德
                                            Utils.openGaodeMapToGuide(this@RepairTaskActivity,
                                                    LatLng(BaseApp.baiLat, BaseApp.baiLng), latLng, data.carNum)
                                        }
                                        3 -> {
                                            Utils.goNaviByGoogleMap(this@RepairTaskActivity, latLng, "")
                                        }
                                    }
                                }
                            }

                            // Both remaining callbacks are left empty; choosing a row in setModel
                            // is the only action.
                            override fun clickConfirmed(selectStr: String) {

                            }

                            override fun setCancel() {
                            }
                        }).show()
            }
            0 -> {//先使用google地图
                Utils.goNaviByGoogleMap(this, latLng, "")
            }
            2 -> {//先使用百度地图
                Utils.baiDuNaviActivity(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location),
                        latLng, data.carNum, "driving", "", "", "", "", "", getString(R.string.app_name))
            }
            3 -> { //先使用高德
                Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), latLng, data.carNum)
            }
            else -> {
                BaseApp.showToast(getString(R.string.please_install_a_third_party_map_to_navigate))
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including first launch, so changes made in the edit, detail or
        // repaired screens show up on return.
        onRefreshData()
    }

    override fun initData() {
        vm.mFaultCarAzxTaskListData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                // A count of 12 gives the title text followed by "(12)"; with no extraInfo the
                // title ends in "(0)".
                if (result.extraInfo != null) {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_158), "(",
                            result.extraInfo.countTotal.toString(), ")"))
                } else {
                    setTitle(getString(R.string.text_9_0_0_158) + "(0)")
                }
                // endMark 1 marks the last page; setNewOrAddData replaces or appends the rows.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                // On failure the list and title keep their previous content and only the server
                // message is shown.
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_search -> {
                // this.v is the binding, as opposed to the clicked view parameter v.
                mKeyword = this.v.etCarNum.text.toString()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.btn_add -> {
                val intent = Intent(this, RepairTaskEditActivity::class.java)
                // Opens the edit screen in task mode; the new task appears through the onResume
                // reload.
                intent.putExtra("isTask", true)
                startActivity(intent)
            }
            R.id.sun_down_company -> {
                val companyDialog = SelectCompanyDialogFragment()
                companyDialog.setOnCompanyClickListener(this)
                val bundle = Bundle()
                // Passes the current selection so the dialog can show it; both are null when no
                // company is chosen.
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                companyDialog.arguments = bundle
                companyDialog.show(supportFragmentManager, "SelectCompanyDialogFragment")
            }
            R.id.sun_down_time -> { //日期
                val intent = Intent()
                // Started by class name, and its result returns through mStartActivity with the
                // dateFrom and dateTo extras.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                // false asks for a range, and the current range is passed in to preselect it.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onCompanyClick(bean: CompanyListBean?) {
        // A non-null bean sets the company filter, while null clears the key, the name and the
        // label; both paths reload.
        bean?.let {
            mCompanyKey = bean.companyKey
            mCompanyName = bean.company
            v.sunDownCompany.mStr = mCompanyName
        } ?: run {
            mCompanyKey = null
            mCompanyName = null
            v.sunDownCompany.mStr = null
        }
        onRefreshData()
    }

    /**
     * The base class finds the list and refresh views by these layout ids.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
