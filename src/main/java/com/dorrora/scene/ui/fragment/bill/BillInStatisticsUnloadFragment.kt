/*
 * Lists purchase summary rows per unload point, paged, filtered by a date range, an unload point
 * and a customer. The filter controls open a date activity through the result launcher, an unload
 * point dialog or a customer dialog. Each callback stores the choice, updates the control's mStr
 * label and refreshes, and getData sends every filter with the page request. The observer on
 * mNoteBuySummaryUnloadData reports countTotal to the host's second tab, fills both counters and
 * hands rows to the list. Tapping a row opens the unload detail screen with the current date range
 * and that row's unload point.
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
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillInStatisticsUnloadAdapter
import com.dorrora.scene.databinding.FragmentBillInStatisticsBinding
import com.dorrora.scene.dialog.SelectCustomerBillCancelDialogFragment
import com.dorrora.scene.model.BillInStatisticsUnloadBean
import com.dorrora.scene.model.SelectCustomerBean
import com.dorrora.scene.ui.activity.bill.BillInStatisticsActivity
import com.dorrora.scene.ui.activity.bill.BillInStatisticsUnloadDetailActivity
import com.dorrora.scene.vm.BillVm

class BillInStatisticsUnloadFragment :
    BaseRecyclerView2Fragment<BillVm, FragmentBillInStatisticsBinding, BillInStatisticsUnloadBean, BillInStatisticsUnloadAdapter>(),
    View.OnClickListener, SelectCustomerBillCancelDialogFragment.IOnCustomerClickListener {

    /**
     * Date range bounds from the picker; null until one comes back and sent to the request
     * unchanged.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Selected unload point filter; null when unset, passed to the dialog as 0 then.
     */
    private var mUnloadId: Int? = null
    /**
     * Selected customer filter; null when unset, passed to the dialog as -1 then.
     */
    private var mCustomId: Int? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        mAdapter = BillInStatisticsUnloadAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Twenty rows per page, with the current page and all four filters in every call.
        vm.noteBuySummaryUnload(mPage, 20, mDateFrom, mDateTo, mUnloadId, mCustomId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownCustomer.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(requireContext(), BillInStatisticsUnloadDetailActivity::class.java)
            // Unlike the row's own unload id, the date bounds here are the list's current filter,
            // which may be null.
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("unloadId", bean.unloadId)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list, including after coming back from the detail screen.
        onRefreshData()
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mNoteBuySummaryUnloadData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                // Only a BillInStatisticsActivity host gets the tab count, and 0 is sent when
                // extraInfo is null.
                if (activity is BillInStatisticsActivity) {
                    if (extraInfo != null) {
                        activity.updateTab02(extraInfo.countTotal)
                    } else {
                        activity.updateTab02(0)
                    }
                }
                v.tvUnloadNum.text = extraInfo?.unloadNums.toString()
                v.tvTotalNum.text = extraInfo?.buyNums.toString()
                // endMark equal to 1 is passed as true; any other value as false.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // Errors leave the current list and counters unchanged and show a toast with
                // errorStr and errorCode.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    // Receives the date range chosen in the date picker screen
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // Results other than RESULT_OK are ignored, so earlier filters stay in force without a
        // reload.
        if (result.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // Both ends must be non-empty for the label to read "from\nto"; otherwise the label is
            // cleared while the fields keep the returned values.
            if (!mDateFrom.isNullOrEmpty()) {
                if (!mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                } else {
                    v.sunDownDate.mStr = ""
                }
            } else {
                v.sunDownDate.mStr = ""
            }

            // Reloads after every accepted result, even an empty range.
            onRefreshData()
        }
    }


    override fun lazyLoadData() {
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // Opened by class name string, with the current from/to values handed to the
                // picker.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_unload -> {
                val fragment = UnloadPointPage3DialogFragment()
                fragment.setOnUnloadPointClickListener(object :
                    UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // An empty pick sets the filter and the label to null before reloading.
                        mUnloadId = item?.unloadId
                        this@BillInStatisticsUnloadFragment.v.sunDownUnload.mStr = item?.unloadName
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                bundle.putInt("unloadId", mUnloadId ?: 0)
                fragment.arguments = bundle
                // The dialog is shown on this fragment's childFragmentManager.
                fragment.show(this@BillInStatisticsUnloadFragment.childFragmentManager, "UnloadPointPage3DialogFragment")
            }
            R.id.sun_down_customer -> {
                val fragment = SelectCustomerBillCancelDialogFragment()
                // This fragment is the listener, so the choice arrives in onCustomerClick.
                fragment.setOnCustomerClickListener(this)
                val bundle = Bundle()
                bundle.putInt("customId", mCustomId ?: -1)
                fragment.arguments = bundle
                fragment.show(this@BillInStatisticsUnloadFragment.childFragmentManager, "SelectCustomerBillCancelDialogFragment")
            }
        }
    }

    override fun onCustomerClick(bean: SelectCustomerBean?) {
        // A null bean clears the customer filter and its label, then reloads.
        mCustomId = bean?.id
        v.sunDownCustomer.mStr = bean?.name
        onRefreshData()
    }
}
