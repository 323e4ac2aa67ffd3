/*
 * Shows a paged list of vehicles' remaining battery power, narrowed by car group, a single
 * vehicle, a keyword, a status tab and a sort order. Every filter change goes through
 * onRefreshData, which resets to page 1 and asks the view model's remainPowerReport for data built
 * from the current filter fields. Results come back through the observed mRemainPowerReportData.
 * Each successful response rebuilds the five status tabs with fresh counts and then replaces or
 * extends the list depending on the page. Tapping a row opens a map screen, chosen by a saved
 * preference, centred on that vehicle.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.adapter.CommonHeadFilterAdapter
import com.dorrora.scene.model.CommonHeadFilterBean

import brameTra.fix.adapter.BatteryLeftAdapter
import brameTra.fix.model.BatteryLeftBean
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.SettingVm
import brameTra.view.LocationSelectActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityBatteryLeftBinding

class BatteryLeftActivity : BaseRecyclerViewActivity<SettingVm, ActivityBatteryLeftBinding, BatteryLeftBean, BatteryLeftAdapter>(), View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNum3DialogFragment.IOnCarNumClickListener {

    /**
     * Position of the selected status tab. When the tabs are rebuilt, it marks which one stays
     * highlighted: 0 is all, 1 online, 2 offline, 3 charging, 4 low power.
     */
    private var mCurrentFilter = 0
    /**
     * One-based page number. onLoadMoreData raises it before the request, and the error branch of
     * the observer lowers it again.
     */
    private var mPage = 1
    private var mCarGroupId: String? = null
    private var mKeyword: String? = null
    /**
     * vkey of the single chosen vehicle, or null for no vehicle filter.
     */
    private var mVkey: String? = null
    /**
     * Status value sent with the request. It is null for the "all" tab, whose bean carries a null
     * status.
     */
    private var mStatus: Int? = null
    /**
     * Battery sort order. The power header toggles it between "ASC" and "DESC".
     */
    private var mOrderType = "ASC"
    private var mFilterList = ArrayList<CommonHeadFilterBean>()
    private lateinit var mFilterAdapter: CommonHeadFilterAdapter

    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_8_16_0_20)
        mAdapter = BatteryLeftAdapter()
        val layoutManager = LinearLayoutManager(this);
        initRecyclerView(layoutManager)
        mFilterAdapter = CommonHeadFilterAdapter()
        // Five columns so the five status tabs sit in one row.
        v.rvFilter.layoutManager = GridLayoutManager(this, 5)
        v.rvFilter.adapter = mFilterAdapter
        v.tvPowerFilter.text = getString(com.dorrora.scene.R.string.text_9_0_0_1081)
    }

    override fun initClick() {
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.llPower.setOnClickListener(this)
        v.btnSearch.setOnClickListener {
            // The keyword is applied only when the search button is pressed, not on each
            // keystroke.
            mKeyword = v.etKeyword.text.toString()
            onRefreshData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Pick the map screen by the saved map type
            val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            // Map type 1, which is also the default when nothing is saved, opens
            // LocationSelectActivity. Type 2 opens the Here screen, and any other value opens the
            // Google screen.
            val i: Intent = when (mapType) {
                1 -> Intent(this, LocationSelectActivity::class.java)
                2 -> Intent(this, HereMapLocationActivity::class.java)
                else -> Intent(this, GoogleMapLocationActivity::class.java)
            }
            i.putExtra("lat", bean.lat);
            i.putExtra("lng", bean.lng);
            i.putExtra("isBaidu", false)
            i.putExtra("carNum", bean.carNum);
            i.putExtra("onlyShowPoint", true);
            i.putExtra("markerType", 1);
            startActivity(i)
        }
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            mCurrentFilter = position
            val data = mFilterAdapter.data[position]
            mFilterAdapter.updateItem(position)
            mStatus = data.status
            onRefreshData()
        }
        v.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field acts here. It drops the keyword and refreshes at once, so
                // clearing the text restores the full list without pressing search.
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initData() {
        vm.mRemainPowerReportData.observe(this, {
            // An errorCode of 0 is treated as success. Anything else shows the error text.
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    val deviceCount = extraInfo.deviceCount
                    val onlineCount = extraInfo.onlineCount
                    val offineCount = extraInfo.offineCount
                    val chargingCount = extraInfo.chargingCount
                    val lowElectricCount = extraInfo.lowElectricCount
                    // Tabs are rebuilt on every successful response so their counts stay current.
                    // For example, with mCurrentFilter 2 only the offline tab is flagged selected.
                    mFilterList.clear()
                    mFilterList.add(CommonHeadFilterBean(null, getString(com.dorrora.scene.R.string.text_9_0_0_1079), deviceCount, mCurrentFilter == 0))
                    mFilterList.add(CommonHeadFilterBean(1, getString(com.dorrora.scene.R.string.online), onlineCount, mCurrentFilter == 1))
                    mFilterList.add(CommonHeadFilterBean(2, getString(com.dorrora.common.R.string.offline), offineCount, mCurrentFilter == 2))
                    mFilterList.add(CommonHeadFilterBean(3, getString(com.dorrora.scene.R.string.text_9_0_0_1080), chargingCount, mCurrentFilter == 3))
                    mFilterList.add(CommonHeadFilterBean(4, getString(com.dorrora.scene.R.string.low_power), lowElectricCount, mCurrentFilter == 4))
                    mFilterAdapter.setList(mFilterList)
                }
                // Page 1 replaces the list, and later pages append to it. An endMark of 1 tells
                // the list there are no further pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // This undoes the increment from onLoadMoreData, so the next load-more asks for
                // the same page again. Page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Each resume, including a return from the map screen, reloads from page 1 with the current
     * filters.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    private fun getData() {
        // Page size is fixed at 20 rows.
        vm.remainPowerReport(mPage, 20, mCarGroupId, mVkey, mKeyword, mStatus, mOrderType)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_power -> {
                // The order flips: DESC becomes ASC with the up icon, and anything else becomes
                // DESC with the down icon. Since the order starts as ASC, the first tap gives
                // DESC.
                if ("DESC" == mOrderType) {
                    mOrderType = "ASC"
                    this.v.tvPowerFilter.text = getString(com.dorrora.scene.R.string.text_9_0_0_1081)
                    this.v.imgPowerFilter.setImageResource(R.mipmap.icon_filter_up)
                } else {
                    mOrderType = "DESC"
                    this.v.tvPowerFilter.text = getString(com.dorrora.scene.R.string.text_9_0_0_1082)
                    this.v.imgPowerFilter.setImageResource(R.mipmap.icon_filter_down)
                }
                onRefreshData()
            }

            R.id.sun_down_car_group -> {
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The dialog receives the current group id as an int, with 0 meaning no group is
                // selected.
                bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_car -> {
                val dialog = SelectCarNum3DialogFragment()
                dialog.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The vehicle picker receives the current group id, which is null when no group is
                // chosen.
                bundle.putString("CarGroupId", mCarGroupId)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
        }
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        // A null bean clears the group filter and its label.
        if (bean != null) {
            mCarGroupId = bean.id.toString()
            v.sunDownCarGroup.mStr = bean.groupName
        } else {
            mCarGroupId = null
            v.sunDownCarGroup.mStr = null
        }
        // Changing the group also drops any chosen vehicle and clears its view, so a vehicle
        // picked under the previous group is not kept as a filter.
        if (mVkey != null) {
            mVkey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        // Picking a vehicle keeps the group filter and reloads from page 1.
        mVkey = car.vkey
        v.sunDownCar.car = car
        onRefreshData()
    }

}
