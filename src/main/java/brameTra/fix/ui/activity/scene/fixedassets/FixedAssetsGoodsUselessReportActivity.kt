/*
 * Shows a paged list of fixed-asset scrap requests that can be filtered by date range, status,
 * warehouse and goods keyword. Each filter is held in a nullable field, and any change resets the
 * page to 1 and calls getData, which sends the page, a page size of 20 and every filter to the
 * view model. Results arrive through the observer registered in initData, which either replaces or
 * extends the adapter data. The date range comes back from DatesActivity through an
 * activity-result launcher, while status and warehouse come from dialog callbacks.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsUselessReportBinding
import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsUselessReportAdapter
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.model.FixedAssetsGoodsUselessReportBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R

/**************************************************************
 * @Description:
 *
 * 固定资产 -> 报废申请通用列表
 *
 **************************************************************/
class FixedAssetsGoodsUselessReportActivity : BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUselessReportBinding, FixedAssetsGoodsUselessReportBean, FixedAssetsGoodsUselessReportAdapter>(), SelectStatus4DialogFragment.IOnStatusClickListener, View.OnClickListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {

    /**
     * Null means no bound on that side. Both fields are overwritten together whenever the date
     * picker returns OK.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null

    /**
     * Null means the filter is not applied. The filter fields are passed unchanged to the view
     * model request.
     */
    private var mWareHouseId: Int? = null
    private var mKeyword: String? = null
    private var mStatus: Int? = null

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. A cancelled picker leaves the current range
     * untouched.
     */
    private val mStartActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // A missing extra yields null, which clears that bound of the range.
                val mDateFrom = it.data?.getStringExtra("dateFrom")
                val mDateTo = it.data?.getStringExtra("dateTo")

                this.mDateFrom = mDateFrom
                this.mDateTo = mDateTo

                // The User object only carries the chosen range to the time filter view so it can
                // be displayed.
                val user = User().apply {

                    createTime = this@FixedAssetsGoodsUselessReportActivity.mDateFrom
                    endTime = this@FixedAssetsGoodsUselessReportActivity.mDateTo
                }

                v.sunDownTime.user = user

                onRefreshData()
            }
        }

    override fun getRecycleViewId() = R.id.recyclerView
    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    /**
     * This page index starts at 1. A refresh resets it to 1 and load-more increments it, and the
     * observer compares it with 1 to decide between replacing and appending.
     */
    private var mPage = 1
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_187))
        super.initView()
        mAdapter = FixedAssetsGoodsUselessReportAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.etGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only clearing the field triggers a reload, which drops the keyword and fetches page
            // 1 again. Typing a keyword waits for the search button.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].let {
                // The detail screen receives only the tapped record's id.
                startActivity(Intent(this, FixedAssetsGoodsUselessReportDetailActivity::class.java).apply {
                    putExtra("id", it.id)
                })
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_pic -> {
                    mAdapter.data[position].let {
                        // The voucher screen receives the row's proof image and sign image.
                        startActivity(Intent(this, FixedAssetsReportVoucherActivity::class.java).apply {
                            putExtra("image", it.proofImage)
                            putExtra("signImage", it.signImage)
                        })
                    }
                }
            }
        }
        v.sunDownTime.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
    }

    override fun initData() {
        vm.mFixedAssetUselessReportData.observe(this, Observer {
            // An errorCode of 0 is treated as success. For example, if countTotal is 35, the title
            // becomes the base title followed by "(35)".
            if (it.errorCode==0) {
                it.extraInfo?.apply {
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_187), "(", countTotal.toString(), ")"))
                }
                // When mPage is 1 the list is replaced, otherwise rows are appended. An endMark of
                // 1 is passed as the flag for the last page.
                setNewOrAddData(mPage==1, it.results, it.endMark == 1)
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        })
    }

    /**
     * The list reloads from page 1 every time the activity returns to the foreground, for example
     * after closing the detail screen.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    private fun getData() {
        // The page size is fixed at 20.
        vm.fixedAssetUselessReport(mPage, 20,mDateFrom,mDateTo,mWareHouseId,mKeyword,mStatus)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This button id comes from another module's R class. Input that is empty or only
            // whitespace becomes null, so the keyword filter is dropped rather than sent as blank
            // text.
            com.dorrora.carapply.R.id.btn_search -> {
                mKeyword = this.v.etGoods.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.sun_down_status -> {
                val dialog = SelectStatus4DialogFragment()
                dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 22)
                // When no status is chosen, 0 is passed to the dialog.
                bundle.putInt("status", mStatus?:0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            R.id.sun_down_time -> {
                mStartActivity.launch(
                    Intent(
                        this,
                        DatesActivity::class.java
                    ).apply {
                        // Passing false asks for a range instead of a single date, and the current
                        // bounds are handed to the picker.
                        putExtra("isSingle", false)
                        putExtra("dateFrom", mDateFrom)
                        putExtra("dateTo", mDateTo)
                    }
                )
            }
            R.id.sun_down_warehouse -> {
                SelectWarehouseSingle2DialogFragment().apply {
                    setOnWarehouseClickListener(this@FixedAssetsGoodsUselessReportActivity)
                }.let {
                    val bundle = Bundle()
                    // When no warehouse is chosen, -1 is passed to the dialog.
                    bundle.putInt("warehouseId", mWareHouseId ?: -1)
                    it.arguments = bundle
                    it.show(
                        this@FixedAssetsGoodsUselessReportActivity.supportFragmentManager,
                        "SelectWarehouseSingle2DialogFragment"
                    )
                }
            }
        }
    }

    /**
     * A null bean clears both the status filter and its label before reloading.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * A null bean clears both the warehouse filter and the displayed warehouse before reloading.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWareHouseId = bean?.id
        v.sunDownWarehouse.mWarehouseBean = bean
        onRefreshData()
    }
}
