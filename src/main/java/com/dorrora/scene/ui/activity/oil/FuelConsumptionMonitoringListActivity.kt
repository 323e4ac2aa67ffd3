/*
 * Shows a paged list of per-vehicle fuel consumption records, filtered by car group, single car
 * and one date, each filter held in a nullable field. Tapping a filter opens a date picker
 * activity or a selection dialog. Its callback stores the choice, updates the filter view and
 * calls getData, which cancels the running collection and feeds the new paging flow from OilVm
 * into the adapter. The title shows a count observed from the view model, and tapping a row opens
 * a detail tab activity by class name.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelConsumptionMonitoringListAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionMonitoringListBinding
import com.dorrora.scene.vm.OilVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/***
 *  燃油消耗监测=>list
 * *****/
class FuelConsumptionMonitoringListActivity :
    BaseActivity<OilVm, ActivityFuelConsumptionMonitoringListBinding>(),
    View.OnClickListener, SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener {
    /**
     * Assigned in initView; initClick and getData both read it, so initView has to run before them
     * or the lateinit access throws.
     */
    private lateinit var mAdapter: FuelConsumptionMonitoringListAdapter

    //选中的日期
    private var mSelectDateStr: String? = null

    /**
     * Vehicle key of the selected car; reset to null whenever the car group changes.
     */
    private var mCarKey: String? = null
    /**
     * Kept as a string; the group dialog gets it parsed to Int, with 0 when it is null or empty.
     */
    private var mCarGroupId: String? = null

    override fun initView() {
        mAdapter = FuelConsumptionMonitoringListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        // The row item is read null-safely, so the extras can be null; page 1 is always passed.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getData(i)
            val intent = Intent()
            intent.setClassName(this, "brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity")
            intent.putExtra("log_date", item?.logDate)
            intent.putExtra("vkey", item?.vkey)
            intent.putExtra("car_num", item?.carNum)
            intent.putExtra("page", 1)
            startActivity(intent)

        }
    }

    override fun initData() {
        getData()

        // With a count of 12 the title becomes the oil_05 text followed by "(12)".
        vm.mMonitoringNumData.observe(this) {
            title = StringUtil.contact(getString(R.string.oil_05), "(", it, ")")
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the previous job stops an older filter's flow from still pushing pages into
        // the adapter after a filter change.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.carFuelConsumeByCarList(mCarGroupId, mCarKey, mSelectDateStr)
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)//是否为单日选择
                intent.putExtra("isShowBottom", true)//是否显示底部
                intent.putExtra("dateFrom", mSelectDateStr)//当前选中的日期
                mStartActivity.launch(intent)
            }
            R.id.sun_down_car -> {
                val selectDialogFragment =
                    SelectCarNum3DialogFragment()
                selectDialogFragment.setOnCarNumClickListener(this)
                val bundle = Bundle()
                bundle.putString("CarGroupId", mCarGroupId)
                selectDialogFragment.arguments = bundle
                selectDialogFragment.show(
                    supportFragmentManager,
                    "SelectCarNum2DialogFragment"
                )
            }
            R.id.sun_down_car_group -> {
                val selectDialogFragment = SelectCarGroup2DialogFragment()
                selectDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // For example, "12" gives 12, and no group gives 0.
                val carGroupId = if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt()
                bundle.putInt("carGroupId", carGroupId)
                selectDialogFragment.arguments = bundle

                selectDialogFragment.show(
                    supportFragmentManager,
                    "SelectCarGroup2DialogFragment"
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            val intent = result.data
            //resultCode 为回传的标记
            if (result.resultCode == RESULT_OK) {
                // An OK result without data clears the date filter in both the view and the field.
                if (intent == null) {
                    v.sunDownDate.mSelectTime = ""
                    mSelectDateStr = null
                } else {
                    mSelectDateStr = intent.getStringExtra("dateFrom")
                    v.sunDownDate.mSelectTime = mSelectDateStr
                }
                // Only an OK result reloads; a cancelled picker keeps the previous date.
                getData()
            }
        }

    override fun onCarNumClick(car: Car) {
        v.sunDownCar.car = car
        mCarKey = car.vkey
        getData()
    }

    /**
     * A null group clears the group filter.
     */
    override fun onCarClick(car: CarGroupBean.SubList?) {
        if (car != null) {
            v.sunDownCarGroup.carGroup = car
            mCarGroupId = "${car.id}"
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // A group change always drops the selected car, so the query never pairs a new group with
        // a car chosen under the old one.
        if (mCarKey != null) {
            mCarKey = null
            v.sunDownCar.car = null
        }
        getData()
    }
}
