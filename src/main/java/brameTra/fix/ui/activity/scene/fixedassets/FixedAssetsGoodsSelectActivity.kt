/*
 * Lists fixed-asset goods page by page, lets the user pick items through one of three dialogs
 * chosen by the "wherePage" extra, and hands the picks back to the calling screen. Refresh,
 * load-more and search share mPage and mKeyword, and every fetch goes through getData to the view
 * model, whose list result is observed in initData. Goods already chosen in an earlier step arrive
 * as "selectGoodsList" and are marked checked again as each page arrives. Dialog callbacks write
 * into the adapter row at mCurrentPos, which the last item click sets, and the confirm button
 * builds GoodsCommitBean entries and finishes with result code 101.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsSelectAdapter
import brameTra.fix.dialog.FixedAssetsSelectGoodsDialogFragment
import brameTra.fix.dialog.FixedAssetsSelectGoodsUseDialogFragment
import brameTra.fix.dialog.FixedAssetsSelectGoodsUselessDialogFragment
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsSelectBinding
import java.util.Locale

/**
 * 固定资产商品选择页面
 */
class FixedAssetsGoodsSelectActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsSelectBinding, FixedAssetsGoodsBean, FixedAssetsGoodsSelectAdapter>(),
    View.OnClickListener, FixedAssetsSelectGoodsDialogFragment.IOnFuncClickListener,
    FixedAssetsSelectGoodsUseDialogFragment.IOnFuncClickListener,
    FixedAssetsSelectGoodsUselessDialogFragment.IOnFuncClickListener {
    private var mWarehouseId: Int? = null
    private var mKeyword: String? = null
    private var mPage = 1
    private var mSelectGoodsList: ArrayList<FixedAssetsGoodsBean>? =
        null //上一步(领用/报废)传过来已选择的商品
    /**
     * Index of the row last clicked. It stays -1 until a click, and the dialog callbacks do
     * nothing while it is -1.
     */
    private var mCurrentPos = -1
    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun onRefreshData() {
        // Going back to page 1 makes the observer replace the list instead of appending to it,
        // because it checks mPage == 1.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the fetch. If the fetch fails, the observer steps it back so
        // the next load-more asks for the same page again.
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_11))
        super.initView()
        // A missing "WarehouseId" extra reads as -1 and is stored as null, so the query is not
        // filtered by warehouse.
        mWarehouseId = intent.getIntExtra("WarehouseId", -1)
        if (mWarehouseId == -1) {
            mWarehouseId = null
        }
        mSelectGoodsList = intent.getParcelableArrayListExtra("selectGoodsList")
        // An absent or empty list becomes an empty one, so later code always has a list to work
        // with.
        if (mSelectGoodsList.isNullOrEmpty()) {
            mSelectGoodsList = arrayListOf()
        }
        mAdapter = FixedAssetsGoodsSelectAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.btnSearch.setOnClickListener {
            mKeyword = v.etGoodsName.text.toString()
            // Only a truly empty box becomes a null keyword, and whitespace is sent as typed. Each
            // search restarts from page 1.
            if (mKeyword.isNullOrEmpty()) {
                mKeyword = null
            }
            onRefreshData()
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPos = position
            // Reads from the adapter's current data, so the position must match the list as it is
            // now shown.
            val item = mAdapter.data[position]
            mAdapter.updateItem(position, item.buyingPrice)
            // "wherePage" picks the dialog: 1 for stock-in, 2 for use and 3 for scrap. Any other
            // value, including the default 0, opens no dialog, yet mCurrentPos and updateItem have
            // already been applied.
            when (intent.getIntExtra("wherePage", 0)) {
                1 -> {   //入库
                    val mDialog = FixedAssetsSelectGoodsDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("GoodsBean", item)
                    mDialog.arguments = bundle
                    mDialog.setOnFuncClickListener(this)
                    mDialog.show(supportFragmentManager, "SelectGoodsDialogFragment")
                }
                2 -> { //领用
                    val mDialog = FixedAssetsSelectGoodsUseDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("GoodsBean", item)
                    // A null warehouse goes back to -1 here, which undoes the null mapping made in
                    // initView.
                    bundle.putInt("WarehouseId", mWarehouseId ?: -1)
                    mDialog.arguments = bundle
                    mDialog.setOnFuncClickListener(this)
                    mDialog.show(supportFragmentManager, "SelectGoodsDialogFragment")
                }
                3 -> { //报废
                    val mDialog = FixedAssetsSelectGoodsUselessDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("GoodsBean", item)
                    bundle.putInt("WarehouseId", mWarehouseId ?: -1)
                    mDialog.arguments = bundle
                    mDialog.setOnFuncClickListener(this)
                    mDialog.show(supportFragmentManager, "FixedAssetsSelectGoodsUselessDialogFragment")
                }
            }
        }
        v.btnAdd.setOnClickListener(this)
        v.btnAddGoods.setOnClickListener(this)
    }

    override fun initData() {
        // The first request starts before the observer below is attached.
        onRefreshData()
        vm.mFixedAssetCommodityListData.observe(this) {
            if (it.errorCode == 0) {
                val list = it.results
                // Each previously selected good is matched by id against every row of the page.
                // Matching rows are checked and take the earlier buying price and quantity, so
                // edits from the last step survive a reload. With 3 selected goods and a 20-row
                // page, that is 60 comparisons.
                if (!mSelectGoodsList.isNullOrEmpty() && !list.isNullOrEmpty()) {   //商品选中显示,上一步(领用/报废)显示
                    mSelectGoodsList?.forEach { item1 ->
                        list.forEach { item2 ->
                            if (item1.id == item2.id) {
                                item2.isChecked = true
                                item2.buyingPrice = item1.buyingPrice
                                item2.operaNum = item1.operaNum
                            }
                        }
                    }
                }
                // Page 1 replaces the data and later pages append to it. endMark == 1 tells the
                // base class there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // On failure the page number rolls back, but never below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) {  //刷新操作
            // Only a REFRESH event whose message equals this exact string reloads the list. Other
            // REFRESH messages are ignored.
            if ("刷新商品" == msg.msg) {
                onRefreshData()
            }
        }
    }


    private fun getData() {
        // Asks for 20 rows per page, filtered only by warehouse and keyword. The other filters are
        // passed as null.
        vm.fixedAssetCommodityList(mPage, 20, null, mWarehouseId, null, null, mKeyword, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_add -> {   //新增商品
                startActivity(Intent(this, FixedAssetsGoodsAddActivity::class.java))
            }
            net.peldevia.bsms.R.id.btn_add_goods -> {  //确定按钮
                // Each checked row becomes a GoodsCommitBean. Prices are formatted with Locale.US
                // to two decimals, so onePrice 12.5 gives "12.50" with a period on any device.
                val list = mAdapter.getCheckedList()
                val resultList = arrayListOf<GoodsCommitBean>()
                list.forEach { item ->
                    val model = GoodsCommitBean()
                    model.id = item.id
                    model.number = item.operaNum
                    model.price = String.format(Locale.US, "%.2f", item.onePrice)
                    model.totalPrice = String.format(Locale.US, "%.2f", item.buyingPrice)
                    model.list = item.list
                    resultList.add(model)
                }
                val intent = Intent()
                // Returns both the raw checked beans, which a later visit can pass back as
                // "selectGoodsList", and the commit beans, under result code 101.
                intent.putParcelableArrayListExtra("selectGoodsList", list as ArrayList<FixedAssetsGoodsBean>)
                intent.putParcelableArrayListExtra("goodsCommitBean", resultList)
                setResult(101, intent)
                finish()
            }
        }
    }

    override fun onDeleteClick() {
        // After the adapter updates the clicked row, the confirm button label is rebuilt from the
        // current count of checked rows.
        if (mCurrentPos != -1) {
            mAdapter.updateItem(mCurrentPos, true)
            v.btnAddGoods.text =
                StringUtil.contact("已选", mAdapter.getCheckedList().size.toString(), "件商品")
        }
    }

    override fun onSureClick(
        num: String,
        mStockOutSerialBeanList: List<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        // The bounds check guards against a refresh that replaced the data with a shorter list
        // after the dialog opened.
        if (mCurrentPos != -1 && mCurrentPos < mAdapter.data.size) {
            mAdapter.updateItemNum(
                mCurrentPos,
                num.toDouble(),
                true,
                mStockOutSerialBeanList,
                mSerialAndBatchBean
            )
            v.btnAddGoods.text =
                StringUtil.contact("已选", mAdapter.getCheckedList().size.toString(), "件商品")
        }
    }

    /**
     * This overload parses quantity, price and onePrice strings to Double before passing them to
     * the adapter with the row index.
     */
    override fun onSureClick(num: String, price: String, onePrice: String) {
        if (mCurrentPos != -1 && mCurrentPos < mAdapter.data.size) {
            mAdapter.updateItemNum(
                mCurrentPos,
                num.toDouble(),
                price.toDouble(),
                onePrice.toDouble(),
                true
            )
            v.btnAddGoods.text =
                StringUtil.contact("已选", mAdapter.getCheckedList().size.toString(), "件商品")
        }
    }
}
