/*
 * Shows a paged, filterable history of remaining-oil records, with filters for car group, single
 * car, date range and sort type, and map navigation for each record. Every filter change stores
 * its value in a field and calls onRefreshData, which resets mPage to 1 and calls getData to ask
 * OilVm for a page. The observer registered in initData replaces or appends rows depending on
 * mPage, and it puts the total count into the host activity's page title. The map button converts
 * a record's coordinates and reverse-geocodes them, then BaseApp.isMap picks the target: the map
 * dialog, Baidu navigation or Gaode navigation. The date range comes back through an
 * activity-result launcher.
 */
package brameTra.fix.ui.fragment.oil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.oil.OilLeftAdapter
import com.dorrora.scene.model.OilLeftBean
import com.dorrora.scene.model.RemainOilHistoryBean
import com.dorrora.scene.vm.OilVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import brameTra.base.BaseApp
import brameTra.fix.adapter.RemainOilListHistoryAdapter
import brameTra.fix.ui.activity.RemainingOilActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRemainingOilHistoryBinding

class RemainingOilHistoryFragment : BaseRecyclerViewFragment<OilVm, FragmentRemainingOilHistoryBinding, RemainOilHistoryBean, RemainOilListHistoryAdapter>(), View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNum4DialogFragment.IOnCarNumClickListener, MapDialogFragment.ActionListener {
    /**
     * Current 1-based page; when it is 1, the next response replaces the list instead of appending
     * to it.
     */
    var mPage: Int = 1
    /**
     * Kept as a String but converted to Int when the group dialog opens; null means no group is
     * chosen.
     */
    private var mCarGroupId: String? = null
    /**
     * Holds the chosen car's vkey; onCarClick clears it whenever the group changes.
     */
    private var mCarKey: String? = null
    /**
     * Both range ends default to the current date, so the first request covers today only.
     */
    private var mTimeFrom: String? = DateUtil.getCurrentDate()
    private var mTimeTo: String? = DateUtil.getCurrentDate()
    /**
     * Null means no sort type is sent; otherwise it holds softType from the confirmed popup
     * option.
     */
    private var mSortType: Int? = null
    /**
     * Sort options built in initData and handed to a new popup adapter each time showPop runs.
     */
    val mList: ArrayList<OilLeftBean> = ArrayList()
    /**
     * Option tapped in the popup but not yet applied; only the confirm button copies it into
     * mSortType.
     */
    private var mCurrentLeft: OilLeftBean? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Also seeds the time chip with the default range, using a User object that carries createTime
     * and endTime.
     */
    override fun initView() {
        super.initView()
        mAdapter = RemainOilListHistoryAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        val user = User()
        user.createTime = mTimeFrom
        user.endTime = mTimeTo
        getV().sunDownTime.user = user
    }

    /**
     * Left empty; the first load is started from initData instead.
     */
    override fun lazyLoadData() {
    }

