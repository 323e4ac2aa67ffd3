/*
 * Shows a paged list of car-use applications waiting for action, and sends each row's buttons to
 * dialogs, other screens or server calls. getData asks the view model for page mPage. The
 * mStatusData observer replaces the list when mPage is 1 and appends to it otherwise. Actions
 * through the view model (cancelOrder, upCar, getCarApprovalUpdate) come back on LiveData
 * observers, which reload from page 1 on errorCode 0. The two return actions call ApiService
 * directly and remove the row in place. mCommitId carries the application id from a confirmed
 * delay decision to the observer that handles errorCode 488.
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
import com.dorrora.carapply.ui.activity.CarLogActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.ApplyBackDialog
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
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
import brameTra.fix.ui.activity.scene.carapply.CarApplyApplyActivity
import net.peldevia.bsms.R

/**
 * Acts as the adapter's row-action listener and as the map dialog's listener, so both sets of
 * callbacks end up in this fragment.
 */
class ApplyWaitFragment :
    BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener, MapDialogFragment.ActionListener {
    /**
     * Starts at 1 and goes back to 1 on every refresh; the mStatusData observer compares it with 1
     * to choose between replacing and appending.
     */
    private var mPage: Int = 1
    /**
     * Stays null until an agree or refuse delay is confirmed; only the 488 branch of the
     * mOperaData observer reads it, and that branch falls back to -1 when it is null.
     */
    private var mCommitId: Int? = null


    /**
     * Creates the adapter and registers this fragment for row-action callbacks before the list is
     * set up with a vertical LinearLayoutManager.
     */
    override fun initView() {
        super.initView()
        mAdapter = CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    /**
     * Handles the log and map buttons inside a row; a tap on the row itself opens the edit screen.
     */
    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.btn_log -> {
                    // The log screen receives the application id and its carNum.
                    val intent = Intent(requireContext(), CarLogActivity::class.java)
                    intent.putExtra("id", item.id)
                    intent.putExtra("carNum", item.carNum)
                    mContext.startActivity(intent)
                }
                R.id.btn_map -> {
                    // BaseApp.isMap() is called first, and the when below then branches on the
                    // BaseApp.isMap property.
                    BaseApp.isMap()
                    // 1: let the user pick a map, 2: Baidu, 3: Gaode
                    when (BaseApp.isMap) {

                        2 -> {
                            val point =
                                Utils.gpsConverter(
                                    LatLng(
                                        item.desLat!!.toDouble(),
                                        item.desLng!!.toDouble()
                                    )
                                )
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(point, object : OnPubCallBack {
                                    override fun onSuccess(msg: String, obj: Any) {
                                        // The geocoder result's toString() becomes the address
                                        // label that is passed on.
                                        onBaiduMapCLick(point.latitude, point.longitude, obj.toString())
                                    }

                                    // A geocoding error is dropped, so no navigation opens and no
                                    // message appears.
                                    override fun onError(status: Int, msg: String) {}
                                })
                            }

                        }
                        // Same conversion and lookup as branch 2, but the result goes to
                        // onGaoDeMapClick.
                        3 -> {
                            val point =
                                Utils.gpsConverter(
                                    LatLng(
                                        item.desLat!!.toDouble(),
                                        item.desLng!!.toDouble()
                                    )
                                )
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(point, object : OnPubCallBack {
                                    override fun onSuccess(msg: String, obj: Any) {
                                        onGaoDeMapClick(point.latitude, point.longitude, obj.toString())
                                    }

                                    override fun onError(status: Int, msg: String) {}
                                })
                            }

                        }
                        // Instead of opening a navigator directly, shows MapDialogFragment with
                        // lat, lng and address in its arguments. This fragment is its listener, so
                        // the user's choice comes back to onBaiduMapCLick, onGaoDeMapClick or
                        // onGoogleMapClick.
                        1 -> {
                            val point =
                                Utils.gpsConverter(
                                    LatLng(
                                        item.desLat!!.toDouble(),
                                        item.desLng!!.toDouble()
                                    )
                                )
                            if (point != null) {
                                BaiduGeoCode.reverseGeoCode(point, object : OnPubCallBack {
                                    override fun onSuccess(msg: String, obj: Any) {
                                        val mapDialogFragment = MapDialogFragment()
                                        val bundle = Bundle()
                                        bundle.putDouble("lat", point.latitude)
                                        bundle.putDouble("lng", point.longitude)
                                        bundle.putString("address", obj.toString())
                                        mapDialogFragment.arguments = bundle
                                        mapDialogFragment.setOnMapClickListener(this@ApplyWaitFragment)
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
                        else -> {
                            // Any other isMap value only shows a toast asking the user to install
                            // a map app.
                            BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                        }
                    }

                }
                else ->{}
            }
        }
        // The edit screen is opened by a class-name string, which the compiler does not check; if
        // that name no longer matches an activity, startActivity throws ActivityNotFoundException
        // at runtime.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.setClassName(requireContext(), "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
            intent.putExtra("id", mAdapter.data[position].id)
            startActivity(intent)
        }
    }

    /**
     * Reloads page 1 every time the fragment resumes, so the list is fresh after coming back from
     * the pass, refuse, return or edit screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {

        // The observers use the fragment as lifecycle owner, so they only deliver while it is
        // started.
        vm.mStatusData.observe(this) {
            val context = requireContext()
            // Only a CarApplyApplyActivity host gets the pending count, and it gets it even when
            // errorCode is non-zero, as long as extraInfo is present.
            if (context is CarApplyApplyActivity) {
                it.extraInfo?.let { extraInfo ->
                    context.updateTab01(extraInfo.pendCount)
                }
            }
            if (it.errorCode == 0) {

                // Example: a refresh sets mPage to 1, so the first argument is true and the list
                // is replaced. After two load-mores mPage is 3, so the results are appended.
                // endMark == 1 tells the base class there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        // Result of upCar from onHaveGo; on success the whole list reloads from page 1.
        vm.mUpCarData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }


        // Shared result stream for cancelOrder and getCarApprovalUpdate; the branches below cannot
        // tell which action produced a given result.
        vm.mOperaData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    onRefreshData()
                }
                // 488 offers the delay application dialog
                488 -> {
                    val dialogFragment = ApplyDelayDialogFragment()
                    val bundle = Bundle()
                    // If 488 follows a cancel and no delay decision has set mCommitId, the dialog
                    // gets -1.
                    bundle.putInt("id", mCommitId ?: -1)
                    bundle.putString("msg", it.errorStr)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(childFragmentManager, "ApplyDelayDialogFragment")
                }
                else -> {
                    ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                }
            }
        }

    }

    /**
     * Always asks for 20 rows of page mPage; the other three arguments are fixed.
     */
    private fun getData() {
        vm.getCarApprovalList(
            mPage,
            20,
            0,
            0,
            false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * Moves mPage forward before the request, so the result observer sees a value above 1 and
     * appends.
     */
    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    /**
     * Asks for confirmation first; only onSureClick sends cancelOrder, and its result arrives on
     * mOperaData.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // data?.id!! throws if data or its id is null.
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
     * Passes id and processId; either may be null when data is null.
     */
    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("processId",data?.processId)
        mContext.startActivity(intent)
    }

    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        // The refuse screen is opened by class name, with type 4 as an extra.
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    /**
     * The dialog's callback returns advanceMoney, juli and remark. The request goes straight to
     * ApiService.returnCar instead of through the view model, so mOperaData and its reload are not
     * involved.
     */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        val sureReturnDialog = ApplyBackDialog(mContext as Activity,
            true,
            data?.id!!,
            { advanceMoney, juli, remark ->
                showLoading("")
                val upper = RetrofitManager.getRetrofit().create(ApiService::class.java)


                // advanceMoney is scaled and truncated: "12.5" gives 12500 and "0.0015" gives 1,
                // while null or "" sends null. Non-numeric text throws NumberFormatException
                // inside the callback. An empty juli is sent as null, not as "".
                val observer = upper.returnCar(
                    7,
                    data?.id,
                    if (advanceMoney.isNullOrEmpty()) {
                        null
                    } else {
                        (advanceMoney.toDouble() * 1000).toInt()
                    },
                    if (juli.isNullOrEmpty()) {
                        null
                    } else {
                        juli
                    },
                    remark
                )

                // The request runs on the io scheduler and the result is handled on the main
                // thread, where UI calls are allowed.
                observer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ message: BaseResult<Any, Any> ->
                        dismissLoading()
                        when (message.errorCode) {
                            0 -> {
                                // Removes the row at the position captured when the button was
                                // tapped; the list is not reloaded.
                                mAdapter.removeAt(position)
                                ToastUtil.showText(mContext, message.errorStr, 1)
                            }
                            // Same delay dialog as the mOperaData 488 branch, but the id comes
                            // from data, not from mCommitId.
                            488 -> {
                                val dialogFragment = ApplyDelayDialogFragment()
                                val bundle = Bundle()
                                bundle.putInt("id", data!!.id)
                                bundle.putString("msg", message.errorStr)
                                dialogFragment.arguments = bundle
                                dialogFragment.show(
                                    childFragmentManager,
                                    "ApplyDelayDialogFragment"
                                )
                            }
                            else -> {
                                ToastUtil.showText(mContext, message.errorStr, message.errorCode)
                            }
                        }
                    }, { error ->
                        dismissLoading()
                        // Network or parse failures show the throwable's message; the loading
                        // indicator is dismissed on both paths.
                        ToastUtil.showText(mContext, error.message, 2)
                    })
            })
        sureReturnDialog.show()
    }

    /**
     * The dialog is opened with false. Only id, the fixed 6, juli and remark go to
     * carApprovalReturn, so advanceMoney is not sent, and juli is passed exactly as entered,
     * including "".
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        val sureReturnDialog = ApplyBackDialog(mContext as Activity,
            false,
            data?.id!!,
            { advanceMoney, juli, remark ->
                showLoading("")
                val upper = RetrofitManager.getRetrofit().create(ApiService::class.java)


                val observer = upper.carApprovalReturn(
                    data!!.id,
                    6,
                    juli,
                    remark
                )

                observer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ message: BaseResult<Any, Any> ->
                        dismissLoading()
                        when (message.errorCode) {
                            0 -> {
                                mAdapter.removeAt(position)
                                ToastUtil.showText(mContext, message.errorStr, 1)
                            }
                            488 -> {
                                val dialogFragment = ApplyDelayDialogFragment()
                                val bundle = Bundle()
                                bundle.putInt("id", data!!.id)
                                bundle.putString("msg", message.errorStr)
                                dialogFragment.arguments = bundle
                                dialogFragment.show(
                                    childFragmentManager,
                                    "ApplyDelayDialogFragment"
                                )
                            }
                            else -> {
                                // Other errors are shown with a fixed 2 as the last argument
                                // rather than the errorCode.
                                ToastUtil.showText(mContext, message.errorStr, 2)
                            }

                        }
                    }, { error ->
                        dismissLoading()
                        ToastUtil.showText(mContext, error.message, 2)
                    })
            })
        sureReturnDialog.show()
    }

    override fun onLogLookClick(data: CarApplyBean?) {

    }

    override fun onNavigationClick(data: CarApplyBean?) {

    }

    override fun onApplyDelayClick(data: CarApplyBean?) {
        // Delay requests are allowed only for rows whose status is 10; a null row gets the same
        // toast and return.
        if (data == null || data.status != 10) {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
            return
        }
        val intent = Intent()
        intent.setClassName(
            mContext,
            "brameTra.carApproval.view.delay.CarApprovalDelayActivity"
        )
        // The delay screen is opened by class name with the application id.
        intent.putExtra("id", data.id)
        mContext.startActivity(intent)
    }

    /**
     * After confirmation the row is looked up by the position that onSureClick receives, not by
     * data. upCar is called with 10, and its result goes to mUpCarData.
     */
    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val item = mAdapter.data[position]
                vm.upCar(item.id, 10)
            }
        })

        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * mCommitId is set before getCarApprovalUpdate(id, 4), so a 488 answer on mOperaData can hand
     * this id to the delay dialog.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                mCommitId = data?.id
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
     * Same flow as onAgreeDelayClick with 5 instead of 4; it also sets mCommitId first.
     */
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                mCommitId = data?.id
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
     * Opens the same edit screen as a row tap, using the id from data.
     */
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(requireContext(), "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("id", data?.id)
        startActivity(intent)
    }


    /**
     * The start point is BaseApp.baiLat/baiLng with the my_location label, and the end point is
     * the destination and its address. The mode is "driving", followed by fixed region strings and
     * the app name.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(requireContext(),
            LatLng(
                LatLng(
                    BaseApp.baiLat, BaseApp.baiLng
                ).latitude, LatLng(BaseApp.baiLat, BaseApp.baiLng).longitude
            ),
            getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "\u4e0a\u6d77",
            "\u4e0a\u6d77",
            "\u4e0a\u6d77",
            "",
            "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }

    /**
     * Routes from BaseApp.baiLat/baiLng to the destination; unlike the Baidu call, it has no start
     * label or mode.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(
                BaseApp.baiLat, BaseApp.baiLng
            ),
            LatLng(lat, lng),
            address
        )
    }

    /**
     * Only the destination and address are passed; no start point is given.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }


    /**
     * Tells the base class which view is the list.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * Tells the base class which view handles pull-to-refresh and load-more.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }

    /**
     * Left empty because loading is driven by onResume through onRefreshData.
     */
    override fun lazyLoadData() {

    }


}
