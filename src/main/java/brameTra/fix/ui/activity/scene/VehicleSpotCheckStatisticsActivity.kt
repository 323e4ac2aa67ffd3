/*
 * Shows spot-check statistics for vehicles: four count tiles and a chart in a list header, above a
 * paged list of check records. Dropdown filters for car group, car, user and project, a date range
 * and a tapped tile all feed one query, getData, sent through SignVm. The view model's
 * mCheckCollectionData result fills the tiles, redraws or hides the chart, and then replaces or
 * appends list rows. Refreshing always resets mPage to 1, and loading more raises it before
 * querying again. A compression setting for spot-check pictures is also fetched once on start and
 * saved to shared preferences.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectProject2DialogFragment
import com.dorrora.common.dialog.SelectsStaffDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.CheckStatisticsHeadBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.chart.SpotCheckChartManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.databinding.ActivityVehicleSpotCheckStatisticsBinding
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.ui.activity.sign.VehicleSpotCheckDetailActivity
import com.dorrora.scene.vm.SignVm
import com.github.mikephil.charting.charts.CombinedChart
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.VehicleSpotCheckNumAdapter
import brameTra.fix.adapter.VehicleSpotCheckStatisticsAdapter
import brameTra.fix.model.VehicleSpotCheckNumBean
import net.peldevia.bsms.R

class VehicleSpotCheckStatisticsActivity :
    BaseRecyclerViewActivity<SignVm, ActivityVehicleSpotCheckStatisticsBinding, VehicleSpotCheckBean,
            VehicleSpotCheckStatisticsAdapter>(), View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener, SelectsStaffDialogFragment.IOnUserClickListener,
    SelectProject2DialogFragment.IOnProjectClickListener {
    //车辆类别ID
    private var mCarGroupId: String? = null
    /**
     * vkey of the chosen car; it is cleared whenever the car group changes, so it never outlives
     * its group.
     */
    private var mCarKey: String? = null

    /**
     * Key of the chosen staff member; null means no user filter.
     */
    private var mUserKey: String? = null
    private var mUserName: String? = null

    /**
     * Id of the chosen check project; null means no project filter.
     */
    private var mProjectId: Int? = null
    private var mProjectName: String? = null

    /**
     * Page sent to the query; 1 means the results replace the list, any higher page means they are
     * appended.
     */
    private var mPage: Int = 1

    /**
     * The default range runs from one month before today up to today, and both ends go to the
     * query as strings.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()

    // 列表状态
    private var mListStatus: Int? = null

    /**
     * Adapter for the four count tiles in the list header; it is created in initView before
     * initClick attaches its listener.
     */
    private lateinit var mNumAdapter: VehicleSpotCheckNumAdapter

    /**
     * Holds only the subscription to the picture-config request, so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    private var mChart: CombinedChart? = null
    /**
     * False until the first successful result has built the four tiles; after that, results update
     * the tiles by index instead of rebuilding them.
     */
    private var mIsFirst: Boolean = false

    private var mListChartData: List<CheckStatisticsHeadBean.HistoList>? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_2_15))
        super.initView()
        //默认显示时间
        val dateFrom = DateUtil.stringToDate2(mDateFrom)
        val dateTo = DateUtil.stringToDate2(mDateTo)
        // The label shows both dates after stringToDate2 converts them, joined by a dash.
        v.tvTimeRange.text = StringUtil.contact(dateFrom, "-", dateTo)

        mAdapter = VehicleSpotCheckStatisticsAdapter()
        initRecyclerView(LinearLayoutManager(this))

        val headView =
            View.inflate(this, R.layout.view_vehicle_spot_check_statistics_head, null)
        val rvNum = headView.findViewById<RecyclerView>(R.id.rv_num)
        // Four columns, so the four count tiles fill a single row.
        rvNum.layoutManager = GridLayoutManager(this, 4)

        mNumAdapter = VehicleSpotCheckNumAdapter()
        rvNum.adapter = mNumAdapter
        rvNum.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))

        mChart = headView.findViewById(R.id.chart)

        mAdapter.addHeaderView(headView)
        // Keeps the header with the tiles and chart visible even when the list is empty.
        mAdapter.headerWithEmptyEnable = true

        // For this account type the car dropdown gets a different default label; its filter logic
        // is unchanged.
        if (BaseUser.currentUser.accountType == 13) {
            v.sunDownCar.setDefTextView(getString(com.dorrora.scene.R.string.ship))
        }
    }

    override fun initClick() {
        v.apply {
            sunDownGroup.setOnClickListener(this@VehicleSpotCheckStatisticsActivity)
            sunDownCar.setOnClickListener(this@VehicleSpotCheckStatisticsActivity)
            sunDownUser.setOnClickListener(this@VehicleSpotCheckStatisticsActivity)
            sunDownProject.setOnClickListener(this@VehicleSpotCheckStatisticsActivity)
            tvTimeRange.setOnClickListener(this@VehicleSpotCheckStatisticsActivity)
        }
        // Row taps open the detail screen with the row's bean, except while the status filter is
        // 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mListStatus == null || mListStatus != 2) {  //过滤“未检查”子项
                val dataBean = (mAdapter as VehicleSpotCheckStatisticsAdapter).data[position]
                val intent = Intent(this, VehicleSpotCheckDetailActivity::class.java)
                intent.putExtra("data", dataBean)
                startActivity(intent)
            }
        }
        // Tapping a tile makes its status the list filter: null for the first tile, then 1, 0 and
        // 2. The list then reloads from page 1.
        mNumAdapter.setOnItemClickListener { _, _, position ->
            mListStatus = (mNumAdapter.data[position] as VehicleSpotCheckNumBean).status
            mNumAdapter.updateItem(position)

            onRefreshData()
        }
    }

    override fun initData() {
        onRefreshData()

        // 获取图片压缩配置
        getPicConfig()

        // Each query result runs through here: tiles first, then the chart, then the rows. A
        // non-zero errorCode only shows the server's error text.
        vm.mCheckCollectionData.observe(this) { baseResult ->
            if (baseResult.errorCode == 0) {
                val extraInfo = baseResult.extraInfo
                if (extraInfo != null) {
                    // Tiles are built in a fixed order, with statuses null, 1, 0 and 2, because
                    // the else branch updates them by positions 0 to 3.
                    if (!mIsFirst) {
                        val list = ArrayList<VehicleSpotCheckNumBean>()
                        list.add(
                            VehicleSpotCheckNumBean(
                                null,
                                getString(com.dorrora.scene.R.string.text_8_2_11),
                                extraInfo.checkCarCount,
                                false
                            )
                        )
                        list.add(
                            VehicleSpotCheckNumBean(
                                1,
                                getString(com.dorrora.scene.R.string.text_9_5_0_05),
                                extraInfo.normalCarCount,
                                false
                            )
                        )
                        list.add(
                            VehicleSpotCheckNumBean(
                                0,
                                getString(com.dorrora.scene.R.string.text_8_2_12),
                                extraInfo.abNormalCarCount,
                                false
                            )
                        )
                        list.add(
                            VehicleSpotCheckNumBean(
                                2,
                                getString(com.dorrora.scene.R.string.text_9_5_0_04),
                                extraInfo.noCheckCarCount,
                                false
                            )
                        )
                        mNumAdapter.setNewInstance(list)
                        mIsFirst = true
                    } else {
                        mNumAdapter.updateItem(0, extraInfo.checkCarCount)
                        mNumAdapter.updateItem(1, extraInfo.normalCarCount)
                        mNumAdapter.updateItem(2, extraInfo.abNormalCarCount)
                        mNumAdapter.updateItem(3, extraInfo.noCheckCarCount)
                    }
                    //图表
                    mListChartData = extraInfo.histoList
                    // Status 2 hides the chart. Any other filter shows it and draws it from
                    // histoList, or clears it when that list is null or empty.
                    if (mListStatus == null || mListStatus != 2) {
                        mChart?.let {
                            it.visibility = View.VISIBLE

                            // A new chart manager is wrapped around the same chart view for each
                            // result.
                            val chartViewManger01 = SpotCheckChartManager(it)
                            if (mListChartData != null && mListChartData!!.isNotEmpty()) {
                                chartViewManger01.showCombinedChart(mListChartData!!, this)
                            } else {
                                chartViewManger01.clearChart()
                            }
                        }
                    } else {
                        mChart?.visibility = View.GONE
                    }
                }

                // The first flag is true only for page 1, and the last is true when endMark equals
                // 1.
                setNewOrAddData(
                    mPage == 1, baseResult.results, baseResult.endMark == 1
                )
            } else {
                ToastUtil.showTextApi(this, baseResult.errorStr, baseResult.errorCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getPicConfig() {
        val api = RetrofitManager.retrofit.create(SignApiService::class.java)
        val request = api.getCompressConfig(5)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // If the request fails, the error goes to an empty handler, so nothing is shown. A server
        // error code shows a toast instead.
        mDisposable = request.subscribe({
            if (it.errorCode == 0) {
                // A null results object leaves the stored value as it was.
                it.results?.let { configurationBean ->
                    SpUtil.getInstance().setStringValue(
                        "spotCheckPicConfig",
                        configurationBean.compress
                    )
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }, {})
    }

    /**
     * Fixed page size of 20. The current values of every filter field are read at call time, so
     * fields must be set before this runs.
     */
    private fun getData() {
        vm.checkCollection(
            mPage, 20, mCarGroupId, mCarKey, mUserKey, mProjectId,
            mDateFrom, mDateTo, null, mListStatus, false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Raised before the query, so the loaded page is one past the page last shown.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_group -> {
                val fragmentCar2 = SelectCarGroup2DialogFragment()
                fragmentCar2.setOnCarClickListener(this)
                val bundle = Bundle()
                // The dialog receives the current group id as an Int, with 0 when none is set. For
                // example, a stored "12" is passed as 12.
                bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                fragmentCar2.arguments = bundle
                fragmentCar2.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val selectCarDialog = SelectCarNum3DialogFragment()
                selectCarDialog.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The car dialog gets the current group id, which is why changing the group clears
                // the chosen car in onCarClick.
                bundle.putString("CarGroupId", mCarGroupId)
                selectCarDialog.arguments = bundle
                selectCarDialog.show(supportFragmentManager, "SelectCarNum2DialogFragment")
            }
            R.id.sun_down_user -> {
                val selectUserFragment = SelectsStaffDialogFragment()
                selectUserFragment.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                selectUserFragment.arguments = bundle
                selectUserFragment.show(supportFragmentManager, "SelectsStaffDialogFragment")
            }
            R.id.sun_down_project -> {
                val fragmentProject = SelectProject2DialogFragment()
                fragmentProject.setOnProjectClickListener(this)
                fragmentProject.show(supportFragmentManager, "SelectProject2DialogFragment")
            }
            R.id.tv_time_range -> {
                // The date picker is started by class name, and its answer comes back through
                // mStartActivity, not through onActivityResult.
                mStartActivity.launch(Intent().apply {
                    this.setClassName(
                        this@VehicleSpotCheckStatisticsActivity, "brameTra.widget.DateUtil.DatesActivity"
                    )
                    putExtra("isSingle", false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                })
            }
        }
    }

    /**
     * A null selection clears the group filter. In both cases a chosen car is dropped and the list
     * reloads from page 1.
     */
    override fun onCarClick(subList: CarGroupBean.SubList?) {
        if (subList != null) {
            v.sunDownGroup.carGroup = subList
            mCarGroupId = subList.id.toString()
        } else {
            v.sunDownGroup.carGroup = null
            mCarGroupId = null
        }
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Sets the car filter and its label, then reloads from page 1.
     */
    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    /**
     * Stores the chosen user's key and name, or clears both when the selection is null. The
     * dropdown label follows the name; the list is not queried here.
     */
    override fun onUserClick(subList: SelectUserBean.SubList?) {
        if (subList != null) {
            mUserKey = subList.userKey
            mUserName = subList.userName
            v.sunDownUser.mStr = mUserName
        } else {
            mUserKey = null
            mUserName = null
            v.sunDownUser.mStr = mUserName
        }
    }

    /**
     * A null project clears both the id and the label shown on the dropdown; the list is not
     * queried here.
     */
    override fun onProjectClick(subList: CheckProjectBean?) {
        mProjectId = subList?.id
        mProjectName = subList?.name
        v.sunDownProject.mStr = mProjectName
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    // 设置输入内容接收对象
    private var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK applies a new range. Missing extras set the dates to null, and both
            // dates are redrawn on the label before the list reloads.
            if (it.resultCode == RESULT_OK) {
                mDateFrom = it.data?.getStringExtra("dateFrom")
                mDateTo = it.data?.getStringExtra("dateTo")
                val dateFrom = DateUtil.stringToDate2(mDateFrom)
                val dateTo = DateUtil.stringToDate2(mDateTo)
                v.tvTimeRange.text = StringUtil.contact(dateFrom, "-", dateTo)

                onRefreshData()
            }
        }
}
