/*
 * Shows a paged list of car applications awaiting completion and sends each row action to a detail
 * screen, a confirm dialog, a navigation app or a server call. The adapter reports button taps
 * through the CarApplyActionClickListener overrides and through item and child click listeners.
 * List pages go through the view model and come back in mStatusData. Results arriving in
 * mUpCarData or mOperaData reload the list from page one. The return actions call ApiService
 * directly and remove the row locally on success. mPage is the shared page cursor: a refresh
 * resets it, load-more increments it and a failed load rolls it back.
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
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity
import net.peldevia.bsms.R

/**
 * 待完成
 */
class ApproveWaitFinishFragment : BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(), CarApplyActionClickListener, MapDialogFragment.ActionListener {
    /**
     * One-based page requested by getData; page 1 means the response replaces the list instead of
     * being appended.
     */
    private var mPage = 1;
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl

    override fun initView() {
        super.initView()
        // The adapter reports action-button taps to this fragment through the
        // CarApplyActionClickListener overrides below; initClick registers its row and child click
        // listeners on this same instance.
        mAdapter = CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {
        // Handles the log and map buttons inside a row; taps on the row body are handled by the
        // item click listener below.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val data = mAdapter.data[i] as CarApplyBean
            when (view.id) {
                // Opens the usage log for this application, passing both its id and carNum.
                R.id.btn_log -> {
                    val intent = Intent(requireContext(), CarLogActivity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("carNum", data.carNum)
                    mContext.startActivity(intent)
                }
                R.id.btn_map -> {
                    // refresh the installed-map flag before reading it
                    BaseApp.isMap()
                    // Value 1 opens MapDialogFragment so the user can choose an app, 2 goes
                    // straight to onBaiduMapCLick, 3 goes straight to onGaoDeMapClick, and any
                    // other value only shows a toast asking the user to install a map app.
                    when (BaseApp.isMap) {
                        1 -> {
                            // desLat and desLng must be set on the row, because the !! throws
                            // otherwise; if gpsConverter returns null, this?.let skips the whole
                            // branch and nothing is shown.
                            with(Utils.gpsConverter(LatLng(data.desLat!!, data.desLng!!))) {
                                this?.let {
                                    // Reverse geocoding supplies the address text that the dialog
                                    // or navigation app shows; it is delivered asynchronously to
                                    // the callback.
                                    BaiduGeoCode.reverseGeoCode(
                                        LatLng(it.latitude, it.longitude),
                                        object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                // The dialog gets the converted coordinates and the
                                                // address, and this fragment is registered as its
                                                // ActionListener, so the user's choice comes back
                                                // through onBaiduMapCLick, onGaoDeMapClick or
                                                // onGoogleMapClick.
                                                val mapDialogFragment = MapDialogFragment()
                                                val bundle = Bundle()
                                                with(bundle) {
                                                    putDouble("lat", it.latitude)
                                                    putDouble("lng", it.longitude)
                                                    putString("address", obj.toString())
                                                }
                                                mapDialogFragment.arguments = bundle
                                                mapDialogFragment.setOnMapClickListener(this@ApproveWaitFinishFragment)
                                                mapDialogFragment.show(childFragmentManager, "MapDialogFragment")
                                            }

                                            // A geocoding failure is ignored, so the tap produces
                                            // no dialog and no message.
                                            override fun onError(status: Int, msg: String) {}
                                        })
                                }
                            }
                        }
                        2 -> {
                            // Same conversion and geocoding as case 1, but the result goes
                            // directly to Baidu navigation without a chooser.
                            val lng = Utils.gpsConverter(LatLng(data.desLat!!, data.desLng!!))

                            lng?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onBaiduMapCLick(it.latitude, it.longitude, obj.toString())
                                        }

                                        override fun onError(status: Int, msg: String) {}
                                    })
                            }
                        }
                        3 -> {
                            // As in case 2, but the result is handed to Gaode navigation.
                            val lng = Utils.gpsConverter(LatLng(data.desLat!!, data.desLng!!))

                            lng?.let {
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
            }
        }
        // Tapping the row body opens the application detail screen with the same id and carNum
        // extras as the log screen.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i] as CarApplyBean
            val intent = Intent(requireContext(), CarApplyDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("carNum", bean.carNum)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Each list response first pushes toBeCompleteCount to the host's second tab, but only
        // when the context is a CarApplyApproveActivity and extraInfo is present.
        vm.mStatusData.observe(this, { result ->
            (requireContext() as? CarApplyApproveActivity)?.let {
                result.extraInfo?.let { extraInfo ->
                    it.updateTab02(extraInfo.toBeCompleteCount)
                }
            }

            if (result.errorCode == 0) {
                // endMark == 1 is passed as the no-more-pages flag. For example, page 1 replaces
                // the list, and page 2 with endMark 1 is appended and stops further load-more.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Rolls the cursor back so the next load-more asks for the same page again: if
                // page 3 fails, mPage returns to 2 and the next scroll requests 3.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
        // A successful result here reloads from page one instead of patching one row, so counts
        // and ordering come from the server.
        vm.mUpCarData.observe(this, { result ->
            if (result.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
        vm.mOperaData.observe(this, { result ->
            if (result.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        })
    }

    /**
     * Reloads page one each time the fragment resumes, so changes made in the pass, refuse, edit
     * or delay screens it opens show up on return.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * Left empty because onResume already triggers the first load.
     */
    override fun lazyLoadData() {
    }

    private fun getData() {
        // Requests pages of 20 rows; the other arguments are fixed for this tab.
        vm.getCarApprovalList(mPage, 20, 1, 1, false)
    }

    /**
     * Resets the cursor before fetching, so the response replaces the list.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Asks for confirmation first; the position goes into the dialog's arguments, and cancelOrder
     * runs with code 8 only after the user confirms. data must be non-null by then.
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

    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        // The target activity is named by a string, so a renamed or moved class is only detected
        // when the intent is started.
        intent.setClassName(mContext, "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("processId", data?.processId)
        mContext.startActivity(intent)
    }

    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        // Opens the approval screen with type 4 for this application.
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    override fun onSureReturnClick(data: CarApplyBean?, position: Int) {
        // The true flag makes the dialog also collect mileage; its callback runs when the user
        // submits and hands back the mileage, the remark and the oil value.
        ApplyBackDialog(mContext as Activity, true, data?.id!!) { mile, content, oil ->
            showLoading("")
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.returnCar(
                7,
                data?.id,
                if (mile.isNullOrEmpty()) null else (mile.toDouble() * 1000).toInt(),
                if (content.isNullOrEmpty()) null else content,
                oil
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    dismissLoading()
                    if (baseResult.errorCode == 0) {
                        // On success the row is removed by the position captured when the button
                        // was tapped, without reloading from the server; type 1 and 2 select the
                        // toast style for success and failure.
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext, baseResult.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }, { it ->
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }.show()
    }

    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) {
        // With false the dialog's mileage value is ignored, and the remark is sent even when
        // empty, unlike in onSureReturnClick.
        ApplyBackDialog(mContext as Activity, false, data?.id!!) { _, content, oil ->
            showLoading("")
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            service.carApprovalReturn(data.id, 6, content, oil)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    dismissLoading()
                    if (baseResult.errorCode == 0) {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext, baseResult.errorStr, 1)
                    } else {
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }, { it ->
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
        }.show()
    }

    override fun onApplyDelayClick(data: CarApplyBean?) {
        // A delay can only be requested when status is 10; a null row or any other status shows a
        // toast instead.
        if (data != null && data.status == 10) {
            val intent = Intent()
            intent.setClassName(
                mContext,
                "brameTra.carApproval.view.delay.CarApprovalDelayActivity"
            )
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        } else {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
        }
    }

    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // The row is looked up by the position the dialog passes back to onSureClick, not
                // by the data argument, and upCar is sent with code 10.
                val bean=mAdapter.data[position] as CarApplyBean
                vm.upCar(bean.id,10)
                tipsDialogFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Left empty; logs and navigation are handled by the child click listener in initClick.
     */
    override fun onLogLookClick(data: CarApplyBean?) {
    }
    override fun onNavigationClick(data: CarApplyBean?) {
    }

    /**
     * After confirmation, getCarApprovalUpdate is sent with code 4; onRefuseDelayClick is the same
     * flow with code 5.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!,4)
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
            override fun onSureClick(position: Int) {
                vm.getCarApprovalUpdate(data?.id!!,5)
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
     * Opens the edit screen for this application by class name, passing only its id.
     */
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(
            requireContext(),
            "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity"
        )
        intent.putExtra("id", data?.id)
        startActivity(intent)
    }
    /**
     * Routes in driving mode from the location stored in BaseApp.baiLat and baiLng to the chosen
     * point; the empty strings leave the remaining options unset.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location), LatLng(lat, lng),
            address,
            "driving", "", "",
            "", "",
            "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }




    /**
     * Starts Gaode guidance from the same stored location as the Baidu route.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address
        )
    }

    /**
     * Passes only the destination and address; unlike the Baidu and Gaode routes, no start point
     * is given.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }


}
