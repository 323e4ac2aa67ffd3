/*
 * Shows the pending-approval list of car applications as a paged, pull-to-refresh list and turns
 * each row's buttons into confirm dialogs, screen launches or server calls. The page counter mPage
 * drives every list request. Results come back through three view model LiveData streams observed
 * in initData, which either fill the list or trigger a refresh from page one. Both return actions
 * call the API directly through Retrofit and RxJava and remove the row on success. Navigation
 * converts the destination, reverse-geocodes it, then opens a map chooser or a specific map app
 * according to BaseApp.isMap.
 */
package brameTra.fix.ui.fragment.carapply.approve

import android.app.Activity
import android.content.Context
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
import brameTra.fix.dialog.ApplyDelayDialogFragment
import brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity

/**
 * Description: 申请审批-待审批
 */
class ApproveWaitFragment : BaseRecyclerViewFragment<CarApplyViewModel, FragmentApproveWaitBinding, CarApplyBean, CarApplyApproveAdapter>(),
    CarApplyActionClickListener, MapDialogFragment.ActionListener {

    /**
     * Id of the application whose delay agree or refuse was last confirmed. It is set just before
     * the request so the mOperaData observer can build the delay dialog when the server answers
     * 488; -1 is sent if it was never set.
     */
    private var mCommitId: Int? = null

    /**
     * 当前页
     */
    private var mPage = 1

    /**
     * The adapter is created here and this fragment registers itself for the row action buttons,
     * so the adapter must exist before initClick attaches its click listeners.
     */
    override fun initView() {
        super.initView()
        mAdapter = CarApplyApproveAdapter()
        mAdapter.setOnActionClickListener(this)
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    /**
     * Child clicks cover only the log and navigation buttons; the other row actions reach this
     * fragment through the CarApplyActionClickListener methods below.
     */
    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CarApplyBean
            when (view.id) {
                net.peldevia.bsms.R.id.btn_log -> { // 日志
                    val mIntent = Intent(requireContext(), CarLogActivity::class.java)
                    mIntent.putExtra("id", bean.id)
                    mIntent.putExtra("carNum", bean.carNum)
                    mContext.startActivity(mIntent)
                }
                net.peldevia.bsms.R.id.btn_map -> {// 导航
                    // isMap() is invoked first and the isMap field is read after it. A value of 1
                    // shows the map chooser, 2 goes straight to Baidu, 3 straight to Gaode, and
                    // any other value only shows a toast.
                    BaseApp.isMap()
                    when(BaseApp.isMap){
                        1->{ // 弹出地图选择的对话框
                            // 需要将高德地图坐标转换GPS坐标
                            val baiduLatLng = bean.desLat.let {
                                bean.desLng.let { it1 ->
                                    Utils.gpsConverter(LatLng(it, it1))
                                }
                            }
                            // Navigation continues only when the converter returns a point and the
                            // reverse lookup reaches onSuccess. The address text is
                            // obj.toString().
                            if (baiduLatLng != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(baiduLatLng.latitude,baiduLatLng.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            // The chooser receives the converted point and address
                                            // as arguments. It reports the user's pick back
                                            // through this fragment's onBaiduMapCLick,
                                            // onGaoDeMapClick or onGoogleMapClick.
                                            val fragment = MapDialogFragment()
                                            val bundle = Bundle()
                                            bundle.putDouble("lat", baiduLatLng.latitude)
                                            bundle.putDouble("lng", baiduLatLng.longitude)
                                            bundle.putString("address", obj.toString())
                                            fragment.arguments = bundle
                                            fragment.setOnMapClickListener(this@ApproveWaitFragment)
                                            fragment.show(childFragmentManager, "MapDialogFragment")
                                        }
                                        override fun onError(status: Int, msg: String) {
                                        }
                                    })
                            }
                        }
                        2->{ // 百度地图
                            // 需要将高德地图坐标转换GPS坐标
                            val baiduLatLng = bean.desLat.let {
                                bean.desLng.let { it1 ->
                                    Utils.gpsConverter(LatLng(it, it1))
                                }
                            }
                            if (baiduLatLng != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(baiduLatLng.latitude,baiduLatLng.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onBaiduMapCLick(baiduLatLng.latitude,baiduLatLng.longitude,obj.toString())
                                        }
                                        override fun onError(status: Int, msg: String) {
                                        }
                                    })
                            }
                        }
                        3->{ // 高德地图
                            // 需要将高德地图坐标转换GPS坐标
                            val baiduLatLng = bean.desLat.let {
                                bean.desLng.let { it1 ->
                                    Utils.gpsConverter(LatLng(it, it1))
                                }
                            }
                            if (baiduLatLng != null) {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(baiduLatLng.latitude,baiduLatLng.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onGaoDeMapClick(baiduLatLng.latitude,baiduLatLng.longitude,obj.toString())
                                        }
                                        override fun onError(status: Int, msg: String) {
                                        }
                                    })
                            }
                        }
                        else->{
                            BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                        }
                    }
                }
            }
        }
        // Tapping a row outside its buttons opens the detail screen with the same id and carNum
        // extras that the log button sends.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CarApplyBean
            val mIntent = Intent(requireContext(), CarApplyDetailActivity::class.java)
            mIntent.putExtra("id", bean.id)
            mIntent.putExtra("carNum", bean.carNum)
            startActivity(mIntent)
        }
    }

    override fun initData() {
        // When the host is CarApplyApproveActivity, the pending count from extraInfo updates its
        // first tab. On success, page 1 replaces the list and later pages append, and endMark 1
        // tells the base class that no more pages exist. On failure the counter steps back, e.g. a
        // failed page 3 leaves mPage at 2, so the next load-more asks for page 3 again.
        vm.mStatusData.observe(this) {
            if (requireContext() is CarApplyApproveActivity) {
                it.extraInfo?.let { extraInfo ->
                    (requireContext() as CarApplyApproveActivity).updateTab01(extraInfo.pendCount)
                }
            }
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, (it.endMark == 1))
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        // A successful boarding or departure update reloads from page one instead of editing the
        // row in place.
        vm.mUpCarData.observe(this) { // 上车/出车返回
            if (it.errorCode == 0) {
                onRefreshData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        // Code 0 reloads the list. Code 488 opens the delay dialog with the server message and
        // mCommitId. Any other code shows the server error.
        vm.mOperaData.observe(this) {
            when(it.errorCode) {
                0 -> {
                    onRefreshData()
                }
                488 -> { // 可以延期的一些操作
                    val dialog = ApplyDelayDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("id", mCommitId?:-1)
                    bundle.putString("msg", it.errorStr)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "ApplyDelayDialogFragment")
                }
                else->{
                    ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
                }
            }
        }
    }

    /**
     * The list reloads on every resume, so changes made in the pass, refuse, edit or delay screens
     * launched from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * Requests the page in mPage with 20 rows per page; the remaining arguments are fixed for this
     * pending tab.
     */
    private fun getData() {
        // 待审批列表
        vm.getCarApprovalList(mPage, 20 , 1, 0, false)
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
     * The cancel request runs only after the user confirms. dialog.dismiss() is called here; the
     * boarding confirm further down has no such call. A null data throws at the !! when the user
     * confirms.
     */
    override fun onOrderCancelClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.cancelOrder(8, data?.id!!) // 取消
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_355))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    override fun onLogLookClick(data: CarApplyBean?) {
    }

    override fun onNavigationClick(data: CarApplyBean?) {
    }

    /**
     * The target screen is started by class name string, so renaming or moving that activity is
     * not caught at compile time.
     */
    override fun onPassClick(data: CarApplyBean?) { // 审批通过
        val intent = Intent()
        intent.setClassName(mContext as Context,"brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("processId", data?.processId)
        mContext.startActivity(intent)
    }

    /**
     * Refusal reuses the approval add screen, told apart by type 4.
     */
    override fun onRefuseClick(data: CarApplyBean?) { // 审批拒绝
        val intent = Intent()
        intent.setClassName(mContext as Context,"brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id)
        intent.putExtra("type", 4)
        mContext.startActivity(intent)
    }

    /**
     * The dialog in true mode collects return length, damage text and voucher. The length string
     * is parsed as a double and multiplied by 1000, e.g. "1.5" becomes 1500. An empty length or
     * description is sent as null.
     */
    override fun onSureReturnClick(data: CarApplyBean?, position: Int) { // 确认还车
        ApplyBackDialog(
            mContext as Activity, true, data?.id!!
        ) { returnLength, damageDescribe, damageVoucher ->
            showLoading("")
            val observable = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            ).returnCar(7,
                data?.id,
                if(returnLength.isNullOrEmpty()) null else (returnLength.toDouble()!! * 1000).toInt(),
                if(damageDescribe.isNullOrEmpty()) null else damageDescribe,
                damageVoucher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The loading indicator is dismissed first in both the result and error callbacks. On
            // code 0 the row at the captured position is removed locally and the list is not
            // fetched again.
            observable.subscribe({
                dismissLoading()
                when(it.errorCode) {
                    0 -> {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    }
                    488 -> { // 可以延期的一些操作
                        val dialog = ApplyDelayDialogFragment()
                        val bundle = Bundle()
                        bundle.putInt("id", data!!.id)
                        bundle.putString("msg", it.errorStr)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, "ApplyDelayDialogFragment")
                    }
                    else->{
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }
            },{
                dismissLoading()
                ToastUtil.showText(mContext, it.message, 2)
            })
        }.show()
    }

    /**
     * The same dialog in false mode supplies the reason and applyGuid. They go to
     * carApprovalReturn with the fixed value 6, and the unused returnLength is ignored.
     */
    override fun onApplyReturnClick(data: CarApplyBean?, position: Int) { // 申请还车
        ApplyBackDialog(
            mContext as Activity, false, data?.id!!
        ) { returnLength, reason, applyGuid ->
            showLoading("")
            val observable = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            ).carApprovalReturn(data!!.id, 6, reason, applyGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Result handling matches the confirm-return flow: remove the row on 0, show the delay
            // dialog on 488, toast otherwise.
            observable.subscribe({
                dismissLoading()
                when(it.errorCode) {
                    0 -> {
                        mAdapter.removeAt(position)
                        ToastUtil.showText(mContext, it.errorStr, 1)
                    }
                    488 -> { // 可以延期的一些操作
                        val dialog = ApplyDelayDialogFragment()
                        val bundle = Bundle()
                        bundle.putInt("id", data!!.id)
                        bundle.putString("msg", it.errorStr)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, "ApplyDelayDialogFragment")
                    }
                    else->{
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }
            },{
                dismissLoading()
                ToastUtil.showText(mContext, it.message, 2)
            })
        }.show()
    }

    /**
     * A null item or any status other than 10 shows a toast and returns before any screen is
     * opened.
     */
    override fun onApplyDelayClick(data: CarApplyBean?) { // 申请延期 只有状态为10时可以申请延期
        if (data == null || data.status != 10) {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_867), 3)
            return
        }
        val intent = Intent()
        intent.setClassName(mContext as Context,"brameTra.carApproval.view.delay.CarApprovalDelayActivity")
        intent.putExtra("id", data.id)
        mContext.startActivity(intent)
    }

    /**
     * The confirm callback looks the bean up in the adapter by the position it receives rather
     * than using data. upCar is sent with 10, and its result arrives in the mUpCarData observer.
     */
    override fun onHaveGo(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val bean = mAdapter.data[position]
                vm.upCar(bean.id, 10) //上车
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_358))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * mCommitId is stored before the request because the 488 branch of the mOperaData observer has
     * no other way to know which application the delay dialog belongs to.
     */
    override fun onAgreeDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                mCommitId = data?.id
                vm.getCarApprovalUpdate(data?.id!!, 4) //延迟同意
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_366))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Same flow as the agree-delay action, but it sends operation 5 instead of 4 and uses a
     * different confirm text.
     */
    override fun onRefuseDelayClick(data: CarApplyBean?, position: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                mCommitId = data?.id
                vm.getCarApprovalUpdate(data?.id!!, 5) //延迟拒绝
                dialog.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_368))
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * Editing opens by class name string with only the id extra; onResume reloads the list
     * afterwards.
     */
    override fun onEditClick(data: CarApplyBean?, position: Int) {
        val intent = Intent()
        intent.setClassName(requireContext() as Context,"brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("id", data?.id)
        startActivity(intent)
    }

    /**
     * These give the base list fragment the view ids of its RecyclerView and refresh layout.
     */
    override fun getRecycleViewId() = net.peldevia.bsms.R.id.rv_list
    override fun getSmartRefreshLayout() = net.peldevia.bsms.R.id.srl

    /**
     * The route starts at the location held in BaseApp.baiLat and baiLng and ends at the chosen
     * point, in driving mode with the app name as caller.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),LatLng(BaseApp.baiLat,BaseApp.baiLng),getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng), address, "driving",
            "", "", "","", "", getString(com.dorrora.scene.R.string.app_name)
        )
    }

    /**
     * Gaode gets the same origin and destination as the Baidu route.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(requireContext(), LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat,lng), address)
    }

    /**
     * Google Maps receives only the destination and address, without the stored origin.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(),LatLng(lat, lng), address)
    }

    /**
     * Nothing loads here; the first fetch comes from onResume.
     */
    override fun lazyLoadData() {
    }

}
