/*
 * Shows a paged, filterable list of car applications and lets the user act on each row: open
 * details or logs, navigate to its destination, delete it, or run approval, return and delay
 * steps. Loading starts in initData, which asks the view model for the process list. The process
 * chosen from that list decides which filter rows exist (addData fills mFilterList), and then the
 * list reloads from page 1. The dropdowns, the "more" filter popup and the row actions write into
 * the protected filter fields. After each change they call onRefreshData, so the subclass's
 * getData reads the current filters together with mPage and mOrderField.
 */
package brameTra.fix.ui.fragment.carapply.record

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.FragmentCarApplyRecordBinding
import com.dorrora.carapply.interfaces.CarApplyActionClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.model.CarApplyRecordFilterBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.ui.activity.CarLogActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.SelectApprover3DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver7DialogFragment
import com.dorrora.common.dialog.SelectLinkPersonDialog
import com.dorrora.common.dialog.SelectPermissions3DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.adapter.carapply.CarApplyRecordFilterAdapter
import brameTra.fix.dialog.CarApplyProcessDialogFragment

import net.peldevia.bsms.R

import org.greenrobot.eventbus.EventBus

/**
 * Base for the record tabs. The class itself is fixed to CarApplyViewModel,
 * FragmentCarApplyRecordBinding, CarApplyBean and CarApplyApproveAdapter. The subclass supplies
 * only getData, which must read the filter fields below each time it runs. The class is also the
 * listener for the row action buttons, the four dropdown headers, the car and approver pickers,
 * and the map dialog.
 */
