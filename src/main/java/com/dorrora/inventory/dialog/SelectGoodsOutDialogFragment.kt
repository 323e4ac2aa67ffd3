/*
 * Shows a full-width dialog anchored to the bottom of the screen for one goods item being taken
 * out of stock. The user can set the quantity, unit price and deal amount, pick serial or batch
 * numbers, toggle the item's collect flag, and then confirm or delete the line. onActivityCreated
 * reads the GoodsBean and the selection lists from the arguments, fills the views, and wires two
 * text watchers that only run while their field has focus. Those watchers keep the unit price,
 * total and deal amount consistent with the quantity held in mOperaNum. The quantity and
 * selections change through child screens launched from one activity-result launcher, or through
 * the onSureClick(Double) callback. Confirm hands the final values to IOnFuncClickListener, and
 * collect calls go through Retrofit and RxJava and report success to ActionListener.
 */
package com.dorrora.inventory.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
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
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.LoadingDialog
import com.dorrora.inventory.R
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.ui.activity.StockOutBatchSureActivity
import com.dorrora.inventory.ui.activity.StockOutNumSureActivity
import com.dorrora.inventory.ui.activity.StockOutSerialAndBatchActivity
import com.dorrora.inventory.ui.activity.StockSerialActivity
import com.dorrora.maintain.widget.MyEditTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 *商品出库弹窗
 *
 */
class SelectGoodsOutDialogFragment(): BaseDialogFragment(), View.OnClickListener, CalculatorDialogFragment.IOnSureClickListener {

    /**
     * Receives the confirm and delete actions. If it is never set, both buttons still dismiss the
     * dialog and nothing else happens.
     */
    private var mListener: IOnFuncClickListener? = null
    /**
     * Quantity shared by every path: the result handlers, onSureClick(Double) and both price
     * watchers read or reset it, and confirm refuses to go on while it is 0.0.
     */
    private var mOperaNum = 0.0 //出库数量
    /**
     * Read from the arguments and forwarded to the quantity, batch and combined screens. The value
     * -1 is turned into null first, while a missing argument reads as 0.
     */
    private var mWarehouseId: Int? = null //仓库ID

    //选中的商品信息
    private var mGoodsBean: GoodsBean? = null

    //选择的序列号
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null

    //选择的序列号/批次号
    private var mStockOutSerialBeanList: ArrayList<StockOutSerialBean>? = null

    //选择的序列号及批次号
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null

    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean>? = null
    /**
     * Last unit price as a number. It is set from the goods data and by both price watchers, and
     * result code 104 and onSureClick(Double) reuse it instead of parsing the unit-price field.
     */
    private var mOriginOnePrice: Double? = null //原单价
    private var mEtOnePrice: MyEditTextView? = null
    private var mEtDealPrice: MyEditTextView? = null
    private var mTvTotalPrice: TextView? = null
    private var mTvInNum: TextView? = null

    //是否收藏
    private var mHaveCollect = false

    //收藏文字
    private var mTvCollect: TextView? = null

    //收藏图标
    private var mImgCollect: ImageView? = null
    private var mCollectListener: ActionListener? = null

    /**
     * Starts at 0, is replaced only by result code 103, and is forwarded only to the combined
     * serial-and-batch screen.
     */
    private var mWherePage: Int? = 0

