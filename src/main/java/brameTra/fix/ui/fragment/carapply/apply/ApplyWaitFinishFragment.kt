/*
 * Shows a paged list of car applications and lets the user act on each row: navigate to its
 * destination, open its log or detail screen, or cancel, return, extend, approve or edit it.
 * Loading runs from onResume through onRefreshData or onLoadMoreData to getData and the view
 * model, and the mStatusData observer writes the result back into the adapter. mPage is the state
 * shared by both halves of that round trip. Row actions either start another activity, call the
 * view model after a TipsDialogFragment confirmation, or call ApiService directly and remove the
 * row when the server answers with errorCode 0. mAdapter is created in initView and must exist
 * before initClick and the action callbacks touch it.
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

class ApplyWaitFinishFragment :
    BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener , MapDialogFragment.ActionListener {

    /**
     * Current page number, starting at 1. onRefreshData resets it to 1, onLoadMoreData bumps it,
     * and the error branch of the mStatusData observer steps it back.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        // The adapter reports row buttons through CarApplyActionClickListener, so this fragment
        // registers itself before the list is bound.
        mAdapter=CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {
        // Child clicks: btn_map starts navigation to the row's destination, and btn_log opens
        // CarLogActivity with the row id and plate number.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.btn_map -> {
                    // Refreshes BaseApp.isMap before it is read below, so the branch reflects the
                    // current value rather than a stale one.
                    BaseApp.isMap()
                    // Each branch converts desLat/desLng with Utils.gpsConverter and
                    // reverse-geocodes the result into an address. A null converted point or a
                    // geocode error ends the tap with nothing shown. Value 1 lets the user pick in
                    // MapDialogFragment, 2 goes straight to onBaiduMapCLick, 3 goes to
                    // onGaoDeMapClick, and any other value only shows a toast.
                    when (BaseApp.isMap) {
                        1 -> {
                            val latLng = LatLng(data.desLat, data.desLng)
                            val point = Utils.gpsConverter(latLng)
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(point.latitude, point.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            // The dialog gets the converted coordinates and the
                                            // address in its arguments and calls back into this
                                            // fragment's map handlers through ActionListener.
                                            val mapDialogFragment = MapDialogFragment()
                                            val bundle = Bundle()
                                            bundle.putDouble("lat", point.latitude)
                                            bundle.putDouble("lng", point.longitude)
                                            bundle.putString("address", obj.toString())
                                            mapDialogFragment.arguments = bundle
                                            mapDialogFragment.setOnMapClickListener(this@ApplyWaitFinishFragment)
                                            mapDialogFragment.show(
                                                childFragmentManager,
                                                "MapDialogFragment"
                                            )
                                        }

                                        override fun onError(status: Int, msg: String) {

                                        }

                                    })
                            }
                        }
                        2 -> {
                            val latLng = LatLng(data.desLat, data.desLng)
                            val point = Utils.gpsConverter(latLng)
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(point.latitude, point.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onBaiduMapCLick(point.latitude, point.longitude, obj.toString())
                                        }

                                        override fun onError(status: Int, msg: String) {

                                        }

                                    })
                            }
                        }
                        3 -> {
                            val latLng = LatLng(data.desLat, data.desLng)
                            val point = Utils.gpsConverter(latLng)
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(point.latitude, point.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onGaoDeMapClick(point.latitude, point.longitude, obj.toString())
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
                R.id.btn_log -> {
                    val intent = Intent(
                        requireContext(),
                        CarLogActivity::class.java
                    )
                    intent.putExtra("id", data.id)
                    intent.putExtra("carNum", data.carNum)
                    mContext.startActivity(intent)
                }
            }
        }

        // Tapping anywhere else on a row opens the detail screen with the same id and carNum
        // extras that the log screen gets.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            val intent = Intent(requireContext(), CarApplyDetailActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("carNum", data.carNum)
            startActivity(intent)
        }
    }

    /**
     * Reloads from page 1 on every resume, so returning from the detail, edit, pass, refuse or
     * delay screens shows fresh data. lazyLoadData stays empty because this call covers the first
     * load too.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mStatusData.observe(this) { data ->
            val context = requireContext()

            // The tab count is pushed only when the host is CarApplyApplyActivity and the response
            // carries extraInfo; with any other host it is skipped.
            if (context is CarApplyApplyActivity) {

                data.extraInfo?.let {
                    context.updateTab02(it.toBeCompleteCount)
                }
            }
            if(data.errorCode==0){
                // Page 1 replaces the list and later pages append to it. The last argument is true
                // only when endMark is 1.
                setNewOrAddData(mPage == 1, data.results, data.endMark == 1)
            }else{
                // Undoes the increment from onLoadMoreData so that a retry asks for the same page.
                // If loading page 3 fails, mPage goes back to 2 and the next load-more requests 3
                // again. Page 1 is never decremented.
                if (mPage > 1) mPage--
                com.dorrora.common.ext.ToastUtil.showTextApi(
                    requireContext(),
                    data.errorStr,
                    data.errorCode
                )
            }
        }

        // Any success arriving on mUpCarData or mOperaData triggers a full reload from page 1
        // rather than patching a single row. Failures only show the server's message and code.
        vm.mUpCarData.observe(this) { data ->
            if (data.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(
                    requireContext(),
                    data.errorStr,
                    data.errorCode
                )
            }
        }

        vm.mOperaData.observe(this) { data ->
            if(data.errorCode==0){
                onRefreshData()
            }else{
                com.dorrora.common.ext.ToastUtil.showTextApi(
                    requireContext(),
                    data.errorStr,
                    data.errorCode
                )
            }

        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Requests 20 rows for the page held in mPage; the other three arguments are fixed for this
     * list.
     */
    private fun getData() {
        vm.getCarApprovalList(
            mPage,
            20,
            0, 1, false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Asks for confirmation first; only the dialog's sure button calls cancelOrder with code 8.
     * data must be non-null by then, or the !! throws.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {

        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(index: Int) {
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

    override fun onNavigationClick(data: CarApplyBean?) {

    }

    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        // This target activity and the ones below are named by string. Renaming or moving those
        // classes is therefore not caught at compile time and only fails when the button is
        // tapped.
        intent.setClassName(mContext, "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id",data?.id)
        intent.putExtra("processId",data?.processId)
        mContext.startActivity(intent)

    }

    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id",data?.id)
        intent.putExtra("type",4)
        mContext.startActivity(intent)
    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }

    /**
     * The dialog callback runs only after the user confirms. On errorCode 0 the row at the
     * position captured when the dialog opened is removed locally, with no reload.
     */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        val activity = (mContext as Activity)
        val id = data?.id!!

        ApplyBackDialog(activity, true, id) { time, reason, liveAddress ->
            // 创建 ApiService 实例
            showLoading("")
            // returnCar is sent code 7. time arrives as a string and is sent multiplied by 1000
            // and truncated to Int, so "1.5" becomes 1500. An empty or null time and an empty
            // reason are both sent as null.
            val apiService =
                RetrofitManager.getRetrofit().create(ApiService::class.java)

            // 调用 returnCar API
            apiService.returnCar(
                7,
                data.id,
                if (time.isNullOrEmpty()) null else (time.toDouble() * 1000).toInt(),
                if(reason.isNullOrEmpty()) null else reason,
                liveAddress
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both the success and the error callbacks dismiss the loading indicator, so
                    // it closes however the request ends.
                    dismissLoading()
                    if (it.errorCode==0) {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext,it.errorStr,1)
                    } else {
                        // 处理错误
                        ToastUtil.showText(mContext,it.errorStr,2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext,it.message,2)
                })
        }.show()
    }

    /**
     * Same flow as onSureReturnClick, but through carApprovalReturn with code 6. reason is passed
     * unchanged, so an empty string is sent as is rather than as null.
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        val activity = (mContext as Activity)
        val id = data?.id!!

        ApplyBackDialog(activity, false, id) { time, reason, liveAddress ->
            // 创建 ApiService 实例
            showLoading("")
            val apiService =
                RetrofitManager.getRetrofit().create(ApiService::class.java)

            // 调用 carApprovalReturn API
            apiService.carApprovalReturn(
                data.id,
                6,
                 reason,
                liveAddress
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode==0) {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext,it.errorStr,1)
                    } else {
                        // 处理错误
                        ToastUtil.showText(mContext,it.errorStr,2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext,it.message,2)
                })
        }.show()
    }

    override fun onApplyDelayClick(data: CarApplyBean?) {
        // Only a row whose status is 10 can open the delay screen; a null row or any other status
        // only shows a toast.
        if (data == null || data.status != 10) {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
            return
        }
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.carApproval.view.delay.CarApprovalDelayActivity")
        intent.putExtra("id", data.id)
        mContext.startActivity(intent)
    }

    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // The row is looked up by the index the dialog hands back, not taken from
                // onHaveGo's data parameter. It therefore refers to whatever sits at that index
                // when sure is tapped; upCar is then called with code 10.
                val data = mAdapter.data[position]
                vm.upCar(data.id, 10)
            }

        })
        val bundle = Bundle()
        bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position",position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager,"TipsDialogFragment")
    }

    /**
     * Confirmation dialog, then getCarApprovalUpdate with code 4; onRefuseDelayClick below is the
     * same except for its tip text and code 5. No result is handled here, and data must be
     * non-null when sure is tapped.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(index: Int) {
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

    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(index: Int) {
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

    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(requireContext(), "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("id", data?.id)
        startActivity(intent)
    }

    /**
     * Starts Baidu navigation in driving mode from BaseApp.baiLat/baiLng, labelled with the
     * my_location string, to the given point and address.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving", "上海", "上海", "上海", "", "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }

    /**
     * Uses the same origin as the Baidu handler; the Google handler below passes only the
     * destination.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address
        )
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

    /**
     * These ids tell the base class which list and which refresh layout to use in the bound view.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }
}
