/*
 * Shows a paged list of install records that can be narrowed by date range, model, task type,
 * company and a text keyword, and offers call and navigation actions on each row. Each filter
 * callback or dialog result stores its choice in a private field, updates the matching label and
 * calls onRefreshData. getData reads every one of those fields, plus the current position from
 * BaseApp, to build the view-model request. Results come back through vm.mInstallRecordData, which
 * initData observes, and they fill the list and the count in the title. A separate reset request
 * goes straight to the API and keeps its subscription so onDestroy can dispose it.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCompanyDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.repair.InstallRecordAdapter
import com.dorrora.scene.api.RepairApiService
import com.dorrora.scene.databinding.ActivityInstallRecordBinding
import com.dorrora.scene.model.InstallRecordBean
import com.dorrora.scene.vm.RepairVm
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.dialog.SelectDeviceTypeDialogFragment
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import android.content.Intent

/**
 * The activity is its own click listener and the callback target for the three selection dialogs,
 * so each dialog reports its choice back into the filter fields below.
 */
class InstallRecordActivity : BaseRecyclerView2Activity<RepairVm, ActivityInstallRecordBinding, InstallRecordBean, InstallRecordAdapter>(), View.OnClickListener, SelectDeviceTypeDialogFragment.IOnStatusClickListener,SelectCompanyDialogFragment.IOnCompanyClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {
    private var mModelId: Int? = null
    /**
     * Starts at 1, and the task dialog restores 1 when its selection is cleared.
     */
    private var mType = 1
    private var mCompanyKey: String? = null
    private var mCompanyName: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Holds only the subscription of the reset request.
     */
    private var mDisposable: Disposable? = null
    private var mKeyword: String? = null
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_154))
        mAdapter = InstallRecordAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // permissionList is filled at construction, so it exists here even though it is declared
        // lower down.
        permissionList.add(Manifest.permission.CALL_PHONE)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing alone never searches; only emptying the field clears the keyword and reloads,
            // so deleting the text brings back the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }

        })
    }

    override fun getData() {
        // mPage comes from the base class, and the other arguments are the current filter fields,
        // with a null meaning that filter is unset.
        vm.faultCarInstallRecord(mPage, mDateFrom, mDateTo, mModelId, mType, mCompanyKey, BaseApp.baiLat, BaseApp.baiLng, mKeyword)
    }

    override fun initClick() {
        v.btnReset.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownModel.setOnClickListener(this)
        v.sunDownTask.setOnClickListener(this)
        v.sunDownCompany.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            when (view.id) {
                R.id.btn_call -> {
                    // Without a number the row shows a toast and never asks for the permission.
                    if (bean.mobile.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_781), 3)
                        return@setOnItemChildClickListener
                    }
                    applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1071), getString(R.string.text_9_0_0_1072), object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // The dialer opens only when every permission in permissionList is
                            // granted, and it opens with the number prefilled as a tel: URI.
                            if (allGranted) {
                                val intent = Intent()
                                intent.action = "android.intent.action.DIAL"
                                intent.data = Uri.parse("tel:${bean.mobile}")
                                startActivity(intent)
                            }
                        }
                    })
                }
                R.id.btn_go_map -> onNavigationButtonClick(bean)
            }
        }
    }

    private fun onNavigationButtonClick(data: InstallRecordBean) {
        // The row's raw lat/lng is converted by Utils.gpsConverter, and every navigation branch
        // below uses that converted point as the destination.
        val lng = Utils.gpsConverter(LatLng(data.lat, data.lng))
        BaseApp.isMap()
        // 0 opens Google Maps directly, 1 lets the user pick an app from a list, 2 and 3 open one
        // fixed app, and any other value shows a toast asking to install a map app.
        when (BaseApp.isMap) {
            0 -> Utils.goNaviByGoogleMap(this, lng, "")
            1 -> CustomListDialog(this, getString(R.string.select), MapUtils.getList(this), object : ICustomDialog {
                override fun clickConfirmed(selectStr: String) {
                }

                override fun setCancel() {
                }

                override fun setModel(selectKvModel: SelectKv) {
                    if (lng == null) return
                    // Ids 1 to 3 map to the same calls as isMap values 2, 3 and 0, and the route
                    // always starts from BaseApp.baiLat and baiLng.
                    when (selectKvModel.id) {
                        1 -> Utils.baiDuNaviActivity(this@InstallRecordActivity, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location), lng, data.carNum, "driving", "", "", "", "", "", getString(R.string.app_name))
                        2 -> Utils.openGaodeMapToGuide(this@InstallRecordActivity, LatLng(BaseApp.baiLat, BaseApp.baiLng), lng, data.carNum)
                        3 -> Utils.goNaviByGoogleMap(this@InstallRecordActivity, lng, "")
                    }
                }
            }).show()
            2 -> Utils.baiDuNaviActivity(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location), lng, data.carNum, "driving", "", "", "", "", "", getString(R.string.app_name))
            3 -> Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), lng, data.carNum)
            else -> BaseApp.showToast(getString(R.string.please_install_a_third_party_map_to_navigate))
        }
    }

    override fun initData() {
        onRefreshData()
        // The observer is registered once here, so every later refresh or page load arrives
        // through it.
        vm.mInstallRecordData.observe(this) {

            if (it.errorCode == 0) {
                it.extraInfo?.run {
                    // run returns the Unit from setTitle, which is never null, so the let branch
                    // with "(0)" runs only when extraInfo is null.
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_154), "(", this.countTotal.toString(), ")"))
                } ?: let {
                    setTitle(getString(R.string.text_9_0_0_154) + "(0)")
                }
                // The last-page flag is true only when endMark equals 1, and setNewOrAddData gets
                // it along with the page's results.
                setNewOrAddData(it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun reset() {
        // Runs on the io scheduler and reports back on the main thread. Both success and error
        // codes go to showTextApi, and the list is not reloaded afterwards.
        mDisposable = RetrofitManager.getRetrofit().create(RepairApiService::class.java).faultCarInstallReseat().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }, {
            it.fillInStackTrace()
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_search -> {
                // Surrounding spaces are trimmed. An input of "  " becomes empty and is stored as
                // null, the same as a cleared field.
                mKeyword = this.v.etCarNum.text.toString().trim()
                if (mKeyword!!.isEmpty()) mKeyword = null
                onRefreshData()
            }
            R.id.btn_reset -> {
                val fragment = TipsDialogFragment()
                // reset is sent only after the user confirms the tips dialog.
                fragment.setOnSureClickListener { reset() }
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_431))
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            R.id.sun_down_company -> {
                val fragment = SelectCompanyDialogFragment()
                fragment.setOnCompanyClickListener(this)
                val bundle = Bundle()
                // The current company is passed in so the dialog can show it as selected.
                bundle.putString("companyKey", mCompanyKey)
                bundle.putString("companyName", mCompanyName)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCompanyDialogFragment")
            }

            R.id.sun_down_model -> {
                val fragment = SelectDeviceTypeDialogFragment()
                fragment.setOnStatusClickListener(this)
                fragment.show(supportFragmentManager, "SelectDeviceTypeDialogFragment")
            }
            R.id.sun_down_task -> {
                val fragment = SelectStatus4DialogFragment()
                fragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 28)
                // The current mType is passed in so the dialog can show it as selected.
                bundle.putInt("status", mType)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            R.id.sun_down_time -> {
                val intent = Intent()
                // The date screen is started by class name and returns its range in the dateFrom
                // and dateTo extras read in mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            else -> {
            }
        }
    }

    /**
     * This is registered as a property initializer because AndroidX needs result launchers
     * registered before the activity is started.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            // Both dates are overwritten even when the result has no extras, which leaves them
            // null and drops the date filter.
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The label needs both ends. For example, dateFrom set with dateTo empty shows a blank
            // label, but mDateFrom is still sent by getData.
            if (mDateFrom.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else if (mDateTo.isNullOrEmpty()) v.sunDownTime.mStr = ""
            else v.sunDownTime.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            onRefreshData()
        }
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean clears both the model id and its label.
        mModelId = bean?.status
        v.sunDownModel.mStr = bean?.statusName
        onRefreshData()
    }

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh
    override fun getRecycleViewId(): Int = R.id.rv_list

    private val permissionList = ArrayList<String>()

    override fun onCompanyClick(bean: CompanyListBean?) {
        // A null bean means the company filter was cleared, so the key, the name and the label are
        // all reset.
        if (bean!=null){
            mCompanyKey = bean.companyKey
            mCompanyName = bean.company
            v.sunDownCompany.mStr = mCompanyName
        }else{
            mCompanyKey = null
            mCompanyName = null
            v.sunDownCompany.mStr = null
        }
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean resets mType to its default of 1 rather than to null.
        if (bean != null) {
            mType = bean.status
            v.sunDownTask.mStr = bean.statusStr
        } else {
            mType = 1
            v.sunDownTask.mStr = null
        }
        onRefreshData()
    }
}
