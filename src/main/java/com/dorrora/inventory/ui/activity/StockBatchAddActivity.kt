/*
 * Edits a list of StockOutSerialBean batch entries that a caller can pass in through the intent,
 * or starts from one default entry. The user can raise, lower or type a row's number, add rows,
 * and long-press a row to remove it after confirming. All edits go through mAdapter, and the
 * tvNums summary is rebuilt after each one. Commit returns the list with result code 101, but only
 * when every entry has a non-empty batchNumber.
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
import com.dorrora.inventory.adapter.StockBatchAddAdapter
import com.dorrora.inventory.databinding.ActivityStockBatchAddBinding
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm

class StockBatchAddActivity : BaseActivity<StockAddVm,ActivityStockBatchAddBinding>(),View.OnClickListener {

    /**
     * Holds the list being edited, and its data is what commit returns.
     */
    private lateinit var mAdapter: StockBatchAddAdapter

    override fun initView() {
        title = getString(R.string.text_9_0_0_16)

        mAdapter = StockBatchAddAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter

        // This is null when there is no intent. The key matches the one used to return the result
        // in onClick.
        val list = this.intent?.let { intent ->
            intent.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean")
        }

        // With no incoming entries, one default entry is added so there is a row to edit.
        if (list.isNullOrEmpty()) {
            mAdapter.addData(StockOutSerialBean(0, 1.0,"", ""))
        }else mAdapter.setNewInstance(list)
        // The summary formats the row count, the adapter's total quantity and the "unitName"
        // extra. The same call is repeated after every change to keep it current.
        v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
    }

    override fun initData() {
    }

    override fun initClick() {
        v.btnAddBatch.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            var currentNum = mAdapter.data[position].number
            when (view.id) {
                R.id.btn_del -> {
                    // A decrement is refused at 1 or below. For example, 1 shows a toast and stays
                    // 1, while 3 becomes 2.
                    if (currentNum <= 1) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_759), 3)
                    } else {
                        currentNum--
                        mAdapter.updateItem(position, currentNum)
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
                    }
                }
                R.id.btn_add -> {
                    currentNum++
                    mAdapter.updateItem(position, currentNum)
                    v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
                }
                R.id.tv_num_change -> {
                    // The number is replaced by the value confirmed in the calculator. The update
                    // and summary refresh happen later, in the callback.
                    val dialog = CalculatorDialogFragment()
                    dialog.setOnSureClickListener {
                        currentNum = it
                        mAdapter.updateItem(position, currentNum)
                        v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
                    }
                    dialog.show(this@StockBatchAddActivity.supportFragmentManager, "CalculatorDialogFragment")
                }
            }
        }

        // The row position goes to TipsDialogFragment in its arguments. The position given back to
        // onSureClick is the row that is removed.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_359))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(this@StockBatchAddActivity.supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_commit -> {
                val data = mAdapter.data
                // f stays true only if no row has a null or empty batchNumber. A single blank
                // batch number blocks the commit and shows a toast.
                var f = true
                data.forEach {
                    if (it.batchNumber.isNullOrEmpty()) f = false
                }
                if(f){
                    val intent = Intent()
                    // The adapter data goes back under the same "StockOutSerialBean" key with
                    // result code 101 for the caller to read.
                    intent.putParcelableArrayListExtra("StockOutSerialBean", data as ArrayList<StockOutSerialBean>)
                    setResult(101, intent)
                    finish()
                }else ToastUtil.showText(this, getString(R.string.text_9_0_0_330),3)
            }
            R.id.btn_add_batch -> {
                // Appends another default entry and refreshes the count and total.
                mAdapter.addData(StockOutSerialBean(0, 1.0,"", ""))
                v.tvNums.text = String.format(getString(R.string.text_9_0_0_06),mAdapter.getDataSize(),mAdapter.getTotalNum(),intent.getStringExtra("unitName"))
            }
        }
    }
}
