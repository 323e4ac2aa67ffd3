/*
 * Shows a paged, pull-to-refresh list of remaining-oil records for vehicles, filtered by car
 * group, single car and a chosen sort, and lets each row start navigation to its location. Every
 * filter change goes through onRefreshData, which resets mPage to 1 and calls getData, so each
 * request carries the current mCarGroupId, mCarKey and mSortType. Results arrive through the
 * mRemainingOilListData observer registered in initData. That observer fills the list and, when
 * hosted by RemainingOilActivity, writes the total count into the first page title. A row's map
 * button converts and reverse-geocodes the row coordinates, then hands them to a dialog or a
 * navigation helper depending on BaseApp.isMap.
 */
package brameTra.fix.ui.fragment.oil

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.oil.OilLeftAdapter
import com.dorrora.scene.model.OilLeftBean
import com.dorrora.scene.model.RemainOilBean
import com.dorrora.scene.vm.OilVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.RemainOilListAdapter
import brameTra.fix.ui.activity.RemainingOilActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRemainingOilBinding

class RemainingOilFragment : BaseRecyclerViewFragment<OilVm, FragmentRemainingOilBinding, RemainOilBean, RemainOilListAdapter>(), View.OnClickListener ,
    SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNum4DialogFragment.IOnCarNumClickListener,
    MapDialogFragment.ActionListener{
    /**
     * Selected car group id kept as a string; null means no group filter. It is sent with each
     * list request and passed to both selection dialogs.
     */
    private var mCarGroupId : String? = null
    /**
     * vkey of the chosen car; null means no single-car filter.
     */
    private var mCarKey : String? = null
    /**
     * Next page to request, starting at 1; the observer also reads it to tell a first page from a
     * later one.
     */
    var mPage = 1
    /**
     * Sort options for the filter popup, built in initData and handed as the same list instance to
     * each popup's adapter.
     */
    val mList = ArrayList<OilLeftBean>()
    /**
     * Option last tapped in the popup. It survives closing the popup and only reaches mSortType
     * when the sure button is pressed.
     */
    private var mCurrentLeft : OilLeftBean? = null
    /**
     * softType of the confirmed option; null sends no sort choice.
     */
    private var mSortType : Int? = null
    override fun initView() {
        super.initView()
        mAdapter  = RemainOilListAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        initRecyclerView(layoutManager)
    }

    override fun onRefreshData() {
        mPage  = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page number is bumped before the request. If a load-more fails, it is rolled back,
        // so the next attempt asks for the same page again.
        mPage ++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, v, position ->
            val item  = mAdapter.data[position]
            when(v.id){
                R.id.btn_map->{
                BaseApp.isMap()
                // Values 1, 2 and 3 convert and geocode the row the same way and differ only in
                // what receives the result; any other value only shows the install-a-map toast.
                when(BaseApp.isMap){
                    1-> {
                        // gpsConverter can return null, in which case the click is ignored without
                        // any message.
                        val endPoint = Utils.gpsConverter(LatLng(item.lat, item.lng))
                            ?: return@setOnItemChildClickListener
                        // The reverse-geocoded result becomes the address text; onError is empty,
                        // so a failed lookup opens nothing.
                        BaiduGeoCode.reverseGeoCode(LatLng(endPoint.latitude, endPoint.longitude), object : OnPubCallBack{
                            override fun onSuccess(msg: String, obj: Any) {
                                val dialog  = MapDialogFragment()
                                val bundle  = Bundle()
                                bundle.putDouble("lat", endPoint.latitude)
                                bundle.putDouble("lng", endPoint.longitude)
                                bundle.putString("address", obj.toString())
                                dialog.arguments  = bundle
                                // The dialog reports the user's choice back through this
                                // fragment's onBaiduMapCLick, onGaoDeMapClick or onGoogleMapClick.
                                dialog.setOnMapClickListener(this@RemainingOilFragment)
                                dialog.show(childFragmentManager, "MapDialogFragment" )
                            }

                            override fun onError(status: Int, msg: String) {
                            }

                        })
                    }
                    2-> {
                        val endPoint = Utils.gpsConverter(LatLng(item.lat, item.lng))
                            ?: return@setOnItemChildClickListener
                        BaiduGeoCode.reverseGeoCode(LatLng(endPoint.latitude, endPoint.longitude), object :
                            OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                onBaiduMapCLick( endPoint.latitude, endPoint.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {
                            }

                        })

                    }
                    3-> {
                        val endPoint = Utils.gpsConverter(LatLng(item.lat, item.lng))
                            ?: return@setOnItemChildClickListener
                        BaiduGeoCode.reverseGeoCode(LatLng(endPoint.latitude, endPoint.longitude), object :
                            OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                onGaoDeMapClick( endPoint.latitude, endPoint.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {
                            }

                        })

                    }
                    else->{
                        BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                    }
                }
                }

            }
        }

        v.sunDownCar.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
    }

    override fun initData() {
        val activity  = requireActivity()
        // Clearing first stops the three options being added again if initData runs more than
        // once.
        mList.clear()
        // The first constructor argument is the softType later sent as mSortType: 1, 0 and 2 for
        // these three entries.
        mList.add(OilLeftBean(1, getString(com.dorrora.inventory.R.string.carNum), false))
        mList.add(OilLeftBean(0, getString(com.dorrora.scene.R.string.oil_29), false))
        mList.add(OilLeftBean(2, getString(com.dorrora.scene.R.string.date), false))
        onRefreshData()
        vm.mRemainingOilListData.observe(this){
            if (it.errorCode == 0) {
                it.extraInfo?.let {
                    if (activity is RemainingOilActivity){
                        // For example, a countTotal of 37 sets the title to the oil_06 text
                        // followed by "(37)".
                        activity.getAdapter().setPageTitle(0, StringUtil.contact(getString(com.dorrora.scene.R.string.oil_06), "(", it.countTotal.toString(), ")"))
                    }
                }
                // mPage == 1 marks the response as a refresh, and the last flag is true only when
                // endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark ==1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData(){
        // Page size is fixed at 20.
        vm.remainingOilList(mPage, 20, mCarGroupId, mCarKey,  mSortType)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car->{
                val dialog = SelectCarNum4DialogFragment()
                dialog.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The dialog receives the current group id under the key CarGroupId, which is null
                // when no group is chosen.
                bundle.putString("CarGroupId", mCarGroupId)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarNum4DialogFragment")
            }
            R.id.sun_down_car_group->{
                //车组
                    val dialog = SelectCarGroup2DialogFragment()
                    dialog.setOnCarClickListener(this)
                    val bundle = Bundle()
                    // No group is sent as 0; otherwise the stored id is parsed back, so "12"
                    // becomes 12.
                    bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "SelectCarGroup2DialogFragment")

            }
            R.id.sun_down_filter->{
                showPop(this.v.sunDownFilter)
            }
        }
    }

    private fun showPop(viewMore: View) {
        val view = View.inflate(requireContext(), R.layout.view_oil_left, null)
        // Passing true makes the popup focusable so it takes touches while shown.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val rvList  = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager  = LinearLayoutManager(requireContext())
        val adapter = OilLeftAdapter()
        rvList.adapter  = adapter
        adapter.setNewInstance(mList)
        view.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener { window.dismiss() }
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // Confirming without tapping an option only shows a toast and keeps the popup open.
            if (mCurrentLeft == null) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.carapply.R.string.oil_28), 2)
                return@setOnClickListener
            }
            // The confirmed option's softType and name are copied out, so later taps in a new
            // popup do not change the sort until confirmed again.
            mSortType = mCurrentLeft!!.softType
            v.sunDownFilter.mStr = mCurrentLeft?.name
            onRefreshData()
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset clears the label, the tapped option and the sort, then reloads page 1, but
            // leaves the popup open.
            v.sunDownFilter.mStr = ""
            mCurrentLeft = null
            adapter.updateList()
            mSortType = null
            onRefreshData()
        }


        // A tap only records the option and updates the adapter; nothing is requested until
        // confirm.
        adapter.setOnItemClickListener { _, _, position ->
            mCurrentLeft  = adapter.data[position]
            adapter.updateItem(position)
        }

        // A transparent background is set together with outside touchability so a touch outside
        // the popup can close it.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        // The popup drops below the filter view with a 10 dp vertical gap.
        window.showAsDropDown(viewMore, 0, DpUtil.dp2px(10))
    }

    override fun lazyLoadData() {
    }

    //car
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Any group change, including clearing the group, also clears a chosen car, so a car
        // picked under an earlier group is never sent with the new one.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    //carNum
    override fun onCarNumClick(car: Car) {
        // Picking a car keeps the current group filter and reloads from page 1.
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    override fun onBaiduMapCLick(
        lat: Double,
        lng: Double,
        address: String
    ) {
        // The start point is BaseApp.baiLat and baiLng, labelled with the my_location string, and
        // the destination is the converted row position.
        Utils.baiDuNaviActivity(requireContext(), LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(com.dorrora.scene.R.string.my_location), LatLng(lat, lng), address , "", "", "", "", "", "", getString(com.dorrora.scene.R.string.app_name))
    }

    override fun onGaoDeMapClick(
        lat: Double,
        lng: Double,
        address: String
    ) {
        // Uses the same start point as the Baidu route, with the converted row position as the
        // destination.
        Utils.openGaodeMapToGuide(requireContext(), LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address)
    }

    override fun onGoogleMapClick(
        lat: Double,
        lng: Double,
        address: String
    ) {
        // Only the destination and address are passed here; no start point is given.
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }



    /**
     * Id of the list view the base class binds to mAdapter.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
