/*
 * Shows a paged list of purchase summary rows, each carrying a buyDate, filtered by a date range,
 * an unload point and a customer. Each filter control opens a picker: a date activity through the
 * result launcher, an unload point dialog, or a customer dialog. The picker's callback stores the
 * choice in a field, sets the control's mStr label and refreshes, and getData sends those fields
 * with every page request. The observer on mNoteBuySummaryDateData fills both counters, reports
 * countTotal to the host's first tab and hands the rows to the list. Tapping a row opens the date
 * detail screen for that row's day.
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
import com.dorrora.scene.adapter.bill.BillInStatisticsDateAdapter
import com.dorrora.scene.databinding.FragmentBillInStatisticsBinding
import com.dorrora.scene.dialog.SelectCustomerBillCancelDialogFragment
import com.dorrora.scene.model.BillInStatisticsDateBean
import com.dorrora.scene.model.SelectCustomerBean
import com.dorrora.scene.ui.activity.bill.BillInStatisticsActivity
import com.dorrora.scene.ui.activity.bill.BillInStatisticsDateDetailActivity
import com.dorrora.scene.vm.BillVm
import java.io.Serializable

class BillInStatisticsDateFragment :
    BaseRecyclerView2Fragment<BillVm, FragmentBillInStatisticsBinding, BillInStatisticsDateBean, BillInStatisticsDateAdapter>(),
    View.OnClickListener,
    SelectCustomerBillCancelDialogFragment.IOnCustomerClickListener {

    /**
     * Date range bounds as returned by the date picker; null until a range comes back, and sent to
     * the request as they are.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Chosen unload point; null until picked or after an empty pick, and passed to the unload
     * dialog as 0 while unset.
     */
    private var mUnloadId: Int? = null
    private var mUnloadName: String? = null
    /**
     * Chosen customer; null while unset, and passed to the customer dialog as -1 in that case.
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
        mAdapter = BillInStatisticsDateAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Page size is fixed at 20; all four filter fields go into every request, including null
        // ones.
        vm.noteBuySummaryDate(mPage, 20, mDateFrom, mDateTo, mUnloadId, mCustomId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownCustomer.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(requireContext(), BillInStatisticsDateDetailActivity::class.java)
            // The row's buyDate is used as both ends, so the detail screen covers that single day
            // and the list's own date range is not forwarded.
            intent.putExtra("dateFrom", bean.buyDate)
            intent.putExtra("dateTo", bean.buyDate)
            // The cast selects the Serializable overload of putExtra, so a null unload id can
            // still be passed.
            intent.putExtra("unloadId", mUnloadId as Serializable?)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is current again after returning from the detail
        // screen.
        onRefreshData()
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mNoteBuySummaryDateData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                v.tvUnloadNum.text = extraInfo?.unloadNums.toString()
                v.tvTotalNum.text = extraInfo?.buyNums.toString()
                // The tab count is only pushed when hosted by BillInStatisticsActivity; a null
                // extraInfo reports 0 there.
                if (activity is BillInStatisticsActivity) {
                    if (extraInfo != null) {
                        activity.updateTab01(extraInfo.countTotal)
                    } else {
                        activity.updateTab01(0)
                    }
                }
                // The second argument is true only when endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // On a non-zero errorCode the list and counters stay as they were and only a toast
                // is shown.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

    }

    // Receives the date range chosen in the date picker screen
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // A cancelled picker leaves the filters and label untouched and triggers no reload.
        if (result.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The label shows "from\nto" only when both ends are non-empty, otherwise it is
            // blanked; the fields still keep whatever came back, even a lone start date.
            if (!mDateFrom.isNullOrEmpty()) {
                if (!mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                } else {
                    v.sunDownDate.mStr = ""
                }
            } else {
                v.sunDownDate.mStr = ""
            }

            // Reloads even when the range came back empty, which drops the date filter from the
            // request.
            onRefreshData()
        }
    }


    override fun lazyLoadData() {
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker is addressed by class name string rather than by a class reference.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                // The current range is handed back so the picker receives the present from/to
                // values.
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
                        // A null item clears both the id filter and the shown name.
                        mUnloadId = item?.unloadId
                        mUnloadName = item?.unloadName
                        this@BillInStatisticsDateFragment.v.sunDownUnload.mStr = mUnloadName
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                bundle.putInt("unloadId", mUnloadId ?: 0)
                fragment.arguments = bundle
                // Shown through childFragmentManager so the dialog belongs to this fragment.
                fragment.show(this@BillInStatisticsDateFragment.childFragmentManager, "UnloadPointPage3DialogFragment")
            }
            R.id.sun_down_customer -> {
                val fragment = SelectCustomerBillCancelDialogFragment()
                fragment.setOnCustomerClickListener(this)
                val bundle = Bundle()
                bundle.putInt("customId", mCustomId ?: -1)
                fragment.arguments = bundle
                fragment.show(this@BillInStatisticsDateFragment.childFragmentManager, "SelectCustomerBillCancelDialogFragment")
            }
        }
    }

    override fun onCustomerClick(bean: SelectCustomerBean?) {
        // A null bean clears the customer filter and its label before reloading.
        mCustomId = bean?.id
        v.sunDownCustomer.mStr = bean?.name
        onRefreshData()
    }

}
