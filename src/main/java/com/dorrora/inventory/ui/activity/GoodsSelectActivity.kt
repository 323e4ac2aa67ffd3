/*
 * Lists the goods of one warehouse page by page, or of all warehouses when none is given. The user
 * sets a quantity and price for a row through a dialog, and the confirm button returns the chosen
 * rows. mCurrentPos remembers the row whose dialog is open, so the callbacks picked and unpicked
 * update that row and refresh the counter on the button. mSerialBean and mSerialAndBatchBean
 * persist across dialogs: each dialog receives the latest lists and may return new ones, which
 * replace them. Each search cancels the previous paging job before it starts a new one.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.adapter.GoodsSelectAdapter
import com.dorrora.inventory.databinding.ActivityGoodsSelectBinding
import com.dorrora.inventory.dialog.SelectGoodsInDialogFragment
import com.dorrora.inventory.dialog.SelectGoodsOutDialogFragment
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.GoodsVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import java.util.Locale

/**
 * 商品选择: the goods a stock-in (wherePage 1) or a stock-out or transfer out of warehouse WarehouseId (wherePage 2) takes.
 * A row opens the quantity dialog of its kind; the confirm button hands the goods picked back with result 101
 * (selectGoodsList, goodsCommitBean, SerialBean, SerialAndBatchBean), as the stock forms read them.
 */
class GoodsSelectActivity : BaseActivity<GoodsVm, ActivityGoodsSelectBinding>() {
    private val mAdapter = GoodsSelectAdapter()
    private var mWarehouseId: Int? = null
    private var mKeyword: String? = null
    private var mCurrentPos = -1
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_11))
        // A value of -1 in the extra means no warehouse and becomes null, so the goods query is
        // not narrowed. The dialog bundle turns null back into -1.
        mWarehouseId = (intent.getSerializableExtra("WarehouseId") as Int?)?.takeIf { it != -1 }
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPos = position
            val bundle = Bundle().apply {
                putParcelable("GoodsBean", mAdapter.getData(position))
                putInt("WarehouseId", mWarehouseId ?: -1)
                // Each dialog gets the lists as they stand after the last confirm, whichever row
                // made them, not a copy kept per row.
                putParcelableArrayList("SerialBean", mSerialBean)
                putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean)
            }
            // When wherePage is missing it defaults to 1 and opens the stock-in dialog; any other
            // value opens the stock-out dialog.
            if (intent.getIntExtra("wherePage", 1) == 1) {
                SelectGoodsInDialogFragment().apply {
                    arguments = bundle
                    setOnFuncClickListener(object : SelectGoodsInDialogFragment.IOnFuncClickListener {
                        override fun onSureClick(num: String, price: String, onePrice: String?, mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
                                                 mSerialBean: ArrayList<StockOutSerialBean>?, mSerialAndBatchBean: ArrayList<GoodsCommitBean>?) =
                            picked(num, price, onePrice, mStockOutSerialBeanList, mSerialBean, mSerialAndBatchBean)

                        override fun onDeleteClick() = unpicked()
                    })
                }.show(supportFragmentManager, "SelectGoodsInDialogFragment")
            } else {
                SelectGoodsOutDialogFragment().apply {
                    arguments = bundle
                    setOnFuncClickListener(object : SelectGoodsOutDialogFragment.IOnFuncClickListener {
                        override fun onSureClick(num: String?, price: String?, onePrice: String?, mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
                                                 mSerialBean: ArrayList<StockOutSerialBean>?, mSerialAndBatchBean: ArrayList<GoodsCommitBean>?) =
                            picked(num ?: "0", price ?: "0", onePrice, mStockOutSerialBeanList, mSerialBean, mSerialAndBatchBean)

                        override fun onDeleteClick() = unpicked()
                    })
                }.show(supportFragmentManager, "SelectGoodsOutDialogFragment")
            }
        }
        v.btnSearch.setOnClickListener {
            // Empty text is passed as a null keyword instead of an empty string.
            mKeyword = v.etGoodsName.text.toString().ifEmpty { null }
            getData()
        }
        // The add-goods screen is started by a class-name string, so renaming that class is not
        // caught at compile time.
        v.btnAdd.setOnClickListener { startActivity(Intent().setClassName(this, "brameTra.maintain.GoodsAddActivity")) }
        v.btnAddGoods.setOnClickListener {
            val list = mAdapter.getSelectItems()
            val commitList = ArrayList<GoodsCommitBean>()
            list.forEach { item ->
                commitList.add(GoodsCommitBean().apply {
                    id = item.id
                    number = item.operaNum
                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    // For example, an onePrice of 12.5 becomes "12.50" and 3.456 becomes "3.46".
                    price = String.format(Locale.US, "%.2f", item.onePrice)
                    totalPrice = String.format(Locale.US, "%.2f", item.buyingPrice)
                    this.list = item.list
                })
            }
            // Either serial list is still null here if no dialog has ever returned one.
            setResult(101, Intent().putParcelableArrayListExtra("selectGoodsList", list)
                .putParcelableArrayListExtra("goodsCommitBean", commitList)
                .putParcelableArrayListExtra("SerialBean", mSerialBean)
                .putParcelableArrayListExtra("SerialAndBatchBean", mSerialAndBatchBean))
            finish()
        }
    }

    override fun initData() = getData()

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the old job stops an earlier search's paging flow from feeding the adapter
        // after a newer search starts.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // Only the warehouse and the keyword vary; the other query arguments are fixed.
            vm.getGoodsList(null, mWarehouseId, null, null, mKeyword, "", null).collectLatest {
                // collectLatest abandons an older PagingData as soon as a newer one arrives.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    private fun picked(num: String, price: String, onePrice: String?, serials: ArrayList<StockOutSerialBean>?,
                       serialBean: ArrayList<StockOutSerialBean>?, serialAndBatch: ArrayList<GoodsCommitBean>?) {
        // Guards against a callback arriving before any row was clicked.
        if (mCurrentPos == -1) return
        // A null list from the dialog keeps the stored one, and only a non-null list replaces it.
        serialBean?.let { mSerialBean = it }
        serialAndBatch?.let { mSerialAndBatchBean = it }
        mAdapter.updateItemNum(mCurrentPos, num.toDouble(), price.toDouble(), onePrice?.toDoubleOrNull() ?: 0.0, false,
            serials ?: arrayListOf(), serialAndBatch ?: arrayListOf())
        showCount()
    }

    private fun unpicked() {
        if (mCurrentPos == -1) return
        // This runs on the dialog's delete button. The count is then recomputed from the adapter's
        // selection and not tracked here.
        mAdapter.updateItem(mCurrentPos, true)
        showCount()
    }

    private fun showCount() {
        // With 3 rows selected, StringUtil.contact receives "已选", "3" and "件商品".
        v.btnAddGoods.text = StringUtil.contact("已选", mAdapter.getSelectItems().size.toString(), "件商品")
    }
}
