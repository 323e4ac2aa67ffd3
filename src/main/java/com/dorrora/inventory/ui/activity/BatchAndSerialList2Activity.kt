/*
 * Loads one stock-in or stock-out commodity detail, chosen by the "id" extra, and lets the user
 * edit its batch and serial rows and its prices; a "where" extra of "1" selects the stock-out path
 * and any other value the stock-in path. initData asks the view model for the detail, and the
 * mDetailData observer fills the price fields and rebuilds mGoodsCommitBeanList into the adapter.
 * The add button opens a picker activity whose result, code 102 or 103, replaces the adapter rows
 * and then calls updateHead to recompute quantity and total. The unit price and total price fields
 * drive each other through text watchers that are attached only while their field has focus. Save
 * sends the adapter's finalCommitList as Gson JSON along with the totals; Cancel confirms and then
 * invalidates the record, and the mNoResultData observer closes the screen on success.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BatchAndSerialChildList2Adapter
import com.dorrora.inventory.adapter.BatchAndSerialList2Adapter
import com.dorrora.inventory.databinding.ActivityBatchAndSerialList2Binding
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.google.gson.Gson
import java.util.Locale

/**
 * 批次号、序列号调整_列表
 */
class BatchAndSerialList2Activity : BaseActivity<InventoryWarningVm, ActivityBatchAndSerialList2Binding>(),
    BatchAndSerialList2Adapter.ActionListener {

    /**
     * Row adapter; its getTotalNum() is the quantity used in every price calculation here.
     */
    private lateinit var mAdapter: BatchAndSerialList2Adapter
    private var mStockOutSerialBeanList: ArrayList<StockOutSerialBean>? = null // 序列号
    /**
     * Filled from a 103 result; it is sent back to the stock-out picker as "SerialBean" and
     * becomes the child list of the single batchless row.
     */
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null // 序列号
    /**
     * Filled from a 103 result; when wherePage is 0 and this is non-empty, it replaces
     * mGoodsCommitBeanList.
     */
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null // 序列号And批次号
    /**
     * Nullable because it is read through it.data?, so a result without data leaves it null.
     */
    private var mWherePage: Int? = 0 // 1是新增序列号，0是新增批次号
    /**
     * Commodity and warehouse ids stay 0 until the detail response arrives; they are only
     * forwarded to the picker activities.
     */
    private var mCommodityId = 0
    private var mWarehouseId = 0
    /**
     * The unit and total prices held here, not the field text, are what update() sends.
     */
    private var mCurrentOnePrice = 0.0
    private var mCurrentTotalPrice = 0.0
    /**
     * Current rows; the adapter is given this same instance in several branches, and a 102 result
     * swaps in a new list.
     */
    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean> = arrayListOf()

    /**
     * Sets the title from the "title" extra, connects the adapter's long-click callback, installs
     * the price watchers, and picks labels and hints for stock-out ("1") or stock-in.
     */
    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        mAdapter = BatchAndSerialList2Adapter()
        mAdapter.setOnChildItemLongClick(this)
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
        updateEt()
        if ("1" == intent.getStringExtra("where")) {
            // Each label is built as the text plus the currency unit in parentheses and a trailing
            // colon.
            v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_636),"(",moneyUnit(this),"):")
            v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_637),"(",moneyUnit(this),"):")
            v.tvTips3.text = getString(R.string.text_9_0_0_638)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_639)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_640)
        } else {
            v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_641),"(",moneyUnit(this),"):")
            v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_642),"(",moneyUnit(this),"):")
            v.tvTips3.text = getString(R.string.text_9_0_0_643)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_635)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_644)
        }
    }

    /**
     * Installs the watchers that link the two price fields, and limits both fields to decimal
     * numbers.
     */
    private fun updateEt() {
        val watcher1: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Text that is not a number counts as 0.0. Example: unit "2.5" with getTotalNum() 4
            // writes "10.00" into the total field.
            override fun afterTextChanged(s: Editable) {
                mCurrentOnePrice = if (s.toString().isEmpty()) 0.0 else s.toString().toDoubleOrNull() ?: 0.0
                mCurrentTotalPrice = mCurrentOnePrice * mAdapter.getTotalNum()
                v.etTotalPrice.setText(
                    String.format(Locale.US, "%.2f", mCurrentTotalPrice))
            }
        }

        // 单价输入框获得焦点时才监听输入，避免与总价互相联动
        v.etOnePrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The watcher is added again each time focus is gained, so it runs only while the
                // user is typing in this field.
                v.etOnePrice.addTextChangedListener(watcher1)
            } else {
                v.etOnePrice.clearTextChangedListeners()
            }
        }

        val watcher2: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                // Example: total "10" with 3 items gives a unit of 3.333…, which is shown as
                // "3.33" while the full value is kept in mCurrentOnePrice.
                mCurrentTotalPrice = if (s.toString().isEmpty()) 0.0 else s.toString().toDoubleOrNull() ?: 0.0
                // With no rows the unit price is set to 0.0 instead of dividing by zero.
                val totalNum = mAdapter.getTotalNum().toDouble()
                mCurrentOnePrice = if (totalNum == 0.0) 0.0 else mCurrentTotalPrice / totalNum
                v.etOnePrice.setText(
                    String.format(Locale.US, "%.2f", mCurrentOnePrice))
            }
        }

        v.etTotalPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etTotalPrice.addTextChangedListener(watcher2)
            } else {
                v.etTotalPrice.clearTextChangedListeners()
            }
        }
        // No signed flag is set, so the number keyboard accepts no minus sign.
        v.etOnePrice.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL;
        v.etTotalPrice.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL;

    }

    /**
     * The add, save and cancel buttons are wired here; the add button branches on "where" the same
     * way initView does.
     */
    override fun initClick() {
        v.btnAddBatchAndSerial.setOnClickListener {
            // 出库处理
            if ("1" == intent.getStringExtra("where")) {
                // The stock-out picker gets the current rows, the chosen serials, the warehouse,
                // the commodity, wherePage and the unit name; its answer comes back through
                // mStartActivity.
                val intent = Intent(this, StockOutSerialAndBatchActivity::class.java)
                intent.putParcelableArrayListExtra("SerialAndBatchBean", mGoodsCommitBeanList)
                intent.putParcelableArrayListExtra("SerialBean", mSerialBean)
                intent.putExtra("WarehouseId", mWarehouseId)
                intent.putExtra("commodityId", mCommodityId)
                intent.putExtra("wherePage", mWherePage)
                // The local intent shadows the activity's own, so the unit name is read through
                // the qualified this@ reference.
                intent.putExtra("unitName", this@BatchAndSerialList2Activity.intent.getStringExtra("unitName"))
                mStartActivity.launch(intent)
            } else {
                // The stock-in picker gets only the rows, the commodity id and the unit name.
                val intent = Intent(this, BatchAndSerialAddActivity::class.java)
                intent.putParcelableArrayListExtra("GoodsCommitBean", mGoodsCommitBeanList)
                intent.putExtra("commodityId", mCommodityId)
                intent.putExtra("unitName", this@BatchAndSerialList2Activity.intent.getStringExtra("unitName"))
                mStartActivity.launch(intent)
            }
        }
        v.btnSave.setOnClickListener {
            update()
        }
        v.btnCancel.setOnClickListener {
            val mTipsDialogFragment = TipsDialogFragment()
            mTipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    // On confirm, the record from the "id" extra is invalidated with argument 2,
                    // through the stock-out or the stock-in call depending on "where".
                    override fun onSureClick(position: Int) {
                        if ("1" == intent.getStringExtra("where")) {
                            vm.exWarehouseInInValid(intent.getIntExtra("id", 0), 2)
                        } else {
                            vm.storeInInValid(intent.getIntExtra("id", 0), 2)
                        }
                    }
                })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_362))
            mTipsDialogFragment.arguments = bundle
            mTipsDialogFragment.show(
                this@BatchAndSerialList2Activity.supportFragmentManager,
                "TipsDialogFragment"
            )
        }
    }

    /**
     * Requests the detail with type 2 for stock-out and 1 for stock-in, then registers the
     * observers for the detail and for save or cancel results.
     */
    override fun initData() {
        // 出库处理
        if ("1" == intent.getStringExtra("where")) {
            getInOrOutCommodityDetailInfo(2)
        } else {
            getInOrOutCommodityDetailInfo(1)
        }
        vm.apply {
            mDetailData.observe(this@BatchAndSerialList2Activity) {
                if (it.errorCode == 0) {
                    mCurrentOnePrice = it.results.price
                    mCommodityId = it.results.commodityId
                    mWarehouseId = it.results.warehouseId
                    v.etOnePrice.setText(
                        String.format(Locale.US, "%.2f", mCurrentOnePrice))
                    // Assigned after the unit price is written, so a focused unit price field's
                    // watcher cannot leave a recomputed total.
                    mCurrentTotalPrice = it.results.totalPrice
                    v.etTotalPrice.setText(
                        String.format(Locale.US, "%.2f", mCurrentTotalPrice))
                    // Unlike the price fields, this uses the default locale, so the decimal
                    // separator follows the device.
                    v.tvNum.text = String.format("%.2f", it.results.number)
                    mGoodsCommitBeanList.clear()
                    // Each detailReturnInfo entry becomes one GoodsCommitBean carrying its number
                    // and batch number, plus one StockOutSerialBean per subList item, with 0 as
                    // the first argument and the number converted to Double.
                    it.results.detailReturnInfo.forEach { it2 ->
                        val list = it2.subList
                        val bean = GoodsCommitBean()
                        val mStockOutSerialBeanList = arrayListOf<StockOutSerialBean>()
                        list.forEach { it3 ->
                            mStockOutSerialBeanList.add(
                                StockOutSerialBean(
                                    0,
                                    it3.number.toDouble(),
                                    it3.batchNumber,
                                    it3.serialNumber,
                                    it3.inOrOutcommodityDetailId,
                                    it3.inventoryLogId,
                                    it3.supplierId
                                )
                            )
                        }

                        bean.number = it2.number
                        bean.batchNumber = it2.batchNumber
                        bean.list = mStockOutSerialBeanList
                        mGoodsCommitBeanList.add(bean)
                    }
                    // When there are no rows, the adapter gets a fresh empty list instead of the
                    // field.
                    if (mGoodsCommitBeanList.isNotEmpty()) {
                        mAdapter.setNewInstance(mGoodsCommitBeanList)
                    } else {
                        mAdapter.setNewInstance(arrayListOf())
                    }
                }
            }

            mNoResultData.observe(this@BatchAndSerialList2Activity) {
                // On errorCode 0 the screen closes and shows errorStr as toast type 1; otherwise
                // it stays open and shows type 2.
                if (it.errorCode == 0) {
                    finish()
                    ToastUtil.showText(this@BatchAndSerialList2Activity, it.errorStr, 1)
                } else {
                    ToastUtil.showText(this@BatchAndSerialList2Activity, it.errorStr, 2)
                }
            }
        }
    }

    /**
     * 查询入库或出库商品明细详情
     * detailType:  入库或出库类型 1=入库，2=出库
     */
    private fun getInOrOutCommodityDetailInfo(detailType: Int) {
        // A missing "id" extra becomes 0; the loading indicator is turned off.
        vm.getInOrOutCommodityDetailInfo(
            intent.getIntExtra("id", 0),
            detailType = detailType, // 1=入库，2=出库
            isShowLoading = false
        )
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A 102 result must carry "GoodsCommitBean" data; the !! throws otherwise.
            if (it.resultCode == 102) {
                // 选择或者修改序列号And批次号数据成功
                mGoodsCommitBeanList.clear()
                mGoodsCommitBeanList = it.data?.getParcelableArrayListExtra("GoodsCommitBean")!!
                if (mGoodsCommitBeanList.isNotEmpty()) {
                    mAdapter.setNewInstance(mGoodsCommitBeanList)
                    updateHead()
                } else {
                    mAdapter.setNewInstance(arrayListOf())
                    updateHead()
                }
            } else if (it.resultCode == 103){
                // 选择序列号数据
                mWherePage = it.data?.getIntExtra("wherePage", 0)
                // wherePage picks the branch below: 0 edits rows from SerialAndBatchBean, and any
                // other value, including null, builds one batchless row from SerialBean.
                mStockOutSerialBeanList = it.data?.getParcelableArrayListExtra("StockOutSerialBean")
                mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
                mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                // 选择或者修改序列号And批次号数据成功
                if (mWherePage == 0) {
                    // 编辑
                    if (!mSerialAndBatchBean.isNullOrEmpty()) {
                        mGoodsCommitBeanList = mSerialAndBatchBean!!
                        mAdapter.setNewInstance(mGoodsCommitBeanList)
                        updateHead()
                    } else {
                        mAdapter.setNewInstance(arrayListOf())
                        updateHead()
                    }
                } else {
                    // 选择序列号成功
                    val mGoodsCommitBeanList = arrayListOf<GoodsCommitBean>()
                    // This local list shadows the field, so mGoodsCommitBeanList keeps its earlier
                    // rows while the adapter shows only this single row, with an empty batch
                    // number and mSerialBean as its children.
                    val bean = GoodsCommitBean()
                    bean.batchNumber = ""
                    bean.list = mSerialBean
                    mGoodsCommitBeanList.add(bean)
                    mAdapter.setNewInstance(mGoodsCommitBeanList)
                    updateHead()
                }
            }
        }

    /**
     * Long-clicking a child row asks for confirmation; the long-clicked position goes to the
     * dialog under "position", together with "isDelete" 1.
     */
    override fun onChildItemLongClick(position: Int, mAdapter: BatchAndSerialChildList2Adapter) {
        val mTipsDialogFragment = TipsDialogFragment()
        mTipsDialogFragment.setOnSureClickListener(object :
            TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Removes the row at the position that onSureClick reports back, then updates the
                // quantity and total.
                mAdapter.removeAt(position)
                updateHead()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_364))
        bundle.putInt("position", position)
        bundle.putInt("isDelete", 1)
        mTipsDialogFragment.arguments = bundle
        mTipsDialogFragment.show(
            this@BatchAndSerialList2Activity.supportFragmentManager,
            "TipsDialogFragment"
        )
    }

    /**
     * Keeps the unit price fixed and derives the total: unit 2.5 with rows summing 6 gives
     * "15.00", and the quantity shows "6.00".
     */
    fun updateHead() {
        mCurrentTotalPrice = mCurrentOnePrice * mAdapter.getTotalNum()
        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
        v.tvNum.text = String.format("%.2f", mAdapter.getTotalNum().toDouble())
    }

    /**
     * Nothing is sent when the commit list is null or empty; a toast is shown instead.
     */
    private fun update() {
        if (mAdapter.finalCommitList().isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_623), 3)
            return
        }
        // An empty field sends 0.0; otherwise the value last set by the watchers, the detail or
        // updateHead is sent, not the field text read again.
        if (v.etOnePrice.text.toString().isEmpty()) {
            mCurrentOnePrice = 0.0
        }
        if (v.etTotalPrice.text.toString().isEmpty()) {
            mCurrentTotalPrice = 0.0
        }
        // 出库处理
        if ("1" == intent.getStringExtra("where")) {
            // Sends the JSON commit list, the record id, the quantity from getTotalNum(), and the
            // unit and total prices.
            vm.exwarehouseCommodityUpdate(
                Gson().toJson(mAdapter.finalCommitList()),
                intent.getIntExtra("id", 0),
                mAdapter.getTotalNum().toDouble(),
                mCurrentOnePrice,
                mCurrentTotalPrice
            )
        } else {
            vm.storeInCommodityUpdate(
                Gson().toJson(mAdapter.finalCommitList()),
                intent.getIntExtra("id", 0),
                mAdapter.getTotalNum().toDouble(),
                mCurrentOnePrice,
                mCurrentTotalPrice
            )
        }
    }

}
