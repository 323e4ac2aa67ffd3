/*
 * Shows a bottom dialog for setting the quantity, unit price and total of one goods item, filled
 * from the GoodsBean, SerialBean, SerialAndBatchBean and WarehouseId arguments. For goods with
 * neither serial nor batch, the quantity comes from a calculator dialog. Otherwise it comes from a
 * serial, batch or combined selection activity, whose result replaces the stored lists and
 * recomputes the total. The unit price and total fields are kept in step by two text watchers,
 * each attached only while its own field has focus. Confirming passes quantity, prices and lists
 * to IOnFuncClickListener and dismisses, while the collect toggle calls the API and reports
 * success to ActionListener.
 */
package com.dorrora.inventory.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.dialog.CalculatorDialogFragment
import com.dorrora.common.ext.isNumber
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil.trimZero
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.LoadingDialog
import com.dorrora.inventory.R
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.ui.activity.StockOutBatchSureActivity
import com.dorrora.inventory.ui.activity.StockOutSerialAndBatchActivity
import com.dorrora.inventory.ui.activity.StockSerialActivity
import com.dorrora.maintain.widget.MyEditTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * 退货选择商品弹框
 */
class SelectGoodsRefundDialogFragment : BaseDialogFragment(), OnClickListener,
    CalculatorDialogFragment.IOnSureClickListener {
    /**
     * Receives the confirmed quantity, prices and selection lists from onClick; while it is null,
     * confirming only dismisses the dialog.
     */
    private var mListener: IOnFuncClickListener? = null
    private var mGoodsBean: GoodsBean? = null
    /**
     * The current quantity. Every price calculation multiplies or divides by it, and confirming is
     * refused while it is 0.0.
     */
    private var mOperaNum: Double = 0.0
    /**
     * The selected entries whose number fields are summed into mOperaNum whenever a selection
     * activity returns.
     */
    private var mStockOutSerialBeanList: ArrayList<StockOutSerialBean>? = null
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null
    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean>? = null
    private var mTvInNum: TextView? = null
    private var mEtDealPrice: MyEditTextView? = null
    private var mEtOnePrice: MyEditTextView? = null
    /**
     * The unit price as a number, updated by both watchers, the calculator callback and result
     * code 104; those paths recompute totals from it rather than from the field's text.
     */
    private var mOriginOnePrice: Double? = null
    private var mTvCollect: TextView? = null
    private var mImgCollect: ImageView? = null
    /**
     * Created at the end of onActivityCreated, so showLoading and dismissLoading must not run
     * before that.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Mirrors whether the goods is collected and decides whether ll_collect calls collect or
     * unCollect; it flips only after a successful response.
     */
    private var mHaveCollect = false
    private var mCollectListener: ActionListener? = null
    /**
     * Sent to the combined selection activity; only result code 103 replaces it.
     */
    private var mWherePage: Int? = 0
    private var mWarehouseId: Int? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. All three selection activities are launched through this one
     * launcher.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 串号/批次选择页返回的结果
            when (result.resultCode) {
                // Each branch resets the quantity to 0.0, replaces the lists from the returned
                // Intent and, if a StockOutSerialBean list came back, sums its numbers into the
                // quantity. If that list is missing, the quantity stays 0.0 and the display is
                // left as it was. Example: entries of 2.0 and 3.0 give 5.0, and a unit price field
                // reading 4 gives a total of 20.0.
                101 -> {
                    mOperaNum = 0.0
                    mStockOutSerialBeanList =
                        result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                    mSerialBean = result.data?.getParcelableArrayListExtra("SerialBean")
                    mSerialAndBatchBean =
                        result.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                    mStockOutSerialBeanList?.let {
                        for (index in it.indices) {
                            // Every returned entry must carry a non-null number for this sum.
                            mOperaNum += it[index].number!!
                        }
                        mTvInNum?.text = mOperaNum.toString()
                        // Uses the text currently in the unit price field; text that does not
                        // parse counts as 0.0.
                        val totalPrice: Double =
                            (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                        mEtDealPrice?.setText(trimZero(totalPrice, "0"))
                    }
                }
                102 -> {
                    mOperaNum = 0.0
                    mStockOutSerialBeanList =
                        result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                    mSerialBean = result.data?.getParcelableArrayListExtra("SerialBean")
                    mSerialAndBatchBean =
                        result.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                    // Only this result code also replaces mGoodsCommitBeanList from the result.
                    mGoodsCommitBeanList =
                        result.data?.getParcelableArrayListExtra("GoodsCommitBean")
                    mStockOutSerialBeanList?.let {
                        for (index in it.indices) {
                            mOperaNum += it[index].number!!
                        }
                        mTvInNum?.text = mOperaNum.toString()
                        val totalPrice: Double =
                            (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                        mEtDealPrice?.setText(trimZero(totalPrice, "0"))
                    }
                }
                103 -> {
                    mOperaNum = 0.0
                    // Only this result code updates mWherePage, which is later sent back to the
                    // combined activity; with no result data the field becomes null.
                    mWherePage = result.data?.getIntExtra("wherePage", 0)
                    mStockOutSerialBeanList =
                        result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                    mSerialBean = result.data?.getParcelableArrayListExtra("SerialBean")
                    mSerialAndBatchBean =
                        result.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                    mStockOutSerialBeanList?.let {
                        for (index in it.indices) {
                            mOperaNum += it[index].number!!
                        }
                        mTvInNum?.text = mOperaNum.toString()
                        val totalPrice: Double =
                            (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                        mEtDealPrice?.setText(trimZero(totalPrice, "0"))
                    }
                }
                104 -> {
                    mOperaNum = 0.0
                    mStockOutSerialBeanList =
                        result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                    mSerialBean = result.data?.getParcelableArrayListExtra("SerialBean")
                    mSerialAndBatchBean =
                        result.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                    mStockOutSerialBeanList?.let {
                        for (index in it.indices) {
                            mOperaNum += it[index].number!!
                        }
                        mTvInNum?.text = mOperaNum.toString()
                        // Unlike the other codes, the total comes from the stored mOriginOnePrice
                        // and the unit price field is rewritten from it. A null stored price gives
                        // a null total, which is passed to trimZero together with "0".
                        val totalPrice: Double? = mOriginOnePrice?.times(mOperaNum)
                        mEtOnePrice?.setText(mOriginOnePrice.toString())
                        mEtDealPrice?.setText(trimZero(totalPrice, "0"))
                    }
                }
            }
        }

    /**
     * Called by CalculatorDialogFragment with the entered quantity. With quantity 3.0 and a stored
     * unit price of 2.5, the total becomes 7.5; if no unit price is stored, only the quantity
     * display changes.
     */
    override fun onSureClick(result: Double) {
        mOperaNum = result
        mTvInNum?.text = result.toString()
        mOriginOnePrice?.let {
            var totalPrice: Double? = it.times(mOperaNum)
            mEtOnePrice?.setText(mOriginOnePrice.toString())
            mEtDealPrice?.setText(trimZero(totalPrice, "0"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_goods_refund
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the dialog across the width, sizes it to its content and pins it to the bottom,
     * sliding in with bottomToTopAnim. The window must be non-null here.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        // 对话框宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // 对话框高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * Reads the arguments, fills in the goods header, wires the price fields and picks the
     * quantity mode. Every click listener is set here, so onClick can only fire after this has
     * run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mGoodsBean = arguments?.getParcelable("GoodsBean")
        mGoodsCommitBeanList = mGoodsBean?.goodsCommitBean as ArrayList<GoodsCommitBean>?
        mStockOutSerialBeanList = mGoodsBean?.list as ArrayList<StockOutSerialBean>?
        mSerialBean = arguments?.getParcelableArrayList("SerialBean")
        mSerialAndBatchBean = arguments?.getParcelableArrayList("SerialAndBatchBean")
        mGoodsCommitBeanList = arguments?.getParcelableArrayList("SerialAndBatchBean")
        mWarehouseId = arguments?.getInt("WarehouseId")
        // A WarehouseId of -1 is stored as null.
        if (mWarehouseId == -1) {
            mWarehouseId = null
        }

        val image = findViewById<ImageView>(R.id.img)
        // With no image URL the local empty icon is shown; otherwise that icon is the placeholder
        // while the URL loads. Both cases get 5dp rounded corners.
        if (mGoodsBean?.image.isNullOrEmpty()) {
            image.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
            }
        } else {
            image.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
                transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
            }
        }

        val tvGoodsName = findViewById<TextView>(R.id.tv_goods_name)
        tvGoodsName.text = mGoodsBean?.name
        val tvGoodsCode = findViewById<TextView>(R.id.tv_goods_code)
        tvGoodsCode.text = mGoodsBean?.barCode
        val tvCarType = findViewById<TextView>(R.id.tv_car_type)
        // Without a car model name the label is emptied and hidden. With one, the prefix string
        // depends on whether the account type is 14.
        if (mGoodsBean?.carModelName.isNullOrEmpty()) {
            tvCarType.text = StringUtil.contact("")
        } else {
            tvCarType.text = StringUtil.contact(
                if (BaseUser.currentUser.accountType == 14) getString(R.string.text_8_16_0_44) else getString(R.string.inventory_05), mGoodsBean?.carModelName
            )
        }
        if (mGoodsBean?.carModelName.isNullOrEmpty()) {
            tvCarType.visibility = View.GONE
        } else {
            tvCarType.visibility = View.VISIBLE
        }

        val tvStock = findViewById<TextView>(R.id.tv_stock)
        // The stock line is the prefix string, then the inventory passed through trimZero, then
        // the unit name.
        tvStock.text = getString(R.string.text_9_0_0_842) + trimZero(mGoodsBean?.inventory, "0") + mGoodsBean?.unitName
        mImgCollect = findViewById(R.id.img_collect)
        mTvCollect = findViewById(R.id.tv_collect)
        findViewById<LinearLayoutCompat>(R.id.ll_collect).setOnClickListener(this)
        // Only isCollect == 1 counts as collected; any other value, including null, shows the
        // not-collected state.
        mHaveCollect = mGoodsBean?.isCollect == 1
        if (mHaveCollect) {
            mTvCollect?.text = getString(R.string.text_9_0_0_843)
            mImgCollect?.load(R.mipmap.icon_collect)
        } else {
            mTvCollect?.text = getString(R.string.text_9_0_0_844)
            mImgCollect?.load(R.mipmap.icon_collect_not)
        }

        mEtOnePrice = findViewById(R.id.et_one_price)
        mEtOnePrice?.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
        mEtDealPrice = findViewById(R.id.et_deal_money)
        mEtDealPrice?.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
        // Empty unit price text resets the unit price to 0.0 and the total to "0". Numeric text
        // sets the total to unit price times quantity, for example 12.5 × 4.0 = 50.0. Non-numeric
        // text leaves both untouched.
        val onePriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mOriginOnePrice = 0.0
                    mEtDealPrice?.setText("0")
                } else {
                    if (s.toString().isNumber()) {
                        mOriginOnePrice = s.toString().toDouble()
                        var totalPrice: Double? = mOriginOnePrice?.times(mOperaNum)
                        mEtDealPrice?.setText(trimZero(totalPrice, "0"))
                    }
                }
            }
        }
        // Each watcher is attached only while its own field has focus. So the setText this watcher
        // does on the total field does not trigger the total watcher back into the unit price
        // field, and setText calls made while neither field is focused recalculate nothing.
        mEtOnePrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEtOnePrice?.addTextChangedListener(onePriceWatcher)
            } else {
                mEtOnePrice?.clearTextChangedListeners()
            }
        }
        // The total watcher divides the entered total by the quantity to get the unit price, for
        // example 30 ÷ 4.0 = 7.5. It is skipped while the quantity is 0.0, avoiding division by
        // zero, and for empty or non-numeric text.
        val totalPriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (s.toString().isNumber()) {
                        if (mOperaNum != 0.0) {
                            mOriginOnePrice = s.toString().toDouble() / mOperaNum
                            mEtOnePrice?.setText(trimZero(mOriginOnePrice, "0"))
                        }
                    }
                }
            }
        }
        mEtDealPrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEtDealPrice?.addTextChangedListener(totalPriceWatcher)
            } else {
                mEtDealPrice?.clearTextChangedListeners()
            }
        }
        // These fields are seeded before either has focus, so no watcher fires. The total is the
        // stored buyingPrice rather than a recomputed product, except when operaNum is 0.0, where
        // it shows "0".
        mOriginOnePrice = mGoodsBean?.onePrice
        mEtOnePrice?.setText(trimZero(mGoodsBean?.onePrice, "0"))
        if (mGoodsBean?.operaNum == 0.0) {
            mEtDealPrice?.setText("0")
        } else {
            mEtDealPrice?.setText(mGoodsBean?.buyingPrice.toString())
        }

        mTvInNum = findViewById(R.id.tv_in_num)
        val llSerial = findViewById<LinearLayoutCompat>(R.id.ll_serial)
        val tvSerial = findViewById<TextView>(R.id.tv_serial)
        val btnSerial = findViewById<TextView>(R.id.btn_serial)
        // The serial and batch flags are independent. With both set, the combined labels are shown
        // here and onClick opens the combined activity.
        val hasSerialAndBatch = (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1)
        val hasSerial = mGoodsBean?.enableSerial == 1
        val hasBatch = mGoodsBean?.enableBatch == 1
        // For goods with neither serial nor batch, the serial row is hidden and the quantity is
        // entered through the calculator. A quantity of 0.0 shows placeholder text instead of a
        // number.
        if (!hasSerial && !hasBatch) {
            llSerial.visibility = View.GONE
            if (mGoodsBean?.operaNum == 0.0) {
                mTvInNum?.text = getString(R.string.text_9_0_0_657)
                mOperaNum = 0.0
            } else {
                // Reaching this branch requires operaNum to be non-null.
                mOperaNum = mGoodsBean?.operaNum!!
                mTvInNum?.text = mGoodsBean?.operaNum.toString()
            }
        } else {
            llSerial.visibility = View.VISIBLE
            if (hasSerialAndBatch) {
                tvSerial.text = getString(R.string.text_9_0_0_324)
                btnSerial.text = getString(R.string.text_9_10_0_15)
            } else if (hasSerial) {
                tvSerial.text = getString(R.string.text_9_0_0_326)
                btnSerial.text = getString(R.string.text_9_0_0_13)
            } else if (hasBatch) {
                tvSerial.text = getString(R.string.text_9_0_0_329)
                btnSerial.text = getString(R.string.text_9_0_0_16)
            }
            // For serial or batch goods the starting quantity comes straight from operaNum, which
            // must be non-null. Later it changes only through selection results.
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text = mGoodsBean?.operaNum.toString()
        }

        mTvInNum?.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        btnSerial.setOnClickListener(this)

        // 加载
        mLoadingDialog = LoadingDialog(mContext, false, "")
    }

    /**
     * 加载动画显示
     */
    fun showLoading(title: String = "") {
        // Skips showing when the dialog is already visible, so repeated calls don't stack.
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.showDialog(mContext, false, title)
        }
    }

    /**
     * 加载动画取消
     */
    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    /**
     * 功能操控点击接口
     */
    interface IOnFuncClickListener {
        /**
         * Receives the quantity as Double.toString text, for example "3.0", the raw text of the
         * total and unit price fields, and the three selection lists as they currently stand.
         */
        fun onSureClick(
            num: String,
            price: String,
            onePrice: String,
            mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
            mSerialBean: ArrayList<StockOutSerialBean>?,
            mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
        )
    }

    /**
     * 设置监听器
     */
    fun setOnFuncClickListener(listener: IOnFuncClickListener) {
        this.mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The calculator opens only for goods with neither serial nor batch. For the others a
            // tap does nothing, because their quantity comes from the selection activities.
            R.id.tv_in_num -> {
                val hasSerial = mGoodsBean?.enableSerial == 1
                val hasBatch = mGoodsBean?.enableBatch == 1
                if (!hasSerial && !hasBatch) {
                    CalculatorDialogFragment().run {
                        setOnSureClickListener(this@SelectGoodsRefundDialogFragment)
                        show(childFragmentManager, "CalculatorDialogFragment")
                    }
                }
            }
            // 确定
            R.id.btn_sure -> {
                // A zero quantity blocks confirming with a toast and keeps the dialog open.
                if (mOperaNum == 0.0) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_789), 3)
                    return
                }
                val num = mOperaNum.toString()
                val price = mEtDealPrice?.text.toString()
                val onePrice = mEtOnePrice?.text.toString()
                mListener?.onSureClick(
                    num,
                    price,
                    onePrice,
                    mStockOutSerialBeanList,
                    mSerialBean,
                    mSerialAndBatchBean
                )
                // The dialog is dismissed only after the listener call returns.
                this@SelectGoodsRefundDialogFragment.dismiss()
            }
            R.id.btn_close -> {
                this@SelectGoodsRefundDialogFragment.dismiss()
            }
            //串号/批次功能
            R.id.btn_serial -> {
                val hasSerialAndBatch = (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1)
                val hasSerial = mGoodsBean?.enableSerial == 1
                val hasBatch = mGoodsBean?.enableBatch == 1
                // The combined case returns early, because hasSerial is also true here and would
                // otherwise launch the serial page as well.
                if (hasSerialAndBatch) {
                    Intent(mContext, StockOutSerialAndBatchActivity::class.java).run {
                        putParcelableArrayListExtra("SerialBean", mSerialBean)
                        putParcelableArrayListExtra("SerialAndBatchBean", mSerialAndBatchBean)
                        putExtra("GoodsBean", mGoodsBean)
                        putExtra("WarehouseId", mWarehouseId)
                        putExtra("commodityId", mGoodsBean?.id)
                        putExtra("wherePage", mWherePage)
                        putExtra("unitName", mGoodsBean?.unitName)
                        mStartActivity.launch(this)
                    }
                    return
                }
                // The serial-only page gets the current selection and a fixed wherePage of 2. The
                // batch-only page gets the warehouse and goods id instead.
                if (hasSerial) {
                    Intent(mContext, StockSerialActivity::class.java).run {
                        putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                        putExtra("wherePage", 2)
                        putExtra("unitName", mGoodsBean?.unitName)
                        mStartActivity.launch(this)
                    }
                } else if (hasBatch) {
                    Intent(mContext, StockOutBatchSureActivity::class.java).run {
                        putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                        putExtra("WarehouseId", mWarehouseId)
                        putExtra("commodityId", mGoodsBean?.id)
                        putExtra("unitName", mGoodsBean?.unitName)
                        mStartActivity.launch(this)
                    }
                }
            }
            // 收藏 or 取消
            R.id.ll_collect -> {
                // The choice follows mHaveCollect, which changes only on a successful response, so
                // a failed call leaves the toggle as it was.
                if (mHaveCollect) {
                    unCollect()
                } else {
                    collect()
                }
            }
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * 收藏商品
     */
    @SuppressLint("CheckResult")
    private fun collect() {
        // Sends the collect request for the goods id on the IO scheduler and handles the reply on
        // the main thread. The loading dialog is dismissed on both the success and the error path.
        showLoading("")
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .collectCommodity2(mGoodsBean?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dismissLoading()
                    // Only errorCode 0 counts as success; any other code shows the server's
                    // errorStr and leaves the state unchanged.
                    if (it.errorCode == 0) {
                        mHaveCollect = true
                        mTvCollect?.text = getString(R.string.text_9_0_0_843)
                        mImgCollect?.load(R.mipmap.icon_collect)
                        mCollectListener?.onCollectSuccess()
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    /**
     * 取消收藏商品
     */
    @SuppressLint("CheckResult")
    private fun unCollect() {
        // Mirrors collect: it sends the cancel request, and only errorCode 0 clears mHaveCollect,
        // swaps the icon and text, and notifies the listener.
        showLoading("")
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .cancelCollectCommodity2(mGoodsBean?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dismissLoading()
                    if (it.errorCode == 0) {
                        mHaveCollect = false
                        mTvCollect?.text = getString(R.string.text_9_0_0_844)
                        mImgCollect?.load(R.mipmap.icon_collect_not)
                        mCollectListener?.onCancelCollectSuccess()
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    dismissLoading()
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    /**
     * 设置收藏监听器
     */
    fun setOnActionListener(mCollectListener: ActionListener) {
        // The listener receives success callbacks only; failures are shown here as toasts.
        this.mCollectListener = mCollectListener
    }

    /**
     * Notified after the server confirms a collect or a cancel, once this dialog's own icon and
     * text have been updated.
     */
    interface ActionListener {
        fun onCollectSuccess()
        fun onCancelCollectSuccess()
    }
}