    /**
     * Setting the page back to 1 makes the observer replace the list instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        // Only the btn_map child is handled; other child clicks do nothing.
        mAdapter.setOnItemChildClickListener { adapter, v, i ->
            val bean: RemainOilHistoryBean = mAdapter.data[i]
            if (v.id == R.id.btn_map) {
                // This call comes before BaseApp.isMap is read, and that value selects the branch
                // below.
                BaseApp.isMap()
                when (BaseApp.isMap) {
                    // Case 1 opens MapDialogFragment with the converted point and address; the
                    // dialog reports back through this fragment's ActionListener methods.
                    1 -> {
                        // A null conversion result skips everything, and reverse-geocode errors
                        // are dropped without feedback.
                        val latLng = Utils.gpsConverter(
                            LatLng(
                                bean.lat,
                                bean.lng
                            )
                        )
                        latLng?.let {
                            BaiduGeoCode.reverseGeoCode(LatLng(it.latitude, it.longitude), object : OnPubCallBack {
                                override fun onSuccess(msg: String, obj: Any) {
                                    val mapFun = MapDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putDouble("lat", it.latitude)
                                    bundle.putDouble("lng", it.longitude)
                                    bundle.putString("address", obj.toString())
                                    mapFun.setArguments(bundle)
                                    mapFun.setOnMapClickListener(this@RemainingOilHistoryFragment)
                                    mapFun.show(childFragmentManager, "MapDialogFragment")
                                }

                                override fun onError(status: Int, msg: String) {
                                }
                            })
                        }

                    }

                    // Case 2 skips the dialog and starts Baidu navigation with the geocoded
                    // address.
                    2 -> {
                        val latLng = Utils.gpsConverter(
                            LatLng(
                                bean.lat,
                                bean.lng
                            )
                        )
                        latLng?.let {
                            BaiduGeoCode.reverseGeoCode(LatLng(it.latitude, it.longitude), object : OnPubCallBack {
                                override fun onSuccess(msg: String, obj: Any) {
                                    onBaiduMapCLick(
                                        it.latitude,
                                        it.longitude,
                                        obj.toString()
                                    )
                                }

                                override fun onError(status: Int, msg: String) {
                                }
                            })
                        }
                    }

                    // Case 3 skips the dialog and starts Gaode navigation with the geocoded
                    // address.
                    3 -> {
                        val latLng = Utils.gpsConverter(
                            LatLng(
                                bean.lat,
                                bean.lng
                            )
                        )
                        latLng?.let{
                            BaiduGeoCode.reverseGeoCode(LatLng(it.latitude, it.longitude), object : OnPubCallBack {
                                override fun onSuccess(msg: String, obj: Any) {
                                    onGaoDeMapClick(
                                        it.latitude,
                                        it.longitude,
                                        obj.toString()
                                    )
                                }

                                override fun onError(status: Int, msg: String) {
                                }
                            })
                        }
                    }

                    else -> {
                        // Any other isMap value only shows a toast asking the user to install a
                        // map app.
                        BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
                    }
                }
            }
        }
        getV().sunDownCar.setOnClickListener(this)
        getV().sunDownCarGroup.setOnClickListener(this)
        getV().sunDownTime.setOnClickListener(this)
        getV().sunDownFilter.setOnClickListener(this)
    }

    override fun initData() {
        val activity = requireActivity()
        // Cleared first so that running initData again does not duplicate the three sort options.
        mList.clear()
        mList.add(OilLeftBean(1, getString(com.dorrora.inventory.R.string.carNum), false))
        mList.add(OilLeftBean(0, getString(com.dorrora.scene.R.string.oil_29), false))
        mList.add(OilLeftBean(2, getString(com.dorrora.scene.R.string.date), false))
        // The first request is sent before the observer below is registered.
        onRefreshData()
        vm.mRemainingOilLogListData.observe(this
        ) { result: BaseResult<CommonExtraInfoBean, List<RemainOilHistoryBean>> ->
            if (result.errorCode == 0) {
                // The title is updated only when extraInfo is present and the host is
                // RemainingOilActivity, for example "…(42)" at page index 1.
                if (result.extraInfo != null) {
                    if (activity is RemainingOilActivity) {
                        activity.getAdapter().setPageTitle(1, StringUtil.contact(
                            getString(com.dorrora.scene.R.string.text_9_0_0_93),
                            "(",
                            result.extraInfo.countTotal.toString(),
                            ")"
                        )
                        )
                    }
                }
                // Page 1 replaces the rows and later pages append them; an endMark of 1 marks the
                // last page. For example, after two load-mores mPage is 3, so those rows are
                // appended.
                setNewOrAddData(
                    mPage == 1,
                    result.results,
                    result.endMark == 1
                )
            } else {
                // On a non-zero errorCode the list is left unchanged and the server's error text
                // is shown.
                ToastUtil.showTextApi(
                    requireContext(),
                    result.errorStr,
                    result.errorCode
                )
            }
        }
    }

    private fun getData() {
        // The page size is fixed at 20, and every filter field is passed as it stands, nulls
        // included.
        vm.remainingOilLogList(mPage, 20, mTimeFrom, mTimeTo, mCarGroupId, mCarKey, mSortType)
    }

    override fun onClick(v: View) {
        // Only the time branch assigns this intent.
        var intent: Intent? = null
        when (v.id) {
            R.id.sun_down_car -> {
                val carNum: SelectCarNum4DialogFragment = SelectCarNum4DialogFragment()
                carNum.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The car dialog receives the current group id, which may be null.
                bundle.putString("CarGroupId", mCarGroupId)
                carNum.setArguments(bundle)
                carNum.show(getChildFragmentManager(), "SelectCarNum4DialogFragment")
            }

            R.id.sun_down_car_group -> {
                val carGroup: SelectCarGroup2DialogFragment = SelectCarGroup2DialogFragment()
                carGroup.setOnCarClickListener(this)
                val bundle = Bundle()
                // A null or empty group id is sent as 0, and otherwise parsed, so "12" becomes 12;
                // ids stored by onCarClick are numeric strings.
                bundle.putInt(
                    "carGroupId",
                    if ((mCarGroupId.isNullOrEmpty())) 0 else mCarGroupId!!.toInt()
                )
                carGroup.setArguments(bundle)
                carGroup.show(getChildFragmentManager(), "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_time -> {
                // isSingle=false asks for a range, and the current bounds are passed in;
                // mStartActivity handles the result.
                intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }


            R.id.sun_down_filter -> {
                showPop(getV().sunDownFilter)
            }

            else -> {
            }
        }
    }

    /**
     * Builds a new popup on every call, so the adapter is new each time but shares mList and keeps
     * mCurrentLeft.
     */
    @SuppressLint("MissingInflatedId")
    private fun showPop(viewMore: View) {
        val popView = View.inflate(requireContext(), R.layout.view_oil_left, null)
        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val rvList = popView.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        val oilLeftAdapter: OilLeftAdapter = OilLeftAdapter()
        rvList.adapter = oilLeftAdapter
        oilLeftAdapter.setNewInstance(mList)
        // Dismiss closes the popup without changing the applied sort.
        popView.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener { v: View? -> popupWindow.dismiss() }
        (popView.findViewById<View>(R.id.btn_sure) as TextView).setOnClickListener { v: View? ->
            if (mCurrentLeft == null) {
                // Confirming with nothing tapped only shows a hint and leaves the popup open.
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.carapply.R.string.oil_28),
                    2
                )
                return@setOnClickListener
            }
            // For example, after tapping the date option, its softType becomes mSortType and its
            // name becomes the filter label, then page 1 is reloaded.
            mSortType = mCurrentLeft?.softType
            getV().sunDownFilter.mStr = mCurrentLeft?.name
            onRefreshData()
            popupWindow.dismiss()

        }
        (popView.findViewById<View>(R.id.btn_reset) as TextView).setOnClickListener { v: View? ->
            getV().sunDownFilter.mStr = ""
            // Reset clears the label, the selection and the sort type and reloads at once, but the
            // popup stays open.
            mCurrentLeft = null
            oilLeftAdapter.updateList()
            mSortType = null
            onRefreshData()
        }
        oilLeftAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            mCurrentLeft = oilLeftAdapter.data[position]
            oilLeftAdapter.updateItem(position)
        }
        // A transparent background together with outside-touchable lets a tap outside close the
        // focusable popup, which is shown 10dp below the filter view.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore, 0, DpUtil.dp2px(10))
    }

    /**
     * A null bean clears the group filter, and a non-null bean stores its id as a string.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            getV().sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.getId().toString()
        } else {
            getV().sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Any chosen car is cleared on a group change, so the old car filter does not carry over
        // into the new group.
        if (mCarKey != null) {
            mCarKey = null
            getV().sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Picking a car keeps the current group and reloads from page 1.
     */
    override fun onCarNumClick(car: Car) {
        getV().sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    /**
     * Starts Baidu navigation from the stored BaseApp.baiLat/baiLng position, labelled as my
     * location, to the record's point; the empty strings fill the unused parameters.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng),
            address,
            "",
            "",
            "",
            "",
            "",
            "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }

    /**
     * Gaode guidance uses the same stored start position and the record's destination.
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
     * Google navigation gets only the destination and address, with no start point.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

    /**
     * Registered in a property initializer, so it is set up when the fragment is constructed, as
     * the Activity Result API requires before the fragment starts.
     */
    private val mStartActivity =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker leaves the range unchanged; with RESULT_OK, a missing extra makes
            // that bound null.
            if (result.resultCode == Activity.RESULT_OK) {
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                val user = User()
                user.createTime = mTimeFrom
                user.endTime = mTimeTo
                getV().sunDownTime.user = user
                onRefreshData()
            }
        }
}
