/*
 * Shows a paged list of car-use approval tasks, filtered by date range and status, and lets the
 * user act on each task. Three filter fields and mPage feed getData, which asks the view model for
 * 20 items per page; the mMyTaskListData observer then replaces the list on page 1 or appends to
 * it on later pages. Adapter action callbacks either open other screens by class name, ask for
 * confirmation before calling a view model method, or call the API directly and remove the row on
 * success. The map button converts the destination, reverse-geocodes it and hands off to a
 * navigation app chosen from BaseApp.isMap. mAdapter is only assigned in initView, so that must
 * run before initClick or any adapter callback.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.ActivityCarApplyMyTaskBinding
import com.dorrora.carapply.interfaces.CarApplyActionClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.ui.activity.CarApplyProcessSelectActivity
import com.dorrora.carapply.ui.activity.CarLogActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.SelectStatusDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.StatusBean
import com.dorrora.common.model.User
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.dialog.ApplyDelayDialogFragment
import net.peldevia.bsms.R

/**
 * 用车申请 - 我的任务
 */
class CarApplyMyTaskActivity : BaseRecyclerViewActivity<CarApplyViewModel, ActivityCarApplyMyTaskBinding, CarApplyBean, CarApplyApproveAdapter>(),
    SelectStatusDialogFragment.IOnStatusClickListener, View.OnClickListener, CarApplyActionClickListener, MapDialogFragment.ActionListener {

    /**
     * Start of the date range, filled from the date picker result; null means no lower bound is
     * sent.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Status filter taken from the StatusBean picked in SelectStatusDialogFragment.
     */
    private var mStatusStr: String? = null
    /**
     * 1-based page number; onRefreshData resets it to 1 and onLoadMoreData increments it before
     * each request.
     */
    private var mPage = 1

    /**
     * Receives the date picker started from the down_time click; results other than RESULT_OK
     * leave the filter as it was.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { restart ->
        if (restart.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without these extras sets both bounds to null, which clears the date
            // filter.
            mDateFrom = restart.data?.getStringExtra("dateFrom")
            mDateTo = restart.data?.getStringExtra("dateTo")
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            // The range is wrapped in a User only to hand it to the date dropdown view.
            v.downTime.user = user
            onRefreshData()
        }
    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        // This id comes from the common module's R class, not the app's.
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun initClick() {
        with(v) {
            v.downStatus.setOnClickListener(this@CarApplyMyTaskActivity)
            downTime.setOnClickListener(this@CarApplyMyTaskActivity)
            btnAdd.setOnClickListener(this@CarApplyMyTaskActivity)
        }
        // Tapping a row opens its detail screen; the row is found by adapter position.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as CarApplyBean
            val intent = Intent(this@CarApplyMyTaskActivity, CarApplyDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("carNum", bean.carNum)
            startActivity(intent)
        }
        // Child buttons inside a row; only the log and map buttons are handled here, and other
        // actions arrive through CarApplyActionClickListener.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as CarApplyBean
            when (view.id) {
                R.id.btn_log -> {
                    val intent = Intent(this, CarLogActivity::class.java)
                    intent.putExtra("id", bean.id)
                    intent.putExtra("carNum", bean.carNum)
                    mContext.startActivity(intent)
                }
                R.id.btn_map -> {
                    // The when below branches on BaseApp.isMap, read right after this call: 1
                    // shows MapDialogFragment, 2 goes straight to Baidu navigation, 3 to Gaode,
                    // and any other value shows a toast.
                    BaseApp.isMap()
                    when (BaseApp.isMap) {
                        1 -> {
                            val wgsBaiDuLatLng = LatLng(bean.desLat, bean.desLng)
                            // If gpsConverter returns null nothing happens. Inside run, latitude
                            // and longitude are the converted point, not the bean's raw values.
                            Utils.gpsConverter(wgsBaiDuLatLng)?.run {
                                BaiduGeoCode.reverseGeoCode(LatLng(latitude, longitude), object : OnPubCallBack {
                                    override fun onSuccess(content: String, result: Any) {
                                        // The dialog gets the point and the geocoded address; its
                                        // ActionListener callbacks land in the on…MapClick methods
                                        // at the end of this class.
                                        val mapFragment = MapDialogFragment()
                                        val bundle = Bundle()
                                        bundle.putDouble("lat",latitude)
                                        bundle.putDouble("lng",longitude)
                                        bundle.putString("address",result.toString())
                                        mapFragment.arguments = bundle
                                        mapFragment.setOnMapClickListener(this@CarApplyMyTaskActivity)
                                        mapFragment.show(supportFragmentManager, "MapDialogFragment")
                                    }

                                    // A failed reverse geocode is silent, so the tap has no
                                    // visible effect.
                                    override fun onError(errorNo: Int, message: String) {}
                                })
                            }
                        }
                        2 -> {
                            val wgsBaiDuLatLng1 = LatLng(bean.desLat, bean.desLng)
                            Utils.gpsConverter(wgsBaiDuLatLng1)?.run {
                                BaiduGeoCode.reverseGeoCode(LatLng(latitude, longitude), object : OnPubCallBack {
                                    override fun onSuccess(content: String, result: Any) {
                                        onBaiduMapCLick(latitude, longitude, result.toString())
                                    }

                                    override fun onError(errorNo: Int, message: String) {

                                    }
                                })
                            }
                        }
                        3 -> {
                            val wgsBaiDuLatLng2 = LatLng(bean.desLat, bean.desLng)
                            Utils.gpsConverter(wgsBaiDuLatLng2)?.run {
                                BaiduGeoCode.reverseGeoCode(LatLng(latitude, longitude), object : OnPubCallBack {
                                    override fun onSuccess(content: String, result: Any) {
                                        onGaoDeMapClick(latitude, longitude, result.toString())
                                    }

                                    override fun onError(errorNo: Int, message: String) {

                                    }
                                })
                            }
                        }
                        else -> {
                            BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the screen returns to the foreground, so changes made in the
        // detail, edit or approval screens show up.
        onRefreshData()
    }

    override fun initData() {
        vm.mMyTaskListData.observe(this) { it ->

            if (it.errorCode == 0) {
                // The first argument is true only for page 1, so a refresh replaces the list and a
                // load-more appends. The third is true only when endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // The server's error text and code are shown; the list is left as it was.
                ToastUtil.showTextApi(this, it.errorStr,it.errorCode)
            }
        }
        // Answers the upCar call made from onHaveGo; on success the list is reloaded from page 1.
        vm.mUpCarData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
        }
        // Answers the btn_add request. No processes or several processes open the selection
        // screen; exactly one skips selection and goes straight to the add/edit screen with that
        // process.
        vm.mProcessListData.observe(this) { result ->
            if (result.errorCode == 0) {
                if (result.results.isNullOrEmpty()) {
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                } else if (result.results.size == 1) {
                    val bean = result.results[0]
                    val intent = Intent()
                    // The target is named by a string, so a renamed class fails only when
                    // startActivity runs.
                    intent.setClassName(this@CarApplyMyTaskActivity, "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
                    intent.putExtra("processBean", bean as Parcelable)
                    startActivity(intent)

                } else {
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.car_apply_13))
        // Account type 13 gets a different default label on the date dropdown.
        if (BaseUser.currentUser.accountType == 13) {
            v.downTime.setDefTextView(getString(com.dorrora.scene.R.string.text_9_0_0_175))
        } else {
            v.downTime.setDefTextView(getString(com.dorrora.scene.R.string.vehicle_time))
        }
        // The adapter is created and given its action listener before initRecyclerView binds it.
        mAdapter = CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(this))
    }

    /**
     * Requests page mPage with 20 items using the current date and status filters; results arrive
     * through mMyTaskListData.
     */
    private fun getData() {
        vm.getCarApprovalTaskList(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mStatusStr,
            false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // With 20 per page, two load-mores after a refresh request page 3, the third batch of 20.
        mPage += 1
        getData()
    }

    /**
     * Stores the chosen status, shows it on the dropdown and reloads from page 1.
     */
    override fun onStatusClick(bean: StatusBean) {
        mStatusStr = bean.status
        v.downStatus.mStatus = bean
        onRefreshData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_status -> {
                val dialog = SelectStatusDialogFragment()
                dialog.setOnStatusClickListener(this)
                dialog.show(supportFragmentManager, "SelectStatusDialogFragment")
            }
            R.id.down_time -> {
                val intent = Intent()
                // Opened through mStartActivity so the chosen range comes back to the launcher
                // callback above; isSingle false asks for a range.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                mStartActivity.launch(intent)
            }
            R.id.btn_add -> {
                // Fetches the first 20 processes; the navigation that follows happens in the
                // mProcessListData observer.
                vm.carApplyProcessList(
                    1,
                    20,
                    1,
                    1,
                    false
                )
            }
        }
    }

    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        // A null data puts null extras rather than skipping the launch.
        intent.setClassName(mContext, "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("processId", data?.processId)
        mContext.startActivity(intent)
    }

    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        // Refusal reuses CarApprovalAddActivity with type 4.
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    /**
     * Asks for confirmation and only then cancels with code 8; data!! throws at confirm time if
     * the row was null.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            // This position parameter shadows the method's own and is not used here.
            override fun onSureClick(position: Int) {
                vm.cancelOrder(8, data!!.id)
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_355))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        // A null row is ignored, so no dialog opens.
        if (data == null) return
        // The dialog calls back with a numeric string, a reason and an address. The same position
        // is captured for removing the row later.
        val dialog = ApplyBackDialog(mContext as Activity, true, data.id) { s, reason, address ->
            showLoading("")
            // Returns the car with code 7. The numeric string is scaled by 1000 and truncated,
            // e.g. "12.5" becomes 12500, and an empty string or an empty reason is sent as null.
            RetrofitManager.getRetrofit().create(ApiService::class.java).returnCar(
                7,
                data.id,
                if (s.isNullOrEmpty()) null else (s.toDouble() * 1000).toInt(),
                if (reason.isNullOrEmpty()) null else reason,
                address
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    dismissLoading()
                    // 0 removes the row and shows a success toast; 488 opens the delay dialog with
                    // the row id and the server message; any other code shows an error toast.
                    when (result.errorCode) {
                        0 -> {
                            mAdapter.removeAt(position)
                            ToastUtil.showText(mContext, result.errorStr, 1)
                        }
                        488 -> {
                            val dialog = ApplyDelayDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("id", data.id)
                            bundle.putString("msg", result.errorStr)
                            dialog.arguments = bundle
                            dialog.show(supportFragmentManager, "ApplyDelayDialogFragment")
                        }
                        else -> {
                            ToastUtil.showText(mContext, result.errorStr, 2)
                        }
                    }
                }, {
                    // Network or parsing failures show the throwable's message; the row stays.
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }
        dialog.show()
    }

    /**
     * Same return flow as onSureReturnClick, but the numeric value is ignored and code 6 is sent
     * through carApprovalReturn. data!! throws if the row is null.
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        val dialog = ApplyBackDialog(
            mContext as Activity,
            false,
            data!!.id
        ) { _, reason, address ->
            showLoading("")
            RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalReturn(data.id, 6, reason, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }
        dialog.show()
    }

    override fun onApplyDelayClick(data: CarApplyBean?) {
        // A delay can only be requested for a row whose status is 10; a null row or any other
        // status shows a toast instead.
        if (data != null && data.status == 10) {
            val intent = Intent()
            intent.setClassName(mContext, "brameTra.carApproval.view.delay.CarApprovalDelayActivity")
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        } else {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
        }
    }

    /**
     * After confirmation the row is read again from mAdapter.data at the position the dialog
     * returns, and marked with code 10 through upCar.
     */
    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val bean = mAdapter.data[position] as CarApplyBean
                vm.upCar(bean.id, 10)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * Approves a delay with code 4 after confirmation; onRefuseDelayClick differs only in its
     * prompt and code 5.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data!!.id, 4)
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_366))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data!!.id, 5)
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_368))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * Editing passes only the id, while a new application from btn_add passes the whole process
     * bean.
     */
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(this, "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("id",data?.id)
        startActivity(intent)
    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }

    override fun onNavigationClick(data: CarApplyBean?) {

    }

    /**
     * Starts Baidu driving navigation from the stored position in BaseApp.baiLat and baiLng to the
     * chosen point.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        val wgsBaiDuLatLng = LatLng(
            BaseApp.baiLat,
            BaseApp.baiLng
        )
        Utils.baiDuNaviActivity(
            this@CarApplyMyTaskActivity,
            wgsBaiDuLatLng,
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

    /**
     * Gaode guidance uses the same stored start point as the Baidu route.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            this@CarApplyMyTaskActivity,
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address
        )
    }

    /**
     * Google navigation gets only the destination and address, with no start point.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(
            this@CarApplyMyTaskActivity,
            LatLng(lat, lng),
            address
        )
    }
}
