/*
 * Shows an inventory record's serial rows with a linked unit price and total price, and saves or
 * voids the record through the view model. The "where" extra picks the mode: "1" uses one label
 * set, detail type 2 and the exwarehouse calls, while any other value uses the other labels,
 * detail type 1 and the store-in calls. The detail observer fills both price fields and the row
 * list. The rows can then be replaced by StockSerialActivity or shortened by a long press, and
 * each such change runs updateHead. The two price fields and their backing values stay in step
 * through text watchers bound to focus, and update sends the rows as JSON along with those values.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockOutSerialAdapter
import com.dorrora.inventory.databinding.ActivitySerialList2Binding
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * 信息页面
 */
class SerialList2Activity : BaseActivity<InventoryWarningVm, ActivitySerialList2Binding>() {

    /**
     * This is lateinit and is assigned in initView, so initClick and every list update throw if
     * they run before initView.
     */
    lateinit var mAdapter: StockOutSerialAdapter

    /**
     * Unit price that was last typed, loaded or derived; updateHead multiplies by it and update
     * sends it as it is.
     */
    private var mCurrentOnePrice = 0.00
    /**
     * Total price, which equals unit price times the adapter total unless the user typed it
     * directly.
     */
    private var mCurrentTotalPrice = 0.00

    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data: Intent? = it.data
            // Only result code 101 changes anything; other results leave the rows and totals
            // untouched.
            if (it.resultCode == 101) {
                mStockOutSerialBeanList.clear()
                // The returned list replaces the field, so the next launch passes this new list
                // back to StockSerialActivity.
                mStockOutSerialBeanList =
                    data!!.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean") as ArrayList<StockOutSerialBean>
                // Both branches refresh the totals; an empty result gives the adapter a fresh
                // empty list.
                if (mStockOutSerialBeanList.isNotEmpty()) {
                    mAdapter.setNewInstance(mStockOutSerialBeanList)
                    updateHead()
                } else {
                    mAdapter.setNewInstance(ArrayList())
                    updateHead()
                }
            }
        }

    private var mStockOutSerialBeanList = ArrayList<StockOutSerialBean>()

    override fun initView() {
        setTitle(intent.getStringExtra("title"))

        mAdapter = StockOutSerialAdapter()
        v.rvSerial.layoutManager = LinearLayoutManager(this)
        v.rvSerial.adapter = mAdapter

        updateEt()

        // Each price label joins a string with the currency unit, as text + "(" + unit + "):".
        if ("1" == intent.getStringExtra("where")) {
            v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_636), "(", moneyUnit(this), "):")
            v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_637), "(", moneyUnit(this), "):")
            v.tvTips3.text = getString(R.string.text_9_0_0_638)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_639)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_640)
        } else {
            v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_641), "(", moneyUnit(this), "):")
            v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_642), "(", moneyUnit(this), "):")
            v.tvTips3.text = getString(R.string.text_9_0_0_643)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_635)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_644)
        }
    }

    private fun updateEt() {
        val mOnePriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Empty or unparseable text such as "." or "-" counts as 0.00, so partial typing
                // never throws.
                mCurrentOnePrice = if (s.isEmpty()) {
                    0.00
                } else {
                    if (s.toString().isNotEmpty()) {
                        s.toString().toDoubleOrNull() ?: 0.00
                    } else {
                        0.00
                    }
                }
                mCurrentTotalPrice = mCurrentOnePrice * mAdapter.getTotalNum()
                v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
            }
        }
        // Only the focused field drives the other one, so the two watchers never trigger each other
        v.etOnePrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The watcher is attached when the field gains focus, so a setText call from the
                // other field's watcher does not run this one.
                this.v.etOnePrice.addTextChangedListener(mOnePriceTextWatcher)
            } else {
                this.v.etOnePrice.clearTextChangedListeners()
            }
        }

        val mTotalPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This uses the same parsing rule as the unit price: empty or unparseable text
                // gives 0.00.
                mCurrentTotalPrice = if (s.isEmpty()) {
                    0.00
                } else {
                    if (s.toString().isNotEmpty()) {
                        s.toString().toDoubleOrNull() ?: 0.00
                    } else {
                        0.00
                    }
                }
                // With no rows or a zero total quantity the unit price is set to 0.0 instead.
                val totalNum = mAdapter.getTotalNum().toDouble()
                mCurrentOnePrice = if (totalNum == 0.0) 0.0 else mCurrentTotalPrice / totalNum
                // For example, a total of 10 with a quantity of 4 gives 2.5, shown as "2.50".
                v.etOnePrice.setText(String.format(Locale.US, "%.2f", mCurrentOnePrice))
            }
        }
        v.etTotalPrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                this.v.etTotalPrice.addTextChangedListener(mTotalPriceTextWatcher)
            } else {
                this.v.etTotalPrice.clearTextChangedListeners()
            }
        }

        // decimal number input
        v.etOnePrice.setInputType(8194)
        v.etTotalPrice.setInputType(8194)
    }

    override fun initClick() {
        v.btnAddSerial.setOnClickListener {
            val intent = Intent(this, StockSerialActivity::class.java)
            intent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
            intent.putExtra("unitName", this.intent.getStringExtra("unitName"))
            // "where" goes through toInt, which gives null when the extra is absent and throws
            // NumberFormatException on non-numeric text.
            intent.putExtra("wherePage", this.intent.getStringExtra("where")?.toInt() as Serializable?)
            mStartActivity.launch(intent)
        }
        v.btnSave.setOnClickListener {
            update()
        }
        // The dialog gets the row position in its arguments, and the removal uses the position its
        // callback hands back.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Removing a row changes the adapter total, so updateHead recomputes the total
                    // price from the current unit price.
                    mAdapter.removeAt(position)
                    updateHead()
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_359))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
        v.btnCancel.setOnClickListener {
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    if ("1" == this@SerialList2Activity.intent.getStringExtra("where")) {
                        // Here intent is the activity's intent, and the id defaults to 0 when the
                        // extra is missing.
                        vm.exWarehouseInInValid(intent.getIntExtra("id", 0), 2)
                    } else {
                        vm.storeInInValid(intent.getIntExtra("id", 0), 2)
                    }
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_362))
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        if ("1" == intent.getStringExtra("where")) {
            // The detail type follows the mode: 2 for "1" and 1 otherwise.
            getInOrOutCommodityDetailInfo(2)
        } else {
            getInOrOutCommodityDetailInfo(1)
        }

        vm.mDetailData.observe(this) {
            // Responses with a non-zero errorCode are ignored, and the fields keep what they
            // showed.
            if (it.errorCode == 0) {
                mCurrentOnePrice = it.results.price
                // The unit price is written first and the server total is assigned after it, so a
                // watcher on the unit price field cannot leave a recomputed total in place.
                v.etOnePrice.setText(String.format(Locale.US, "%.2f", mCurrentOnePrice))
                mCurrentTotalPrice = it.results.totalPrice
                v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
                // This shows the server quantity; the next updateHead replaces it with the adapter
                // total.
                v.tvNum.setText(String.format("%.2f", it.results.number))

                mStockOutSerialBeanList.clear()
                for (info in it.results.detailReturnInfo) {
                    // Each returned detail row becomes one bean, with 0 as its first argument.
                    val bean = StockOutSerialBean(
                        0,
                        info.number,
                        info.batchNumber,
                        info.serialNumber,
                        info.inOrOutcommodityDetailId,
                        info.inventoryLogId,
                        info.supplierId
                    )
                    mStockOutSerialBeanList.add(bean)
                }
                // The totals are not recomputed here, so the server prices stay shown until the
                // rows change.
                if (mStockOutSerialBeanList.isNotEmpty()) {
                    mAdapter.setNewInstance(mStockOutSerialBeanList)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (0 == it.errorCode) {
                // Success closes the page and still shows the message; failure keeps the page
                // open.
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    private fun getInOrOutCommodityDetailInfo(detailType: Int) {
        // The id defaults to 0 when the extra is missing.
        vm.getInOrOutCommodityDetailInfo(intent.getIntExtra("id", 0), detailType, false)
    }

    /**
     * 更新总量
     */
    fun updateHead() {
        // For example, a unit price of 2.5 with a total of 4 gives 10.00, which overwrites any
        // total the user typed.
        val number = mAdapter.getTotalNum()
        mCurrentTotalPrice = mCurrentOnePrice * number
        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
        v.tvNum.setText(String.format("%.2f", number))
    }

    private fun update() {
        // With no rows, a message is shown and nothing is sent.
        if (mStockOutSerialBeanList.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_619), 3)
            return
        }
        // An empty field is sent as 0.00 whatever value the watchers last stored.
        if (v.etOnePrice.text.toString().isEmpty()) {
            mCurrentOnePrice = 0.00
        }
        if (v.etTotalPrice.text.toString().isEmpty()) {
            mCurrentTotalPrice = 0.00
        }
        if ("1" == intent.getStringExtra("where")) {
            // The rows are serialized with Gson and sent with the id, the adapter total and both
            // prices.
            vm.exwarehouseCommodityUpdate(
                Gson().toJson(mStockOutSerialBeanList),
                intent.getIntExtra("id", 0),
                mAdapter.getTotalNum(),
                mCurrentOnePrice,
                mCurrentTotalPrice
            )
        } else {
            vm.storeInCommodityUpdate(
                Gson().toJson(mStockOutSerialBeanList),
                intent.getIntExtra("id", 0),
                mAdapter.getTotalNum(),
                mCurrentOnePrice,
                mCurrentTotalPrice
            )
        }
    }
}
