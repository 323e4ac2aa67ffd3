/*
 * Shows a paged list of per-vehicle fuel consumption indexes under a summary header, filtered by
 * car group, single car, date range and sort type. Each filter is kept in a field. Changing a
 * filter updates its drop-down view and calls onRefreshData, which resets paging and asks OilVm
 * for the first 20 rows. Responses arrive through the mOilIndexData LiveData observed in initData.
 * The observer fills the header according to companyCarRunType, then either replaces the list or
 * appends to it. Tapping a row opens the single-car detail screen for the same date range.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum4DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.OilCurrentIndexAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionIndexBinding
import com.dorrora.scene.model.OilIndexBean
import com.dorrora.scene.model.OilIndexHeadBean
import com.dorrora.scene.vm.OilVm
import com.chad.library.adapter.base.BaseQuickAdapter

class FuelConsumptionIndexActivity : BaseRecyclerViewActivity<OilVm, ActivityFuelConsumptionIndexBinding, OilIndexBean, OilCurrentIndexAdapter>(), View.OnClickListener, SelectCarNum4DialogFragment.IOnCarNumClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * Stored as a String but converted with toInt when the group dialog is opened, so it only ever
     * holds a numeric group id or null.
     */
    private var mCarGroupId: String? = null
    private var mCarKey: String? = null
    /**
     * Null means no sort is selected; the filter dialog is then given 0 instead.
     */
    private var mSortType: Int? = null
    /**
     * One-based page counter; the response observer reads it to tell a first page (replace the
     * list) from a load-more page (append).
     */
    private var mPage = 1
    /**
     * The default range runs from one month before today to today; the same two strings are sent
     * to the date picker and to the detail screen.
     */
    private var mSelectDateStartStr: String? =
        DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1) // 开始时间
    private var mSelectDateEndStr: String? = DateUtil.getCurrentDate() // 结束时间


    override fun initView() {
        super.initView()
        mAdapter = OilCurrentIndexAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // Shows the initial range on the date drop-down before any data arrives.
        setDate()


    }

    /**
     * 设置时间
     */
    private fun setDate() {
        // User serves only as a carrier for the start and end times that the date drop-down
        // displays.
        val user = User()
        user.createTime = mSelectDateStartStr
        user.endTime = mSelectDateEndStr
        v!!.sunDownDate.user = user
    }

    override fun initClick() {
        v!!.btnSet.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter.data[position]
            val fuelConsumptionIndexCarDetailActivity = Intent(
                this@FuelConsumptionIndexActivity,
                FuelConsumptionIndexCarDetailActivity::class.java
            ) //跳转到单车分析页面
            // The detail screen receives the row's vkey and carNum with the current range, so it
            // analyses the same period as this list.
            fuelConsumptionIndexCarDetailActivity.putExtra("vkey", bean!!.vkey)
            fuelConsumptionIndexCarDetailActivity.putExtra("carNum", bean!!.carNum)
            fuelConsumptionIndexCarDetailActivity.putExtra("dateFrom", mSelectDateStartStr)
            fuelConsumptionIndexCarDetailActivity.putExtra("dateTo", mSelectDateEndStr)
            startActivity(fuelConsumptionIndexCarDetailActivity)
        }
        v!!.sunDownCarGroup.setOnClickListener(this)
        v!!.sunDownCar.setOnClickListener(this)
        v!!.sunDownDate.setOnClickListener(this)
        v!!.sunDownFilter.setOnClickListener(this)
    }

    override fun initData() {
        // Requests page 1 here, then registers one observer that handles this response and every
        // later one.
        onRefreshData()
        vm!!.mOilIndexData.observe(this, Observer { carForOilListBeanBaseResult: BaseResult<OilIndexHeadBean, List<OilIndexBean>>? ->
            if (carForOilListBeanBaseResult!!.errorCode == 0) {
                val extraInfo = carForOilListBeanBaseResult!!.extraInfo
                // 1 shows the per-km average in ll1, 2 shows the per-hour average in ll1 with an
                // (L/h) unit, and 3 hides ll1 and shows both averages in cl3; any other value
                // leaves the header untouched.
                when (extraInfo!!.companyCarRunType) {
                    1 -> {
                        v!!.ll1.visibility = View.VISIBLE
                        v!!.cl3.visibility = View.GONE
                        v!!.tvTotalCost.text = extraInfo!!.totalFuelConsume.toString()
                        v!!.tvAvgTips.text = getString(R.string.oil_14)
                        v!!.tvAvg.text = extraInfo!!.kmAvg.toString()
                        v!!.tvUnit2.text = StringUtil.contact("(", getString(R.string.oil_52), ")")
                        v!!.tvFuelSave.text = extraInfo!!.saveOil.toString()
                    }
                    2 -> {
                        v!!.ll1.visibility = View.VISIBLE
                        v!!.cl3.visibility = View.GONE
                        v!!.tvAvgTips.text = getString(R.string.oil_93)
                        v!!.tvTotalCost.text = extraInfo!!.totalFuelConsume.toString()
                        v!!.tvAvg.text = extraInfo!!.hourAvg.toString()
                        v!!.tvUnit2.text = "(L/h)"
                        v!!.tvFuelSave.text = extraInfo!!.saveOil.toString()
                    }
                    3 -> {
                        v!!.ll1.visibility = View.GONE
                        v!!.cl3.visibility = View.VISIBLE
                        v!!.tvTotalCostOil.text = extraInfo!!.totalFuelConsume.toString()
                        v!!.tvSaveOil.text = extraInfo!!.saveOil.toString()
                        v!!.tvAvgOil.text = extraInfo!!.kmAvg.toString()
                        v!!.tvHourOil.text = extraInfo!!.hourAvg.toString()
                    }
                }
                // Appends the total vehicle count to the title, e.g. countTotal 42 gives the
                // oil_50 text followed by "(42)".
                title =
                    StringUtil.contact(getString(R.string.oil_50), "(", extraInfo!!.countTotal.toString(), ")")
                // mPage == 1 marks a fresh first page as opposed to a load-more page, and an
                // endMark of 1 is passed as the end-of-data flag.
                setNewOrAddData(
                    mPage == 1,
                    carForOilListBeanBaseResult!!.results,
                    carForOilListBeanBaseResult!!.endMark == 1
                )
            } else ToastUtil.showTextApi(
                this,
                carForOilListBeanBaseResult!!.errorStr,
                carForOilListBeanBaseResult!!.errorCode
            )
        })
    }

    private fun getData() {
        // The page size is fixed at 20, and null filters are passed through unchanged.
        vm!!.carFuelConsumeTargetList(
            mPage, 20, mCarGroupId, mCarKey, mSelectDateStartStr, mSelectDateEndStr,
            mSortType, false
        )
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onRefreshData() {
        // Every filter change goes through here, so paging always restarts from the first page.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is increased before the request, so its response arrives with mPage above 1 and
        // is appended.
        mPage++
        getData()
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.btn_set) {
            val intent = Intent(this, FuelIndexSettingBatchActivity::class.java)
            startActivity(intent)
        } else if (v!!.id == R.id.sun_down_car) {
            val selectCarNum4DialogFragment = SelectCarNum4DialogFragment()
            selectCarNum4DialogFragment.setOnCarNumClickListener(this)
            val bundleCarNum = Bundle()
            bundleCarNum.putString("CarGroupId", mCarGroupId)
            selectCarNum4DialogFragment.arguments = bundleCarNum
            selectCarNum4DialogFragment.show(
                supportFragmentManager,
                "SelectCarNum4DialogFragment"
            )
        } else if (v!!.id == R.id.sun_down_car_group) {
            val selectCarGroup2DialogFragment = SelectCarGroup2DialogFragment()
            selectCarGroup2DialogFragment.setOnCarClickListener(this)
            val bundleCar = Bundle()
            bundleCar.putInt(
                "carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else {
                    mCarGroupId!!.toInt()
                }
            )
            selectCarGroup2DialogFragment.arguments = bundleCar
            selectCarGroup2DialogFragment.show(
                supportFragmentManager,
                "SelectCarGroup2DialogFragment"
            )
        } else if (v!!.id == R.id.sun_down_date) {
            // The date picker is launched by class name through mStartActivity, so the chosen
            // range comes back to the result callback; isSingle false asks for a range.
            val intent = Intent()
            intent.setClassName(
                this@FuelConsumptionIndexActivity,
                "brameTra.widget.DateUtil.DatesActivity"
            )
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mSelectDateStartStr)
            intent.putExtra("dateTo", mSelectDateEndStr)
            mStartActivity.launch(intent)
        } else if (v!!.id == R.id.sun_down_filter) {
            val selectStatus4DialogFragment = SelectStatus4DialogFragment()
            selectStatus4DialogFragment.setOnStatusClickListener(this)
            val statusBundle = Bundle()
            // Passes isPage 2 and the current sort type, with 0 when none is selected.
            statusBundle.putInt("isPage", 2)
            statusBundle.putInt("status", if (mSortType == null) 0 else mSortType!!)
            selectStatus4DialogFragment.arguments = statusBundle
            selectStatus4DialogFragment.show(
                supportFragmentManager,
                "SelectStatus4DialogFragment"
            )
        }
    }


    /**
     * Registered as a field initializer, so it is created while the activity is constructed,
     * before it starts, as registerForActivityResult requires.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.resultCode == RESULT_OK) {
            mSelectDateStartStr = result.data?.getStringExtra("dateFrom")
            mSelectDateEndStr = result.data?.getStringExtra("dateTo")
            val user = User()
            user.createTime = mSelectDateStartStr
            user.endTime = mSelectDateEndStr
            v!!.sunDownDate.user = user
            onRefreshData()
        }
    }


    /**
     * Choosing a car keeps the current group filter and reloads from page 1.
     */
    override fun onCarNumClick(car: Car) {
        v!!.sunDownCar.car = car
        mCarKey = car.vkey
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v!!.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean!!.id.toString()
        } else {
            v!!.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Changing the group, including clearing it, drops any selected car, so a car picked
        // earlier is not combined with a different group.
        if (mCarKey != null) {
            mCarKey = null
            v!!.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears sorting. The label text stays oil_11 in both cases: it is set through
        // mStr when a status is chosen and reset to the default view when cleared.
        mSortType = if (bean == null) null else bean!!.status
        if (bean != null) {
            v!!.sunDownFilter.mStr = getString(R.string.oil_11)
        } else {
            v!!.sunDownFilter.setDefTextView(getString(R.string.oil_11))
        }
        onRefreshData()
    }


    /**
     * Reloads only for REFRESH events that carry exactly this message text; other codes and
     * messages are ignored.
     */
    public override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) when (msg.msg) {
            "指标设置" -> {
                onRefreshData()
            }
        }
    }
}
