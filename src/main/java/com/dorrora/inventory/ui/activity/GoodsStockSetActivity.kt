/*
 * Lets the user edit a list of stock rows and return it to the caller; each row needs a warehouse,
 * a supplier and an inventory value. Rows come in through the "StockList" extra and live in the
 * adapter's data list. Picker dialogs change rows in place, a footer button appends rows, and a
 * confirm dialog removes them through onSureClick. The sure button checks every row and, only when
 * all pass, returns the list with result code 1000 and finishes. initView must run before
 * initClick, because the listeners are attached to mAdapter.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.GoodsStockAddAdapter
import com.dorrora.inventory.databinding.ActivityGoodsStockSetBinding
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.StockAddBean
import com.dorrora.inventory.vm.GoodsVm

class GoodsStockSetActivity : BaseActivity<GoodsVm, ActivityGoodsStockSetBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: GoodsStockAddAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_17))
        // A missing extra gives an empty list, and the check below then adds one blank row, so the
        // screen always starts with at least one row to fill.
        val stockList = intent.getParcelableArrayListExtra<StockAddBean>("StockList") ?: arrayListOf()
        if (stockList.isEmpty()){
            stockList.add(StockAddBean())
        }
        mAdapter = GoodsStockAddAdapter()
        v.rvGoodsStock.layoutManager = LinearLayoutManager(this)
        v.rvGoodsStock.adapter = mAdapter
        mAdapter.setNewInstance(stockList)

        // The footer is inflated without a parent, and its add button appends a blank
        // StockAddBean, which the adapter shows above the footer.
        val view: View = View.inflate(this, R.layout.item_stock_footer, null)
        view.findViewById<FrameLayout>(R.id.btn_add_item).setOnClickListener {
            mAdapter.addData(StockAddBean())
        }
        mAdapter.addFooterView(view)

    }

    override fun initClick() {
        // The row bean and position are captured when tapped, so the dialog callbacks write into
        // that same bean and then redraw only that row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (view.id == R.id.tv_warehouse) {
                val selectWarehouseSingleDialogFragment = SelectWarehouseSingleDialogFragment()
                selectWarehouseSingleDialogFragment.setOnWarehouseClickListener(object : SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                    override fun onWarehouseClick(bean: WarehouseBean?) {
                        item.warehouseId = bean?.id.toString()
                        item.warehouseName = bean?.name
                        mAdapter.notifyItemChanged(position)
                    }
                })
                val bundle1 = Bundle()
                // Sends the row's current warehouse id so the dialog can preselect it, or -1 when
                // none is set yet.
                bundle1.putInt("warehouseId", item.warehouseId?.toInt() ?: -1)
                selectWarehouseSingleDialogFragment.arguments = bundle1
                selectWarehouseSingleDialogFragment.show(supportFragmentManager, "SelectWarehouseSingleDialogFragment")
            } else if (view.id == R.id.tv_goods_supplier) {
                val selectSupplierSingleDialogFragment = SelectSupplierSingleDialogFragment()
                selectSupplierSingleDialogFragment.setOnSupplierClickListener(object : SelectSupplierSingleDialogFragment.IOnSupplierClickListener {
                    override fun onSupplierClick(bean: SupplierBean?) {
                        item.supplierId = bean?.id.toString()
                        item.supplierName = bean?.supplier
                        mAdapter.notifyItemChanged(position)
                    }
                })
                val bundle2 = Bundle()
                // Same pattern as the warehouse picker: the current supplier id, or -1 when unset,
                // goes in with the listType value.
                bundle2.putInt("supplierId", item.supplierId?.toInt() ?: -1)
                bundle2.putInt("listType", 2)
                selectSupplierSingleDialogFragment.arguments = bundle2
                selectSupplierSingleDialogFragment.show(supportFragmentManager, "SelectWarehouseSingleDialogFragment")
            }

        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val tipsDialogFragment = TipsDialogFragment()
            // The activity is the listener, so confirming reaches onSureClick below; the row
            // position travels in the arguments for that call.
            tipsDialogFragment.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_372))
            bundle.putInt("isDelete", 1)
            bundle.putInt("position", position)
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }

        v.btnSure.setOnClickListener {
            val data = mAdapter.data
            // Rows are checked in order, and each row is checked for warehouse, then supplier,
            // then inventory; only the first gap gets a toast. For example, a second row missing
            // both supplier and inventory shows only the supplier message.
            for (bean in data) {
                if (bean.warehouseId.isNullOrEmpty()){
                    ToastUtil.showText(this,getString(R.string.text_8_12_04),3)
                    return@setOnClickListener
                } else if (bean.supplierId.isNullOrEmpty()){
                    ToastUtil.showText(this,getString(R.string.text_8_12_19),3)
                    return@setOnClickListener
                }else if (bean.inventory.isNullOrEmpty()){
                    ToastUtil.showText(this,getString(R.string.text_9_0_0_647),3)
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            // The cast is needed because the extra takes an ArrayList; it throws
            // ClassCastException if the adapter's list is some other type.
            intent.putParcelableArrayListExtra("StockList", data as ArrayList<StockAddBean>)
            setResult(1000, intent)
            finish()
            Log.e("22", "initClick: ${data.size}")
        }
    }


    /**
     * Nothing is loaded here; all rows come from the launching intent.
     */
    override fun initData() {

    }

    override fun onSureClick(position: Int) {
        // Removes the row from the adapter's data list, so it is left out of the list the sure
        // button returns.
        mAdapter.removeAt(position)
    }


}
