/*
 * Edits the batch rows and prices of one commodity entry and saves them through the view model.
 * The intent extra "where" selects a branch: "1" picks one set of labels, detail type 2 and the
 * exWarehouse calls, and any other value picks the other labels, type 1 and the storeIn calls.
 * initData requests the entry's details, and the mDetailData observer fills the prices, the
 * quantity and the batch rows shown by the adapter. Row buttons, the calculator dialog, long-press
 * deletion and the batch editor result all change quantities and then call updateHead, which
 * recomputes the total price from the unit price. Save sends the rows as JSON with the total
 * quantity and both prices, and mNoResultData closes the screen when errorCode is 0.
 */
package com.dorrora.inventory.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CalculatorDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockBatchAddAdapter
import com.dorrora.inventory.databinding.ActivityBatchList2Binding
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import java.util.Locale

/**
 * Suppresses the lint warning for text built by format or concatenation and passed to setText, as
 * done for the quantity and price fields.
 */
@SuppressLint("SetTextI18n")
class BatchList2Activity : BaseActivity<InventoryWarningVm, ActivityBatchList2Binding>() {

    /**
     * The unit price as a double. updateHead multiplies it by the adapter's total quantity, and
     * update sends it. The fields show it rounded to two decimals.
     */
    private var mCurrentOnePrice = 0.0
    /**
     * The total price, recomputed as unit price times total quantity. For example, 2.5 × 4 = 10.0
     * is shown as "10.00".
     */
    private var mCurrentTotalPrice = 0.0

