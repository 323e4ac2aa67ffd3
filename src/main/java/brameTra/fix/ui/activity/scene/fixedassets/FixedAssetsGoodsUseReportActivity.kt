/*
 * Shows a paged list of fixed-asset use records, filtered by date range, warehouse and a goods
 * keyword. The filters live in four nullable fields, and the page number lives in mPage. Every
 * filter change resets mPage to 1 and calls getData. These changes are a date-picker result, a
 * warehouse pick, the search button, or clearing the keyword box. getData asks FixedAssetsVm for
 * 20 rows. The observer in initData tells setNewOrAddData whether the page is the first one, and
 * rolls mPage back if the request fails. Tapping a row opens the detail screen, and tapping its
 * picture area opens the voucher screen; both receive the record id.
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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsUseReportBinding
import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsUseReportAdapter
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.model.FixedAssetsGoodsUseReportBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.widget.DateUtil.DatesActivity

class FixedAssetsGoodsUseReportActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUseReportBinding,
            FixedAssetsGoodsUseReportBean, FixedAssetsGoodsUseReportAdapter>(), View.OnClickListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {

    /**
     * The current filters, sent unchanged with every fixedAssetUseReport call; mKeyword is kept
     * null rather than empty or blank.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mWareHouseId: Int? = null
    private var mKeyword: String? = null
    /**
     * Date-range picker result. On RESULT_OK both dates are stored, and either may be null if its
     * extra is missing. They are mirrored into sunDownTime through a User holding createTime and
     * endTime, then the list reloads from page 1. A cancelled picker leaves the filters untouched.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val dateFrom = it.data?.getStringExtra("dateFrom")
                val dateTo = it.data?.getStringExtra("dateTo")
                mDateFrom = dateFrom
                mDateTo = dateTo
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownTime.user = user
                onRefreshData()
            }
        }
    /**
     * 1-based number of the page most recently requested; the observer compares it with 1 to
     * choose between the first page and further pages.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request; on failure the observer decrements it, so the next
        // load-more asks for the same page again.
        mPage++
        getData()
    }

    override fun getRecycleViewId() = net.peldevia.bsms.R.id.recyclerView

    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_186))
        super.initView()
        mAdapter = FixedAssetsGoodsUseReportAdapter()
        val linearLayout = LinearLayoutManager(this)
        initRecyclerView(linearLayout)
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        // The date view shows the incoming range only when both ends are present, but requests use
        // whichever of the two dates was passed.
        if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.sunDownTime.user = user
        }
        v.etGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied box reloads, and it clears the keyword; typed text is not searched
            // until the search button is pressed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initClick() {
        // The record id goes out as "id"; the detail screen reads it with a default of 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as FixedAssetsGoodsUseReportBean
            val intent = Intent(this, FixedAssetsGoodsUseReportDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as FixedAssetsGoodsUseReportBean
            when (view.id) {
                net.peldevia.bsms.R.id.ll_pic -> {
                    val intent = Intent(this, FixedAssetsGoodsUseVoucherActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
            }
        }

        v.sunDownTime.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
    }

    override fun initData() {
        // On success the total count from extraInfo is appended to the title, e.g. 35 gives the
        // title followed by "(35)". An endMark of 1 marks the last page.
        vm.mFixedAssetUseReportData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { info ->
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_186),
                        "(", info.countTotal.toString(), ")"))
                }
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the load-more increment; a failed first page keeps mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the screen comes to the front, including the first start and
        // returns from the detail or voucher screens.
        onRefreshData()
    }

    private fun getData() {
        // The page size is fixed at 20.
        vm.fixedAssetUseReport(mPage, 20, mDateFrom, mDateTo, mWareHouseId, mKeyword)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                mKeyword = this.v.etGoods.text.toString().trim()
                // Whitespace-only input becomes null, so it matches the cleared state.
                if (mKeyword.isNullOrEmpty()) mKeyword = null
                onRefreshData()
            }
            net.peldevia.bsms.R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.sun_down_warehouse -> {
                val fragment = SelectWarehouseSingle2DialogFragment()
                fragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                // -1 is passed when no warehouse is selected.
                bundle.putInt("warehouseId", mWareHouseId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }
        }
    }

    override fun onWarehouseClick(bean: WarehouseBean?) {
        // A null bean clears the warehouse filter and the warehouse view.
        mWareHouseId = bean?.id
        v.sunDownWarehouse.mWarehouseBean = bean
        onRefreshData()
    }

}
