/*
 * Shows a paged, filterable list of problem-vehicle reports as one tab of
 * ProblemVehicleListActivity. Pages are requested through RepairDeviceVm.faultCarListV2, and the
 * observer registered in initData renders them. Filter values (status, vehicle vkey, create-time
 * range, classify id, driver userKey) live in fields that dialog callbacks and the filter popup
 * set. Each onRefreshData resets mPage to 1 and refetches, while load-more increments it, so page
 * 1 replaces the list and later pages append. Row buttons open claim, progress, picture or edit
 * screens, cancel a report after confirmation, or navigate after location permission and a GPS
 * fix.
 */
package brameTra.fix.ui.fragment.problem

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver6DialogFragment
import com.dorrora.common.dialog.SelectProblemCarClassify2Fragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.accountCarNumStr
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.adapter.InOperaAdapter
import com.dorrora.inventory.model.ClassifyEditBean
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import java.util.ArrayList

import brameTra.base.BaseApp
import brameTra.fix.adapter.ProblemVehicleListAdapter
import brameTra.fix.model.ProblemVehicleListBean
import brameTra.fix.ui.activity.scene.problem.ProblemProgressActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleClaimActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleEditActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehiclePicActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleListActivity
import brameTra.fix.vm.RepairDeviceVm
import brameTra.interfaces.ILBSListener
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProblemVehicleListBinding

