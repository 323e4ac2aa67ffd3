/*
 * Shows a paged daily trip report for a date range and, optionally, one vehicle, with header
 * totals from TripVm. The range starts at today. Picking dates launches a date activity whose OK
 * result replaces the range, and picking a car in the dialog sets mVkey. Each change calls
 * getData, which cancels the running collection and collects a fresh paging stream into the
 * adapter. Tapping a row opens TripDetailActivity with the current range and that row's vkey and
 * car number.
 */
package brameTra.fix.ui.fragment.trip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentTripDayBinding
import com.dorrora.scene.vm.TripVm

import brameTra.fix.adapter.trip.TripDayAdapter
import brameTra.fix.ui.activity.trip.TripDetailActivity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job

class TripDayFragment : BaseFragment<TripVm, FragmentTripDayBinding>(),
    View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * Stays null until onCarClick sets it. It is passed both to the report query and to the car
     * dialog's arguments.
     */
    private var mVkey: String? = null
    /**
     * Both ends default to today's date string, so the first load covers a single day. Only an OK
     * date result replaces them, and it may set them to null if that result lacks the extras.
     */
    private var departTimeFrom: String? = DateUtil.getCurrentDate()
    private var departTimeTo: String? = DateUtil.getCurrentDate()
    lateinit var mAdapter:TripDayAdapter

    override fun initView() {
        mAdapter = TripDayAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        val u = User().apply {
            createTime = departTimeFrom
            endTime = departTimeTo
        }
        v.sunDownDate.user = u
        // Account types 12, 13 and 14 share the tvDes2 text but get their own total label and
        // car-picker default text. Any other type falls to the else branch.
        when(BaseUser.currentUser.accountType ){
            12->{
                v.tvDes1.text = "工牌总数"
                v.tvDes2.text =getString(R.string.text_8_15_0_11)
                v.sunDownCar.setDefTextView(getString(R.string.work_card))
            }
            13->{
                v.tvDes1.text = "船只总数"
                v.tvDes2.text =getString(R.string.text_8_15_0_11)
                v.sunDownCar.setDefTextView(getString(R.string.text_9_0_0_166))
            }
            14->{
                v.tvDes1.text = "设备总数"
                v.tvDes2.text =getString(R.string.text_8_15_0_11)
                v.sunDownCar.setDefTextView(getString(R.string.equipment))
            }
            else -> {
                v.tvDes1.text =getString(R.string.text_8_15_0_10)
                v.tvDes2.text =getString(R.string.text_9_0_0_1102)
                v.sunDownCar.setDefTextView(getString(com.dorrora.inventory.R.string.carNum))
            }
        }
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        // If getData returns null for the position, the vkey and carNum extras are null. dateType
        // 1 is the same value getData passes to the report query.
        mAdapter.setOnItemClickListener { _, _, position ->
            val d = mAdapter.getData(position)
            startActivity(
                Intent(
                    requireContext(),
                    TripDetailActivity::class.java
                )
                    .putExtra("dateFrom", departTimeFrom)
                    .putExtra("dateTo", departTimeTo)
                    .putExtra("vkey", d?.vkey)
                    .putExtra("carNum", d?.carNum)
                    .putExtra("dateType", 1)
            )
        }
    }

    override fun initData() {
        getData()
        // tvTotalKm receives totalKm unchanged, while the two counts are turned into strings.
        vm.mTripReportHeadBean.observe(this) {
            v.tvTotalCar.text = "${it.carCount}"
            v.tvOutCar.text = "${it.carRunCount}"
            v.tvTotalKm.text = it.totalKm
        }
    }

    /**
     * Keeps the running collection so that the next getData call can cancel it before launching
     * another.
     */
    private var mDataJob: Job? = null

    private fun getData(){
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
                // collectLatest drops work on an older page stream when a new one arrives. Each
                // call cancels the earlier collector before starting a new coroutine.
                vm.dailyMileageReport(departTimeFrom, departTimeTo, mVkey, 1,null).collectLatest {
                    // The fragment lifecycle is handed over with each page stream.
                    mAdapter.setPagingData(lifecycle,it)
                }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. A non-OK result leaves the range and list untouched.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                departTimeFrom = it.data?.getStringExtra("dateFrom")
                departTimeTo = it.data?.getStringExtra("dateTo")
                // A new User carrying the range is assigned so the date widget shows the picked
                // dates.
                User().apply {
                    createTime = departTimeFrom
                    endTime = departTimeTo
                }.let { u ->
                    v.sunDownDate.user = u
                }
                getData()
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_car -> {
                SelectCarNumGroup2DialogFragment().apply {
                    setOnCarClickListener(this@TripDayFragment)
                    arguments = Bundle().apply {
                        putString("vkey", mVkey)
                    }
                }.show(childFragmentManager, "SelectCarNumDialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_date -> {
                mStartActivity.launch(
                    Intent().apply {
                        // The activity is addressed by class name. The current range goes out
                        // under the same keys the result handler reads back.
                        setClassName(
                            requireContext(),
                            "brameTra.widget.DateUtil.DatesActivity"
                        )
                        putExtra("isSingle", false)
                        putExtra("dateFrom", departTimeFrom)
                        putExtra("dateTo", departTimeTo)
                    }
                )
            }
        }
    }

    /**
     * Inside apply, mVkey takes the vkey just copied from bean. The list then reloads filtered by
     * that vehicle.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        v.sunDownCar.car = Car().apply {
            carNum = bean.carNum
            vkey = bean.vkey
            mVkey = vkey
        }
        getData()
    }

    /**
     * Left empty; the first query runs from initData instead.
     */
    override fun lazyLoadData() {

    }
}
