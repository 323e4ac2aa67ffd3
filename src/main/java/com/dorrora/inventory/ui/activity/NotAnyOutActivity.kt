/*
 * Lets the user change the price, quantity and serial allocation of one outbound commodity record,
 * identified by the intent's "id" extra, or mark it invalid. initData requests the record's
 * details, and the mDetailData observer fills the price fields and the shared state. The two price
 * fields keep each other in step through watchers that are attached on focus and use mCurrentNum.
 * Choosing quantities launches StockOutNumSureActivity, and its result rebuilds
 * mStockOutSerialBeanList and mCommitList. Saving sends mCommitList as JSON through the view
 * model, and an errorCode of 0 in mNoResultData closes the screen.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityNotAnyOutBinding
import com.dorrora.inventory.model.SerialDetailBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.google.gson.Gson
import java.util.Locale

/**
 * 要更改未出库 无信息的商品
 */
class NotAnyOutActivity : BaseActivity<InventoryWarningVm, ActivityNotAnyOutBinding>() {
    /**
     * Unit price, total and quantity are kept in step with the fields, so that total = unit price
     * × quantity whenever a watcher or the quantity result recomputes them.
     */
    private var mCurrentOnePrice = 0.0
    private var mCurrentTotalPrice = 0.0
    private var mCurrentNum = 0.0
    /**
     * Entries sent by update(): first the server's detail list, then the list rebuilt from the
     * quantity screen's result.
     */
    private var mCommitList = ArrayList<SerialDetailBean.DetailReturnInfo>()
    /**
     * Server detail entries, kept only so rebuilt entries can recover their inventoryLogId by
     * supplierId.
     */
    private var mList: ArrayList<SerialDetailBean.DetailReturnInfo>? = null
    private var mStockOutSerialBeanList = ArrayList<StockOutSerialBean>()
    private var mWarehouseId = 0
    private var mCommodityId = 0
    private var mUnitName = ""

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        // Each label gets the currency unit appended in parentheses, followed by a colon.
        v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_641), "(", moneyUnit(this), "):")
        v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_642), "(", moneyUnit(this), "):")
        updateEt()
    }

    private fun updateEt() {
        // 单价
        val mTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing a unit price recomputes the total from the current quantity; for example, 2.5
            // with quantity 4 writes "10.00". Text that does not parse counts as 0.0.
            override fun afterTextChanged(s: Editable?) {
                mCurrentOnePrice = if (s.toString().isEmpty()) {
                    0.0
                } else {
                    s.toString().toDoubleOrNull() ?: 0.0
                }
                mCurrentTotalPrice = mCurrentOnePrice * mCurrentNum
                v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
            }
        }
        // The watcher is added only when the field gains focus, so text the code writes into this
        // field while it is unfocused does not run the unit-price recalculation.
        v.etOnePrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etOnePrice.addTextChangedListener(mTextWatcher)
            } else {
                v.etOnePrice.clearTextChangedListeners()
            }
        }

        // 全部价钱
        val mTextWatcher2: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mCurrentTotalPrice = if (s.toString().isEmpty()) {
                    0.0
                } else {
                    s.toString().toDoubleOrNull() ?: 0.0
                }
                // With quantity 0 the unit price is left unchanged, which avoids a division by
                // zero; otherwise a total of 10 over quantity 4 writes "2.50".
                if (mCurrentNum != 0.0) {
                    mCurrentOnePrice = mCurrentTotalPrice / mCurrentNum
                    v.etOnePrice.setText(String.format(Locale.US, "%.2f", mCurrentOnePrice))
                }
            }
        }
        v.etTotalPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etTotalPrice.addTextChangedListener(mTextWatcher2)
            } else {
                v.etTotalPrice.clearTextChangedListeners()
            }
        }

        // Both price fields accept decimal numbers only.
        v.etOnePrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        v.etTotalPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun initClick() {
        // 保存
        v.btnSave.setOnClickListener {
            update()
        }

        // 使序列无效
        v.btnCancel.setOnClickListener {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Runs only after the user confirms in the dialog; it passes the record id (0
                    // if the extra is missing) and the fixed type 2.
                    vm.exWarehouseInInValid(intent.getIntExtra("id", 0), 2)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_362))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }

        // 打开编辑数量
        v.tvNum.setOnClickListener {
            val intent = Intent(mContext, StockOutNumSureActivity::class.java)
            // The quantity screen receives the current serial beans plus the warehouse, commodity,
            // unit and order id loaded in initData.
            intent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
            val id = this@NotAnyOutActivity.intent.getIntExtra("id", 0)
            intent.putExtra("WarehouseId", mWarehouseId)
            intent.putExtra("commodityId", mCommodityId)
            intent.putExtra("unitName", this.mUnitName)
            intent.putExtra("commodityOrderId", id)
            intent.putExtra("wherePage", 2)
            startActivity.launch(intent)
        }
    }

    /**
     * 修改数量的回调
     */
    private var startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultData = result.data
        // Only result code 104 is handled; any other result leaves the quantity and lists
        // untouched.
        if (result.resultCode == 104) {
            mStockOutSerialBeanList.clear()
            mStockOutSerialBeanList =
                resultData?.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean")!!
            // The new quantity is the sum of the returned numbers, and the total is recomputed
            // from the current unit price.
            val num = mStockOutSerialBeanList.sumOf { it.number }
            mCurrentNum = num
            mCurrentTotalPrice = mCurrentOnePrice * num
            v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
            v.tvNum.text = String.format("%.2f", num)

            //  重新赋值 保存接口要用
            val list = ArrayList<SerialDetailBean.DetailReturnInfo>()
            if (mStockOutSerialBeanList.isNotEmpty()) {
                for (bean in mStockOutSerialBeanList) {
                    // Each returned bean becomes a commit entry whose supplierId is the bean's id
                    // and whose inventoryLogId starts at 0.
                    val bean2 = SerialDetailBean.DetailReturnInfo()
                    bean2.number = bean.number
                    bean2.inventoryLogId = 0
                    bean2.supplierId = bean.id
                    list.add(bean2)
                }
            }
            // Entries whose supplierId matches a server entry take that entry's inventoryLogId,
            // and if several match, the last one wins; entries with no match keep 0.
            for (bean in list) {
                if (mList != null && mList?.isNotEmpty() == true) {
                    for (bean2 in mList!!) {
                        if (bean.supplierId == bean2.supplierId) {
                            bean.inventoryLogId = bean2.inventoryLogId
                        }
                    }
                }
            }

            mCommitList = list
            Log.e("TAG", "mTempList: ${Gson().toJson(mCommitList)}")
        }
    }

    override fun initData() {
        getInOrOutCommodityDetailInfo(2)
        vm.mDetailData.observe(this) {
            if (it.errorCode == 0) {
                this.mUnitName = it.results.unit
                mCommodityId = it.results.commodityId
                mWarehouseId = it.results.warehouseId
                // mList and mCommitList are set only when the server returns a non-empty detail
                // list; otherwise they keep their earlier values.
                if (it.results != null && it.results.detailReturnInfo?.isNotEmpty() == true) {
                    mList = it.results.detailReturnInfo as ArrayList<SerialDetailBean.DetailReturnInfo>
                    mCommitList = it.results.detailReturnInfo as ArrayList<SerialDetailBean.DetailReturnInfo>
                }
                mCurrentOnePrice = it.results.price
                mCurrentNum = it.results.number

                // The total is assigned after the unit price is written, so a focused unit price
                // field's watcher cannot leave a recomputed total.
                v.etOnePrice.setText(String.format(Locale.US, "%.2f", mCurrentOnePrice))
                mCurrentTotalPrice = it.results.totalPrice
                v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
                v.tvNum.text = String.format("%.2f", mCurrentNum)
            }
        }
        // errorCode 0 closes the screen and shows the message; any other code only shows the
        // message.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getInOrOutCommodityDetailInfo(detailType: Int) {
        // A missing "id" extra is sent as 0.
        vm.getInOrOutCommodityDetailInfo(intent.getIntExtra("id", 0), detailType, false)
    }

    /**
     * 保存
     */
    private fun update() {
        // An empty field sends 0.0 instead of whatever value the watchers last computed.
        if (v.etOnePrice.text.toString().isEmpty()) {
            mCurrentOnePrice = 0.0
        }
        if (v.etTotalPrice.text.toString().isEmpty()) {
            mCurrentTotalPrice = 0.0
        }
        val list = ArrayList<SerialDetailBean.DetailReturnInfo>()
        // Entries with a quantity of 0.0 are left out, so the quantities [2.0, 0.0, 1.5] send two
        // entries.
        for (bean in mCommitList) {
            if (bean.number != 0.0) {
                list.add(bean)
            }
        }
        // The filtered entries go as a JSON string together with the record id, the quantity and
        // both prices.
        vm.exwarehouseCommodityUpdate(
            Gson().toJson(list),
            intent.getIntExtra("id", 0), mCurrentNum, mCurrentOnePrice, mCurrentTotalPrice
        )
    }
}
