/*
 * Shows a paged list of incoming bill records that can be filtered by a date range, an unload
 * point and a customer. The filters are kept in the activity's fields, and getData sends them with
 * the current page to BillVm.noteBuyRecord. The reply arrives through mNoteBuyRecordData, which
 * initData observes: it puts the record count into the title and replaces or appends the list
 * rows. A filter can change in three ways: the date picker result, the unload dialog callback or
 * the customer dialog callback. Each one updates its field and the label on screen, then reloads
 * through onRefreshData, and onResume reloads again every time the screen comes back.
 */
package com.dorrora.scene.ui.activity.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillInAdapter
import com.dorrora.scene.databinding.ActivityBillInListBinding
import com.dorrora.scene.dialog.SelectCustomerBillCancelDialogFragment
import com.dorrora.scene.model.BillInBean
import com.dorrora.scene.model.SelectCustomerBean
import com.dorrora.scene.vm.BillVm

class BillInListActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillInListBinding, BillInBean, BillInAdapter>(),
    View.OnClickListener, SelectCustomerBillCancelDialogFragment.IOnCustomerClickListener {

    /**
     * The date range comes first from the launching intent and later from the date picker result,
     * and both values are sent in each request.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Null means no filter for that field. The dialogs receive 0 for a missing unload id and -1
     * for a missing customer id.
     */
    private var mUnloadId: Int? = null
    private var mCustomId: Int? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_30))
        mAdapter = BillInAdapter()
        initRecyclerView(LinearLayoutManager(this))
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        // The label is filled only when both dates are present. For example, "A" and "B" show as
        // "A\nB" on two lines. If only one date is set, the label stays empty even though that
        // date is still sent in the request.
        if (mDateFrom.isNullOrEmpty().not() && mDateTo.isNullOrEmpty().not()) {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        } else {
            v.sunDownDate.mStr = ""
        }
    }

    override fun getData() {
        // The page size is fixed at 20. mPage is managed by the base class, and null filters are
        // passed on unchanged.
        vm.noteBuyRecord(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mUnloadId,
            mCustomId
        )
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownCustomer.setOnClickListener(this)
        // Tapping a row opens the edit screen with the bill id, and onResume reloads the list when
        // the user returns.
        mAdapter.setOnItemClickListener { _, _, position ->
            val billInBean = mAdapter.data[position]
            val intent = Intent(this@BillInListActivity, BillInEditActivity::class.java)
            intent.putExtra("id", billInBean.id)
            startActivity(intent)
        }
    }

    /**
     * The activity result is delivered before onResume, so returning from the date picker with
     * RESULT_OK can reload the list twice.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mNoteBuyRecordData.observe(this, Observer {
            // An errorCode of 0 means success. Any other value is shown to the user as a toast,
            // and the list is left as it was.
            if (it.errorCode == 0) {
                // The count comes from extraInfo.countTotal, so a countTotal of 12 adds "(12)" to
                // the title. If extraInfo is null, the title gets "(0)" instead.
                it.extraInfo?.let {
                    setTitle(
                        StringUtil.contact(
                            getString(R.string.text_9_0_0_30),
                            "(",
                            it.countTotal.toString(),
                            ")"
                        )
                    )
                } ?: let {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_30), "(0)"))
                }
                // An endMark of 1 tells setNewOrAddData that no more pages follow.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * The launcher is created as a property initializer because the Activity Result API requires
     * registration before the activity is started. A result other than RESULT_OK leaves the
     * filters as they were. On RESULT_OK with no date extras, both dates become null, which clears
     * the date filter.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                if (mDateFrom.isNullOrEmpty().not() && mDateTo.isNullOrEmpty().not()) {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                } else {
                    v.sunDownDate.mStr = ""
                }
                onRefreshData()
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker is started by its class name in range mode, and it receives the
                // current dates so it can open with them.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_unload -> {
                // A new dialog is created on each click. Its callback stores the chosen unload id
                // and name and then reloads, and a null item clears both the filter and the label.
                UnloadPointPage3DialogFragment().apply {
                    setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener {
                        override fun onUnloadPointClick(item: SelectUnloadBean?) {
                            mUnloadId = item?.unloadId
                            this@BillInListActivity.v.sunDownUnload.mStr = item?.unloadName
                            onRefreshData()
                        }
                    })
                    val bundle = Bundle()
                    bundle.putInt("unloadId", mUnloadId ?: 0)
                    arguments = bundle
                }.show(supportFragmentManager, "UnloadPointPage3DialogFragment")
            }
            R.id.sun_down_customer -> {
                SelectCustomerBillCancelDialogFragment().apply {
                    setOnCustomerClickListener(this@BillInListActivity)
                    val bundle = Bundle()
                    // The activity itself receives the choice through onCustomerClick.
                    bundle.putInt("customId", mCustomId ?: -1)
                    arguments = bundle
                }.show(supportFragmentManager, "SelectCustomerBillCancelDialogFragment")
            }
        }
    }

    /**
     * A null bean clears the customer filter and the label before the list reloads.
     */
    override fun onCustomerClick(bean: SelectCustomerBean?) {
        mCustomId = bean?.id
        v.sunDownCustomer.mStr = bean?.name
        onRefreshData()
    }
}
