/*
 * Edits the unit price, total price and quantity of a record fetched by the intent's "id" extra,
 * and saves it or marks it void through InventoryWarningVm. initData requests the detail, and its
 * observer fills both the three fields and the cached doubles. Each field's watcher is attached
 * only while that field has focus, so typing in one field rewrites another. The cached doubles are
 * shared by the watchers and by update(), which sends them with the stored detail list. Results
 * from the save or void call arrive on mNoResultData.
 */
package com.dorrora.inventory.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View.OnFocusChangeListener
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityNotAnyInBinding
import com.dorrora.inventory.model.SerialDetailBean
import com.dorrora.inventory.vm.InventoryWarningVm
import com.google.gson.Gson
import java.util.Locale

class NotAnyINActivity : BaseActivity<InventoryWarningVm, ActivityNotAnyInBinding>() {

    /**
     * Filled from the detail response and sent back unchanged as JSON on save; nothing on this
     * screen edits it.
     */
    private var mList: List<SerialDetailBean.DetailReturnInfo>? = null
    /**
     * These three values can differ from the visible text, because a field's text is only parsed
     * while its watcher is attached.
     */
    private var mCurrentOnePrice: Double = 0.0
    private var mCurrentTotalPrice: Double = 0.0
    private var mCurrentNum = 0.0

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        updateEt()
    }

    // Each watcher is attached only while its field has focus, so programmatic updates
    // of the other fields don't trigger recalculation loops.
    private fun updateEt() {
        val onePriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // An emptied field counts as zero, as does text that does not parse as a double,
                // such as a lone decimal separator, which the decimal input type set below permits.
                mCurrentOnePrice = if (s.toString().isEmpty()) "0.0".toDouble() else s.toString().toDoubleOrNull() ?: 0.0
                // An emptied quantity field counts as zero. For example, a price of 3.5 with no
                // quantity writes 0.00 to the total.
                if (v.etNum.text.toString().isEmpty()) {
                    mCurrentNum = 0.0
                }
                // For example, a price of 2.5 and a quantity of 4 give 10.00 in the total field.
                // The total field lacks focus at this point, so its own watcher does not fire.
                mCurrentTotalPrice = mCurrentOnePrice * mCurrentNum
                v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
            }

        }
        // The watcher is added on each focus gain and removed on focus loss, so it runs only while
        // the user is typing in this field.
        v.etOnePrice.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                v.etOnePrice.addTextChangedListener(onePriceWatcher)
            else
                v.etOnePrice.clearTextChangedListeners()
        }

        val totalPriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                mCurrentTotalPrice = if (s.toString().isEmpty()) "0.0".toDouble() else s.toString().toDoubleOrNull() ?: 0.0
                if (v.etNum.text.toString().isEmpty()) {
                    mCurrentNum = 0.0
                }
                // The unit price is derived only for a nonzero quantity, which avoids dividing by
                // zero. For example, a total of 10 with a quantity of 4 gives 2.50. With a zero
                // quantity the unit price field keeps its old text.
                if (mCurrentNum != 0.0) {
                    mCurrentOnePrice = mCurrentTotalPrice / mCurrentNum
                    v.etOnePrice.setText(String.format(Locale.US, "%.2f", mCurrentOnePrice))
                }

            }

        }
        v.etTotalPrice.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                v.etTotalPrice.addTextChangedListener(totalPriceWatcher)
            else
                v.etTotalPrice.clearTextChangedListeners()
        }

        val totalNumWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                mCurrentNum = if (s.toString().isEmpty()) "0.0".toDouble() else s.toString().toDoubleOrNull() ?: 0.0
                if (v.etOnePrice.text.toString().isEmpty()) {
                    mCurrentOnePrice = 0.0
                }
                // A zero or empty quantity leaves the total field unchanged instead of writing
                // 0.00.
                if (mCurrentNum != 0.0) {
                    mCurrentTotalPrice = mCurrentOnePrice * mCurrentNum
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", mCurrentTotalPrice))
                }

            }

        }
        v.etNum.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                v.etNum.addTextChangedListener(totalNumWatcher)
            else
                v.etNum.clearTextChangedListeners()

        }
        // The decimal flag allows a fractional quantity as well as fractional prices.
        v.etOnePrice.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        v.etTotalPrice.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        v.etNum.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The label text is followed by the currency unit in parentheses and a colon.
        v.tvTips1.text = StringUtil.contact(getString(R.string.text_9_0_0_641), "(", moneyUnit(this),"):")
        v.tvTips2.text = StringUtil.contact(getString(R.string.text_9_0_0_642), "(", moneyUnit(this),"):")
    }

    override fun initClick() {
        v.btnSave.setOnClickListener { update() }
        // Cancel asks for confirmation first. Only the dialog's sure button sends the void request
        // for this id.
        v.btnCancel.setOnClickListener {
            val mTipsDialogFragment = TipsDialogFragment()
            mTipsDialogFragment.setOnSureClickListener(object: TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position:Int) {
                    vm.storeInInValid(intent.getIntExtra("id", 0), 2)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips",getString(R.string.text_9_0_0_362))
            mTipsDialogFragment.arguments = bundle
            mTipsDialogFragment.show(supportFragmentManager,"TipsDialogFragment")
        }
    }

    override fun initData() {
        // Detail type 1 is requested at screen start. The result arrives through mDetailData.
        getInOrOutCommodityDetailInfo(1)
        vm.mDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Inside run, this is result.results, so the list and the three numbers come from
                // the same response.
                result.results.run {
                    mList = result.results.detailReturnInfo
                    mCurrentOnePrice = this.price
                    mCurrentTotalPrice = this.totalPrice
                    mCurrentNum = this.number

                    v.etOnePrice.setText(String.format(Locale.US, "%.2f",mCurrentOnePrice))
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f",mCurrentTotalPrice))
                    // The quantity is also shown with two decimals, so 4 appears as 4.00.
                    v.etNum.setText(String.format(Locale.US, "%.2f",mCurrentNum))
                }


            }
        }
        // A zero error code closes the screen and shows the server message with type 1. Any other
        // code keeps the screen open and shows the message with type 2.
        vm.mNoResultData.observe(this) { result ->
            if (result.errorCode == 0) {
                finish()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
    }

    private fun getInOrOutCommodityDetailInfo(detailType: Int) {
        vm.getInOrOutCommodityDetailInfo(intent.getIntExtra("id", 0), detailType, false)
    }

    /**
     * A field cleared while its watcher was detached would leave a stale cached value, so any
     * empty field is forced to zero here before sending.
     */
    private fun update() {
        if (v.etOnePrice.text.toString().isEmpty()) {
            mCurrentOnePrice = 0.0
        }
        if (v.etTotalPrice.text.toString().isEmpty()) {
            mCurrentTotalPrice = 0.0
        }
        if (v.etNum.text.toString().isEmpty()) {
            mCurrentNum = 0.0
        }
        // A missing "id" extra falls back to 0, the same default used by the detail and void
        // calls.
        vm.storeInCommodityUpdate(Gson().toJson(mList), intent.getIntExtra("id", 0), mCurrentNum, mCurrentOnePrice, mCurrentTotalPrice)
    }
}
