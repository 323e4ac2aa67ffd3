/*
 * Lists vehicles' fuel consumption for one date, lets the user tick vehicles, and recalculates the
 * ticked ones one request at a time. A date picked in another activity returns through
 * mStartActivity into mLogDate, and both the list load and the recalculation read that date. Each
 * successful response on mNoResultData marks one vehicle done and sends the request for the next
 * key at index mCycleTimes. The chain ends by swapping the calculate button for a finish button.
 * mAllChecked keeps the header tick icon in step with the adapter's checked count.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelRecalculationAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionRecalculationBinding
import com.dorrora.scene.model.FuelRecalculationCarBean
import com.dorrora.scene.vm.OilVm

/**
 * 油耗数据重算
 */
class FuelConsumptionRecalculationActivity :
    BaseActivity<OilVm, ActivityFuelConsumptionRecalculationBinding>(), View.OnClickListener {

    private lateinit var mAdapter: FuelRecalculationAdapter
    /**
     * Starts at the current date, but a successful picker result without a "dateFrom" extra sets
     * it to null, and btn_calculation then refuses to run.
     */
    private var mLogDate: String? = DateUtil.getCurrentDate()
    private var mAllChecked: Boolean = false
    /**
     * Index into getSelectVKeys() of the vehicle whose recalculation is in flight; it is reset to
     * 0 on every start.
     */
    private var mCycleTimes: Int = 0

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the result API requires.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A cancelled picker leaves the previous date and button text unchanged.
        if (result.resultCode == RESULT_OK) {
            mLogDate = data?.getStringExtra("dateFrom")
            v.btnDate.text = mLogDate
        }
    }

    override fun initView() {
        setTitle(getString(R.string.recalculation))
        mAdapter = FuelRecalculationAdapter()
        v.rvCar.layoutManager = LinearLayoutManager(this)
        v.rvCar.adapter = mAdapter
        v.btnDate.text = mLogDate
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.img_status -> {
                    // Passes the row's current checked flag, then isCheckedAll() brings the header
                    // icon into line with the new count.
                    mAdapter.updateItem(position, item.isChecked)
                    isCheckedAll()
                    // Any selection change shows the calculate button again, unless a finished run
                    // is still showing its finish button.
                    if (v.btnCalculation.visibility != View.VISIBLE) {
                        v.btnCalculation.visibility = View.VISIBLE
                    }
                    if (v.btnCalculationFinish.visibility == View.VISIBLE) {
                        v.btnCalculation.visibility = View.GONE
                    }
                }
            }
        }
        v.btnDate.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.imgStatus.setOnClickListener(this)
        v.btnCalculation.setOnClickListener(this)
        v.btnCalculationFinish.setOnClickListener(this)
    }

    override fun initData() {
        // The first load passes false, while btn_search passes true.
        vm.carFuelConsumeList(mLogDate, false)

        vm.mCarFuelConsumeListData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(mutableListOf())
                } else {
                    mAdapter.setNewInstance(it.results as MutableList<FuelRecalculationCarBean>)
                }
                isCheckedAll()
            }
        }

        // Recalculates the selected vehicles one after another
        vm.mNoResultData.observe(this) {
            // A non-zero error code stops the chain where it is and dismisses the loading indicator,
            // so the calculation can be started again.
            if (it.errorCode == 0) {
                // Uses the index before it is incremented, so the vehicle whose response just
                // arrived is the one marked. With 3 keys, responses at indices 0 and 1 start
                // requests for 1 and 2, and the third response raises the index to 3 and ends the
                // chain.
                mAdapter.updateItem(mAdapter.getSelectVKeys()[mCycleTimes])
                mCycleTimes++
                if (mCycleTimes < mAdapter.getSelectVKeys().size) {
                    vm.reCalculateOilConsumption(
                        mLogDate!!,
                        mAdapter.getSelectVKeys()[mCycleTimes],
                        false
                    )
                } else {
                    dismissLoading()
                    v.btnCalculation.visibility = View.GONE
                    v.btnCalculationFinish.visibility = View.VISIBLE
                }
            } else {
                dismissLoading()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_date -> {
                val intent = Intent()
                // Launches the picker by class name in single-date mode and seeds it with the
                // current date.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mLogDate)
                mStartActivity.launch(intent)
            }
            R.id.btn_search -> {
                vm.carFuelConsumeList(mLogDate, true)
            }
            R.id.img_status -> {
                // Toggles all rows at once from the stored flag rather than recounting the rows.
                if (mAllChecked) {
                    this.v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    mAdapter.unSelectAll()
                } else {
                    mAdapter.selectAll()
                    this.v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
                mAllChecked = !mAllChecked
                if (this.v.btnCalculation.visibility != View.VISIBLE) {
                    this.v.btnCalculation.visibility = View.VISIBLE
                }
                if (this.v.btnCalculationFinish.visibility == View.VISIBLE) {
                    this.v.btnCalculation.visibility = View.GONE
                }
            }
            R.id.btn_calculation -> {
                // Both guards return before the loading indicator appears, so a toast is the only
                // feedback.
                if (mLogDate.isNullOrEmpty()){
                    ToastUtil.showText(this@FuelConsumptionRecalculationActivity,getString(R.string.customer_stories_48), 3)
                    return
                }
                if (mAdapter.getSelectVKeys().isNullOrEmpty()){
                    ToastUtil.showText(this@FuelConsumptionRecalculationActivity,getString(R.string.please_select_a_vehicle), 3)
                    return
                }

                // Resets the index and calls updateItem() with no arguments before the first key
                // is sent, so a second run starts again from the first selected vehicle.
                mCycleTimes = 0
                mAdapter.updateItem()
                // The loading indicator stays up until the last response or the first failing one.
                showLoading("计算中")
                this.v.btnCalculationFinish.visibility = View.GONE
                vm.reCalculateOilConsumption(
                    mLogDate!!,
                    mAdapter.getSelectVKeys()[mCycleTimes],
                    false
                )
            }
            R.id.btn_calculation_finish -> {
                finish()
            }
        }
    }

    private fun isCheckedAll() {
        // An empty list counts as all checked, because 0 equals 0, so the icon shows as selected.
        mAllChecked = mAdapter.getTotalCheckItemNum() == mAdapter.data.size
        if (mAllChecked) {
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
    }
}
