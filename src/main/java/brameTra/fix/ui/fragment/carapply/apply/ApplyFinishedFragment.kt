/*
 * Shows a paged list of car application records in a refreshable list, and sends each row's
 * buttons to navigation, log, detail, edit or approval screens, or to confirm dialogs. Paging
 * state lives in mPage. onRefreshData and onLoadMoreData set it and call getData, and the status
 * observer registered in initData reads it when the CarApplyViewModel result arrives, to decide
 * between replacing and appending rows. Actions that change a record either go through the view
 * model, whose mUpCarData and mOperaData observers reload from page one on success, or call
 * ApiService directly and remove the row from the adapter on success. Map buttons convert and
 * reverse-geocode the destination before choosing a handler by BaseApp.isMap.
 */
package brameTra.fix.ui.fragment.carapply.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.databinding.FragmentApproveWaitBinding
import com.dorrora.carapply.interfaces.CarApplyActionClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity
import com.dorrora.carapply.ui.activity.CarLogActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyApplyActivity

import net.peldevia.bsms.R

/**
 * 已办
 */
class ApplyFinishedFragment :
    BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener, MapDialogFragment.ActionListener {

    /**
     * Current page number, starting at 1; page 1 means a fresh load that replaces the list. It is
     * raised before a load-more request and lowered again by the status observer if that request
     * fails.
     */
    private var mPage = 1

    /**
     * Creates the adapter and makes this fragment receive its button callbacks (the
     * CarApplyActionClickListener methods below), then sets up the list with a
     * LinearLayoutManager, which is vertical by default.
     */
    override fun initView() {
        super.initView()
        mAdapter = CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    /**
     * Child clicks are dispatched by view id, and the row's CarApplyBean is read from the adapter
     * data at the clicked position.
     */
    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as CarApplyBean
            when (view.id) {
                R.id.btn_map -> {
                    // BaseApp.isMap() is called before the BaseApp.isMap value is read. Values 1,
                    // 2 and 3 each lead to a different navigation path, and any other value shows
                    // the please_install_a_third_party_map_to_navigate string as a toast.
                    BaseApp.isMap()
                    when (BaseApp.isMap) {
                        // Case 1 converts the destination with Utils.gpsConverter and
                        // reverse-geocodes it, then shows a MapDialogFragment with lat, lng and
                        // the address text as arguments. If the converter returns null, the let
                        // block is skipped and nothing appears; geocoding errors are ignored.
                        1 -> {
                            //弹窗选择地图
                            Utils.gpsConverter(LatLng(item.desLat, item.desLng))?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            val dialog = MapDialogFragment()
                                            val bundle = Bundle()
                                            bundle.putDouble("lat", it.latitude)
                                            bundle.putDouble("lng", it.longitude)
                                            bundle.putString("address", obj.toString())
                                            dialog.arguments = bundle
                                            // The dialog reports the user's choice through
                                            // MapDialogFragment.ActionListener, so
                                            // onBaiduMapCLick, onGaoDeMapClick or onGoogleMapClick
                                            // below runs with the converted coordinates.
                                            dialog.setOnMapClickListener(this@ApplyFinishedFragment)
                                            dialog.show(
                                                childFragmentManager,
                                                "MapDialogFragment"
                                            )
                                        }

                                        override fun onError(status: Int, msg: String) {

                                        }
                                    })
                            }

                        }
                        // Case 2 skips the dialog and hands the converted point and geocoded
                        // address straight to onBaiduMapCLick.
                        2 -> {
                            //百度
                            Utils.gpsConverter(LatLng(item.desLat, item.desLng))?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onBaiduMapCLick(it.latitude, it.longitude, obj.toString())
                                        }

                                        override fun onError(status: Int, msg: String) {

                                        }
                                    })
                            }

                        }
                        // Case 3 follows the same path but ends in onGaoDeMapClick.
                        3 -> {
                            //高德
                            Utils.gpsConverter(LatLng(item.desLat, item.desLng))?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onGaoDeMapClick(it.latitude, it.longitude, obj.toString())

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
                // Opens the log screen for this record, passing its id and carNum.
                R.id.btn_log -> {
                    mContext.startActivity(
                        Intent(requireContext(), CarLogActivity::class.java)
                            .putExtra("id", item.id).putExtra("carNum",item.carNum)
                    )
                }
            }
        }
        // Tapping the row itself opens the detail screen with the same two extras.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item= mAdapter.data[position] as CarApplyBean
            startActivity(Intent(requireContext(), CarApplyDetailActivity::class.java)
                .putExtra("id", item.id).putExtra("carNum",item.carNum))
        }
    }

    /**
     * The fragment is the lifecycle owner for all three observers, so results are delivered only
     * while it is at least started.
     */
    override fun initData() {
        vm.mStatusData.observe(this) {
            // When the host is CarApplyApplyActivity, each list response also updates that
            // activity's third tab with extraInfo.completedCount. A null extraInfo leaves the tab
            // unchanged.
            val activity = requireContext()
            if (activity is CarApplyApplyActivity) {
                //刷新已办数量
                it.extraInfo?.let { extraInfo -> activity.updateTab03(extraInfo.completedCount) }

            }
            if (it.errorCode == 0) {
                // On success, page 1 replaces the rows and later pages append them; the boolean
                // endMark == 1 is passed on as the last argument of setNewOrAddData.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more is rolled back, so mPage 3 drops to 2 and the next load-more
                // asks for page 3 again. A failed first page keeps mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        // Both this result and mOperaData reload from page one on success instead of editing a
        // row, so the list shows the server's state after the change.
        vm.mUpCarData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        vm.mOperaData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Requests page mPage with 20 rows per page; the last three arguments are the same constants
     * on every call from this fragment.
     */
    private fun getData() {
        vm.getCarApprovalList(mPage, 20, 0, 2,false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * Reloading on every resume means that returning from a detail, edit or approval screen shows
     * fresh data from page one.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * The page is raised before the request, so the status observer sees mPage above 1 and
     * appends.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }


    /**
     * Screens opened through setClassName are named only by string, so renaming or moving those
     * activity classes shows up at runtime, not at compile time.
     */
    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("processId", data?.processId)
        mContext.startActivity(intent)
    }

    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        // Opens the add screen with the record id and type 4.
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    /**
     * 归还车辆
     */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {

        // The dialog's callback receives a text value and two type values, and runs only when the
        // user confirms in the dialog. The loading indicator is dismissed on both the success and
        // the error path.
        ApplyBackDialog(mContext as Activity, true, data?.id!!) { string, type1, type2 ->
            showLoading("")

            // Sends the constant 7 with the id. Non-empty text is parsed as a decimal and
            // multiplied by 1000 before truncation, so "2.5" becomes 2500; empty text sends null,
            // and an empty type1 is also sent as null.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .returnCar(
                    7,
                    data?.id,
                    if (string.isNullOrEmpty()) null else (string.toDouble()*1000).toInt(),
                    if (type1.isNullOrEmpty()) null else type1,
                    type2
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the row at the position given by the adapter is removed locally,
                    // without reloading. The server's errorStr is shown with 1 on success and 2 on
                    // failure or network error.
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
        }.show()

    }

    /**
     * 申请归还车辆
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {

        // The same dialog with false as its second argument. Only the id, the constant 6 and the
        // two type values are sent, so the entered text is not used here.
        ApplyBackDialog(mContext as Activity, false, data?.id!!) { string, type1, type2 ->
            showLoading("")
            RetrofitManager.retrofit.create(ApiService::class.java)
                .carApprovalReturn(data!!.id, 6, type1, type2)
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
        }.show()

    }

    override fun onApplyDelayClick(data: CarApplyBean?) {
        // Only a record whose status is 10 goes on to the delay screen; null data or any other
        // status shows the text_9_0_0_867 toast instead.
        if (data == null || data.status != 10) {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
        } else {
            val intent = Intent()
            intent.setClassName(
                mContext,
                "brameTra.carApproval.view.delay.CarApprovalDelayActivity"
            )
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        }
    }

    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        // The tip dialog receives the row position in its arguments and passes a position back to
        // onSureClick. The row is looked up again by that returned position, and vm.upCar is
        // called with 10, whose result reloads the list through mUpCarData.
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val bean = mAdapter.data[position] as CarApplyBean
                vm.upCar(bean.id, 10)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onNavigationClick(data: CarApplyBean?) {

    }

    /**
     * On confirm, calls getCarApprovalUpdate with 4 for this record and closes the dialog; the
     * list is not changed here.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 4)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_366))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Works like onAgreeDelayClick, with a different tip string, and sends 5 instead of 4.
     */
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!, 5)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_368))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * On confirm, calls cancelOrder with 8 and the record id, then closes the dialog.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.cancelOrder(8, data?.id!!)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_355))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Opens the edit screen by class name, passing only the record id.
     */
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        startActivity(
            Intent().
            setClassName(requireContext(),
                "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
                .putExtra("id", data?.id)

            )
    }


    /**
     * Starts guidance from the position stored in BaseApp.baiLat and baiLng, labelled with the
     * my_location string, to the given point and address. The mode is "driving", and the app_name
     * string is the last argument.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location), LatLng(lat, lng),
            address, "driving", "上海", "上海", "上海", "", "", getString(com.dorrora.scene.R.string.app_name)
        )
    }


    /**
     * Uses the same stored start point but passes only the destination and address, with no label
     * or mode.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address
        )
    }

    /**
     * Passes no start point at all; only the destination and address are given.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(
            requireContext(),
            LatLng(lat, lng),
            address
        )
    }


    /**
     * Layout ids of the list and its refresh container, which the base class asks for through
     * these overrides.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }

    override fun lazyLoadData() {

    }

}