    /**
     * Collects the collect and uncollect requests so that onDestroyView can drop them together.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Registered as a field initializer so that the launcher exists before the fragment is
     * created, which the Activity Result API requires. Every child screen shares it, and the
     * result code picks how the returned lists are applied; any other code leaves the state
     * unchanged.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Each handled code first resets the quantity to 0.0 and then sums the number of each
        // returned entry. For example, entries with numbers 2 and 3 give 5.0. If the
        // StockOutSerialBean list is absent, the quantity stays 0.0 and the labels are not
        // refreshed.
        if (it.resultCode == 101) {
            mOperaNum = 0.0
            mStockOutSerialBeanList = it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList!!.forEach { stockOutSerialBean ->
                    mOperaNum += stockOutSerialBean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                // Uses the unit price currently typed in the field, falling back to 0.0 when it
                // does not parse. For example, "12.5" with a quantity of 5.0 gives a total of
                // 62.5, which is written to both the total and the deal amount.
                val total = (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        } else if (it.resultCode == 102) {
            mOperaNum = 0.0
            mStockOutSerialBeanList = it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            mGoodsCommitBeanList = it.data?.getParcelableArrayListExtra("GoodsCommitBean")
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList!!.forEach { stockOutSerialBean ->
                    mOperaNum += stockOutSerialBean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                val total = (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        } else if (it.resultCode == 103) {
            mOperaNum = 0.0
            mWherePage = it.data?.getIntExtra("wherePage", 0)
            mStockOutSerialBeanList = it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList!!.forEach { stockOutSerialBean ->
                    mOperaNum += stockOutSerialBean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                val total = (mEtOnePrice?.text.toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        } else if (it.resultCode == 104) {
            mOperaNum = 0.0
            mStockOutSerialBeanList = it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList!!.forEach { stockOutSerialBean ->
                    mOperaNum += stockOutSerialBean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                val total = mOriginOnePrice?.times(mOperaNum)
                mEtOnePrice?.setText(mOriginOnePrice.toString())
                mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_goods_out
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The non-null assertion means the dialog must already have a window when this runs.
        val wlp = window!!.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mGoodsBean = arguments?.getParcelable("GoodsBean")
        mGoodsCommitBeanList = mGoodsBean?.goodsCommitBean as ArrayList<GoodsCommitBean>?
        mStockOutSerialBeanList = mGoodsBean?.list as ArrayList<StockOutSerialBean>?
        mSerialBean = arguments?.getParcelableArrayList("SerialBean")
        mSerialAndBatchBean = arguments?.getParcelableArrayList("SerialAndBatchBean")
        mGoodsCommitBeanList = arguments?.getParcelableArrayList("SerialAndBatchBean")
        // getInt returns 0 when the key is absent, so only an explicit -1 becomes null below.
        mWarehouseId = arguments?.getInt("WarehouseId")

        if (mWarehouseId == -1) {
            mWarehouseId = null
        }

        //商品图片
        val mImageView = findViewById<ImageView>(R.id.img)
        // A non-empty image URL is loaded with the empty-goods icon as placeholder; otherwise the
        // icon itself is shown. Both cases use the same 5 dp rounded corners.
        if (!mGoodsBean?.image.isNullOrEmpty())
            mImageView.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        else
            mImageView.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }

        //商品名称
        val mTvGoodsName = findViewById<TextView>(R.id.tv_goods_name)
        mTvGoodsName.text = mGoodsBean?.name

        //商品条码
        val mTvGoodsCode = findViewById<TextView>(R.id.tv_goods_code)
        mTvGoodsCode.text = mGoodsBean?.barCode

        //车型标签
        val mTvCarType = findViewById<TextView>(R.id.tv_car_type)
        // The label prefix depends on accountType 14. The view is hidden whenever the car model
        // name is null or empty.
        if (mGoodsBean?.carModelName.isNullOrEmpty()) {
            mTvCarType.text = StringUtil.contact("")
        } else {
            mTvCarType.text = if (BaseUser.currentUser.accountType == 14) {
                StringUtil.contact(
                    getString(R.string.text_8_16_0_44), mGoodsBean?.carModelName
                )
            } else {
                StringUtil.contact(getString(R.string.inventory_05), mGoodsBean?.carModelName)
            }
        }
        if (mGoodsBean?.carModelName.isNullOrEmpty())
            mTvCarType.visibility = View.GONE
        else
            mTvCarType.visibility = View.VISIBLE

        //库存
        var mTvStock = findViewById<TextView>(R.id.tv_stock)
        // The inventory is shown with trailing zeros trimmed, followed directly by the unit name.
        mTvStock.text = "${getString(R.string.text_9_0_0_842)}" + NumberUtil.trimZero(mGoodsBean?.inventory, "0") +
                mGoodsBean?.unitName

        mImgCollect = findViewById(R.id.img_collect)
        mTvCollect = findViewById(R.id.tv_collect)
        val mLlCollect = findViewById<LinearLayoutCompat>(R.id.ll_collect)
        mLlCollect.setOnClickListener(this)
        // Only the value 1 counts as collected, and the label and icon are set to match.
        mHaveCollect = mGoodsBean?.isCollect == 1
        if (mHaveCollect) {
            mTvCollect?.text = getString(R.string.text_9_0_0_843)
            mImgCollect?.load(R.mipmap.icon_collect)
        } else {
            mTvCollect?.text = getString(R.string.text_9_0_0_844)
            mImgCollect?.load(R.mipmap.icon_collect_not)
        }

        //单价
        mEtOnePrice = findViewById<MyEditTextView>(R.id.et_one_price)
        mEtOnePrice?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        //总价
        mTvTotalPrice = findViewById<TextView>(R.id.et_total_price)

        //成交金额
        mEtDealPrice = findViewById<MyEditTextView>(R.id.et_deal_money)
        mEtDealPrice?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        //单价和总价的联动
        val mEtOnePriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty input resets the price and both totals to 0. Non-numeric text is ignored and
            // leaves the other fields untouched. For example, "8" with a quantity of 3.0 sets the
            // deal amount and the total to 24.
            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty()) {
                    if (p0.toString().isNumber()) {
                        mOriginOnePrice = p0.toString().toDouble()
                        val total = mOriginOnePrice?.times(mOperaNum)
                        mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
                        mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                    }
                } else {
                    mOriginOnePrice = 0.0
                    mEtDealPrice?.setText("0")
                    mTvTotalPrice?.text = "0"
                }
            }
        }
        // The watcher is attached when the field gains focus and detached through
        // clearTextChangedListeners when it loses focus. This keeps setText calls from the other
        // watcher, the result handlers and the setup code from feeding back into this one.
        mEtOnePrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                mEtOnePrice?.addTextChangedListener(mEtOnePriceTextWatcher)
            else
                mEtOnePrice?.clearTextChangedListeners()
        }

        val mEtTotalPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Divides the deal amount by the quantity to get the unit price, and skips the
                // update when the quantity is 0.0 to avoid dividing by zero. For example, "30"
                // with a quantity of 4.0 gives a unit price of 7.5 and a total of 30.
                if (p0.toString().isNotEmpty() && p0.toString().isNumber() && mOperaNum != 0.0) {
                    mOriginOnePrice = p0.toString().toDouble() / mOperaNum
                    mEtOnePrice?.setText(NumberUtil.trimZero(mOriginOnePrice, "0"))
                    val total = mOriginOnePrice?.times(mOperaNum)
                    mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
                }
            }
        }

        mEtDealPrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                mEtDealPrice?.addTextChangedListener(mEtTotalPriceTextWatcher)
            else
                mEtDealPrice?.clearTextChangedListeners()
        }

        // Runs while neither field has focus, so these setText calls do not trigger the watchers.
        mOriginOnePrice = mGoodsBean?.onePrice
        mEtOnePrice?.setText(NumberUtil.trimZero(mGoodsBean?.onePrice, "0"))
        if (mGoodsBean?.operaNum == 0.0) {
            mTvTotalPrice?.text = "0"
            mEtDealPrice?.setText("0")
        } else {
            // The total is written with toString and is not trimmed (e.g. 24.0), and the deal
            // amount comes from buyingPrice rather than being recomputed.
            mTvTotalPrice?.text = (mGoodsBean?.onePrice?.times(mGoodsBean?.operaNum!!)).toString()
            mEtDealPrice?.setText(mGoodsBean?.buyingPrice.toString())
        }

        //数量
        mTvInNum = findViewById(R.id.tv_in_num)

        //序列号/批次号
        val mLlSerial = findViewById<LinearLayoutCompat>(R.id.ll_serial)
        val mTvSerial = findViewById<TextView>(R.id.tv_serial)
        val mBtnSerial = findViewById<TextView>(R.id.btn_serial)
        // The label and button text follow the flags: both flags set, serial only, or batch only.
        // Goods without either flag hide the whole row.
        if (mGoodsBean?.enableSerial == 1 || mGoodsBean?.enableBatch == 1) {
            mLlSerial.visibility = View.VISIBLE
            if (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1) {
                mTvSerial.text = getString(R.string.text_9_0_0_324)
                mBtnSerial.text = getString(R.string.text_9_10_0_15)
            } else if (mGoodsBean?.enableSerial == 1) {
                mTvSerial.text = getString(R.string.text_9_0_0_326)
                mBtnSerial.text = getString(R.string.text_9_0_0_13)
            } else if (mGoodsBean?.enableBatch == 1) {
                mTvSerial.text = getString(R.string.text_9_0_0_329)
                mBtnSerial.text = getString(R.string.text_9_0_0_16)
            }
            // For serial or batch goods, the quantity is shown as a number even when it is 0.0,
            // and it throws if operaNum is null.
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text = mGoodsBean?.operaNum.toString()
        } else {
            mLlSerial.visibility = View.GONE
            // Goods without either flag show a prompt string instead of 0.0 until a quantity is
            // chosen.
            if (mGoodsBean?.operaNum == 0.0) {
                mTvInNum?.text = getString(R.string.text_9_0_0_645)
                mOperaNum = 0.0
            } else {
                mOperaNum = mGoodsBean?.operaNum!!
                mTvInNum?.text = mGoodsBean?.operaNum.toString()
            }
        }
        mTvInNum?.setOnClickListener(this)

        //删除和确定按钮
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)

        //关闭按钮
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)

        //序列号/批次号按钮
        mBtnSerial.setOnClickListener(this)
        // Created last, so showLoading and dismissLoading must not run before onActivityCreated
        // finishes.
        mLoadingDialog = LoadingDialog(mContext, false, "")
    }

    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Skips showing the dialog again if it is already visible.
     */
    fun showLoading(title: String = "") {
        if (!mLoadingDialog.isShowing)
            mLoadingDialog.showDialog(mContext, false, title)
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    //执行其他操作
    fun setOnFuncClickListener(listener: IOnFuncClickListener) {
        mListener = listener
    }

    /**
     * Routes each clickable view. The quantity, serial and batch paths open child screens whose
     * results return through mStartActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {//关闭
                dismiss()
            }

            R.id.tv_in_num-> {//数量
                // For serial or batch goods the quantity comes only from the selection screens, so
                // the plain quantity screen is not opened.
                if (mGoodsBean?.enableSerial == 1 || mGoodsBean?.enableBatch == 1) {
                    return
                }
                var intent = Intent(mContext, StockOutNumSureActivity::class.java)
                intent.putParcelableArrayListExtra("SerialBean", mSerialBean)
                intent.putParcelableArrayListExtra("SerialAndBatchBean", mSerialAndBatchBean)
                intent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                intent.putExtra("WarehouseId", mWarehouseId)
                intent.putExtra("commodityId", mGoodsBean?.id)
                intent.putExtra("unitName", mGoodsBean?.unitName)
                intent.putExtra("wherePage", 1)
                mStartActivity.launch(intent)
            }

            R.id.btn_delete -> {//删除
                mListener?.onDeleteClick()
                dismiss()
            }

            R.id.btn_sure -> {//确定
                // A zero quantity is rejected with a toast and the dialog stays open.
                if (mOperaNum == 0.0) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_790), 3)
                    return
                }
                // The quantity is passed as a Double string (e.g. "5.0"), and both prices are
                // passed as the raw field text.
                mListener?.onSureClick(
                    mOperaNum.toString(),
                    mEtDealPrice?.text.toString(),
                    mEtOnePrice?.text.toString(),
                    mStockOutSerialBeanList,
                    mSerialBean,
                    mSerialAndBatchBean
                )
                dismiss()
            }

            R.id.btn_serial -> {//序列号&批次号

                // The target screen is chosen by the flags: both flags open the combined screen,
                // serial only opens the serial list with wherePage 2, and batch only opens the
                // batch screen.
                if (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1) {
                    var intent = Intent(mContext, StockOutSerialAndBatchActivity::class.java)
                    intent.putParcelableArrayListExtra("SerialBean", mSerialBean)
                    intent.putParcelableArrayListExtra("SerialAndBatchBean", mSerialAndBatchBean)
                    intent.putExtra("GoodsBean", mGoodsBean)
                    intent.putExtra("WarehouseId", mWarehouseId)
                    intent.putExtra("commodityId", mGoodsBean?.id)
                    intent.putExtra("wherePage", mWherePage)
                    intent.putExtra("unitName", mGoodsBean?.unitName)
                    mStartActivity.launch(intent)
                } else if (mGoodsBean?.enableSerial == 1) {
                    var intent = Intent(mContext, StockSerialActivity::class.java)
                    intent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                    intent.putExtra("wherePage", 2)
                    intent.putExtra("unitName", mGoodsBean?.unitName)
                    mStartActivity.launch(intent)
                } else if (mGoodsBean?.enableBatch == 1) {
                    //批次号
                    var intent = Intent(mContext, StockOutBatchSureActivity::class.java)
                    intent.putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                    intent.putExtra("WarehouseId", mWarehouseId)
                    intent.putExtra("commodityId", mGoodsBean?.id)
                    intent.putExtra("unitName", mGoodsBean?.unitName)
                    mStartActivity.launch(intent)
                }
            }

            // Calls whichever request flips the current state. The flag changes only after the
            // server confirms.
            R.id.ll_collect -> {//收藏
                if (mHaveCollect) {
                    unCollect()
                } else {
                    collect()
                }
            }
        }
    }

    /**
     * Sets the quantity from the returned value. If no unit price is known yet, only the count is
     * updated. Otherwise the total and the deal amount are recomputed, and the stored price is
     * written back with toString.
     */
    override fun onSureClick(result: Double) {
        mOperaNum = result
        mTvInNum?.text = result.toString()
        if (mOriginOnePrice == null) return
        val total = mOriginOnePrice?.times(mOperaNum)
        mEtOnePrice?.setText(mOriginOnePrice.toString())
        mTvTotalPrice?.text = NumberUtil.trimZero(total, "0")
        mEtDealPrice?.setText(NumberUtil.trimZero(total, "0"))
    }

    /**
     * Shows the loading dialog and sends the collect request on the IO scheduler, handling the
     * reply on the main thread. Both outcomes dismiss the loading dialog first.
     */
    @SuppressLint("CheckResult")
    private fun collect() {
        showLoading()
        val mApi = RetrofitManager.getRetrofit().create(ApiService::class.java)
        // The id is stringified, so a null id is sent as the text "null". The subscription is
        // disposed when the dialog's view is destroyed.
        mDisposables.add(mApi.collectCommodity2(mGoodsBean?.id.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                dismissLoading()
                // Only errorCode 0 marks the item as collected and notifies ActionListener. Any
                // other code shows the server's errorStr.
                if (res.errorCode == 0) {
                    mHaveCollect = true
                    mTvCollect?.text = getString(R.string.text_9_0_0_843)
                    mImgCollect?.load(R.mipmap.icon_collect)
                    mCollectListener?.onCollectSuccess()
                } else {
                    ToastUtil.showText(mContext, res.errorStr, 2)
                }
            }, { throwable ->
                dismissLoading()
                ToastUtil.showText(mContext, throwable.message, 2)
            }))
    }

