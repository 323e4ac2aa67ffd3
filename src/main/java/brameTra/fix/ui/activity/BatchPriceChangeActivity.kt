/*
 * Edits prices for the route groups passed in the intent: loading and unloading unit prices, each
 * with an income or expenditure direction, a freight unit price, a commission percentage and
 * amount, and a departure date range. initView fills the form from the "same" parcelable and wires
 * the listeners. initData asks the view model for unit lists and permission flags; these show or
 * hide the loading and unloading sections and feed the picker dialogs, which write the chosen ids
 * into the activity's fields. commit checks the inputs in a fixed order and sends them through
 * vm.batchPriceAdjustment; the view model's result toast then closes the screen on success.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.model.JobRoutePriceBean
import brameTra.fix.vm.BatchPriceChangeVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityBatchPriceChangeBinding
import java.util.Locale

/**
 * The selection fields declared further down use -1 for "not chosen yet". The loading and
 * unloading unit ids become null when the user lacks permission for that section, so the request
 * leaves them out.
 */
class BatchPriceChangeActivity : BaseActivity<BatchPriceChangeVm, ActivityBatchPriceChangeBinding>(), View.OnClickListener {
    /**
     * When true, the default-route radio group is hidden and commit sends null for the default
     * flag.
     */
    private var mIsBatch: Boolean = false
    //起始日期
    private var departTimeFrom: String? = null
    //结束日期
    private var departTimeTo: String? = null
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_37))
        v.tvLineName.text = StringUtil.contact(intent.getStringExtra("bsName"), "-->", intent.getStringExtra("unloadingSite"))
        // Only the count of the comma-separated ids is shown here; for example "3,7,9" gives 3.
        // The raw string is sent again at commit.
        val selectIds = intent.getStringExtra("selectIds")?.split(",")
        mIsBatch = intent.getBooleanExtra("isBatch", false)
        // The sign of each stored price sets the direction flag (1 income, 0 expenditure), and the
        // field shows only the magnitude.
        intent.getParcelableExtra<JobRoutePriceBean>("same")?.apply {
            this@BatchPriceChangeActivity.loadingUnit = this.loadingUnit
            v.btnUpUnit.text = loadingUnitDesc

            // For loading, an empty price or "*" counts as income, and so do zero and positive
            // values; only a negative value gives expenditure. For example "-12.5" sets upIncome
            // to 0, and the field shows "12.5".
            if (this.loadingPrice.isNullOrEmpty() || "*" == this.loadingPrice) {
                upIncome = 1
                v.btnUpIncome.text = getString(R.string.income)
            } else {
                when {
                    (this.loadingPrice!!).toDouble() < 0 -> {
                        upIncome = 0
                        v.btnUpIncome.text = getString(R.string.expenditure)
                    }
                    (this.loadingPrice!!).toDouble() == 0.0 -> {
                        upIncome = 1
                        v.btnUpIncome.text = getString(R.string.income)
                    }
                    else -> {
                        upIncome = 1
                        v.btnUpIncome.text = getString(R.string.income)
                    }
                }
            }

            // Stripping the minus sign keeps the sign only in upIncome; commit puts it back from
            // that flag.
            v.etUpPrice.setText(this.loadingPrice?.removePrefix("-"))

            this@BatchPriceChangeActivity.unloadingUnit = this.unloadingUnit
            v.btnDownUnit.text = unloadingUnitDesc

            // Unloading uses the opposite default from loading: empty, "*" and zero all give
            // expenditure, and only a positive price gives income.
            if (this.unloadingPrice.isNullOrEmpty() || "*" == this.unloadingPrice) {
                downIncome = 0
                v.btnDownIncome.text = getString(R.string.expenditure)
            } else {
                when {
                    (this.unloadingPrice!!).toDouble() < 0 -> {
                        downIncome = 0
                        v.btnDownIncome.text = getString(R.string.expenditure)
                    }
                    (this.unloadingPrice!!).toDouble() == 0.0 -> {
                        downIncome = 0
                        v.btnDownIncome.text = getString(R.string.expenditure)
                    }
                    else -> {
                        downIncome = 1
                        v.btnDownIncome.text = getString(R.string.income)
                    }
                }
            }
            v.etDownPrice.setText(this.unloadingPrice?.removePrefix("-"))

            this@BatchPriceChangeActivity.shipmentUnit = this.shipmentUnit
            v.btnFeeUnit.text = shipmentUnitDesc

            v.etFeePrice.setText(this.price)
            v.etFeeGet.setText(this.bonusPercent)

            this@BatchPriceChangeActivity.bonusUnit = this.bonusUnit
            v.btnFeeGetUnit.text = bonusUnitDesc

            v.etGetMoney.setText(this.bonus)
        }
        v.tvCarGroup.text = StringUtil.contact("选中", selectIds?.size.toString(), "个分组")
        // A batch edit has no single route to mark as default, so the radio group is shown only
        // when mIsBatch is false.
        if (mIsBatch) {
            v.llIsDefault.visibility = View.GONE
        } else {
            v.llIsDefault.visibility = View.VISIBLE
            // The radio group starts on "yes" only when the isDefault extra equals 1; a missing
            // extra reads as 0.
            if (intent.getIntExtra("isDefault", 0) == 1) {
                v.rgIsDefault.check(net.peldevia.bsms.R.id.rb_is_default_y)
            } else {
                v.rgIsDefault.check(net.peldevia.bsms.R.id.rb_is_default_n)
            }
        }

        v.btnUpUnit.setOnClickListener(this)
        v.btnUpIncome.setOnClickListener(this)
        v.btnDownUnit.setOnClickListener(this)
        v.btnDownIncome.setOnClickListener(this)
        v.btnFeeUnit.setOnClickListener(this)
        v.btnFeeGetUnit.setOnClickListener(this)
        v.btnDate.setOnClickListener(this)

        v.btnSave.setOnClickListener(this)

        // Typing a freight price recomputes the commission amount as price × percent / 100,
        // formatted to two decimals with Locale.US so the decimal point is always '.'. For
        // example, 200 and 5 give "10.00".
        val feePriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                if (v.etFeeGet.text.toString().isEmpty()) return
                val feePrice = s.toString().toDoubleOrNull() ?: return
                val feeGet = v.etFeeGet.text.toString().toDoubleOrNull() ?: return
                v.etGetMoney.setText(String.format(Locale.US, "%.2f", feePrice * feeGet / 100))
            }
        }
        // Typing a percentage recomputes the amount the same way. It does nothing while either
        // field fails to parse as a number.
        val feeGetWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toDoubleOrNull() == null) return

                if (v.etFeePrice.text.toString().toDoubleOrNull() == null) return

                v.etGetMoney.setText(String.format(Locale.US, "%.2f", s.toString().toDouble() * v.etFeePrice.text.toString().toDouble() / 100))
            }
        }
        // Typing an amount works backwards to the percentage as amount / price × 100; for example
        // 10 / 200 × 100 gives "5.00". The check for a zero price skips the division.
        val getMoneyWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toDoubleOrNull() == null) return
                val FeePriceStr = v.etFeePrice.text.toString()
                if (FeePriceStr.toDoubleOrNull() == null) return
                if (FeePriceStr.toDouble() == 0.0) return
                v.etFeeGet.setText(String.format(Locale.US, "%.2f", s.toString().toDouble() / FeePriceStr.toDouble() * 100))
            }
        }
        // Each watcher is added only while its own field has focus. The watchers write into the
        // other fields; because those fields carry no watcher, the recomputed text does not
        // trigger a chain back. The watcher is added again on every focus gain, and
        // clearTextChangedListeners is called on focus loss.
        v.etFeePrice.setOnFocusChangeListener { _, b ->
            if (b) {
                v.etFeePrice.addTextChangedListener(feePriceWatcher)
            } else {
                v.etFeePrice.clearTextChangedListeners()
            }
        }
        v.etFeeGet.setOnFocusChangeListener { _, b ->
            if (b) {
                v.etFeeGet.addTextChangedListener(feeGetWatcher)
            } else {
                v.etFeeGet.clearTextChangedListeners()
            }
        }
        v.etGetMoney.setOnFocusChangeListener { _, b ->
            if (b) {
                v.etGetMoney.addTextChangedListener(getMoneyWatcher)
            } else {
                v.etGetMoney.clearTextChangedListeners()
            }
        }
    }

    /**
     * Both flags stay 0 until the unit data arrives. A value of 1 shows that section and makes its
     * unit and price required in commit.
     */
    private var hasBsPriceAuth = 0
    private var hasUnloadPriceAuth = 0
    override fun initData() {
        vm.getBatchUnit(0, false)
        vm.mBatchUnitData.observe(this, {
            // On an error response the flags stay 0 and the picker lists stay empty.
            if (it.errorCode != 0) return@observe
            it.extraInfo?.apply {
                hasBsPriceAuth = isHasBsPriceAuth
                if (hasBsPriceAuth == 1) {
                    v.llLoad.visibility = View.VISIBLE
                } else {
                    v.llLoad.visibility = View.GONE
                }

                hasUnloadPriceAuth = isHasUnloadPriceAuth
                if (hasUnloadPriceAuth == 1) {
                    v.llUnload.visibility = View.VISIBLE
                } else {
                    v.llUnload.visibility = View.GONE
                }


                // The lists are cleared before each refill so a repeated emission does not
                // duplicate dialog entries.
                inOutListList.clear()
                inOutList.forEach {
                    inOutListList.add(SelectKv().apply {
                        id = it.unitId
                        value = it.unitName
                    })
                }
                unitListList.clear()
                unitList.forEach {
                    unitListList.add(SelectKv().apply {
                        id = it.unitId
                        value = it.unitName
                    })
                }
            }
        })

        // A zero errorCode means the adjustment was saved: the message is shown and the screen
        // closes. Any other code shows the message and keeps the form open for another try.
        vm.mNoResultData.observe(this, {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    /**
     * Each check shows a toast and returns at the first failure, so at most one message appears
     * per tap.
     */
    private fun commit() {
        val entering = v.etUpPrice.text.toString()
        val outbound = v.etDownPrice.text.toString()

        if (hasBsPriceAuth == 1) {
            if (loadingUnit == -1) {
                ToastUtil.showText(mContext, getString(R.string.text_9_0_0_576), 3)
                return
            }
            // The loading price must parse as a number.
            if (entering.toDoubleOrNull() == null) {
                ToastUtil.showText(mContext, getString(R.string.please_input_the_loading_unit_price), 3)
                return
            }
        } else {
            // Without loading permission the unit is nulled, and the loading price argument is
            // also null.
            loadingUnit = null
        }
        if (hasUnloadPriceAuth == 1) {
            if (unloadingUnit == -1) {
                ToastUtil.showText(mContext, getString(R.string.text_9_0_0_577), 3)
                return
            }
            if (outbound.isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.please_enter_the_unloading_unit_price), 3)
                return
            }
        } else {
            unloadingUnit = null
        }




        if (shipmentUnit == -1) {
            ToastUtil.showText(mContext, getString(R.string.text_9_0_0_578), 3)
            return
        }
        val shipmentUnitPrice = v.etFeePrice.text.toString()
        if (shipmentUnitPrice.isEmpty()) {
            ToastUtil.showText(mContext, getString(R.string.input_freight_unit_price), 3)
            return
        }
        val otherFeePrice = v.etFeeGet.text.toString()
        if (otherFeePrice.isEmpty()) {
            ToastUtil.showText(mContext, getString(R.string.text_9_0_0_579), 3)
            return
        }
        if (bonusUnit == -1) {
            ToastUtil.showText(mContext, getString(R.string.please_select_freight_commission_unit), 3)
            return
        }
        val otherFeeMoney = v.etGetMoney.text.toString()
        if (otherFeeMoney.isEmpty()) {
            ToastUtil.showText(mContext, getString(R.string.input_freight_commission_amount), 3)
            return
        }

        // The date range can only be set by the date picker result, so both ends stay null until a
        // pick returns.
        if (departTimeFrom.isNullOrEmpty() || departTimeTo.isNullOrEmpty()) {
            ToastUtil.showText(mContext, getString(R.string.text_8_12_20), 3)
            return
        }
        // A direction of expenditure sends the price negated; for example "12.5" with upIncome 0
        // is sent as -12.5. The percentage is sent as its raw text, while the freight price and
        // amount are parsed to doubles.
        vm.batchPriceAdjustment(intent.getStringExtra("selectIds")!!, departTimeFrom!!, departTimeTo!!,
                intent.getIntExtra("jobId", 0), shipmentUnitPrice.toDouble(), otherFeePrice, otherFeeMoney.toDouble(),
                if (hasBsPriceAuth == 1) if (upIncome == 1) entering.toDouble() else entering.toDouble() * -1 else null,
                if (hasUnloadPriceAuth == 1) if (downIncome == 1) outbound.toDouble() else outbound.toDouble() * -1 else null,
                bonusUnit, loadingUnit, unloadingUnit, shipmentUnit,
                if (!mIsBatch) if (v.rbIsDefaultY.isChecked) 1 else 0 else null)
    }


    //上站 1收入 0支出
    private var upIncome = 1

    //下站 1收入 0支出
    private var downIncome = 1

    //上站单位id
    private var loadingUnit: Int? = -1

    //下站单位id
    private var unloadingUnit: Int? = -1

    //运费单位id
    private var shipmentUnit = -1

    //运费佣金单位id
    private var bonusUnit = -1

    //收支方式列表实体类
    private val inOutListList = ArrayList<SelectKv>()

    //计算单位列表实体类
    private val unitListList = ArrayList<SelectKv>()

    /**
     * Dispatches by view id to the save, date picker and selection dialog handlers.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> {
                commit()
            }
            // Opens the date range screen by class name and passes the current range so it can
            // preselect it. The reply arrives in mStartActivity.
            net.peldevia.bsms.R.id.btn_date -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", departTimeFrom)
                intent.putExtra("dateTo", departTimeTo)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_up_income -> {
                getUpIncome()
            }
            net.peldevia.bsms.R.id.btn_down_income -> {
                getDownIncome()
            }
            net.peldevia.bsms.R.id.btn_up_unit -> {
                getUpUnit()
            }
            net.peldevia.bsms.R.id.btn_down_unit -> {
                getDownUnit()
            }
            net.peldevia.bsms.R.id.btn_fee_unit -> {
                getFee()
            }
            net.peldevia.bsms.R.id.btn_fee_get_unit -> {
                getFeeGet()
            }
        }
    }

    /**
     * The chosen entry's id becomes upIncome directly, so the direction list from initData must
     * use 1 and 0 as its ids. The list is empty until that data arrives.
     */
    private fun getUpIncome() {
        CustomListDialog(this, getString(R.string.select_loading_expense_method), inOutListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                upIncome = selectKvModel.id
                v.btnUpIncome.text = selectKvModel.value
            }

            override fun setCancel() {
            }

        }).show()
    }


    /**
     * The launcher is registered as a field initializer, which happens before the activity starts,
     * as registerForActivityResult requires. A result other than RESULT_OK leaves the previous
     * range untouched.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            departTimeFrom = data?.getStringExtra("dateFrom")
            departTimeTo = data?.getStringExtra("dateTo")
            v.btnDate.text = StringUtil.contact(departTimeFrom, "\n", departTimeTo)
        }
    }

    /**
     * Works like the loading direction picker, but writes downIncome and the unloading button
     * text.
     */
    private fun getDownIncome() {
        CustomListDialog(this, getString(R.string.choose_unloading_expense_method), inOutListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                downIncome = selectKvModel.id
                v.btnDownIncome.text = selectKvModel.value
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Choosing a unit replaces the -1 placeholder, which lets the loading unit check in commit
     * pass.
     */
    private fun getUpUnit() {
        CustomListDialog(this, getString(R.string.select_loading_calculation_unit), unitListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                v.btnUpUnit.text = selectKvModel.value
                loadingUnit = selectKvModel.id
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Stores the unloading unit id from the shared unit list.
     */
    private fun getDownUnit() {
        CustomListDialog(this, getString(R.string.select_unloading_calculation_unit), unitListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                unloadingUnit = selectKvModel.id
                v.btnDownUnit.text = selectKvModel.value
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Stores the freight unit id, which commit requires whatever the permission flags are.
     */
    private fun getFee() {
        CustomListDialog(this, getString(R.string.select_freight_calculation_unit), unitListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                shipmentUnit = selectKvModel.id
                v.btnFeeUnit.text = selectKvModel.value
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Stores the commission unit id, which commit requires before it checks the commission amount.
     */
    private fun getFeeGet() {
        CustomListDialog(this, getString(R.string.select_calculation_unit_of_freight_commission), unitListList, object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                bonusUnit = selectKvModel.id
                v.btnFeeGetUnit.text = selectKvModel.value
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Left empty because every click listener is wired in initView.
     */
    override fun initClick() {
    }
}
