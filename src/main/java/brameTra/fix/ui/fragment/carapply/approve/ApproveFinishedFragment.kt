/*
 * Shows a paged list of car applications and handles the actions offered on each row. Pages are
 * requested through CarApplyViewModel. Its LiveData results flow back through the observers set up
 * in initData into the adapter. mPage is the shared paging state: refresh resets it, load-more
 * advances it, and a failed load rolls it back. Row actions open other activities, ask for
 * confirmation in a TipsDialogFragment, or call ApiService directly. Successful view-model changes
 * trigger a full refresh, while direct return calls remove the row in place. initClick uses the
 * adapter built in initView, so initView has to run first.
 */
package brameTra.fix.ui.fragment.carapply.approve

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
import com.dorrora.scene.R as SceneR
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity
import net.peldevia.bsms.R

class ApproveFinishedFragment : BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener, MapDialogFragment.ActionListener {

    /**
     * Page number of the last request, starting at 1. The status observer uses it to choose
     * between replacing the list and appending to it.
     */
    private var mPage = 1

    /**
     * Resource ids the base fragment uses to find the list and the pull-to-refresh layout in the
     * inflated binding.
     */
    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl

    /**
     * Left empty because onResume already loads the first page every time the fragment becomes
     * visible.
     */
    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        // The adapter forwards row button actions to this fragment through
        // CarApplyActionClickListener.
        mAdapter = CarApplyApproveAdapter().apply {
            setOnActionClickListener(this@ApproveFinishedFragment)
        }
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {

        // Child clicks are told apart by view id: the log button opens the usage log, and the map
        // button starts the map flow.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carApply: CarApplyBean = adapter.data[position] as CarApplyBean
            when (view.id) {
                R.id.btn_log -> {
                    mContext.startActivity(Intent(requireContext(), CarLogActivity::class.java).apply {
                        putExtra("id", carApply.id)
                        putExtra("carNum", carApply.carNum)
                    })
                }
                R.id.btn_map -> {
                    // isMap() is called before BaseApp.isMap is read. The branch then picks the
                    // map: 1 opens the in-app dialog, 2 opens Baidu navigation, 3 opens Gaode, and
                    // any other value shows a toast.
                    BaseApp.isMap()
                    when (BaseApp.isMap) {
                        1 -> {
                            carApply.apply {
                                // desLat and desLng must be non-null numeric strings, or this line
                                // throws. If gpsConverter returns null, return@apply leaves the
                                // block and nothing is shown.
                                val laggg: LatLng = Utils.gpsConverter(LatLng(
                                    desLat!!.toDouble(),
                                    desLng!!.toDouble())) ?: return@apply
                                // The reverse geocode supplies the address text for the
                                // destination. Its result is handed on only in onSuccess.
                                BaiduGeoCode.reverseGeoCode(LatLng(laggg.latitude, laggg.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, `object`: Any) {
                                            MapDialogFragment().apply {
                                                arguments = Bundle().apply {
                                                    putDouble("lat", laggg.latitude)
                                                    putDouble("lng", laggg.longitude)
                                                    putString("address",
                                                        `object`.toString())
                                                }
                                                // Registers this fragment to receive the dialog's
                                                // map-choice callbacks, which are the on*MapClick
                                                // methods below.
                                                setOnMapClickListener(this@ApproveFinishedFragment)
                                                show(childFragmentManager, "MapDialogFragment")
                                            }
                                        }

                                        // A failed reverse geocode is ignored, so the user sees
                                        // nothing happen.
                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }

                        2 -> {
                            carApply.apply {
                                val laggg: LatLng = Utils.gpsConverter(LatLng(
                                    desLat!!.toDouble(),
                                    desLng!!.toDouble())) ?: return@apply
                                BaiduGeoCode.reverseGeoCode(LatLng(laggg.latitude, laggg.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, `object`: Any) {
                                            onBaiduMapCLick(laggg.latitude,
                                                laggg.longitude,
                                                `object`.toString())
                                        }

                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }
                        3 -> {
                            carApply.apply {
                                val laggg: LatLng = Utils.gpsConverter(LatLng(
                                    desLat!!.toDouble(),
                                    desLng!!.toDouble())) ?: return@apply
                                BaiduGeoCode.reverseGeoCode(LatLng(laggg.latitude, laggg.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, `object`: Any) {
                                            onGaoDeMapClick(laggg.latitude,
                                                laggg.longitude,
                                                `object`.toString())
                                        }

                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }
                        else -> {
                            BaseApp.showToast(mContext.getString(SceneR.string.please_install_a_third_party_map_to_navigate))
                        }
                    }
                }
            }
        }
        // A tap on the row itself opens the detail screen with the same id and carNum extras the
        // log screen gets.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val carApply: CarApplyBean = adapter.data[position] as CarApplyBean
            startActivity(Intent(requireContext(), CarApplyDetailActivity::class.java).apply {
                putExtra("id", carApply.id)
                putExtra("carNum", carApply.carNum)
            })
        }
    }

    /**
     * Reloads page 1 on every resume, so changes made in the activities launched from here show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {

        // Runs for every list response. It first pushes extraInfo.completedCount into the host
        // activity's tab label, which only happens when the context is a CarApplyApproveActivity.
        vm.mStatusData.observe(this) {
            if(requireContext() is CarApplyApproveActivity){
                (requireContext() as CarApplyApproveActivity).apply {
                    it.extraInfo?.let { extraInfo -> updateTab03(extraInfo.completedCount) }
                }
            }
            if (it.errorCode == 0) {
                // mPage == 1 replaces the list, and a later page appends to it. endMark == 1 tells
                // the base class there is nothing more to load.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again. For example, if page 3 fails, mPage drops to 2 and the next
                // load-more requests 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        // The status-changing calls below report through these observers. Success reloads page 1
        // so the list reflects the new state.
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

    private fun getData() {
        // mPage goes in as the page argument. The remaining arguments are fixed for this list.
        vm.getCarApprovalList(mPage, 20, 1, 2, false)

    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Advances before fetching. The status observer reverses this if the fetch fails.
        mPage++
        getData()
    }

    /**
     * After the user confirms, sends code 8 with the row id to vm.cancelOrder. data must be
     * non-null, or the confirm callback throws.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val mTipsDialogFragment = TipsDialogFragment().apply {
            setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    vm.cancelOrder(8, data?.id!!)
                    dismiss()
                }
            })
        }
        mTipsDialogFragment.arguments = Bundle().apply {
            putString("tips", getString(SceneR.string.text_9_0_0_355))
            putInt("position", position)
        }
        mTipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onNavigationClick(data: CarApplyBean?) {

    }

    /**
     * Starts Baidu driving navigation. The origin is the app-wide position in BaseApp.baiLat and
     * baiLng, and the unused parameters are passed as blank strings.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(SceneR.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "",
            "",
            "",
            "",
            "",
            getString(SceneR.string.app_name))
    }

    /**
     * Gaode guidance also starts from BaseApp.baiLat and baiLng, with the given coordinates as the
     * destination.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address)
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Google Maps gets only the destination. No origin is passed.
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

    /**
     * The target activity is named by class string, and the id and processId extras may be null.
     */
    override fun onPassClick(data: CarApplyBean?) {
        mContext.startActivity(Intent().apply {
            setClassName(mContext,
                "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
            putExtra("id", data?.id)
            putExtra("processId", data?.processId)
        })
    }

    /**
     * Reuses CarApprovalAddActivity with type 4 and the row id.
     */
    override fun onRefuseClick(data: CarApplyBean?) {
        mContext.startActivity(Intent().apply {
            setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
            putExtra("id", data?.id)
            putExtra("type", 4)
        })

    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }

    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        // The dialog callback gets carId, returnReason and mileage. data must be non-null, or the
        // !! throws before the dialog opens.
        ApplyBackDialog(mContext as Activity, true, data?.id!!) { carId, returnReason, mileage ->
            showLoading("")
            // Calls the API directly instead of going through the view model. The loading
            // indicator is shown before the call and cleared in both the success and the error
            // handler.
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .returnCar(7,
                    data.id,
                    if (carId.isNullOrEmpty()) null else carId.toDouble().times(1000).toInt(),
                    if (returnReason.isNullOrEmpty()) null else returnReason,
                    mileage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (it.errorCode == 0) {
                        // On success the row is removed locally at the position captured when the
                        // dialog opened, rather than reloading the list.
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

    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        ApplyBackDialog(mContext as Activity, false, data?.id!!) { _, returnReason, remark ->
            showLoading("")
            // Sends the row id, code 6, and the reason and remark exactly as entered. Success and
            // failure are handled the same way as in onSureReturnClick.
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .carApprovalReturn(data.id, 6, returnReason, remark)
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
        // Only rows with status 10 may open the delay screen. A null data also fails this check
        // and shows the toast. After the check, data is smart-cast to non-null.
        if (data?.status != 10) {
            ToastUtil.showText(mContext, getString(SceneR.string.text_9_0_0_867), 3)
            return
        }
        mContext.startActivity(Intent().apply {
            setClassName(mContext, "brameTra.carApproval.view.delay.CarApprovalDelayActivity")
            putExtra("id", data.id)
        })
    }

    override fun onHaveGo(data: CarApplyBean?, position: Int) {

        val mTipsDialogFragment = TipsDialogFragment().apply {
            setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The row is looked up by the position the dialog reports back, which is the
                    // value put into its arguments below. vm.upCar then sends code 10, and the
                    // result arrives through the mUpCarData observer.
                    var carApply = mAdapter.data[position] as CarApplyBean
                    vm.upCar(carApply.id, 10)
                }
            })
        }
        mTipsDialogFragment.arguments = Bundle().apply {
            putString("tips", getString(SceneR.string.text_9_0_0_358))
            putInt("position", position)
        }
        mTipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {

        val mTipsDialogFragment = TipsDialogFragment().apply {
            setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Confirming sends code 4 for the row through getCarApprovalUpdate.
                    // onRefuseDelayClick does the same with code 5.
                    vm.getCarApprovalUpdate(data?.id!!, 4)
                    dismiss()
                }
            })
        }
        mTipsDialogFragment.arguments = Bundle().apply {
            putString("tips", getString(SceneR.string.text_9_0_0_366))
            putInt("position", position)
        }
        mTipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val mTipsDialogFragment = TipsDialogFragment().apply {
            setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    vm.getCarApprovalUpdate(data?.id!!, 5)
                    dismiss()
                }
            })
        }
        mTipsDialogFragment.arguments = Bundle().apply {
            putString("tips", getString(SceneR.string.text_9_0_0_368))
            putInt("position", position)
        }
        mTipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onEditClick(data: CarApplyBean?, position: Int) {
        startActivity(Intent().apply {
            // The edit screen is opened by class name, and only the id is passed. It is null if
            // data is null.
            setClassName(requireContext(), "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
            putExtra("id", data?.id)
        })
    }
}
