/*
 * Lets the user set one batch of loading, unloading and freight charges for the groups whose ids
 * arrive in the launching intent, then sends them in one update request. initView fills the header
 * and wires the buttons and text watchers. initData requests the selectable units and observes
 * both view-model results. onClick opens list dialogs that store the chosen ids in the fields.
 * commit checks every choice and number in a fixed order, reports the first one missing and
 * otherwise calls batchUpdateEdit, and a successful reply closes the screen.
 */
package brameTra.fix.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.vm.BatchPriceChangeVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityBatchEditBinding
import java.util.Locale

/**
 * 批量修改页
 */
class BatchEditActivity : BaseActivity<BatchPriceChangeVm, ActivityBatchEditBinding>(),View.OnClickListener {

    /**
     * Options built from the unit response's inOutList. The ids picked from it land in upIncome
     * and downIncome.
     */
    private val inOutListList = ArrayList<SelectKv>()
    /**
     * Calculation units built from unitList and shared by all four unit dialogs.
     */
    private val unitListList = ArrayList<SelectKv>()
    /**
     * At 1, commit sends the loading price as entered. Any other chosen id negates it, so 12.5 is
     * sent as -12.5. The value is 1 until the user picks an option.
     */
    private var upIncome = 1
    /**
     * Same rule as upIncome, applied to the unloading price.
     */
    private var downIncome = 1
    /**
     * -1 means no unit has been chosen yet. commit stops with a toast while any of these four
     * fields is still -1.
     */
    private var loadingUnit = -1
    private var unloadingUnit = -1
    private var shipmentUnit = -1
    private var bonusUnit = -1