    @SuppressLint("CheckResult")
    private fun unCollect() {
        showLoading()
        val mApi = RetrofitManager.getRetrofit().create(ApiService::class.java)
        mDisposables.add(mApi.cancelCollectCommodity2(mGoodsBean?.id.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                dismissLoading()
                if (res.errorCode == 0) {
                    mHaveCollect = false
                    mTvCollect?.text = getString(R.string.text_9_0_0_844)
                    mImgCollect?.load(R.mipmap.icon_collect_not)
                    mCollectListener?.onCancelCollectSuccess()
                } else {
                    ToastUtil.showText(mContext, res.errorStr, 2)
                }
            }, { throwable ->
                dismissLoading()
                ToastUtil.showText(mContext, throwable.message, 2)
            }))
    }

    override fun onDestroyView() {
        // Clears the pending requests first so that their callbacks cannot touch views after they
        // are destroyed.
        mDisposables.clear()
        // The lateinit check covers a view destroyed before onActivityCreated created the loading
        // dialog.
        if (::mLoadingDialog.isInitialized && mLoadingDialog.isShowing) dismissLoading()
        super.onDestroyView()
    }

    //回调方法
    fun setOnActionListener(mCollectListener: ActionListener) {
        // Only collect and uncollect successes are reported through this listener.
        this.mCollectListener = mCollectListener
    }

    /**
     * 执行各种操作
     */
    interface IOnFuncClickListener {

        //点击确定按钮执行的操作
        fun onSureClick(num: String?, price: String?, onePrice: String?, mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
                        mSerialBean: ArrayList<StockOutSerialBean>?, mSerialAndBatchBean: ArrayList<GoodsCommitBean>?)

        /**
         * Called just before the dialog dismisses itself.
         */
        fun onDeleteClick()
    }

    /**
     * Notified only after a collect or uncollect request returns errorCode 0.
     */
    interface ActionListener {
        fun onCollectSuccess() //收藏成功

        fun onCancelCollectSuccess() //取消收藏成功
    }

}
