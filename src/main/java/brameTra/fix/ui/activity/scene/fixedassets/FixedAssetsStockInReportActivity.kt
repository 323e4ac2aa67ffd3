/*
 * Shows a paged list of fixed-asset stock-in records that can be filtered by a stock-in date
 * range, a creation date range, a warehouse, a supplier and a keyword. The filters live in the
 * fields below, and getData sends all of them to FixedAssetsVm on every load. The observer in
 * initData either replaces or appends the adapter rows, depending on whether page 1 was requested.
 * Each filter change, whether from the date picker result, a dialog pick, the search button or
 * clearing the text box, calls onRefreshData to start again from page 1. Tapping a row opens its
 * detail screen or its voucher image.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.databinding.ActivityFixedAssetsStockInReportBinding
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import brameTra.fix.adapter.fixedassets.FixedAssetsStockInReportAdapter
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.model.FixedAssetsStockInReportBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.widget.DateUtil.DatesActivity

class FixedAssetsStockInReportActivity : BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsStockInReportBinding, FixedAssetsStockInReportBean, FixedAssetsStockInReportAdapter>(), View.OnClickListener, SelectSupplierSingleDialogFragment.IOnSupplierClickListener, SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {
    /**
     * Receives the date picker's result. mWitchDate, which onClick sets before launching the
     * picker, decides which range the returned dates fill. If the picker is cancelled (not
     * RESULT_OK), the old filters stay and nothing reloads.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val dateFrom = data?.getStringExtra("dateFrom")
            val dateTo = data?.getStringExtra("dateTo")
            if (mWitchDate == 1) {
                mDateFrom = dateFrom
                mDateTo = dateTo
                // A fresh User carrying the range as createTime and endTime is assigned to the
                // drop-down view so it displays the chosen range.
                v.sunDownTime.user = User().apply {
                    createTime = mDateFrom
                    endTime = mDateTo
                }
            }
            if (mWitchDate == 2) {
                mCreateDateFrom = dateFrom
                mCreateDateTo = dateTo
                v.sunDownDate.user = User().apply {
                    createTime = mCreateDateFrom
                    endTime = mCreateDateTo
                }
            }
            // This still runs when mWitchDate matches neither branch, reloading page 1 with
            // unchanged filters.
            onRefreshData()
        }
    }
    /**
     * The page number is 1-based. onRefreshData resets it to 1, onLoadMoreData increments it, and
     * the observer steps it back when a load fails.
     */
    private var mPage = 1
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mCreateDateFrom: String? = null
    private var mCreateDateTo: String? = null
    /**
     * A null value means no filter on that field. The selection dialogs receive -1 in place of
     * null.
     */
    private var mSupplierId: Int? = null
    private var mWareHouseId: Int? = null
    private var mKeyword: String? = null
    /**
     * Setting the page to 1 makes the observer pass true to setNewOrAddData, so it replaces the
     * list instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is advanced before the request. On failure the observer undoes the step: if page 3
     * fails, mPage returns to 2 and the next scroll asks for page 3 again.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_25))
        super.initView()
        mAdapter = FixedAssetsStockInReportAdapter()
        val layoutManager = LinearLayoutManager(this)
        initRecyclerView(layoutManager)
        // The caller may preset the creation date range. It is shown on the drop-down only when
        // both ends are non-empty, but it is stored and sent to the request even if one end is
        // missing.
        mCreateDateFrom = intent.getStringExtra("dateFrom")
        mCreateDateTo = intent.getStringExtra("dateTo")
        if (mCreateDateFrom.isNullOrEmpty().not() && mCreateDateTo.isNullOrEmpty().not()) {
            v.sunDownDate.user = User().apply {
                createTime = mCreateDateFrom
                endTime = mCreateDateTo
            }
        }

        v.etGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing alone never searches; a non-empty keyword takes effect only through the
            // search button.
            override fun afterTextChanged(s: Editable?) {
                // clearing the search box drops the keyword filter
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: FixedAssetsStockInReportBean = mAdapter.data[position]
            startActivity(Intent(this@FixedAssetsStockInReportActivity, FixedAssetsStockInReportDetailActivity::class.java).apply {
                // The detail screen gets only the record id.
                putExtra("id", bean.id)
            })
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean: FixedAssetsStockInReportBean = mAdapter.data[position]
            when (view.id) {
                net.peldevia.bsms.R.id.ll_pic -> {
                    startActivity(Intent(this, FixedAssetsReportVoucherActivity::class.java).apply {
                        // The voucher screen receives the record's proofImage and the isStockIn
                        // flag set to 1.
                        putExtra("image", bean.proofImage)
                        putExtra("isStockIn", 1)
                    })
                }
            }
        }
        v.sunDownTime.setOnClickListener(this)
        v.sunDownDate.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
    }

    override fun initData() {
        vm.mFixedAssetStockInReportData.observe(this) { result ->
            if (result.errorCode == 0) {
                result.extraInfo?.let {
                    // The title shows the total record count, for example the title text followed
                    // by "(42)".
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_16_0_25), "(", it.countTotal.toString(), ")")
                }
                // An endMark of 1 tells the base class there are no more pages to load.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // The guard keeps the page at 1 or above when the first page fails.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this@FixedAssetsStockInReportActivity, result.errorStr, result.errorCode)
            }
        }
    }

    /**
     * The list reloads from page 1 every time the screen resumes, including its first start and
     * returns from the detail or voucher screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    private fun getData() {
        // The page size is fixed at 20.
        vm.fixedAssetStockInReport(mPage, 20, mDateFrom, mDateTo, mCreateDateFrom, mCreateDateTo, mWareHouseId, mSupplierId, mKeyword)
    }

    // 1 = stock-in time range, 2 = creation date range
    private var mWitchDate = -1
    /**
     * The parameter v shadows the binding property v, so the binding is reached through this.v
     * here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                // The keyword is trimmed, and a blank keyword becomes null so no empty filter is
                // sent.
                mKeyword = this.v.etGoods.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) mKeyword = null
                onRefreshData()
            }

            net.peldevia.bsms.R.id.sun_down_date -> {
                // mWitchDate must be set before launch, because the result callback reads it to
                // pick the target range. The picker opens with the current creation range preset.
                mWitchDate = 2
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.sun_down_time -> {
                mWitchDate = 1
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.sun_down_supplier -> {
                val dialog = SelectSupplierSingleDialogFragment()
                dialog.setOnSupplierClickListener(this@FixedAssetsStockInReportActivity)
                dialog.arguments = Bundle().apply {
                    // A supplier id of -1 stands for no current selection. listType 3 is passed to
                    // the dialog unchanged.
                    putInt("supplierId", mSupplierId ?: -1)
                    putInt("listType", 3)
                }
                dialog.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")
            }

            net.peldevia.bsms.R.id.sun_down_warehouse -> {
                val dialog2 = SelectWarehouseSingle2DialogFragment()
                dialog2.setOnWarehouseClickListener(this@FixedAssetsStockInReportActivity)
                dialog2.arguments = Bundle().apply {
                    putInt("warehouseId", mWareHouseId ?: -1)
                }
                dialog2.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }
        }
    }

    /**
     * A null bean clears both the warehouse filter and its label before reloading.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWareHouseId = bean?.id
        v.sunDownWarehouse.mStr = bean?.name
        onRefreshData()
    }

    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.sunDownSupplier.mStr = bean?.supplier
        onRefreshData()
    }

    /**
     * These ids tell the base class which RecyclerView and refresh layout drive the paging
     * callbacks.
     */
    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.recyclerView

    override fun getSmartRefreshLayout(): Int = com.dorrora.common.R.id.refreshLayout
}
