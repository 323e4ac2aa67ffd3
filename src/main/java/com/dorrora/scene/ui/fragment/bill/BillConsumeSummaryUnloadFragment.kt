/*
 * Shows a paged list of consumption summaries grouped by unload point, filtered by a date range,
 * an unload point, a driver and a car. The dates start from the host activity's intent. A
 * date-picker activity and three dialogs change the filters. Each change stores the value in a
 * field, updates its filter label and calls onRefreshData. getData sends the current fields to
 * BillVm, and initData observes the result to fill the totals, the host tab count and the adapter.
 * Tapping a row opens a detail list that carries the same filters plus that row's unload id and
 * name.
 */
package com.dorrora.scene.ui.fragment.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillConsumeSummaryUnloadAdapter
import com.dorrora.scene.databinding.FragmentBillConsumeSummaryUnloadBinding
import com.dorrora.scene.model.BillConsumeSummaryUnloadBean
import com.dorrora.scene.ui.activity.bill.BillConsumeListActivity
import com.dorrora.scene.ui.activity.bill.BillConsumeSummaryActivity
import com.dorrora.scene.vm.BillVm

class BillConsumeSummaryUnloadFragment : BaseRecyclerView2Fragment<BillVm, FragmentBillConsumeSummaryUnloadBinding, BillConsumeSummaryUnloadBean, BillConsumeSummaryUnloadAdapter>(), View.OnClickListener, SelectDriver5DialogFragment.IOnDriverClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    /**
     * Start of the date filter. It is read from the host intent and replaced by the picker result,
     * then passed unchanged to the request and the detail screen.
     */
    private var mDateFrom: String? = null

    private var mDateTo: String? = null

    /**
     * Used only for the driver label and the detail screen; mUserKey is what filters the request.
     */
    private var mUserName: String? = null

    private var mUserKey: String? = null

    /**
     * Car key that filters the request. It is also handed to the car dialog as an argument;
     * mCarNum is only shown and forwarded.
     */
    private var mVkey: String? = null

    private var mCarNum: String? = null

    /**
     * Stays null until an unload point is picked, and a null pick resets it to null.
     */
    private var mUnloadId: Int? = null

    override fun initView() {
        super.initView()
        mAdapter = BillConsumeSummaryUnloadAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()).apply {
        })
        mDateFrom = activity?.intent?.getStringExtra("dateFrom")
        mDateTo = activity?.intent?.getStringExtra("dateTo")
        // The label shows dates only when both are present. For example, with dateFrom "a" and no
        // dateTo the label is blank, yet mDateFrom still goes into the request.
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            v.sunDownDate.mStr = ""
        } else {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }

    }

    override fun lazyLoadData() {
    }

    override fun getData() {
        // Page size is fixed at 20, and mPage comes from the base class.
        vm.noteCostSummaryByUnloadList(mPage, 20, mDateFrom, mDateTo, mUnloadId, mUserKey, mVkey)
    }

    override fun initClick() {
        this.v.sunDownDate.setOnClickListener(this)
        this.v.sunDownUnload.setOnClickListener(this)
        this.v.sunDownDriver.setOnClickListener(this)
        this.v.sunDownCar.setOnClickListener(this)
        // Each row click copies the fragment's current filters into the detail intent, so the
        // detail list matches what is shown here.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: BillConsumeSummaryUnloadBean = adapter?.data?.get(position) as BillConsumeSummaryUnloadBean
            startActivity(Intent(requireContext(), BillConsumeListActivity::class.java).apply {
                putExtra("dateFrom", mDateFrom)
                putExtra("dateTo", mDateTo)
                putExtra("unloadId", bean.unloadId)
                putExtra("unloadName", bean.name)
                putExtra("userKey", mUserKey)
                putExtra("userName", mUserName)
                putExtra("vkey", mVkey)
                putExtra("carNum", mCarNum)
            })
        }
    }

    /**
     * Reloads on every resume, including returns from the detail screen or the date picker, so the
     * list also reloads after a date result arrives.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val fragment: FragmentActivity = requireActivity()
        vm.mNoteCostSummaryByUnloadListData.observe(this) {
            if (it.errorCode == 0) {
                val extra = it.extraInfo
                if (fragment is BillConsumeSummaryActivity) {
                    // The tab count is set only when the host is BillConsumeSummaryActivity. A
                    // missing extraInfo sets it to 0.
                    extra?.let { it1 -> fragment.updateTab01(it1.countTotal) } ?: run { fragment.updateTab01(0) }
                }
                v.tvUnloadNum.text = extra?.summaryCount.toString()
                v.tvTotalNum.text = extra?.noteNums.toString()
                // The second argument is true only when endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent().apply {
                    // The picker is resolved by class name, and its result arrives in
                    // mStartActivity.
                    setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle", false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                }
                mStartActivity.launch(intent)
            }
            R.id.sun_down_unload -> {
                var fragment = UnloadPointPage3DialogFragment()
                fragment.setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears both the unload filter and its label before
                        // reloading.
                        mUnloadId = item?.unloadId
                        this@BillConsumeSummaryUnloadFragment.v.sunDownUnload.mStr = item?.unloadName
                        onRefreshData()
                    }
                })
                fragment.arguments = Bundle().apply {
                    // The dialog receives 0 when no unload point is chosen.
                    putInt("unloadId", mUnloadId ?: 0)
                }
                fragment.show(childFragmentManager, "UnloadPointPage3DialogFragment")
            }
            R.id.sun_down_driver -> {
                var fragment = SelectDriver5DialogFragment()
                fragment.setOnDriverClickListener(this)
                fragment.show(childFragmentManager, "SelectDriver5DialogFragment")
            }
            R.id.sun_down_car -> {
                var fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                fragment.arguments = Bundle().apply {
                    putString("vkey", mVkey)
                }
                fragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
        }
    }


    /**
     * Registered during field initialization, as the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK replaces the dates and reloads; a cancel
     * keeps the old range.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // Follows the same rule as initView: the label is blank unless both dates are
            // non-empty, though the stored values are kept either way.
            if (mDateFrom.isNullOrEmpty()) {
                this.v.sunDownDate.mStr = ""
            } else if (mDateTo.isNullOrEmpty()) {
                this.v.sunDownDate.mStr = ""
            } else {
                this.v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            }
            onRefreshData()
        }
    }

    /**
     * A null selection clears the driver filter, so the next request carries no user key.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (car != null) {
            mUserKey = car.userKey
            mUserName = car.userName
            v.sunDownDriver.mStr = mUserName
        } else {
            mUserKey = null
            mUserName = null
            v.sunDownDriver.mStr = mUserName
        }
        onRefreshData()
    }

    /**
     * Builds a Car only to feed the car label view, then reloads with the new vkey.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mVkey = bean.vkey
        mCarNum = bean.carNum
        val car = Car()
        car.vkey = mVkey
        car.carNum = mCarNum
        v.sunDownCar.car = car
        onRefreshData()
    }
}
