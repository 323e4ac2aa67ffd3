/*
 * Shows a paged list of consumption summaries grouped by driver. The list can be filtered by date
 * range, unload point, driver and vehicle. The starting dates come from the host activity's
 * intent. Filters then change through a date-picker activity and three dialogs; each change
 * updates its chip text and calls onRefreshData, which leads the base class to call getData with
 * the current filters. Results arrive through the view model's LiveData observed in initData,
 * which fills the header counts, reports the total to the host activity and replaces or appends
 * list rows. Tapping a row opens the detail list with the current filters plus that row's driver.
 */
package com.dorrora.scene.ui.fragment.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import com.dorrora.scene.adapter.bill.BillConsumeSummaryDriverAdapter
import com.dorrora.scene.databinding.FragmentBillConsumeSummaryDriverBinding
import com.dorrora.scene.model.BillConsumeSummaryDriverBean
import com.dorrora.scene.ui.activity.bill.BillConsumeListActivity
import com.dorrora.scene.ui.activity.bill.BillConsumeSummaryActivity
import com.dorrora.scene.vm.BillVm
import java.io.Serializable

class BillConsumeSummaryDriverFragment : BaseRecyclerView2Fragment<BillVm, FragmentBillConsumeSummaryDriverBinding, BillConsumeSummaryDriverBean, BillConsumeSummaryDriverAdapter>(),
    View.OnClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. On RESULT_OK both dates are replaced from the returned intent,
     * even with null, so a cleared range drops the date filter. A cancelled picker leaves every
     * filter unchanged.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")

                // The chip shows the range only when both ends are present: from "A" and "B" it
                // shows "A\nB" on two lines; otherwise it is blanked.
                if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = ""
                } else {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                }
                onRefreshData()
            }
        }
    private var mDateFrom: String? = null//开始日期时间
    private var mDateTo: String? = null//结束日期时间
    private var mUnLoadName: String? = null//卸货点名称
    private var mUnloadId: Int? = null//卸货点id
    private var mCarNum: String? = null//车牌号
    private var mVkey: String? = null//车辆vkey
    private var mUserKey: String? = null//司机userKey
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        mAdapter = BillConsumeSummaryDriverAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // The initial range is read from the host activity's intent and shown with the same rule
        // as the result callback.
        mDateFrom = activity?.intent?.getStringExtra("dateFrom")
        mDateTo = activity?.intent?.getStringExtra("dateTo")
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            v.sunDownDate.mStr = ""
        } else {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
    }

    override fun getData() {
        // The page size is fixed at 20, and mPage is kept by the base class. Unset filters are
        // passed as null.
        vm.noteCostSummaryByDriverList(mPage, 20, mDateFrom, mDateTo, mUnloadId, mUserKey, mVkey)
    }

    /**
     * Left empty because loading is driven by onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownDriver.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        // The tapped row's driver is taken from the item, not from mUserKey, so the detail list
        // always shows that row's driver. The other filters are forwarded as they stand.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.data?.get(position)
            val intent = Intent(requireContext(), BillConsumeListActivity::class.java)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            // The cast selects the putExtra overload that accepts a nullable boxed Int, so an
            // unset id is passed as a null extra.
            intent.putExtra("unloadId", mUnloadId as Serializable?)
            intent.putExtra("unloadName", mUnLoadName)
            intent.putExtra("userKey", item?.userKey)
            intent.putExtra("userName", item?.name)
            intent.putExtra("vkey", mVkey)
            intent.putExtra("carNum", mCarNum)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the detail list or the picker refreshes the
        // list with the current filters.
        onRefreshData()
    }

    override fun initData() {
        val mActivity = requireActivity()
        vm.mNoteCostSummaryByDriverListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val headBean = result.extraInfo
                if (mActivity is BillConsumeSummaryActivity) {
                    // The host's tab count falls back to 0 when the response carries no extraInfo.
                    if (headBean != null) {
                        mActivity.updateTab02(headBean.countTotal)
                    } else {
                        mActivity.updateTab02(0)
                    }
                }
                v.tvDriverNum.text = headBean?.summaryCount.toString()
                v.tvTotalNum.text = headBean?.noteNums.toString()
                // An endMark of 1 tells the base class that no further pages exist.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker is opened by class name through mStartActivity, so its answer arrives
                // in the callback above. isSingle set to false asks for a range, and the current
                // dates are passed so it can start from them.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_unload -> {
                val unloadPointDialog = UnloadPointPage3DialogFragment()
                unloadPointDialog.setOnUnloadPointClickListener(
                    object : UnloadPointPage3DialogFragment.ActionListener {
                        override fun onUnloadPointClick(unloadBean: SelectUnloadBean?) {
                            // A null bean clears both the unload filter and the chip text.
                            mUnloadId = unloadBean?.unloadId
                            mUnLoadName = unloadBean?.unloadName
                            this@BillConsumeSummaryDriverFragment.v.sunDownUnload.mStr = mUnLoadName
                            onRefreshData()
                        }

                    })
                val bundle = Bundle()
                // The current unload id is passed so the dialog knows the selection; 0 is sent
                // when none is set.
                bundle.putInt("unloadId", mUnloadId ?: 0)
                unloadPointDialog.arguments = bundle
                unloadPointDialog.show(
                    childFragmentManager, "UnloadPointPage3DialogFragment"
                )
            }

            R.id.sun_down_driver -> {
                val driverDialogFragment = SelectDriver5DialogFragment()
                // The fragment itself receives the choice through onDriverClick.
                driverDialogFragment.setOnDriverClickListener(this)
                driverDialogFragment.show(
                    childFragmentManager, "SelectDriver5DialogFragment"
                )
            }

            R.id.sun_down_car -> {
                val carDialogFragment = SelectCarNumGroup2DialogFragment()
                carDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vkey is passed so the dialog knows which car is selected.
                bundle.putString("vkey", mVkey)
                carDialogFragment.arguments = bundle
                carDialogFragment.show(
                    childFragmentManager, "SelectCarNumGroup2DialogFragment"
                )
            }
        }
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null choice clears the driver filter and the chip text.
        if (car != null) {
            mUserKey = car.userKey
            v.sunDownDriver.mStr = car.userName
        } else {
            mUserKey = null
            v.sunDownDriver.mStr = null
        }
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Because the parameter is non-null, this callback can only set a vehicle and never clears
        // one. The Car object is built only to update the chip display.
        mVkey = bean.vkey
        mCarNum = bean.carNum
        val car = Car()
        car.vkey = mVkey
        car.carNum = mCarNum
        v.sunDownCar.car = car
        onRefreshData()
    }
}
