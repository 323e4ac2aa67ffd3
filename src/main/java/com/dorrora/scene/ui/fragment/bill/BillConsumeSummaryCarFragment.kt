/*
 * Shows a paged list of consumption totals grouped by car, filtered by a date range, an unload
 * point, a driver and a car. The filters live in this fragment's fields; they are first set from
 * the host activity's intent and then from dialogs and a date picker result. Each filter change
 * updates its dropdown label and calls onRefreshData, and getData sends every filter with a page
 * size of 20 to BillVm. Replies arrive through mNoteCostSummaryByCarListData, observed in
 * initData, which fills the totals, the host's tab count and the adapter. Tapping a row opens the
 * detail list with the current filters.
 */
package com.dorrora.scene.ui.fragment.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import com.dorrora.scene.adapter.bill.BillConsumeSummaryCarAdapter
import com.dorrora.scene.databinding.FragmentBillConsumeSummaryCarBinding
import com.dorrora.scene.model.BillConsumeSummaryCarBean
import com.dorrora.scene.ui.activity.bill.BillConsumeListActivity
import com.dorrora.scene.ui.activity.bill.BillConsumeSummaryActivity
import com.dorrora.scene.vm.BillVm
import java.io.Serializable

class BillConsumeSummaryCarFragment :
    BaseRecyclerView2Fragment<BillVm, FragmentBillConsumeSummaryCarBinding, BillConsumeSummaryCarBean, BillConsumeSummaryCarAdapter>(),
    View.OnClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    /**
     * The date range is shown in the label only when both ends are non-empty, but each end is sent
     * to the request as it stands.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * A null unload id is passed to the request as is, and as 0 when the unload dialog is opened.
     */
    private var mUnloadId: Int? = null
    private var mUnLoadName: String? = null
    /**
     * The driver filter is cleared to null when the driver dialog reports no selection.
     */
    private var mUserKey: String? = null
    private var mUserName: String? = null
    /**
     * The car filter is also handed to the car dialog in its arguments.
     */
    private var mVkey: String? = null
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        mAdapter = BillConsumeSummaryCarAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // If the fragment has no activity, or the extras are absent, both dates stay null and the
        // label is cleared.
        mDateFrom = activity?.intent?.getStringExtra("dateFrom")
        mDateTo = activity?.intent?.getStringExtra("dateTo")
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            v.sunDownDate.mStr = ""
        } else {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
    }

    /**
     * mPage comes from the base class; 20 is the page size for each request.
     */
    override fun getData() {
        vm.noteCostSummaryByCarList(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mUnloadId,
            mUserKey,
            mVkey
        )
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownDriver.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        // The row's own vkey and name are sent rather than mVkey, so the detail list is limited to
        // the tapped car even when no car filter is set.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: BillConsumeSummaryCarBean =
                mAdapter.data[position]
            val intent = Intent(requireContext(), BillConsumeListActivity::class.java)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            // The cast selects the Serializable overload of putExtra, which lets a null id be
            // stored.
            intent.putExtra("unloadId", mUnloadId as Serializable?)
            intent.putExtra("unloadName", mUnLoadName)
            intent.putExtra("userKey", mUserKey)
            intent.putExtra("userName", mUserName)
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("carNum", bean.name)
            startActivity(intent)
        }
    }

    /**
     * The list reloads on every resume, including after returning from the detail list.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val activity = requireActivity()
        // An errorCode of 0 means success; any other code only shows a toast and leaves the list
        // unchanged.
        vm.mNoteCostSummaryByCarListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val extraInfo = result.extraInfo
                // The tab count is pushed only when the host is BillConsumeSummaryActivity, and it
                // falls back to 0 when extraInfo is missing.
                if (activity is BillConsumeSummaryActivity) {
                    if (extraInfo != null) {
                        activity.updateTab03(extraInfo.countTotal)
                    } else {
                        activity.updateTab03(0)
                    }
                }
                v.tvCarNum.setText(extraInfo?.summaryCount.toString())
                v.tvTotalNum.setText(extraInfo?.noteNums.toString())
                // An endMark of 1 tells the base class that no further pages exist.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sun_down_date) {
            val intent = Intent()
            // The picker activity is resolved by class name at runtime; isSingle false asks for a
            // range, prefilled with the current dates.
            intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        } else if (v.id == R.id.sun_down_unload) {
            val unloadPointDialog = UnloadPointPage3DialogFragment()
            unloadPointDialog.setOnUnloadPointClickListener(object :
                UnloadPointPage3DialogFragment.ActionListener {
                override fun onUnloadPointClick(item: SelectUnloadBean?) {
                    mUnloadId = item?.unloadId
                    mUnLoadName = item?.unloadName
                    this@BillConsumeSummaryCarFragment.v.sunDownUnload.mStr = mUnLoadName
                    onRefreshData()
                }
            })
            val bundle = Bundle()
            bundle.putInt("unloadId", mUnloadId ?: 0)
            unloadPointDialog.setArguments(bundle)
            unloadPointDialog.show(
                childFragmentManager,
                "UnloadPointPage3DialogFragment"
            )
        } else if (v.id == R.id.sun_down_driver) {
            val selectDriverDialog5 = SelectDriver5DialogFragment()
            selectDriverDialog5.setOnDriverClickListener(this)
            selectDriverDialog5.show(childFragmentManager, "SelectDriver5DialogFragment")
        } else if (v.id == R.id.sun_down_car) {
            val dialog = SelectCarNumGroup2DialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle2 = Bundle()
            bundle2.putString("vkey", mVkey)
            dialog.setArguments(bundle2)
            dialog.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
    }

    /**
     * The launcher is created in a property initializer, so it is registered during construction,
     * as the Activity Result API requires. A result other than RESULT_OK keeps the old range and
     * does not reload.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val intent: Intent? = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = intent?.getStringExtra("dateFrom")
                mDateTo = intent?.getStringExtra("dateTo")
                if (mDateFrom.isNullOrEmpty()) {
                    v.sunDownDate.mStr = ""
                } else {
                    if (mDateTo.isNullOrEmpty()) {
                        v.sunDownDate.mStr = ""
                    } else {
                        v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                    }
                }
                onRefreshData()
            }
        }

    /**
     * A null selection clears both the driver key and the name, so the request drops the driver
     * filter.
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

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The Car instance only feeds the dropdown's display, and mVkey is taken from that
        // instance.
        val car = Car()
        car.vkey = bean.getVkey()
        car.carNum = bean.getCarNum()
        v.sunDownCar.car = car
        mVkey = car.vkey
        onRefreshData()
    }

    /**
     * Left empty; loading is driven by onResume and by the filter callbacks instead.
     */
    override fun lazyLoadData() {}
}