abstract class BaseRecordFragment<VM : BaseViewModel?, VB : ViewBinding?, M, A : BaseQuickAdapter<M, BaseViewHolder>?> :
    BaseRecyclerViewFragment<CarApplyViewModel, FragmentCarApplyRecordBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener,
    View.OnClickListener ,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectApprover3DialogFragment.ActionListener,
    MapDialogFragment.ActionListener
{
    // The car filter. It starts from the "vkey" intent extra, is replaced by onCarClick, and is
    // passed to the car picker so the picker can show the current car.
    protected var mVKey: String? = null
    private var mCarNum: String? = null

    // The permission group filter. It is null when no group is chosen, because a -1 from the
    // intent or from the selection is turned into null. It is set by the group row (101) and also
    // by the user picker in selectCarUser.
    protected var authUserGroupId: Int? = null

    // It is true only while the first process is applied, so the filter values from the intent
    // survive that first initProcessView. After that, every initProcessView sets it back to false.
    private var mIsFirst: Boolean? = false
    // The key/name pairs below hold the current filter. Only the protected keys reach getData. The
    // names are only shown as the second value of the filter rows.
    protected var useUserKey: String? = null
    private var useUserName: String? = null
    protected var approverUserKey: String? = null
    private var approverUserName: String? = null
    // The creation-date range for filter row 100. It is preset from the "month" extra and
    // rewritten by the popup's confirm button.
    protected var createTimeFrom: String? = null
    protected var createTimeTo: String? = null
    protected var driverUserKey: String? = null
    protected var returnTimeFrom: String? = null
    protected var returnTimeTo: String? = null
    protected var departTimeFrom: String? = null
    protected var departTimeTo: String? = null
    protected var requestUserKey: String? = null
    private var requestUserName: String? = null

    // The id of the process applied most recently. It is passed to the process picker so the
    // picker can mark it.
    protected var mProcessId: Int? = null
    // The page for getData. It is set back to 1 by onRefreshData and raised by one on each
    // load-more.
    protected var mPage = 1
    // The sort field for getData. filterData changes it, and addData sets it back to 17 each time
    // a process's fields are applied.
    protected var mOrderField = 17
    private var authUserGroupName: String? = null
    private var mFilterAdapter: CarApplyRecordFilterAdapter? = null
    // Holds only the most recent delete or return request, so that onDestroy can dispose of it.
    private var mDisposable: Disposable? = null
    // The rows shown in the "more" filter popup, rebuilt by addData. Their order matters: row 101
    // (permission group) always comes directly before row 1 (user), because the popup and
    // selectCarUser reach the neighbouring row with position ±1.
    private val mFilterList = ArrayList<CarApplyRecordFilterBean>()
    // The label of process field 4. It becomes the car dropdown text and the car picker's title.
    private var mCarName: String? = null

    /**
     * 排序规则重置
     * @param orderField 排序字段
     */
    fun filterData(orderField: Int) {
        mOrderField = orderField
        // The list reloads from page 1 so the new order applies to the whole list, not only to the
        // pages loaded after the change.
        onRefreshData()
    }

    override fun initView() {
        super.initView()
        // The intent extras are read once and become the first filter values. initProcessView
        // keeps them only because mIsFirst is still true at that point.
        mIsFirst = activity?.intent?.getBooleanExtra("isFirst", false)
        mVKey = activity?.intent?.getStringExtra("vkey")
        mCarNum = activity?.intent?.getStringExtra("carNum")
        // The extra defaults to -1 when it is absent, and that sentinel becomes null so that "no
        // group" has a single form.
        authUserGroupId = activity?.intent?.getIntExtra("authUserGroupId", -1)
        if (authUserGroupId == -1) {
            authUserGroupId = null
        }
        authUserGroupName = activity?.intent?.getStringExtra("authUserGroupName")
        requestUserKey = activity?.intent?.getStringExtra("requestUserKey")
        requestUserName = activity?.intent?.getStringExtra("requestUserName")
        useUserKey = activity?.intent?.getStringExtra("useUserKey")
        useUserName = activity?.intent?.getStringExtra("useUserName")
        approverUserKey = activity?.intent?.getStringExtra("approverUserKey")
        approverUserName = activity?.intent?.getStringExtra("approverUserName")
        val month = activity?.intent?.getStringExtra("month")
        // A month extra sets the creation range. The start is the month with "-01" added, and the
        // end is whatever DateUtil.getLastDayOfMonth returns for that first day. Without the
        // extra, both ends stay null.
        if (!month.isNullOrEmpty()) {
            createTimeFrom = StringUtil.contact(month, "-01")
            createTimeTo = DateUtil.getLastDayOfMonth("$month-01")
        }
        // The adapter has to exist before initRecyclerView attaches it and before initClick adds
        // the row listeners, because both use mAdapter!!.
        mAdapter = CarApplyApproveAdapter()
        mAdapter!!.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
        // Account types 12, 13 and 14 each get their own default text for the car dropdown, and
        // every other type shows the car-number label. If the active process has field 4, addData
        // later replaces this text with that field's name.
        when (BaseUser.currentUser.accountType) {
            12 -> v.sunDownCar.setDefTextView(this@BaseRecordFragment.getString(com.dorrora.scene.R.string.work_card))
            13 -> v.sunDownCar.setDefTextView(this@BaseRecordFragment.getString(com.dorrora.scene.R.string.text_9_0_0_166))
            14 -> v.sunDownCar.setDefTextView(this@BaseRecordFragment.getString(com.dorrora.scene.R.string.equipment))
            else -> v.sunDownCar.setDefTextView(this@BaseRecordFragment.getString(com.dorrora.inventory.R.string.carNum))
        }
    }

    // A full reload. Whatever list replacement happens is up to the base class and getData.
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    // It moves on to the next page while keeping every filter, so getData has to append rather
    // than replace.
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        // Handles the child buttons of a row. The row is looked up by its adapter position. The
        // log button passes the id and car number, and the map button starts navigation to the
        // row's desLat/desLng.
        mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter!!.data[position]
            when (view.id) {
                R.id.btn_log -> {
                    val intent = Intent(requireContext(), CarLogActivity::class.java)
                    intent.putExtra("id", bean.id)
                    intent.putExtra("carNum", bean.carNum)
                    mContext.startActivity(intent)
                }

                R.id.btn_map -> {
                    // BaseApp.isMap() is called first, and then BaseApp.isMap picks the map: 1
                    // opens MapDialogFragment so the user can choose, 2 starts Baidu navigation
                    // and 3 starts Gaode navigation. Any other value only shows a toast.
                    BaseApp.isMap()
                    when (BaseApp.isMap) {
                        1 -> {
                            // The destination is converted with Utils.gpsConverter before reverse
                            // geocoding. If the result is null, nothing happens at all.
                            val lng = Utils.gpsConverter(LatLng(bean.desLat, bean.desLng))
                            if (lng != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(lng.latitude, lng.longitude),
                                    object : OnPubCallBack {
                                        // The geocoded address travels to MapDialogFragment in its
                                        // arguments together with the converted point. The dialog
                                        // answers through this fragment's onGoogleMapClick,
                                        // onBaiduMapCLick or onGaoDeMapClick.
                                        override fun onSuccess(msg: String, obj: Any) {
                                            val dialog = MapDialogFragment()
                                            val bundle = Bundle()
                                            bundle.putDouble("lat",lng.latitude)
                                            bundle.putDouble("lng",lng.longitude)
                                            bundle.putString("address",obj.toString())
                                            dialog.arguments = bundle
                                            dialog.setOnMapClickListener(this@BaseRecordFragment)
                                            dialog.show(childFragmentManager,"MapDialogFragment")
                                        }

                                        // A failed reverse geocode is ignored, so the tap then
                                        // does nothing visible.
                                        override fun onError(status: Int, msg: String) {
                                        }
                                    })
                            }
                        }
                        2 -> {
                            val point = Utils.gpsConverter(LatLng(bean.desLat, bean.desLng))
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(point.latitude, point.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            // In this branch no dialog is shown: the converted
                                            // point and the address go straight to
                                            // onBaiduMapCLick.
                                            onBaiduMapCLick(
                                                point.latitude, point.longitude, obj.toString()
                                            )
                                        }

                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }
                        3 -> {
                            val point = Utils.gpsConverter(LatLng(bean.desLat, bean.desLng))
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(point.latitude, point.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            // In this branch the converted point and the address
                                            // go straight to onGaoDeMapClick.
                                            onGaoDeMapClick(
                                                point.latitude, point.longitude, obj.toString()
                                            )
                                        }

                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }
                        else -> BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                    }
                }
            }
        }
        v.sunDownCar.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownProcess.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Tapping a row opens CarApplyDetailActivity with the row's id and car number.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter!!.data[position]
            val intent = Intent(requireContext(), CarApplyDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("carNum", bean.carNum)
            startActivity(intent)
        }
        // A long press offers deletion only to users whose ugid is 2 or 3, or who are master
        // (isMaster 1). In every other case it returns false, so the long press is not consumed.
        mAdapter!!.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bean = mAdapter!!.data[i]
            val currentUser = BaseUser.currentUser
            // A null currentUser falls into the false branch, so no delete dialog is shown.
            if (currentUser != null && (currentUser.ugid == 2 || currentUser.ugid == 3 || currentUser.isMaster == 1)) {
                val dialogFragment = TipsDialogFragment()
                dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // The position here comes from the dialog's onSureClick, not from the
                            // long-pressed index i. The index travels to the dialog as its
                            // "position" argument.
                            delete(bean.id, position)
                        }
                    })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_454))
                bundle.putInt("position", i)
                bundle.putInt("isDelete", 1)
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "TipsDialogFragment")
                // Returning true marks the long press as handled once the dialog is shown.
                return@setOnItemLongClickListener true
            }
            false
        }
    }

    // Deletes the application on the server. On the main thread it removes the row at the given
    // position only if errorCode is 0. Errors only fill in the stack trace, so the user sees
    // nothing.
    internal fun delete(id: Int, position: Int) {
        mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .carApprovalDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // Only this row is removed and no reload happens, so later rows move up and
                    // keep the page state they already had.
                    mAdapter!!.removeAt(position)
                }
                // The API toast is shown for success and failure alike, so ToastUtil.showTextApi
                // decides from errorCode how to present it.
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }, { throwable ->
                throwable.fillInStackTrace()
            })
    }

    // Disposing stops the last delete or return response from reaching a fragment that has been
    // destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    // Asks for the process list with fixed arguments. The answer arrives in the mProcessListData
    // observer in initData.
    private fun getProcessData() {
        vm.carApplyProcessList(1, 999, 1, 1, false)
    }

    // Left empty because initData starts the loading through the process list, not through lazy
    // loading.
    override fun lazyLoadData() {}
    // It must build the request from mPage, mOrderField, mProcessId, mVKey and the protected
    // filter fields. It is called by onRefreshData and onLoadMoreData.
    abstract fun getData()
    // The order is: request the process list, then observe. The first page loads only after a
    // process has been applied in the mProcessListData observer.
    override fun initData() {
        getProcessData()
        // A successful mUpCarData result reloads from page 1, and an error shows the API toast.
        vm.mUpCarData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
        // A non-empty process list hides the empty view, applies a process and then reloads. An
        // empty list shows ctlEmpty and loads no page.
        vm.mProcessListData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                val data = result.results
                if (!data.isNullOrEmpty()) {
                    v.ctlEmpty.setVisibility(View.GONE)
                    // When a "processId" extra is present, each process whose id matches is
                    // applied. If none matches, no process view is set up, but the list still
                    // refreshes.
                    val processId = activity?.intent
                        ?.getIntExtra("processId", -1)
                    if (processId != -1) {
                        for (bean in data) {
                            if (processId == bean.id) {
                                initProcessView(bean)
                            }
                        }
                    } else {
                        // Without that extra, the first process in the list is the default.
                        initProcessView(data[0])
                    }
                    // The refresh runs after initProcessView, so getData already sees mProcessId
                    // and the filters that were kept or cleared.
                    onRefreshData()
                } else {
                    v.ctlEmpty.setVisibility(View.VISIBLE)
                }
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
    }

    // Applies a process. It records the id, parses the process's field JSON into
    // CarApplyProcessFieldBean rows, rebuilds mFilterList through addData, and shows the process
    // in its dropdown.
    private fun initProcessView(bean: CarApplyProcessSetBean) {
        mProcessId = bean.id
        val field =
            JsonUtil.getList(bean.field, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
        mFilterList.clear()
        // After the first call, switching process clears the user, approver, driver, return,
        // depart and group filters. The creation range and requestUserKey are kept.
        if (mIsFirst == false) {
            useUserKey = null
            useUserName = null
            approverUserKey = null
            approverUserName = null
            driverUserKey = null
            returnTimeFrom = null
            returnTimeTo = null
            departTimeFrom = null
            departTimeTo = null
            authUserGroupId = null
            authUserGroupName = null
        }
        // This makes sure only the very first process setup keeps the intent's filter values.
        mIsFirst = false
        addData(field)
        v.sunDownProcess.mCarApplyProcessSetBean = bean
    }

    // Turns the process fields into the order and filter setup. For example, enabled fields 1, 3
    // and 10 give rows 3, 10, 100, 101, 1: row 101 and row 1 always come last. With no fields,
    // only the creation-date row 100 is left.
    private fun addData(fieldList: ArrayList<CarApplyProcessFieldBean>) {
        var map: CarApplyRecordFilterBean? = null
        if (fieldList.isNotEmpty()) {
            val list: MutableList<CarApplyProcessFieldBean> = ArrayList()
            for (bean in fieldList) {
                // Only enabled fields (status > 0) with id 6 or 7 are collected. They are the sort
                // choices sent to the event subscribers.
                if (bean.status > 0 && (bean.id == 6 || bean.id == 7)) {
                    list.add(bean)
                }
            }
            // The sort goes back to 17 whenever a process is applied, so a sort from the previous
            // process does not carry over.
            mOrderField = 17
            // This is posted even when the list is empty, so subscribers can clear any sort
            // choices they show.
            EventBus.getDefault().post(EventMessage(EventCode.RECORD_FILTER, obj = list))
            for (bean in fieldList) {
                // Field 4 is not a filter row. It only renames the car dropdown and the car
                // picker's title, whatever its status.
                if (bean.id == 4) {
                    mCarName = bean.name
                    v.sunDownCar.setDefTextView(bean.name)
                }
                if (bean.status > 0 && (bean.id == 1 || bean.id == 3 || bean.id == 5 || bean.id == 10 || bean.id == 16)) {
                    val model = CarApplyRecordFilterBean()
                    model.setId(bean.id)
                    model.setTitle(bean.name)
                    // The user row is held in map instead of being added now, so that addData can
                    // append it after the group row at the end.
                    if (bean.id == 1) {
                        if (!useUserKey.isNullOrEmpty()){
                            model.setValue(useUserKey)
                            model.setValueTwo(useUserName)
                        }
                        map = model
                    }
                    if (bean.id == 3) {
                        if (!approverUserKey.isNullOrEmpty()){
                            model.setValue(approverUserKey)
                            model.setValueTwo(approverUserName)
                        }
                        mFilterList.add(model)
                    }
                    if (bean.id == 5) {
                        mFilterList.add(model)
                    }
                    if (bean.id == 10) {
                        mFilterList.add(model)
                    }
                    if (bean.id == 16) {
                        mFilterList.add(model)
                    }
                }
            }
        }
        // The creation-date row is always present. It is prefilled only when both ends of the
        // range are set.
        val createTime = CarApplyRecordFilterBean(100, this@BaseRecordFragment.getString(com.dorrora.scene.R.string.text_9_7_0_07))
        if (!createTimeFrom.isNullOrEmpty() && !createTimeTo.isNullOrEmpty()){
            createTime.setValue(createTimeFrom)
            createTime.setValueTwo(createTimeTo)
        }
        mFilterList.add(createTime)
        // Group row 101 exists only when field 1 is enabled. It is added just before the user row,
        // and a group id of null or -1 leaves it empty.
        if (map != null) {
            val model = CarApplyRecordFilterBean(101, this@BaseRecordFragment.getString(com.dorrora.scene.R.string.text_9_7_0_06))
            if (authUserGroupId != null && authUserGroupId != -1) {
                model.setValue(authUserGroupId.toString())
                model.setValueTwo(authUserGroupName)
            }
            mFilterList.add(model)
            mFilterList.add(map)
        }
    }

    // These activities are started by class name strings, so a renamed or moved activity only
    // fails when startActivity runs. The pass screen gets the application id and its processId.
    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(
            mContext,
            "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity"
        )
        intent.putExtra("id", data?.id)
        intent.putExtra("processId", data?.processId)
        mContext.startActivity(intent)
    }

    // The refusal screen is reached through the add-activity with "type" 4 and the application id.
    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    // Asks for confirmation, then sends cancelOrder with the fixed value 8 for this application.
    // The list reloads only if the result reaches an observed LiveData.
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // data must not be null here, because the !! throws on a null row.
                vm.cancelOrder(8, data?.id!!)
                dialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_355))
        bundle.putInt("position", position)
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    // ApplyBackDialog in non-return mode collects content and photo ids. Those are sent as
    // carApprovalReturn with the fixed value 6, and a loading view covers the wait.
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        // data?.id!! throws if data is null, before any dialog is created.
        val dialog = ApplyBackDialog(mContext as Activity, false, data?.id!!, { no, content, photoIds ->
            showLoading("")
            mDisposable = RetrofitManager.getRetrofit()
                .create(ApiService::class.java)
                .carApprovalReturn(data?.id!!, 6, content, photoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    dismissLoading()
                    // On success only the row is removed. Either way the API toast reports the
                    // outcome, and a network error shows the throwable's message with toast type
                    // 2.
                    if (result.errorCode == 0) {
                        mAdapter!!.removeAt(position)
                    }
                    ToastUtil.showTextApi(mContext, result.errorStr, result.errorCode)
                }, { throwable ->
                    dismissLoading()
                    ToastUtil.showText(
                            mContext,
                            throwable.message,
                            2
                    )
                })
        })
        dialog.show()
    }

    // A delay can be requested only for applications whose status is 10. A null row or any other
    // status shows a type-3 toast and goes no further.
    override fun onApplyDelayClick(data: CarApplyBean?) {
        if (data == null || data.status != 10) {
            ToastUtil.showText(
                mContext,
                getString(com.dorrora.scene.R.string.text_9_0_0_867),
                3
            )
            return
        }
        val intent = Intent()
        intent.setClassName(
            mContext,
            "brameTra.carApproval.view.delay.CarApprovalDelayActivity"
        )
        intent.putExtra("id", data.id)
        mContext.startActivity(intent)
    }

    override fun onNavigationClick(data: CarApplyBean?) {
    }

    // After confirmation, upCar is called with the value 10. A successful result comes back
    // through mUpCarData in initData, which reloads the list.
    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // The row is looked up through the position the dialog hands back. That value
                // reached the dialog as its "position" argument.
                val bean = mAdapter!!.data[position]
                vm.upCar(bean.id, 10)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    // ApplyBackDialog in return mode collects the mileage, the oil used and photo ids, and sends
    // them with returnCar.
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        val dialog = ApplyBackDialog(
                mContext as Activity,
                true,
                data?.id!!,
                { returnMile, useOil, photoIds ->
                    showLoading("")
                    // Mileage is sent multiplied by 1000 and truncated, so "12.3456" becomes
                    // 12345. An empty mileage or oil value is sent as null.
                    mDisposable = RetrofitManager.getRetrofit()
                            .create(ApiService::class.java)
                            .returnCar(
                                    7,
                                    data?.id,
                                    if (returnMile.isNullOrEmpty()) null else (returnMile.toDouble() * 1000).toInt(),
                                    if (useOil.isNullOrEmpty()) null else useOil,
                                    photoIds
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                dismissLoading()
                                if (result.errorCode == 0) {
                                    mAdapter!!.removeAt(position)
                                }
                                ToastUtil.showTextApi(
                                        mContext,
                                        result.errorStr,
                                        result.errorCode
                                )
                            }, { throwable ->
                                dismissLoading()
                                ToastUtil.showText(
                                        mContext,
                                        throwable.message,
                                        2
                                )
                            })
                })
        dialog.show()
    }

    // After confirmation, getCarApprovalUpdate is called with 4 for this application.
    // onRefuseDelayClick does the same with 5.
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 4)
                dialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_366))
        bundle.putInt("position", position)
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    // The same confirm-then-update flow as agreeing, but with the value 5 and its own prompt.
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 5)
                dialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_368))
        bundle.putInt("position", position)
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }

    // Opens the edit screen by class name, with only the application id.
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(requireContext(), "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("id", data?.id)
        startActivity(intent)
    }

    // The base class uses these two layout ids to find the list and the refresh layout.
    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl

    // Handles the four dropdown headers. Car, user and process each open a picker whose result
    // refreshes the list, and "more" opens the filter popup.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                val dialogFragment = SelectCarNumGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                // A missing car label is passed as an empty title, so the picker always gets a
                // string.
                if (mCarName.isNullOrEmpty()){
                    bundle.putString("title","")
                }else{
                    bundle.putString("title",mCarName)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }

            // Picks the creator filter. The answer arrives in onApproverClick, which sets
            // requestUserKey and reloads.
            R.id.sun_down_user -> {
                val dialogFragment = SelectApprover3DialogFragment()
                dialogFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("modelId", 2)
                bundle.putString("title", getString(com.dorrora.scene.R.string.founder))
                bundle.putString("userKey",requestUserKey)
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "SelectApprover3DialogFragment")
            }

            // Switching process here rebuilds the filter rows and reloads. Unlike initProcessView,
            // it keeps the current filter values, so they appear prefilled in the new rows.
            R.id.sun_down_process -> {
                val dialogFragment = CarApplyProcessDialogFragment()
                dialogFragment.setOnProcessClickListener(object : CarApplyProcessDialogFragment.IOnProcessClickListener {
                        override fun onProcessClick(bean: CarApplyProcessSetBean) {
                            mProcessId = bean.id
                            val field = JsonUtil.getList(bean.field, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
                            mFilterList.clear()
                            addData(field)
                            this@BaseRecordFragment.v.sunDownProcess.mCarApplyProcessSetBean = bean
                            onRefreshData()
                        }
                    })
                val bundle = Bundle()
                // -1 tells the picker that no process has been applied yet.
                bundle.putInt("processId", mProcessId ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "CarApplyProcessDialogFragment")
            }

            R.id.sun_down_more -> showPop(v)
        }
    }

    // Called from MapDialogFragment. It navigates to the chosen point with the geocoded address as
    // the label.
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

    // Only vkey and carNum are copied into a new Car for the dropdown text. mVKey takes the vkey,
    // and the list reloads from page 1.
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    // The filter row whose date picker was opened last. The activity result writes its range back
    // into this row, and -1 means no row is waiting.
    private var mCurrentPos = -1

    // Builds a new popup and a new adapter each time over mFilterList. Picks inside it change only
    // the adapter rows until "sure" copies them into the filter fields.
    private fun showPop(viewMore: View) {
        val view = View.inflate(requireContext(), R.layout.view_car_apply_record_filter, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_filter)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mFilterAdapter = CarApplyRecordFilterAdapter()
        recyclerView.adapter = mFilterAdapter
        mFilterAdapter?.setNewInstance(mFilterList)
        // Reset acts only on the adapter rows. The filter fields change only when "sure" is
        // pressed.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener { mFilterAdapter?.reset() }
        // Copies each row's values into the field that matches its id, then reloads and closes the
        // popup. Rows that are absent from the current process leave their fields unchanged.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            val mFilterList = mFilterAdapter?.data
            if (!mFilterList.isNullOrEmpty()) {
                for (bean in mFilterList) {
                    when (bean.id) {
                        1 -> useUserKey = bean.value
                        3 -> approverUserKey = bean.value
                        5 -> driverUserKey = bean.value
                        10 -> {
                            returnTimeFrom = bean.value
                            returnTimeTo = bean.valueTwo
                        }
                        16 -> {
                            departTimeFrom = bean.value
                            departTimeTo = bean.valueTwo
                        }
                        100 -> {
                            createTimeFrom = bean.value
                            createTimeTo = bean.valueTwo
                        }
                        // The group id is kept as a string in the row. An empty value clears the
                        // filter, and any other value is parsed with toInt.
                        101 -> {
                            val value = bean.value
                            authUserGroupId = if (value.isNullOrEmpty()) null else value.toInt()
                        }
                    }
                }
            }
            // The reload runs after all rows are copied, so getData sees the complete filter.
            onRefreshData()
            v.view.visibility = View.GONE
            popupWindow.dismiss()
        }
        // Only taps on a row's value view do anything. The position is saved first so that a date
        // result can find its row later.
        mFilterAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view2: View, position: Int ->
            mCurrentPos = position
            val bean = mFilterAdapter!!.data[position]
            val id = bean.id
            if (view2.id == R.id.tv_value) {
                when (id) {
                    // Rows 100, 10 and 16 are date ranges. DatesActivity gets the current range in
                    // range mode, and its answer comes back through mStartActivity.
                    100, 10, 16 -> {
                        val intent = Intent()
                        intent.setClassName(
                            requireContext(),
                            "brameTra.widget.DateUtil.DatesActivity"
                        )
                        intent.putExtra("isSingle", false)
                        intent.putExtra("dateFrom", bean.value)
                        intent.putExtra("dateTo", bean.valueTwo)
                        mStartActivity.launch(intent)
                    }
                    // Row 5 takes a driver. The picked userKey and userName go into this row, and
                    // a null pick writes nulls.
                    5 -> {
                        val driverDialog = SelectDriver7DialogFragment()
                        driverDialog.setOnDriverClickListener(object : SelectDriver7DialogFragment.IOnDriverClickListener {
                            override fun onDriverClick(car: DriverGroupBean.SubList?) {
                                mFilterAdapter?.updateTwo(position, car?.userKey, car?.userName)
                            }
                        })
                        val bundle = Bundle()
                        bundle.putString("title", bean.title)
                        bundle.putString("userKey", bean.value)
                        driverDialog.arguments = bundle
                        driverDialog.show(childFragmentManager, "SelectDriver7DialogFragment")
                    }
                    // Row 3 takes an approver through the same picker as the creator dropdown,
                    // with modelId 2, but the answer only updates this row.
                    3 -> {
                        val dialogFragment = SelectApprover3DialogFragment()
                        dialogFragment.setOnActionListener(object : SelectApprover3DialogFragment.ActionListener {
                            override fun onApproverClick(bean: ApproverBean.SubList?) {
                                mFilterAdapter?.updateTwo(position, bean?.userKey, bean?.userName)
                            }
                        })
                        val bundle = Bundle()
                        bundle.putInt("modelId", 2)
                        bundle.putString("title", bean.title)
                        bundle.putString("userKey", bean.value)
                        dialogFragment.arguments = bundle
                        dialogFragment.show(childFragmentManager, "SelectApproverDialogFragment")
                    }
                    // Row 1 takes a user together with that user's permission group.
                    1 -> {
                        selectCarUser(bean, position)
                    }
                    // Row 101 sets authUserGroupId right away, without waiting for "sure", writes
                    // the group into this row and clears the next row.
                    101 ->{
                        val dialogFragment = SelectPermissions3DialogFragment()
                        dialogFragment.setOnActionListener(object : SelectPermissions3DialogFragment.ActionListener{
                            override fun onPermissionClick(bean: PermissionBean.SubList?) {
                                authUserGroupId = bean?.id
                                authUserGroupName = bean?.groupName
                                mFilterAdapter?.updateTwo(position,authUserGroupId.toString(),authUserGroupName)
                                // The next row is the user row (101 is always followed by 1), so a
                                // user chosen under the old group is cleared.
                                mFilterAdapter?.updateTwo(position + 1,"","")
                            }
                        })
                        val bundle = Bundle()
                        bundle.putInt("id", authUserGroupId ?: 0)
                        dialogFragment.arguments = bundle
                        dialogFragment.show(childFragmentManager, "SelectPermissions3DialogFragment")
                    }
                }
            }
        }
        // The background drawable together with isOutsideTouchable lets a tap outside close the
        // popup.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
        // v.view dims the page while the popup is open. The dismiss listener hides it again,
        // whether the popup closes by "sure" or by a tap outside.
        v.view.visibility = View.VISIBLE
        popupWindow.setOnDismissListener { v.view.visibility = View.GONE }
    }

    // Opens the user picker for row 1, with the row's current key and the current group. -1 is
    // passed when there is no group.
    private fun selectCarUser(data: CarApplyRecordFilterBean, position: Int) {
        val dialog = SelectLinkPersonDialog()
        dialog.setOnUserClickListener(object : SelectLinkPersonDialog.IOnUserClickListener {
            override fun onUserClick(groupBean: SelectUserBean, bean: SelectUserBean.SubList) {
                mFilterAdapter?.updateTwo(position, bean?.userKey, bean?.userName)
                // the permission group row sits directly above the user row
                mFilterAdapter?.updateTwo(
                    position - 1,
                    groupBean.authUserGroupId.toString(),
                    groupBean.authName
                )
                // This sets the group filter straight away, and the row above shows it. A null
                // from the picker makes toString write "null" into that row.
                authUserGroupId = groupBean.authUserGroupId
            }
        })
        val bundle = Bundle()
        bundle.putString("title", data.title)
        bundle.putString("userkey", data.value)
        // -1 stands for no group, matching the sentinel that initView turns into null.
        bundle.putInt("authUserGroupId", authUserGroupId ?: -1)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "SelectLinkPersonDialog")
    }

    // Starts Baidu navigation in driving mode from the location stored in BaseApp.baiLat and
    // baiLng to the chosen point. The app name is passed as the source.
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),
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

    // Starts Gaode navigation from the same stored location to the chosen point.
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(
                lat,
                lng
            ),
            address
        )
    }

    // The creator picked in the user dropdown. A null pick clears requestUserKey, and the list
    // reloads with it.
    override fun onApproverClick(bean: ApproverBean.SubList?) {
        requestUserKey = bean?.userKey
        v.sunDownUser.mApproverBean = bean
        onRefreshData()
    }

    // Registered as a field initializer, so the launcher exists before the fragment starts, which
    // registerForActivityResult requires. Only RESULT_OK is handled.
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val startDate = intent?.getStringExtra("dateFrom")
            val endDate = intent?.getStringExtra("dateTo")
            // The range goes into the row whose date picker was opened. A cancelled picker leaves
            // the row as it was.
            val position = mCurrentPos
            if (position != -1) mFilterAdapter?.updateTwo(position, startDate, endDate)
        }
    }
}