    override fun initView() {
        setTitle(getString(R.string.customer_stories_47))
        // Joins the two extras with an arrow between them to label the route.
        v.tvLineName.text = StringUtil.contact(intent.getStringExtra("bsName"),"-->",intent.getStringExtra("unloadingSite"))
        // Example: "3,7,9" splits into three ids, so the label shows 3. If the extra is missing,
        // the array is null and the template prints "null".
        val selectedIdArr = intent.getStringExtra("selectIds")?.split(",")
        v.tvCarGroup.text = StringUtil.contact("\u9009\u4e2d","${selectedIdArr?.size}", "\u4e2a\u5206\u7ec4")
        v.btnUpUnit.setOnClickListener(this)
        v.btnUpIncome.setOnClickListener(this)
        v.btnDownUnit.setOnClickListener(this)
        v.btnDownIncome.setOnClickListener(this)
        v.btnFeeUnit.setOnClickListener(this)
        v.btnFeeGetUnit.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        // Freight unit price changed: amount = price * percentage / 100
        val feePriceChangeWatch = object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toDoubleOrNull() == null) return
                if (v.etFeeGet.text.toString().toDoubleOrNull() == null)return
                // Example: price 200 and percentage 5 give 200 * 5 / 100 = 10.00 in the amount
                // field. Both fields must hold a number, and the watcher returns without a change
                // otherwise.
                v.etGetMoney.setText(String.format(Locale.ROOT,"%.2f",s.toString().toDouble() * v.etFeeGet.text.toString().toDouble()/100))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        // Commission percentage changed: amount = percentage * price / 100
        val feePercentageChangeWatch = object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toDoubleOrNull() == null) return
                if (v.etFeePrice.text.toString().toDoubleOrNull() == null)return
                v.etGetMoney.setText(String.format(Locale.ROOT,"%.2f",s.toString().toDouble() * v.etFeePrice.text.toString().toDouble()/100))
                // Unlike the price watcher, an edit to the percentage also switches the tips text
                // to the red color.
                v.tvTips.setTextColor(Color.parseColor("#EF5A5A"))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        // Commission amount changed: price = amount / percentage * 100
        val feePriceChangeWatch2 = object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toDoubleOrNull() == null) return
                if (v.etFeeGet.text.toString().toDoubleOrNull() == null)return
                // Example: amount 10 and percentage 5 give 10 / 5 * 100 = 200.00. A percentage of
                // 0 makes the quotient infinite or NaN, and that result is formatted into the
                // price field.
                v.etFeePrice.setText(String.format(Locale.ROOT,"%.2f",s.toString().toDouble() / v.etFeeGet.text.toString().toDouble()*100))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        // Each freight field gets its watcher only while it has focus, and
        // clearTextChangedListeners runs when focus leaves. A setText that one watcher makes on
        // another field is therefore not meant to start that field's watcher and bounce the value
        // back.
        v.etFeePrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                v.etFeePrice.addTextChangedListener(feePriceChangeWatch)
            }else{
                v.etFeePrice.clearTextChangedListeners()
            }
        }
        v.etFeeGet.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                v.etFeeGet.addTextChangedListener(feePercentageChangeWatch)
            }else{
                v.etFeeGet.clearTextChangedListeners()
            }
        }
        v.etGetMoney.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                v.etGetMoney.addTextChangedListener(feePriceChangeWatch2)
            }else{
                v.etGetMoney.clearTextChangedListeners()
            }
        }
        v.etUpPrice.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the loading price turns the tips text red, and nothing in this class
                // sets the color back.
                v.tvTips.setTextColor(Color.parseColor("#EF5A5A"))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        v.etDownPrice.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                v.tvTips.setTextColor(Color.parseColor("#EF5A5A"))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData() {
        // The request is sent before the observer is registered, and the result reaches the
        // observer through mBatchUnitData.
        vm.getBatchUnit(0,false)
        vm.mBatchUnitData.observe(this){
            // With a non-zero errorCode both lists stay as they were. On the first load they are
            // empty, so the dialogs then offer nothing to pick.
            if (it.errorCode == 0){
                // Clearing first keeps a repeated emission from adding the same options twice.
                inOutListList.clear()
                it.extraInfo.inOutList.forEach { fields ->
                    SelectKv().apply {
                        this.id = fields.unitId
                        this.value = fields.unitName
                        inOutListList.add(this)
                    }
                }
                unitListList.clear()
                it.extraInfo.unitList.forEach { fields ->
                    SelectKv().apply {
                        this.id = fields.unitId
                        this.value = fields.unitName
                        unitListList.add(this)
                    }
                }
            }
        }
        vm.mBatchUpdateEditData.observe(this){
            if (it.errorCode == 0){
                // The screen finishes before the toast is shown, and this activity is still passed
                // as the toast's context.
                finish()
                ToastUtil.showText(this,it.errorStr, 1)
            }else{
                // The error text is shown and the screen stays open, so the user can correct the
                // values and save again.
                ToastUtil.showText(this,it.errorStr, 2)
            }
        }
    }

    override fun initClick() {
    }

    /**
     * Here v is the clicked View and hides the binding property v. Button ids come from
     * net.peldevia.bsms.R, while strings come from com.dorrora.scene.R.
     */
    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.btn_up_unit -> getUpUnit()
            net.peldevia.bsms.R.id.btn_up_income -> getUpIncome()
            net.peldevia.bsms.R.id.btn_down_unit -> getDownUnit()
            net.peldevia.bsms.R.id.btn_down_income -> getDownIncome()
            net.peldevia.bsms.R.id.btn_fee_unit -> getFee()
            net.peldevia.bsms.R.id.btn_fee_get_unit -> getFeeGet()
            net.peldevia.bsms.R.id.btn_save -> commit()
        }
    }

    /**
     * Reads only the fields and inputs, with no changes to them.
     */
    private fun commit(){
        // The checks run in this order: loading unit, loading price, unloading unit, unloading
        // price, bonusUnit, freight price, percentage, shipmentUnit and amount. Only the first
        // failure is reported.
        if (loadingUnit == -1) {
            ToastUtil.showText(
                mContext,
                getString(R.string.text_9_0_0_576),
                3
            ); return
        }
        val upPrice = v.etUpPrice.text.toString()
        if (upPrice.toDoubleOrNull() == null) {
            ToastUtil.showText(
                mContext,
                getString(R.string.please_input_the_loading_unit_price),
                3
            ); return
        }
        if (unloadingUnit == -1) {
            ToastUtil.showText(
                mContext,
                getString(R.string.text_9_0_0_577),
                3
            ); return
        }
        val downPrice = v.etDownPrice.text.toString()
        if (downPrice.toDoubleOrNull() == null) {
            ToastUtil.showText(
                mContext,
                getString(R.string.please_enter_the_unloading_unit_price),
                3
            ); return
        }
        if (bonusUnit == -1) {
            ToastUtil.showText(
                mContext,
                getString(R.string.text_9_0_0_578),
                3
            ); return
        }
        val feePrice = v.etFeePrice.text.toString()
        if (feePrice.toDoubleOrNull() == null) {
            ToastUtil.showText(
                mContext,
                getString(R.string.input_freight_unit_price),
                3
            ); return
        }
        val feeGat = v.etFeeGet.text.toString()
        // The percentage is only checked for being empty, so any non-empty text gets through.
        if (feeGat.isEmpty()) {
            ToastUtil.showText(
                mContext,
                getString(R.string.text_9_0_0_579),
                3
            ); return
        }
        if (shipmentUnit == -1) {
            ToastUtil.showText(
                mContext,
                getString(R.string.please_select_freight_commission_unit),
                3
            ); return
        }
        // This is the amount the watchers fill in, but the user can also type it directly.
        val feeGetNum = v.etGetMoney.text.toString()
        if (feeGetNum.toDoubleOrNull() == null) {
            ToastUtil.showText(
                mContext,
                getString(R.string.input_freight_commission_amount),
                3
            ); return
        }

        // The ids string must be present, because "!!" throws if the extra is missing. The
        // percentage is passed on as raw text, while the other numbers are parsed after the
        // checks above.
        vm.batchUpdateEdit(
            intent.getStringExtra("selectIds")!!,
            intent.getIntExtra("jobId", 0),
            feePrice.toDouble(),
            feeGat,
            feeGetNum.toDouble(),
            if (upIncome == 1) upPrice.toDouble() else upPrice.toDouble() * -1,
            if (downIncome == 1) downPrice.toDouble() else downPrice.toDouble() * -1,
            bonusUnit,
            loadingUnit,
            unloadingUnit,
            shipmentUnit,
        )
    }

    /**
     * Shows the inOutList options. The chosen id decides the sign of the loading price.
     */
    private fun getUpIncome() {
        CustomListDialog(this, getString(R.string.select_loading_expense_method),
            inOutListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                // Of the three callbacks, only setModel acts here: it stores the chosen id and
                // shows its label on the button.
                override fun setModel(selectKvModel: SelectKv) {
                    upIncome = selectKvModel.id
                    v.btnUpIncome.text = selectKvModel.value
                }
            }
        ).show()
    }

    /**
     * Shows the inOutList options for the sign of the unloading price.
     */
    private fun getDownIncome() {
        CustomListDialog(this,
            getString(R.string.choose_unloading_expense_method),
            inOutListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    downIncome = selectKvModel.id
                    v.btnDownIncome.text = selectKvModel.value
                }
            }
        ).show()
    }

    /**
     * Sets loadingUnit, which commit checks first.
     */
    private fun getUpUnit() {
        CustomListDialog(this,
            getString(R.string.select_loading_calculation_unit),
            unitListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    v.btnUpUnit.text = selectKvModel.value
                    loadingUnit = selectKvModel.id
                }
            }
        ).show()
    }

    /**
     * Sets unloadingUnit from the shared unit list.
     */
    private fun getDownUnit() {
        CustomListDialog(this,
            getString(R.string.select_unloading_calculation_unit),
            unitListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    unloadingUnit = selectKvModel.id
                    v.btnDownUnit.text = selectKvModel.value
                }
            }
        ).show()
    }

    /**
     * The btnFeeUnit button fills shipmentUnit, which commit checks after the percentage.
     */
    private fun getFee() {
        CustomListDialog(this,
            getString(R.string.select_freight_calculation_unit),
            unitListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    shipmentUnit = selectKvModel.id
                    v.btnFeeUnit.text = selectKvModel.value
                }
            }
        ).show()
    }

    /**
     * The btnFeeGetUnit button fills bonusUnit, which commit checks right after the unloading
     * price.
     */
    private fun getFeeGet() {
        CustomListDialog(this,
            getString(R.string.select_calculation_unit_of_freight_commission),
            unitListList,
            object : ICustomDialog {
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
                override fun setModel(selectKvModel: SelectKv) {
                    bonusUnit = selectKvModel.id
                    v.btnFeeGetUnit.text = selectKvModel.value
                }
            }
        ).show()
    }
}
