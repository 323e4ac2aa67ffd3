/*
 * Lets the user spread a quantity of one commodity over several rows for a stock-out, or for a
 * refund when isRefund is set. Each row is bound to an entry picked in
 * SelectSupplierOutDialogFragment, and the rows go back to the caller at the end. Rows come from a
 * list in the launching intent, from vm.getSupplierInventory2 when a commodityOrderId is given, or
 * start as one blank row. Every edit (supplier pick, +/-, calculator entry, long-press removal,
 * added row) goes through mAdapter and then rewrites the tvNums total label, which keeps the label
 * in step with the data. mAdapter is assigned in initView, so initView must run before initClick
 * and initData.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CalculatorDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockOutNumSureAdapter
import com.dorrora.inventory.databinding.ActivityStockOutNumSureBinding
import com.dorrora.inventory.dialog.SelectSupplierOutDialogFragment
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm

class StockOutNumSureActivity : BaseActivity<StockAddVm, ActivityStockOutNumSureBinding>(),
    View.OnClickListener {

    /**
     * Holds the row list; every handler reads and changes rows only through it, and its
     * getTotalNum feeds the tvNums label.
     */
    private lateinit var mAdapter: StockOutNumSureAdapter
    /**
     * Read once from the intent in initView; it picks the title, the total-label format and the
     * toast texts for the refund flow versus the normal stock-out flow.
     */
    private var isRefund = false

    /**
     * Builds an empty adapter and shows its total at once, so the label has text before initData
     * fills any rows.
     */
    override fun initView() {
        isRefund = intent.getBooleanExtra("isRefund", false)
        if (isRefund) {
            title = getString(R.string.text_9_0_0_20)
        } else {
            title = getString(R.string.text_9_0_0_21)
        }
        mAdapter = StockOutNumSureAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
        if (isRefund) {
            v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
        } else  {
            v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
        }
    }

    override fun initClick() {
        v.btnAddBatch.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // position indexes mAdapter.data at click time; supplierOutCount is that row's current
        // number, read before the branch and used only by the +/- cases.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            var supplierOutCount = mAdapter.data[position].number
            when (view.id) {
                R.id.tv_supplier_name -> {
                    val dialogFragment = SelectSupplierOutDialogFragment()
                    dialogFragment.setOnSupplierClickListener(object : SelectSupplierOutDialogFragment.IOnSupplierClickListener {
                        override fun onSupplierClick(mdata: StockOutBean) {
                            // Refuses a pick whose id already belongs to any row, the edited row
                            // included, so the same entry cannot appear twice; the row stays
                            // unchanged.
                            for (data in mAdapter.data) {
                                if (data.id == mdata.id) {
                                    ToastUtil.showText(
                                        this@StockOutNumSureActivity,
                                        getString(R.string.text_9_0_0_593),
                                        3
                                    )
                                    return
                                }
                            }
                            // Writes the picked entry's supplier, inventory and id into the row. A
                            // non-zero id here is what lets +/- and commit accept the row.
                            mAdapter.updateItem(position, mdata.supplier, mdata.inventory ,mdata.id)
                            if (isRefund) {
                                v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                            } else  {
                                v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                            }
                        }

                    })
                    // The dialog gets the same commodity, warehouse and order ids the activity was
                    // launched with, each 0 when the extra is absent.
                    val bundle = Bundle()
                    bundle.putInt("commodityId", intent.getIntExtra("commodityId", 0))
                    bundle.putInt("WarehouseId", intent.getIntExtra("WarehouseId", 0))
                    bundle.putInt("commodityOrderId", intent.getIntExtra("commodityOrderId", 0))
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "SelectSupplierOutDialogFragment")
                }
                R.id.btn_add -> {
                    var data =  mAdapter.data[position]
                    // A row with id 0 has no supplier picked yet, so changing its count is
                    // refused.
                    if (data.id == 0){
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_8_12_19),
                            3
                        )
                        return@setOnItemChildClickListener
                    }
                    // Caps the count at haveNumber: with haveNumber 3, a row at 2 becomes 3, and a
                    // row at 3 is refused with the refund or stock-out text.
                    if (supplierOutCount >= data.haveNumber) {
                        if (isRefund) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_753),3)
                        } else {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_754),3)
                        }
                        return@setOnItemChildClickListener
                    }
                    supplierOutCount++
                    mAdapter.updateItem(position, supplierOutCount)
                    if (isRefund) {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    } else  {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    }
                }
                R.id.btn_del -> {
                    var data = mAdapter.data[position]
                    if (data.id == 0){
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_8_12_19),
                            3
                        )
                        return@setOnItemChildClickListener
                    }

                    // Keeps the count at 1 or more: a row at 2 drops to 1, and a row at 1 is
                    // refused; a row is removed by long-press instead.
                    if (supplierOutCount <= 1) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_759),3)
                        return@setOnItemChildClickListener
                    }

                    supplierOutCount--
                    mAdapter.updateItem(position, supplierOutCount)
                    if (isRefund) {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    } else  {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    }

                }
                R.id.tv_num_change -> {
                    val dialogFragment = CalculatorDialogFragment()
                    // The calculator's value goes straight into the row through updateItem, then
                    // the total is redrawn; only commit's wherePage 1 check compares it with
                    // haveNumber.
                    dialogFragment.setOnSureClickListener {
                        mAdapter.updateItem(position, it)
                        if (isRefund) {
                            v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                        } else  {
                            v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                        }
                    }
                    dialogFragment.show(supportFragmentManager, "CalculatorDialogFragment")
                }
            }
        }

        // The long press only asks for confirmation. The row is removed in onSureClick, at the
        // position the dialog hands back, which was put in its arguments as i.
        mAdapter.setOnItemLongClickListener { baseQuickAdapter, view, i ->
            val dialogFragment = TipsDialogFragment()
            dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    if (isRefund) {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    } else  {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    }
                }
            })
            val bundle = Bundle()
            if (isRefund) {
                bundle.putString("tips", getString(R.string.text_9_0_0_403))
            } else {
                bundle.putString("tips", getString(R.string.text_9_0_0_404))
            }
            bundle.putInt("position", i)
            bundle.putInt("isDelete", 1)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "TipsDialogFragment")

            // Returning true consumes the long press so it is not also handled as a plain click.
            return@setOnItemLongClickListener true
        }
    }

    /**
     * Uses the first source that applies. A non-empty list passed in the intent is shown as is.
     * Otherwise a non-zero commodityOrderId starts a fetch whose result arrives in the observer
     * below. Otherwise one blank row is added.
     */
    override fun initData() {
        val stockOutSerialBeans =
            intent?.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean")
        if (stockOutSerialBeans.isNullOrEmpty()) {
            if (intent.getIntExtra("commodityOrderId", 0) != 0) {
                vm.getSupplierInventory2(
                    intent.getIntExtra("WarehouseId", 0),
                    intent.getIntExtra("commodityId", 0),
                    intent.getIntExtra("commodityOrderId", 0),
                    false

                )
            } else {
                // Adds one blank row of zeros and empty strings for the user to fill through the
                // supplier dialog.
                mAdapter.addData(
                    StockOutSerialBean(
                        0,
                        0.0,
                        "",
                        ""
                    )
                )
            }
        } else {
            mAdapter.setNewInstance(stockOutSerialBeans)
            if (isRefund) {
                v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
            } else  {
                v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
            }
        }

        // Only errorCode 0 changes the list, and other codes leave the rows as they were. A
        // non-empty result replaces all rows, and an empty one appends a blank row.
        vm.mGetSupplierInventoryData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    val data = mutableListOf<StockOutSerialBean>()
                    for(bean in it.results){
                        // Each result passes its id and supplier twice, and a null
                        // exwarehouseInventory becomes 0.0.
                        val mdata = StockOutSerialBean(
                            bean.id,
                            bean.inventory,
                            bean.exwarehouseInventory ?: 0.0,
                            bean.supplier,
                            bean.id,
                            bean.supplier
                        )
                        data.add(mdata)
                    }
                    mAdapter.setNewInstance(data)
                    if (isRefund) {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    } else  {
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                    }
                } else {

                    mAdapter.addData(
                        StockOutSerialBean(
                            0,
                            0.0,
                            "",
                            ""
                        )
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_batch -> {
                // Appends a blank row for another supplier pick and redraws the total.
                mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))

                if (isRefund) {
                    v.tvNums.text = String.format(getString(R.string.text_9_0_0_22),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                } else  {
                    v.tvNums.text = String.format(getString(R.string.text_9_0_0_23),mAdapter.getTotalNum(), intent.getStringExtra("unitName"))
                }
            }
            R.id.btn_commit -> {
                val getAllData = mAdapter.data

                // Any row with id 0 blocks the whole commit; an empty list passes every check and
                // returns an empty list.
                for (data in getAllData) {
                    if (data.id == 0) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_8_12_19),
                            3
                        )
                        return
                    }
                }
                // Only when launched with wherePage 1 is each row checked against haveNumber:
                // haveNumber 5 with number 5 passes, while number 6 or haveNumber 0.0 blocks the
                // commit.
                if (intent.getIntExtra("wherePage", 0) == 1) {
                    for (data in getAllData) {
                        if (data.haveNumber == 0.0 || data.haveNumber < data.number) {
                            ToastUtil.showText(
                                this,
                                getString(R.string.text_9_0_0_755),
                                3
                            )
                            return
                        }
                    }
                }
                // This local intent shadows the activity's intent, so from here on intent means
                // the result being built.
                val intent = Intent()
                // The adapter's own list is cast to ArrayList and returned under the same key it
                // was read from, with result code 104 for the caller.
                intent.putParcelableArrayListExtra("StockOutSerialBean", getAllData as ArrayList<StockOutSerialBean>)
                setResult(104, intent)
                finish()
            }
        }
    }
}
