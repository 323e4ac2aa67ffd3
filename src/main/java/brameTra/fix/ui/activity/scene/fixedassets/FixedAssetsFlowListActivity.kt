/*
 * Lists fixed-asset flow records page by page through FixedAssetsVm.inventoryLogList, filtered by
 * type, date range, warehouse, supplier and keyword. Each filter sits in a nullable field, where
 * null means none is chosen. The picker dialogs and the date screen report back through the
 * listener methods or the result launcher. Each of these sets the field, updates the matching
 * dropdown view and reloads from page 1. The observer in initData replaces or appends rows and
 * rolls mPage back on errors. Tapping a row opens FixedAssetsFlowDetailActivity.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.model.InventoryFlowBean
import brameTra.fix.adapter.fixedassets.FixedAssetsFlowListAdapter
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.vm.FixedAssetsVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.ActivityFixedAssetsFlowListBinding

/**
 * Describe: 固定资产流水列表
 */
class FixedAssetsFlowListActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsFlowListBinding, InventoryFlowBean, FixedAssetsFlowListAdapter>(),
    SelectStatus4DialogFragment.IOnStatusClickListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener, View.OnClickListener {
    /**
     * Start and end of the date range as returned by DatesActivity. Both stay null until a range
     * is picked.
     */
    private var mDateFrom: String? = null

    private var mDateTo: String? = null

    /**
     * Status picked in SelectStatus4DialogFragment. Null means no type filter, and the dialog is
     * then given -1.
     */
    private var mType: Int? = null

    private var mWareHouseId: Int? = null

    private var mSupplierId: Int? = null

    private var mKeyword: String? = null

    private var mPage = 1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_12_43))
        super.initView()
        mAdapter = FixedAssetsFlowListAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // Clearing the field drops the keyword and reloads at once, without pressing search. Typed
        // text is only searched when the button is tapped.
        v.etGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownType.setOnClickListener(this)
        v.sunDownDate.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, FixedAssetsFlowDetailActivity::class.java)
            intent.putExtra("detail",bean)
            startActivity(intent)
        }
    }

    override fun onResume() {
        // The first load happens here, because initData only attaches the observer. Page 1 is also
        // reloaded whenever the screen comes back, such as from the detail screen.
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mInventoryLogListData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the rows and later pages are appended. endMark 1 is passed as
                // the no-more-data flag.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more steps mPage back, so failing on page 4 leaves 3 and the next
                // load-more requests 4 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Sends 20 rows per page with every current filter. Filters not chosen are passed as null.
        vm.inventoryLogList(
            mPage,
            20,
            mType,
            mDateFrom,
            mDateTo,
            mWareHouseId,
            mSupplierId,
            mKeyword
        )
    }

    override fun onClick(v: View) {
        // The parameter v shadows the binding property v, so the search branch reaches the binding
        // as this.v.
        when (v.id) {
            //类型
            net.peldevia.bsms.R.id.sun_down_type -> {
                val bottomDialog = SelectStatus4DialogFragment()
                bottomDialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 21)
                // Each dialog receives the current choice, with -1 sent when none is set.
                bundle.putInt("status", mType ?: -1)
                bottomDialog.arguments = bundle
                bottomDialog.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            //日期
            net.peldevia.bsms.R.id.sun_down_date -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            //仓库
            net.peldevia.bsms.R.id.sun_down_warehouse -> {
                val bottomDialog = SelectWarehouseSingle2DialogFragment()
                bottomDialog.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                bundle.putInt("warehouseId", mWareHouseId ?: -1)
                bottomDialog.arguments = bundle
                bottomDialog.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }
            //供应商
            net.peldevia.bsms.R.id.sun_down_supplier -> {
                val bottomDialog = SelectSupplierSingleDialogFragment()
                bottomDialog.setOnSupplierClickListener(this)
                val bundle = Bundle()
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("listType", 3)
                bottomDialog.arguments = bundle
                bottomDialog.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")
            }
            //搜索
            com.dorrora.carapply.R.id.btn_search -> {
                mKeyword = this.v.etGoodsName.text.toString().trim()
                // Blank or whitespace-only input becomes null, so no keyword is sent.
                if (mKeyword.isNullOrEmpty())
                    mKeyword = null
                onRefreshData()
            }
        }
    }

    override fun onWarehouseClick(bean: WarehouseBean?) {
        // A null bean clears the warehouse filter, and the dropdown view is given the same bean to
        // display.
        mWareHouseId = bean?.id
        v.sunDownWarehouse.mWarehouseBean = bean
        onRefreshData()
    }

    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.sunDownSupplier.mSupplierBean = bean
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        mType = bean?.status
        v.sunDownType.mStr = bean?.statusStr
        onRefreshData()
    }

    override fun getRecycleViewId() = net.peldevia.bsms.R.id.recyclerView
    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // A User object carries the two dates to the date dropdown's user property.
            val userNew = User()
            userNew.createTime = mDateFrom
            userNew.endTime = mDateTo
            v.sunDownDate.user = userNew
            // When returning with a range, this reload and the one in onResume both run.
            onRefreshData()
        }
    }
}
