/*
 * Shows one stock item's details in a list header and pages its inventory detail rows below,
 * fetched 20 at a time through the view model. The stock record arrives as the "bean" intent extra
 * and fills the header once in initView. Refresh, load-more and onResume all move mPage and call
 * getGoodsList. The LiveData observer set up in initData then either replaces or appends the rows,
 * or rolls the page back on error. Header buttons and row buttons open the flow screen or a return
 * screen, carrying this record along.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryDetailAdapter
import com.dorrora.inventory.databinding.ActivityInventoryDetailBinding
import com.dorrora.inventory.model.InventoryDetailBean
import com.dorrora.inventory.model.StockListBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.here.sdk.core.errors.InstantiationErrorException

class InventoryDetailActivity :
    BaseRecyclerViewActivity<InventoryWarningVm, ActivityInventoryDetailBinding, InventoryDetailBean, InventoryDetailAdapter>() {

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshLayout
    }

    /**
     * Stock record taken from the intent; null when the extra is absent, in which case the header
     * stays unfilled and no list request is ever sent.
     */
    private var mDetailBean: StockListBean? = null
    private var mTvGoodsNumber: TextView? = null
    private var mTvGoodsClassify: TextView? = null
    private var mImg: ImageView? = null
    private var mTvGoodsName: TextView? = null
    private var mTvStockNum: TextView? = null
    private var mTvCarType: TextView? = null
    private var mTvOnePrice: TextView? = null
    private var mTvTotalPrice: TextView? = null

    /**
     * Page number sent with the next request; 1 means a fresh list, and the observer reads it
     * again to decide between replacing and appending.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getGoodsList()
    }

    /**
     * Incremented before the request, so a failed load must undo it; the observer in initData does
     * that.
     */
    override fun onLoadMoreData() {
        mPage++
        getGoodsList()
    }

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_23))
        super.initView()

        // Read before any header text is set, since every header field below comes from this
        // object.
        mDetailBean = intent.getParcelableExtra("bean")
        // The adapter must exist before initRecyclerView and before the header is attached to it.
        mAdapter = InventoryDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))

        val mHeadView = View.inflate(this, R.layout.item_stock_detail_head, null)
        mTvGoodsNumber = mHeadView.findViewById(R.id.tv_goods_number)
        mTvGoodsClassify = mHeadView.findViewById(R.id.tv_goods_classify)
        mImg = mHeadView.findViewById(R.id.img)
        mTvGoodsName = mHeadView.findViewById(R.id.tv_goods_name)
        mTvStockNum = mHeadView.findViewById(R.id.tv_stock_num)
        mTvCarType = mHeadView.findViewById(R.id.tv_car_type)
        mTvOnePrice = mHeadView.findViewById(R.id.tv_one_price)
        mTvTotalPrice = mHeadView.findViewById(R.id.tv_total_price)
        // The header belongs to the adapter, so it stays above the rows however many pages are
        // loaded or replaced.
        mAdapter.addHeaderView(mHeadView)

        if (mDetailBean != null) {
            mTvGoodsNumber?.text = StringUtil.contact(
                getString(R.string.inventory_11),
                if (mDetailBean?.commodityNumber.isNullOrEmpty()) getString(R.string.not) else mDetailBean?.commodityNumber
            )
            mTvGoodsClassify?.text = StringUtil.contact(
                getString(R.string.text_8_14_5_37), mDetailBean?.commodityTypeName
            )
            // With an image address, it loads from the network and shows the empty-goods icon
            // until then. Otherwise the icon itself is the loaded data, so both cases get the same
            // 5 dp rounded corners.
            if (mDetailBean?.commodityImage?.isNotEmpty() == true) {
                mImg?.let { img ->
                    Coil.imageLoader(img.context).enqueue(
                        ImageRequest.Builder(img.context)
                            .crossfade(true)
                            .placeholder(R.mipmap.icon_goods_empty)
                            .transformations(
                                RoundedCornersTransformation(
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat()
                                )
                            )
                            .data(mDetailBean?.commodityImage)
                            .target(img).build()
                    )
                }
            } else {
                mImg?.let { img ->
                    Coil.imageLoader(img.context).enqueue(
                        ImageRequest.Builder(img.context)
                            .data(R.mipmap.icon_goods_empty)
                            .crossfade(true)
                            .transformations(
                                RoundedCornersTransformation(
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat()
                                )
                            )
                            .target(img).build()
                    )
                }
            }
            mTvGoodsName?.text = mDetailBean?.commodityName
            // The stock line joins a hard-coded literal prefix, the quantity from
            // NumberUtil.trimZero with "0" as its second argument, and the unit name.
            mTvStockNum?.text = StringUtil.contact(
                "库存",
                NumberUtil.trimZero(mDetailBean?.inventory, "0"),
                mDetailBean?.unitName
            )
            // With no car model name the label is blanked here and hidden below; otherwise the
            // prefix depends on the account type, with a separate string when it equals 14.
            if (mDetailBean?.carModelName.isNullOrEmpty()) {
                mTvCarType?.text = ""
            } else {
                mTvCarType?.text = StringUtil.contact(
                    if (BaseUser.currentUser.accountType == 14) getString(R.string.text_8_16_0_44) else getString(
                        R.string.inventory_05
                    ), mDetailBean?.carModelName
                )
            }
            // A price of "*" is replaced by a fixed string instead of a formatted amount. Any
            // other value gets a label, the currency symbol and the trimmed number. The total
            // price below follows the same rule.
            mTvOnePrice?.text = if ("*" == mDetailBean?.buyingPrice) getString(R.string.text_9_0_0_851) else StringUtil.contact(
                getString(R.string.text_9_0_0_70),
                moneyUnitSymbol(),
                NumberUtil.trimZero(mDetailBean?.buyingPrice, "0")
            )
            mTvTotalPrice?.text = if ("*" == mDetailBean?.totalPrice) getString(R.string.text_9_0_0_856) else StringUtil.contact(
                getString(R.string.text_9_0_0_852),
                moneyUnitSymbol(),
                NumberUtil.trimZero(mDetailBean?.totalPrice, "0")
            )

            if (mDetailBean?.carModelName.isNullOrEmpty()) {
                mTvCarType?.visibility = android.view.View.GONE
            } else {
                mTvCarType?.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun initClick() {
        // Opens the flow screen for this commodity, passing its id and name; both are null if no
        // stock record was given.
        v.btnFlow.setOnClickListener {
            Intent(this, InventoryFlowActivity::class.java).run {
                putExtra("commodityId", mDetailBean?.commodityId)
                putExtra("commodityName", mDetailBean?.commodityName)
                startActivity(this)
            }
        }

        // Only the return button is handled. The return screen is started by class name and gets
        // both the stock record and the tapped row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val detailBean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_refund -> {
                    //退货
                    Intent().run {
                        setClassName(this@InventoryDetailActivity, "brameTra.maintain.ReturnGoodsActivity")
                        putExtra("shopBean", mDetailBean)
                        putExtra("data", detailBean)
                        startActivity(this)
                    }
                }
            }
        }
    }

    private fun getGoodsList() {
        // Skipped without a stock record, so refresh and load-more do nothing in that case.
        if (mDetailBean != null) {
            // The page size of 20 is fixed here; the commodity id selects which item's rows are
            // listed.
            vm.inventoryListDetail(mPage, 20, mDetailBean?.commodityId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen resets to page 1 and reloads, so rows changed elsewhere, for
        // example after a return, show up.
        onRefreshData()
    }

    override fun initData() {
        vm.mInventoryListDetail.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages append to it. The third argument is
                // true only when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this@InventoryDetailActivity, it.errorStr, it.errorCode)
            }
        }
    }
}