    /**
     * Created in initView. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: StockBatchAddAdapter

    /**
     * The batch rows that are handed to the editor, refilled from the server, and serialized on
     * save.
     */
    private var mStockOutSerialBeanList = arrayListOf<StockOutSerialBean>()


    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val mStartActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data: Intent? = result.data
            // 101: the batch editor returned an updated batch list
            if (result.resultCode == 101) {
                mStockOutSerialBeanList.clear()
                // From here on, the field refers to the list returned by the editor, so the next
                // save and the next editor launch both use it.
                mStockOutSerialBeanList = data?.getParcelableArrayListExtra("StockOutSerialBean")!!
                if (mStockOutSerialBeanList.isNotEmpty()) {
                    // Both branches call updateHead, so the quantity and the total price follow
                    // the new rows, or drop to zero when the list is empty.
                    mAdapter.setNewInstance(mStockOutSerialBeanList)
                    updateHead()
                } else {
                    mAdapter.setNewInstance(arrayListOf())
                    updateHead()
                }
            }

        }

    override fun initView() {
        setTitle(intent.getStringExtra("title"))

        mAdapter = StockBatchAddAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter


        updateEt()




        if ("1" == intent.getStringExtra("where")) {
            // Each label gets the currency unit appended in the form "label(unit):".
            v.tvTips1.text =
                StringUtil.contact(getString(R.string.text_9_0_0_636), "(", moneyUnit(this), "):")
            v.tvTips2.text =
                StringUtil.contact(getString(R.string.text_9_0_0_637), "(", moneyUnit(this), "):")
            v.tvTips3.text = getString(R.string.text_9_0_0_638)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_639)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_640)
        } else {
            v.tvTips1.text =
                StringUtil.contact(getString(R.string.text_9_0_0_641), "(", moneyUnit(this), "):")
            v.tvTips2.text =
                StringUtil.contact(getString(R.string.text_9_0_0_642), "(", moneyUnit(this), "):")
            v.tvTips3.text = getString(R.string.text_9_0_0_643)
            v.etOnePrice.hint = getString(R.string.text_9_0_0_635)
            v.etTotalPrice.hint = getString(R.string.text_9_0_0_644)
        }


    }

    /**
     * Keeps unit price and total price in sync; each watcher is only attached while its field has focus,
     * so programmatic updates of the other field do not loop back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateEt() {
        val oneTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                // Empty or unparsable text counts as 0.0. For example, "3.5" with a total quantity
                // of 4 gives 14.0, which is written as "14.00" into the total field.
                mCurrentOnePrice = if (p0.toString().isEmpty()) 0.0 else p0.toString().toDoubleOrNull() ?: 0.0
                mCurrentTotalPrice = mCurrentOnePrice * mAdapter.getTotalNum()
                v.etTotalPrice.setText("%.2f".format(Locale.US, mCurrentTotalPrice))
            }

        }
        v.etOnePrice.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etOnePrice.addTextChangedListener(oneTextWatcher)
            } else {
                v.etOnePrice.clearTextChangedListeners()
            }
        }
        val totalTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // For example, a total of "10" over a quantity of 4 gives 2.5, which is written as
                // "2.50".
                mCurrentTotalPrice = if (p0.toString().isEmpty()) 0.0 else p0.toString().toDoubleOrNull() ?: 0.0
                // Dividing by the adapter's total quantity: with no batches or a zero total the
                // unit price is set to 0.0 instead.
                val totalNum = mAdapter.getTotalNum().toDouble()
                mCurrentOnePrice = if (totalNum == 0.0) 0.0 else mCurrentTotalPrice / totalNum
                v.etOnePrice.setText("%.2f".format(Locale.US, mCurrentOnePrice))
            }
        }

        v.etTotalPrice.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etTotalPrice.addTextChangedListener(totalTextWatcher)
            } else {
                v.etTotalPrice.clearTextChangedListeners()
            }
        }
        v.etOnePrice.inputType = 8194
        v.etTotalPrice.inputType = 8194

    }


    override fun initClick() {

        v.btnAddBatch.setOnClickListener {
            // Passes the current rows and the caller's unit name. The edited list comes back
            // through mStartActivity with result code 101.
            val mIntent = Intent(this, StockBatchAddActivity::class.java)
            mIntent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
            mIntent.putExtra("unitName", intent.getStringExtra("unitName"))
            mStartActivity.launch(mIntent)


        }
        // The quantity is read from the tapped row when the tap happens, and the adapter is
        // updated with the new value.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var number = mAdapter.data[position].number
            when (view.id) {
                R.id.btn_del -> {
                    // The minus button refuses to go at or below 1. A quantity of 1 only shows a
                    // toast, while 3 becomes 2.
                    if (number.toDouble() <= 1.0) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_759), 3)
                        return@setOnItemChildClickListener
                    }
                    number -= 1
                    mAdapter.updateItem(position, number)
                    updateHead()

                }
                R.id.btn_add -> {
                    // The plus button has no upper limit.
                    number += 1
                    mAdapter.updateItem(position, number)
                    updateHead()

                }
                R.id.tv_num_change -> {

                    val calculatorDialogFragment = CalculatorDialogFragment()
                    calculatorDialogFragment.setOnSureClickListener {
                        // The calculator's value replaces the quantity directly, with no minimum
                        // check on this path.
                        number = it

                        mAdapter.updateItem(position, number)
                        updateHead()

                    }
                    calculatorDialogFragment.show(supportFragmentManager, "CalculatorDialogFragment")

                }
            }


        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // The position passed back by the dialog shadows the long-press position, so the
                // removed row is the one stored in the bundle.
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    updateHead()
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_359))
            // Carries the pressed row's index into the dialog, which returns it to onSureClick.
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true

        }

        v.btnSave.setOnClickListener {
            update()
        }

        v.btnCancel.setOnClickListener {
            // Cancel first asks for confirmation, then calls the branch's invalidation with the
            // entry id and 2.
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {

                    if ("1" == intent.getStringExtra("where")) {
                        // A missing "id" extra falls back to 0.
                        vm.exWarehouseInInValid(intent.getIntExtra("id", 0), 2)
                    } else {
                        vm.storeInInValid(intent.getIntExtra("id", 0), 2)
                    }


                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_362))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")

        }


    }

    override fun initData() {

        // The "1" branch requests detail type 2, and every other value requests type 1.
        if ("1" == intent.getStringExtra("where")) {


            getInOrOutCommodityDetailInfo(2)

        } else {


            getInOrOutCommodityDetailInfo(1)

        }

        vm.mDetailData.observe(this) {
            // Only responses with errorCode 0 update the screen. Other codes are ignored by this
            // observer.
            if (it.errorCode == 0) {

                // Server values seed the stored prices. The total is assigned after the unit price
                // is written, so a focused unit price field's watcher cannot leave a recomputed total.
                mCurrentOnePrice = it.results.price
                v.etOnePrice.setText("%.2f".format(Locale.US, mCurrentOnePrice))
                mCurrentTotalPrice = it.results.totalPrice
                v.etTotalPrice.setText("%.2f".format(Locale.US, mCurrentTotalPrice))
                // The quantity label uses the default locale here, while the price fields use
                // Locale.US.
                v.tvNum.text = "%.2f".format(it.results.number)

                mStockOutSerialBeanList.clear()
                // Each returned detail row becomes a bean whose first argument is 0, with number,
                // batch, serial and the related ids copied over.
                it.results.detailReturnInfo.forEach { result ->
                    mStockOutSerialBeanList.add(
                        StockOutSerialBean(
                            0,
                            result.number,
                            result.batchNumber,
                            result.serialNumber,
                            result.inOrOutcommodityDetailId,
                            result.inventoryLogId,
                            result.supplierId
                        )
                    )

                }


                if (mStockOutSerialBeanList.isNotEmpty()) {
                    mAdapter.setNewInstance(mStockOutSerialBeanList)
                } else {
                    mAdapter.setNewInstance(arrayListOf())
                }
            }

        }


        // On errorCode 0, the screen finishes and errorStr is shown with style 1. Otherwise the
        // screen stays open and errorStr is shown with style 2.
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
     * Keeps the unit price fixed and rewrites the total and the quantity. For example, a unit
     * price of 2.5 with the quantity going from 4 to 5 writes "12.50".
     */
    fun updateHead() {
        val currentTotal = mAdapter.getTotalNum()
        mCurrentTotalPrice = mCurrentOnePrice * currentTotal
        v.etTotalPrice.setText("%.2f".format(Locale.US, mCurrentTotalPrice))
        v.tvNum.text = "%.2f".format(currentTotal)

    }




    private fun getInOrOutCommodityDetailInfo(type: Int) {

        // Requests the details of the entry in the "id" extra (0 if absent) with the given type
        // and false as the third argument.
        vm.getInOrOutCommodityDetailInfo(intent.getIntExtra("id", 0), type, false)

    }

    /**
     * 调用修改接口
     */
    private fun update() {
        // Saving is refused with a toast while there are no batch rows.
        if (mStockOutSerialBeanList.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_624), 3)
            return
        }
        // An empty field sends 0.0 and replaces any stale stored value. Non-empty text is not
        // parsed again; the doubles last set by the watchers, updateHead or the server are sent
        // instead.
        if (v.etOnePrice.text.toString().isEmpty()) {
            mCurrentOnePrice = 0.0
        }
        if (v.etTotalPrice.text.toString().isEmpty()) {
            mCurrentTotalPrice = 0.0
        }

        // Both branches send the same data: the rows as JSON, the entry id, the adapter's total
        // quantity, the unit price and the total price.
        if ("1" == intent.getStringExtra("where")) {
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