open class ProblemVehicleProblemFragment :
    BaseRecyclerViewFragment<RepairDeviceVm, FragmentProblemVehicleListBinding, ProblemVehicleListBean, ProblemVehicleListAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener, SelectProblemCarClassify2Fragment.ActionListener,
    SelectDriver6DialogFragment.IOnDriverClickListener {

    /** Fault reports (isRepair 0) on the list's tab 1; the repair tab lists repair reports. */
    protected open val isRepair = 0
    /**
     * Page index in the host activity's tab adapter whose title receives the total count;
     * subclasses override it together with tabTitle and isRepair.
     */
    protected open val tabIndex = 1
    /**
     * Base tab title; initData appends the count in parentheses to it.
     */
    protected open val tabTitle = com.dorrora.scene.R.string.text_8_12_51

    /**
     * Set when the date picker is launched, so the onResume that follows its return skips the
     * refresh; the chosen dates only reach the query once the popup is confirmed.
     */
    private var mIsDate: Boolean = false

    /**
     * Status filter; null means no status filter. The host intent's -1 is mapped to null, and null
     * is sent back to the status dialog as -1.
     */
    private var mStatus: Int? = null

    /**
     * Vehicle filter set by onCarClick and also handed to the car dialog under "vkey".
     */
    private var mVKey: String? = null

    /**
     * Create-time range filled from DatesActivity's result; both values go to faultCarListV2 as
     * they are, even when only one is set.
     */
    private var mCreateTimeStart: String? = null
    private var mCreateTimeEnd: String? = null

    /**
     * The id is what the query sends; the title is kept so a newly inflated popup can show it
     * again.
     */
    private var mClassifyId: Int? = null
    private var mClassifyStr: String? = null
    /**
     * These point at views of the most recently inflated filter popup; they are replaced on every
     * showPop and are null before the first one.
     */
    private var mTvCreateTime: TextView? = null
    private var mTvClassify: TextView? = null

    /**
     * mUserKeyStr is the driver filter sent with the query; mDriverNameStr only feeds the popup
     * label.
     */
    private var mTvDriver: TextView? = null
    private var mDriverNameStr: String? = null
    private var mUserKeyStr: String? = null

    /**
     * One-based page number shared by getData and the list observer, which treats page 1 as a
     * replace.
     */
    internal var mPage = 1

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        val data: Intent? = result.data
        // On any other result code the previous range and label stay unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            mCreateTimeStart = data?.getStringExtra("dateFrom")
            mCreateTimeEnd = data?.getStringExtra("dateTo")
            // The label needs both ends; if only dateFrom comes back, the label is cleared but
            // mCreateTimeStart still holds that value.
            if (!mCreateTimeStart.isNullOrEmpty() && !mCreateTimeEnd.isNullOrEmpty()) {
                mTvCreateTime?.text = StringUtil.contact(mCreateTimeStart, getString(com.dorrora.scene.R.string.to), mCreateTimeEnd)
            } else {
                mTvCreateTime?.text = ""
            }
        }
    }

    /**
     * Location permissions requested before navigation; initView fills the list.
     */
    private val permissionList = ArrayList<String>()

    /**
     * Left empty; loading is driven by onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        // Both fine and coarse location are requested, and mapNavigation proceeds only if every
        // one is granted.
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        mAdapter = ProblemVehicleListAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))

        // 设置车组车辆信息
        v.sunDownCar.setDefTextView(accountCarNumStr(requireContext()))
        // A missing extra yields -1; with no activity the result is null, which leaves mStatus
        // null as well.
        val status = activity?.intent?.getIntExtra("status", -1)
        mStatus = status

        // -1 means no filter. Values 1 to 4 also preset the status bar's text; any other value
        // filters without changing the label.
        if (mStatus == -1) {
            mStatus = null
        } else {
            when (mStatus) {
                1 -> {
                    v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_8_11_10)
                }

                2 -> {
                    v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_8_11_13)
                }

                3 -> {
                    v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_8_11_11)

                }

                4 -> {
                    v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_8_11_12)
                }
            }
        }
    }

    override fun onRefreshData() {
        // A refresh always restarts from page 1 so the observer replaces rather than appends.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request, so the observer sees a page above 1 and appends.
        mPage += 1
        getData()
    }

    override fun initClick() {
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view: View, i: Int ->
            val bean = mAdapter.data[i]
            when (view.id) {

                // 取单维修
                R.id.btn_get -> {
                    val intent = Intent(requireContext(), ProblemVehicleClaimActivity::class.java)
                    // The claim screen receives the report's id and its current status.
                    intent.putExtra("id", bean.id)
                    intent.putExtra("status", bean.status)
                    startActivity(intent)
                }

                // 更多
                R.id.btn_more -> {
                    showPopList(view, bean)
                }

                // 导航
                R.id.btn_navigation -> {
                    // Navigation needs stored coordinates and a non-null result from
                    // Utils.gpsConverter; otherwise the tap does nothing.
                    val mapLatLngInfo = bean.mapLatLngInfo
                    if (mapLatLngInfo != null) {
                        val lng = Utils.gpsConverter(LatLng(mapLatLngInfo.lat, mapLatLngInfo.lng))
                        if (lng != null) {
                            mapNavigation(lng)
                        }
                    }
                }

                // 查看进度
                R.id.btn_progress -> {
                    val intent = Intent(requireContext(), ProblemProgressActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }

                // 查看图片
                R.id.ll_pic -> {
                    val intent = Intent(requireContext(), ProblemVehiclePicActivity::class.java)
                    val imageList = bean.imageList
                    // Each list is attached only when non-empty, so the picture screen gets no
                    // extra for an empty or null list.
                    if (!imageList.isNullOrEmpty()) {
                        intent.putStringArrayListExtra("imageList", imageList as java.util.ArrayList<String>)
                    }
                    val repairImageList = bean.repairImageList
                    if (!repairImageList.isNullOrEmpty()) {
                        intent.putStringArrayListExtra("repairImageList", repairImageList as java.util.ArrayList<String>)
                    }
                    startActivity(intent)
                }

                else -> {}
            }
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val currentUser = BaseUser.currentUser.userKey
            // && binds tighter than ||: status 2 opens the editor for anyone, status 1 only for
            // the reporting user, and any other status does nothing.
            if (bean.status == 1 && currentUser == bean.userKey || bean.status == 2) {
                val intent = Intent(requireContext(), ProblemVehicleEditActivity::class.java)
                intent.putExtra("id", bean.id)
                startActivity(intent)
            }
        }
    }

    private fun mapNavigation(latLng: LatLng) {
        // The two strings are the rationale texts applyPermissions shows; a partial grant leaves
        // allGranted false and nothing happens.
        applyPermissions(requireActivity(), permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    mapTo(latLng)
                }
            }
        })
    }

    /**
     * Takes a GPS fix first, because the current position stored in BaseApp.baiLat and baiLng
     * becomes the start point for Baidu and Gaode routes.
     */
    private fun mapTo(latLng: LatLng) {
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
                // BaseApp.isMap() is called before BaseApp.isMap is read, and that value picks the
                // branch: 0 Google Maps directly, 1 a chooser dialog, 2 Baidu, 3 Gaode, anything
                // else a toast.
                BaseApp.isMap()
                when (BaseApp.isMap) {
                    0 -> {
                        Utils.goNaviByGoogleMap(context, latLng, "")
                    }

                    1 -> {
                        CustomListDialog(
                            mContext, mContext.getString(com.dorrora.scene.R.string.please_select_map), MapUtils.getList(requireContext()),
                            object : ICustomDialog {
                                override fun setModel(selectKvModel: SelectKv) {
                                    // Chooser ids come from MapUtils.getList: 1 Baidu, 2 Gaode, 3
                                    // Google. Each first reverse-geocodes the destination and
                                    // passes the result's text as its name.
                                    if (selectKvModel.id == 1) {
                                        val lng = latLng
                                        BaiduGeoCode.reverseGeoCode(lng, object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                Utils.baiDuNaviActivity(
                                                    mContext, LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置", lng,
                                                    obj.toString(), "", "", "", "", "", "", mContext.getString(com.dorrora.scene.R.string.app_name)
                                                )
                                            }

                                            // A geocoding error drops the navigation silently, in
                                            // all three chooser branches.
                                            override fun onError(status: Int, msg: String) {}
                                        })
                                    } else if (selectKvModel.id == 2) {
                                        BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                Utils.openGaodeMapToGuide(
                                                    mContext, LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                                    latLng, obj.toString()
                                                )
                                            }

                                            override fun onError(status: Int, msg: String) {}
                                        })
                                    } else if (selectKvModel.id == 3) {
                                        BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                Utils.goNaviByGoogleMap(mContext, latLng, obj.toString())
                                            }

                                            override fun onError(status: Int, msg: String) {}
                                        })
                                    }
                                }

                                override fun setCancel() {}
                                override fun clickConfirmed(selectStr: String) {}
                            }).show()
                    }

                    2 -> {
                        // These direct branches skip reverse geocoding, so the destination name is
                        // empty.
                        Utils.baiDuNaviActivity(
                            mContext, LatLng(BaseApp.baiLat, BaseApp.baiLng), "我的位置",
                            latLng, "", "", "", "", "", "", "", mContext.getString(com.dorrora.scene.R.string.app_name)
                        )
                    }

                    3 -> {
                        Utils.openGaodeMapToGuide(
                            mContext, LatLng(
                                BaseApp.baiLat, BaseApp.baiLng
                            ), latLng, ""
                        )
                    }

                    else -> {
                        BaseApp.showToast(
                            mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate)
                        )
                    }
                }
            }

            // A failed GPS fix ends the flow without feedback.
            override fun onError(msg: String) {}
        })
    }

    override fun onClick(v: View) {
        // Handles the three filter bars: vehicle, extra-filter popup and status.
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }

            net.peldevia.bsms.R.id.sun_down_more -> {
                showPop(v)
            }

            net.peldevia.bsms.R.id.sun_down_status -> {
                val fragment = SelectStatus4DialogFragment()
                fragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                // Fixed "isPage" value for the status dialog, passed as it stands.
                bundle.putInt("isPage", 23)
                bundle.putInt("status", mStatus ?: -1)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectStatus4DialogFragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the list reflects edits, claims or cancels made on screens
        // opened from it.
        if (!mIsDate) {
            onRefreshData()
        }
        // Cleared so later resumes refresh again.
        mIsDate = false
    }

    override fun initData() {
        val activity = requireActivity()
        // Observers are bound to the fragment's lifecycle, so results delivered after it is
        // destroyed are not handled here.
        vm.mFaultCarListV2Data.observe(this) { result ->
            if (result.errorCode == 0) {
                val extraInfo = result.extraInfo
                if (extraInfo != null) {
                    // The tab title is only updated when hosted by ProblemVehicleListActivity; for
                    // example countTotal 7 gives the base title followed by "(7)".
                    if (activity is ProblemVehicleListActivity) {
                        activity.adapter.setPageTitle(
                            tabIndex, StringUtil.contact(getString(tabTitle), "(", extraInfo.countTotal.toString(), ")")
                        )
                    }
                } else {
                    if (activity is ProblemVehicleListActivity) {
                        // Without extraInfo the title shows a zero count.
                        activity.adapter.setPageTitle(tabIndex, getString(tabTitle) + "(0)")
                    }
                }
                // Page 1 replaces the adapter's data and later pages append; endMark 1 tells the
                // base class there are no more pages.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }

        // A successful cancel refreshes from page 1; the toast appears for success and failure
        // alike.
        vm.mFaultCarCancelData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Fixed page size 20. The host intent's "date" extra fills two query parameters, followed
        // by classify id, driver key and isRepair.
        vm.faultCarListV2(
            mPage, 20, mStatus, mVKey, mCreateTimeStart, mCreateTimeEnd, activity?.intent?.getStringExtra("date"),
            activity?.intent?.getStringExtra("date"), mClassifyId, mUserKeyStr, isRepair
        )
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPop(viewMore: View) {
        // A fresh popup is inflated each time, so the label fields are rebound and refilled from
        // the stored values below.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_problem_vehicle_list_filter, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        mTvCreateTime = view.findViewById(R.id.tv_create_time)
        mTvCreateTime?.setOnClickListener {
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mCreateTimeStart)
            intent.putExtra("dateTo", mCreateTimeEnd)
            mStartActivity.launch(intent)
            // Marks the launch so the resume after DatesActivity does not reload with half-chosen
            // filters.
            mIsDate = true
        }

        mTvClassify = view.findViewById(R.id.tv_classify)
        mTvClassify?.setOnClickListener {
            val fragment = SelectProblemCarClassify2Fragment()
            fragment.setOnActionClickListener(this)
            val bundle = Bundle()
            // -1 tells the classify dialog no classify is selected; isRepair is sent as -1
            // regardless of this fragment's isRepair.
            bundle.putInt("faultId", mClassifyId ?: -1)
            bundle.putInt("isRepair", -1)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectProblemCarClassifyFragment")
        }

        mTvDriver = view.findViewById(com.dorrora.maintain.R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val fragment = SelectDriver6DialogFragment()
            fragment.setOnDriverClickListener(this)
            fragment.show(childFragmentManager, "SelectDriver6DialogFragment")
        }

        // Reset clears the stored filters and labels but does not refetch; it takes effect on
        // confirm or on the next refresh.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mCreateTimeStart = null
            mCreateTimeEnd = null
            mTvCreateTime?.text = ""

            mClassifyId = null
            mClassifyStr = null
            mTvClassify?.text = ""

            mUserKeyStr = null
            mDriverNameStr = null
            mTvDriver?.text = ""
        }

        // Confirm reloads page 1 with the current filters, then hides the v.view overlay and
        // closes the popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Labels are restored from stored fields because the views are new on every showPop.
        if (!mCreateTimeStart.isNullOrEmpty() && !mCreateTimeEnd.isNullOrEmpty()) {
            mTvCreateTime?.text = StringUtil.contact(mCreateTimeStart, getString(com.dorrora.scene.R.string.to), mCreateTimeEnd)
        } else {
            mTvCreateTime?.text = ""
        }
        mTvClassify?.text = mClassifyStr
        mTvDriver?.text = mDriverNameStr

        // A background drawable plus isOutsideTouchable lets a tap outside dismiss the popup.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)

        // v.view is shown while the popup is open; the dismiss listener hides it however the popup
        // closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label before the reload.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // A Car is built only so the vehicle bar can show the selection; mVKey is what the query
        // uses.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPopList(viewMore: View, data: ProblemVehicleListBean) {
        // Chooses a menu layout and position from where the More button sits: below three quarters
        // of the screen height the menu opens above it. With heightPixels 2000 the threshold is
        // 1500, so a button at y 1600 gets the top layout.
        val location = IntArray(2) // 获取控件在全局的位置坐标
        viewMore.getLocationOnScreen(location)
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val screenHeight: Int = dm.heightPixels * 3 / 4

        val view: View = if (location[1] > screenHeight) {
            LayoutInflater.from(requireContext()).inflate(com.dorrora.scene.R.layout.view_cancel_problem_top, null)
        } else {
            LayoutInflater.from(requireContext()).inflate(com.dorrora.scene.R.layout.view_cancel_problem, null)
        }

        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val mRecyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Local adapter shadowing the list's mAdapter; it holds a single Cancel entry with id 1.
        val mAdapter = InOperaAdapter()
        val mList = ArrayList<ClassifyEditBean>()
        mList.add(ClassifyEditBean(1, getString(com.dorrora.scene.R.string.cancel)))
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        mAdapter.setOnItemClickListener { _, _, i1 ->
            val bean = mAdapter.data[i1]
            // Cancel needs confirmation; faultCarCancel's result reaches the mFaultCarCancelData
            // observer, which refreshes the list.
            if (bean?.id == 1) {
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.faultCarCancel(data.id)
                    }
                })

                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_416))
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "TipsDialogFragment")
            }
            // The menu closes after any entry is tapped.
            if (window.isShowing) {
                window.dismiss()
            }
        }

        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        if (location[1] > screenHeight) {
            // The view is not laid out yet, so measure(0, 0) asks for its natural size before the
            // offset is computed.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight
            // x centres the menu on the button and shifts it 40dp left; y puts its top one menu
            // height above the button's top, moved down 5dp so it overlaps the button slightly.
            window.showAtLocation(
                viewMore, Gravity.NO_GRAVITY, location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40),
                location[1] - height + DpUtil.dp2px(5)
            )
        } else {
            // Otherwise the menu drops below the button, shifted 100dp left and 5dp up.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(5), Gravity.START)
        }
    }

    override fun onItemClick(bean: SelectProblemCarClassify2Bean.ItemList?) {
        val s = bean?.title
        // Only stores the classify choice and updates the label; the list reloads when the popup
        // is confirmed.
        mClassifyId = bean?.id

        mClassifyStr = s
        mTvClassify?.text = s
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mDriverNameStr = car?.userName
        mTvDriver?.text = mDriverNameStr

        // The userKey is sent as a string; a null selection clears the driver filter. As with
        // classify, no reload happens until confirm.
        mUserKeyStr = car?.userKey?.toString()
    }
}
