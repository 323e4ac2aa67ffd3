/*
 * Lets the user spread a stock-out quantity across batch rows. Rows arrive as a parcelable list in
 * the launching intent, are edited in a RecyclerView through StockOutBatchSureAdapter, and go back
 * as the activity result on commit. Each edit (plus, minus, calculator entry, batch pick, row add
 * or long-press delete) goes through the adapter and then rewrites the summary line from the
 * adapter's row count and total, with the unit name from the intent. The commodityId and
 * WarehouseId extras are read only to be forwarded to the batch picker dialog.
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
import com.dorrora.inventory.adapter.StockOutBatchSureAdapter
import com.dorrora.inventory.databinding.ActivityStockOutNumSureBinding
import com.dorrora.inventory.dialog.SelectBatchDialogFragment
import com.dorrora.inventory.model.BatchBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm

class StockOutBatchSureActivity : BaseActivity<StockAddVm, ActivityStockOutNumSureBinding>(), View.OnClickListener {
    override fun initData() {
    }

    /**
     * Assigned in initView; initClick registers listeners on it, so initView has to have run first
     * or the lateinit access throws.
     */
    lateinit var mAdapter: StockOutBatchSureAdapter
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_05))
        mAdapter = StockOutBatchSureAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter

        // Rows come in under the same key that onClick uses for the result list on commit.
        val list: ArrayList<StockOutSerialBean>? = intent?.getParcelableArrayListExtra("StockOutSerialBean")
        // A missing or empty list still yields one default row, so there is always a row to edit
        // when the screen opens.
        if (list.isNullOrEmpty()) {
            mAdapter.addData(StockOutSerialBean(0, 1.00, "", ""))
        } else {
            mAdapter.setNewInstance(list)
        }
        // The format string receives three values in order: the row count, the adapter's total
        // quantity and the unit name from the intent. The same call is repeated after every change
        // below.
        v.tvNums.text = String.format(
            getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
        )
    }

    override fun initClick() {
        v.btnAddBatch.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var number = mAdapter.data[position].number
            when (view.id) {
                R.id.btn_del -> {
                    // A quantity at or below 1 is not decremented: the toast shows and the handler
                    // returns without touching the row, so 2 becomes 1 but 1 stays 1.
                    if (number <= 1) {
                        ToastUtil.showText(this@StockOutBatchSureActivity, getString(R.string.text_9_0_0_759), 3)
                        return@setOnItemChildClickListener
                    }
                    number--
                    mAdapter.updateItem(position, number)
                    v.tvNums.text = String.format(
                        getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
                    )
                }
                R.id.btn_add -> {
                    number++
                    mAdapter.updateItem(position, number)
                    v.tvNums.text = String.format(
                        getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
                    )
                }
                R.id.tv_num_change -> {
                    val calculateDialogFragment = CalculatorDialogFragment()
                    // The calculator result replaces the quantity outright rather than adding to
                    // it. The lambda captures position, so it writes to the row that was tapped.
                    calculateDialogFragment.setOnSureClickListener { value ->
                        number = value
                        mAdapter.updateItem(position, number)
                        v.tvNums.text = String.format(
                            getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
                        )
                    }
                    calculateDialogFragment.show(supportFragmentManager, "CalculatorDialogFragment")
                }
                R.id.tv_batch_num -> {
                    val batchDialogFragment = SelectBatchDialogFragment()
                    batchDialogFragment.setOnBatchClickListener(object : SelectBatchDialogFragment.IOnBatchClickListener {
                        override fun onBatchClick(bean: BatchBean) {
                            // Writes the chosen batch's number and inventory into the tapped row,
                            // then refreshes the summary.
                            mAdapter.updateItem(position, bean.batchNumber, bean.inventory, this@StockOutBatchSureActivity)
                            v.tvNums.text = String.format(
                                getString(R.string.text_9_0_0_06),
                                mAdapter.getDataSize(),
                                mAdapter.getTotalNum(),
                                intent.getStringExtra("unitName")
                            )
                        }
                    })
                    // The picker gets the commodity and warehouse ids from the launching intent; a
                    // missing extra becomes 0.
                    val bundle = Bundle()
                    bundle.putInt("commodityId", intent.getIntExtra("commodityId", 0))
                    bundle.putInt("WarehouseId", intent.getIntExtra("WarehouseId", 0))
                    batchDialogFragment.arguments = bundle
                    batchDialogFragment.show(supportFragmentManager, "SelectBatchDialogFragment")
                }
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val tipsFragment = TipsDialogFragment()
            tipsFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // This parameter shadows the long-pressed position, so the row removed is
                // whichever index the dialog reports. The dialog is given the long-pressed index
                // in its arguments below.
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    v.tvNums.text = String.format(
                        getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_359))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            tipsFragment.arguments = bundle
            tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }


    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_batch -> {
                // Adds the same default row that is used when no list is passed in.
                mAdapter.addData(StockOutSerialBean(0, 1.00, "", ""))
                this.v.tvNums.text = String.format(
                    getString(R.string.text_9_0_0_06), mAdapter.getDataSize(), mAdapter.getTotalNum(), intent.getStringExtra("unitName")
                )
            }
            R.id.btn_commit -> {
                // The adapter's own list is returned, so the result holds the rows exactly as
                // edited, including any default rows left unchanged.
                val newList : MutableList<StockOutSerialBean> = this.mAdapter.data
                val intent = Intent()
                intent.putParcelableArrayListExtra("StockOutSerialBean", newList as ArrayList<StockOutSerialBean>)
                // The caller receives result code 101 with the list under the key
                // StockOutSerialBean, and finish closes the screen right after.
                setResult(101, intent)
                finish()
            }
        }
    }
}
