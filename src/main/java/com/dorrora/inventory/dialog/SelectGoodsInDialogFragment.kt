/*
 * Shows a bottom-anchored dialog for one goods item on a stock-in. It displays the item's picture,
 * name, code, model and stock, and lets the user set quantity, unit price and total price. It also
 * toggles a favourite flag on the server. The shared quantity mOperaNum can come from the
 * "GoodsBean" argument, from the calculator callback, or from the sum of lines returned by one of
 * three activities launched through mStartActivity, and each of these paths recomputes the total
 * from the unit price. The two price fields keep each other in step through text watchers attached
 * only while a field has focus. Confirm passes quantity, prices and lists to IOnFuncClickListener
 * and closes the dialog, so the host must supply the "GoodsBean" argument and set the listener
 * before showing.
 */
package com.dorrora.inventory.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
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
import com.dorrora.inventory.ui.activity.BatchAndSerialAddActivity
import com.dorrora.inventory.ui.activity.StockBatchAddActivity
import com.dorrora.inventory.ui.activity.StockSerialActivity
import com.dorrora.maintain.widget.MyEditTextView
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectGoodsInDialogFragment : BaseDialogFragment(), View.OnClickListener, CalculatorDialogFragment.IOnSureClickListener {

    /**
     * Receives confirm and delete; while null, those buttons just dismiss (confirm still checks
     * the quantity first).
     */
    private var mListener: IOnFuncClickListener? = null
    private var mGoodsBean: GoodsBean? = null
    /**
     * Lines whose number fields are summed into mOperaNum when a managing activity returns; sent
     * to the serial and batch activities and to the confirm callback.
     */
    private var mStockOutSerialBeanList: ArrayList<StockOutSerialBean>? = null
    /**
     * Read from the "SerialBean" argument or an activity result; forwarded only to
     * BatchAndSerialAddActivity.
     */
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null
    /**
     * Fallback "GoodsCommitBean" extra, used whenever mGoodsCommitBeanList is null or empty at
     * launch time.
     */
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null
    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean>? = null
    private var mTvInNum: TextView? = null
    /**
     * Current quantity; 0.0 blocks confirm and disables the total-to-unit-price recalculation.
     */
    private var mOperaNum: Double = 0.0
    private var mEtOnePrice: MyEditTextView? = null
    private var mEtTotalPrice: MyEditTextView? = null
    /**
     * Starts from GoodsBean.isCollect == 1 and flips only after the server returns errorCode 0;
     * decides whether a tap calls collect or unCollect.
     */
    private var mHaveCollect: Boolean = false //是否收藏
    private var mTvCollect: TextView? = null
    private var mImgCollect: ImageView? = null

    //跳转管理页面
    private var mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Result code 101 or 102 resets the quantity and replaces all four lists with the returned
        // extras, where a missing extra becomes null; any other result code leaves the state
        // untouched.
        if (it.resultCode == 101) {
            mOperaNum = 0.0
            mStockOutSerialBeanList =
                it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mGoodsCommitBeanList =
                it.data?.getParcelableArrayListExtra("GoodsCommitBean")
            mSerialBean =
                it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean =
                it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            // Quantity is rebuilt only when a line list came back, e.g. lines numbered 2 and 3
            // give 5.0, and unit price 4 then gives a total of 20.0 passed through trimZero.
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList?.forEach { bean ->
                    mOperaNum += bean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                // An empty or non-numeric unit price counts as 0.0, making the total 0.
                val total = ((mEtOnePrice?.text).toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                mEtTotalPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        }
        else if(it.resultCode == 102){
            mOperaNum = 0.0
            mStockOutSerialBeanList =
                it.data?.getParcelableArrayListExtra("StockOutSerialBean")
            mGoodsCommitBeanList =
                it.data?.getParcelableArrayListExtra("GoodsCommitBean")
            Log.e("log--->",Gson().toJson(mGoodsCommitBeanList))
            mSerialBean =
                it.data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean =
                it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
            if (mStockOutSerialBeanList != null) {
                mStockOutSerialBeanList?.forEach { bean ->
                    mOperaNum += bean.number
                }
                mTvInNum?.text = mOperaNum.toString()
                val total = ((mEtOnePrice?.text).toString().toDoubleOrNull() ?: 0.0) * mOperaNum
                mEtTotalPrice?.setText(NumberUtil.trimZero(total, "0"))
            }
        }
    }

    /**
     * Created at the end of onActivityCreated; calling showLoading or dismissLoading earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Notified only after a collect or uncollect call succeeds; set through setOnActionListener.
     */
    private var mCollectListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_goods_in
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    // 设置dialog的参数
    override fun setWindowAttributes(window: Window?) {
        // Full width, content height, pinned to the bottom with a bottom-to-top animation;
        // window!! throws if the base class passes null.
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All state is loaded from arguments here, so the host must put a "GoodsBean" Parcelable
        // (and optionally the two lists) into arguments before the dialog is created.
        mGoodsBean = arguments?.getParcelable("GoodsBean")
        mGoodsCommitBeanList = mGoodsBean?.goodsCommitBean as ArrayList<GoodsCommitBean>?
        mStockOutSerialBeanList = mGoodsBean?.list as ArrayList<StockOutSerialBean>?
        mSerialBean = arguments?.getParcelableArrayList("SerialBean")
        mSerialAndBatchBean = arguments?.getParcelableArrayList("SerialAndBatchBean")

        val img = findViewById<ImageView>(R.id.img)
        // A null or empty image URL shows the local empty-goods icon; both branches round every
        // corner by 5 dp.
        if (mGoodsBean?.image.isNullOrEmpty()) {
            img.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(RoundedCornersTransformation(
                    topLeft = DpUtil.dp2px(5).toFloat(),
                    topRight = DpUtil.dp2px(5).toFloat(),
                    bottomLeft = DpUtil.dp2px(5).toFloat(),
                    bottomRight = DpUtil.dp2px(5).toFloat()))
            }
        } else {
            img.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
                transformations(RoundedCornersTransformation(
                    topLeft = DpUtil.dp2px(5).toFloat(),
                    topRight = DpUtil.dp2px(5).toFloat(),
                    bottomLeft = DpUtil.dp2px(5).toFloat(),
                    bottomRight = DpUtil.dp2px(5).toFloat()
                ))
            }
        }

        findViewById<TextView>(R.id.tv_goods_name).run {
            text = mGoodsBean?.name
        }

        findViewById<TextView>(R.id.tv_goods_code).run {
            text = mGoodsBean?.barCode
        }

        val tvCarType = findViewById<TextView>(R.id.tv_car_type)
        val carModelName = mGoodsBean?.carModelName
        val checkCarModelName = carModelName.isNullOrEmpty()
        // An empty model gives StringUtil.contact("") and hides the view; otherwise the prefix
        // string depends on whether the account type is 14.
        tvCarType.text = when {
            checkCarModelName -> {
                StringUtil.contact("")
            }
            BaseUser.currentUser.accountType == 14 -> {
                StringUtil.contact(getString(R.string.text_8_16_0_44),carModelName)
            }
            else -> {
                StringUtil.contact(getString(R.string.inventory_05),carModelName)
            }
        }
        if (checkCarModelName) {
            tvCarType.visibility = View.GONE
        } else {
            tvCarType.visibility = View.VISIBLE
        }

        // Stock text is a prefix, then the inventory trimmed with "0" as fallback, then the unit
        // name.
        findViewById<TextView>(R.id.tv_stock).run {
            text =
                getString(R.string.text_9_0_0_842) + NumberUtil.trimZero(mGoodsBean?.inventory,
                    "0") + mGoodsBean?.unitName
        }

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

        // Both price fields accept decimal numbers only; the unit price starts from
        // GoodsBean.onePrice through trimZero.
        mEtOnePrice = findViewById(R.id.et_one_price)
        mEtOnePrice?.setInputType(
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
        mEtOnePrice?.setText(NumberUtil.trimZero(mGoodsBean?.onePrice, "0"))
        mEtTotalPrice = findViewById(R.id.et_total_price)
        mEtTotalPrice?.setInputType(
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
        // Initial total is onePrice × operaNum written with toString, e.g. 2.5 × 4 shows "10.0";
        // operaNum!! throws if operaNum is null while onePrice is not.
        val total = mGoodsBean?.onePrice?.times(mGoodsBean?.operaNum!!)
        mEtTotalPrice?.setText(total.toString())
        mTvInNum = findViewById(R.id.tv_in_num)
        // Unit price to total: total = price × mOperaNum, e.g. 3.5 with quantity 2 gives 7.0;
        // empty or non-numeric text leaves the total unchanged.
        val mTextWatcherOne = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() == false && s.toString().isNumber()) {
                    val total1 = s.toString().toDouble() * mOperaNum
                    mEtTotalPrice?.setText(NumberUtil.trimZero(total1, "0"))
                }
            }

        }
        // The watcher is added on focus and clearTextChangedListeners runs on blur, so text set
        // programmatically into the unfocused field does not fire the reverse recalculation and
        // the two watchers cannot loop.
        mEtOnePrice?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mEtOnePrice?.addTextChangedListener(mTextWatcherOne)
            } else {
                mEtOnePrice?.clearTextChangedListeners()
            }
        }
        val mTextWatcherTwo = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Total to unit price: price = total / mOperaNum, e.g. total 10 with quantity 4 gives
            // 2.5; skipped at quantity 0.0 to avoid dividing by zero.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() == false && s.toString().isNumber() && mOperaNum != 0.0) {
                    val total1 = s.toString().toDouble() / mOperaNum
                    mEtOnePrice?.setText(NumberUtil.trimZero(total1, "0"))
                }
            }

        }
        mEtTotalPrice?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mEtTotalPrice?.addTextChangedListener(mTextWatcherTwo)
            } else {
                mEtTotalPrice?.clearTextChangedListeners()
            }
        }

        val llSerial = findViewById<LinearLayoutCompat>(R.id.ll_serial)
        val tvSerialTitle = findViewById<TextView>(R.id.tv_serial)
        val btnSerial = findViewById<TextView>(R.id.btn_serial)
        // The serial/batch row appears when either flag is 1, with its title and button text
        // chosen for both flags, serial only, or batch only; quantity is then taken from operaNum
        // with !! and can later change only through the activity result.
        if (mGoodsBean?.enableSerial == 1 || mGoodsBean?.enableBatch == 1) {
            llSerial.visibility = View.VISIBLE
            if (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1) {
                tvSerialTitle.text = getString(R.string.text_9_0_0_324)
                btnSerial.text = getString(R.string.text_9_10_0_15)
            } else if (mGoodsBean?.enableSerial == 1) {
                tvSerialTitle.text = getString(R.string.text_9_0_0_326)
                btnSerial.text = getString(R.string.text_9_0_0_13)
            } else if (mGoodsBean?.enableBatch == 1) {
                tvSerialTitle.text = getString(R.string.text_9_0_0_329)
                btnSerial.text = getString(R.string.text_9_0_0_16)
            }
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text =mGoodsBean?.operaNum.toString()

        } else {
            llSerial.visibility = View.GONE
            // Without serial or batch, a zero quantity shows a prompt string instead of a number
            // and keeps mOperaNum at 0.0, so confirm is refused until the calculator sets a value.
            if (mGoodsBean?.operaNum == 0.0) {
                mTvInNum?.text = getString(R.string.text_9_0_0_634)
                mOperaNum = 0.0
            } else {
                mOperaNum = mGoodsBean?.operaNum!!
                mTvInNum?.text = mGoodsBean?.operaNum.toString()
            }
        }

        mTvInNum?.setOnClickListener(this)

        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        btnSerial.setOnClickListener(this)

        // Built after all views are bound; every network call relies on it existing.
        mLoadingDialog = LoadingDialog(mContext, false, "")
    }

    fun showLoading(title: String = "") {
        // Skips showing when already visible, so overlapping requests do not stack dialogs.
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.showDialog(mContext, false, title)
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    fun setOnFuncClickListener(listener: IOnFuncClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_in_num -> {
                // In serial/batch mode a tap on the quantity does nothing; otherwise the
                // calculator opens on childFragmentManager and reports back through onSureClick.
                if (mGoodsBean?.enableSerial == 1 || mGoodsBean?.enableBatch == 1) {

                } else {
                    val dialog = CalculatorDialogFragment()
                    dialog.setOnSureClickListener(this)
                    dialog.show(childFragmentManager, "CalculatorDialogFragment")
                }
            }
            R.id.btn_delete -> {
                // The host is notified before the dialog closes.
                mListener?.onDeleteClick()
                dismiss()
            }
            R.id.btn_sure -> {
                // A zero quantity shows a toast and keeps the dialog open.
                if (mOperaNum == 0.0) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_791), 3)
                    return
                }
                // Quantity is sent via Double.toString (5 becomes "5.0"), the prices as raw field
                // text, then the line list, null for the second list, and the commit list.
                mListener?.onSureClick(
                    mOperaNum.toString(),
                    (mEtTotalPrice?.text).toString(),
                    mEtOnePrice?.text.toString(),
                    mStockOutSerialBeanList,
                    null,
                    mGoodsCommitBeanList)
                dismiss()
            }
            R.id.btn_close -> {
                dismiss()
            }
            R.id.ll_collect -> {
                // The flag changes only inside the success callbacks, so a failed request keeps
                // the current state.
                if (mHaveCollect) {
                    unCollect()
                } else {
                    collect()
                }
            }
            R.id.btn_serial -> {
                // Both flags open BatchAndSerialAddActivity; the commit list is overwritten by
                // mSerialAndBatchBean under the same key when it is null or empty, and the
                // commodity id, unit name and SerialBean travel along.
                if (mGoodsBean?.enableSerial == 1 && mGoodsBean?.enableBatch == 1) {
                    var intent = Intent(mContext, BatchAndSerialAddActivity::class.java).apply {
                        putParcelableArrayListExtra("GoodsCommitBean", mGoodsCommitBeanList)
                        if (mGoodsCommitBeanList.isNullOrEmpty()) {
                            putParcelableArrayListExtra("GoodsCommitBean", mSerialAndBatchBean)
                        }
                        putExtra("commodityId", mGoodsBean?.id)
                        putExtra("unitName", mGoodsBean?.unitName)
                        putParcelableArrayListExtra("SerialBean", mSerialBean)

                    }
                    mStartActivity.launch(intent)
                } else {
                    // Serial only opens StockSerialActivity with the lines, unit name and
                    // wherePage 1; batch only opens StockBatchAddActivity without wherePage. Each
                    // adds the commit fallback only when the commit list is empty, and each
                    // returns through mStartActivity.
                    if (mGoodsBean?.enableSerial == 1) {
                        var intent = Intent(mContext, StockSerialActivity::class.java).apply {
                            putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                            if (mGoodsCommitBeanList.isNullOrEmpty()) {
                                putParcelableArrayListExtra("GoodsCommitBean", mSerialAndBatchBean)
                            }
                            putExtra("unitName", mGoodsBean?.unitName)
                            putExtra("wherePage", 1)
                        }
                        mStartActivity.launch(intent)
                    } else if (mGoodsBean?.enableBatch == 1) {
                        var intent = Intent(mContext, StockBatchAddActivity::class.java).apply {
                            putParcelableArrayListExtra("StockOutSerialBean", mStockOutSerialBeanList)
                            if (mGoodsCommitBeanList.isNullOrEmpty()) {
                                putParcelableArrayListExtra("GoodsCommitBean", mSerialAndBatchBean)
                            }
                            putExtra("unitName", mGoodsBean?.unitName)
                        }
                        mStartActivity.launch(intent)
                    }
                }

            }

        }

    }

    /**
     * Calculator result: sets the quantity and label, then recomputes the total as the result
     * callback does, e.g. 3.0 × unit price 2 gives 6.0.
     */
    override fun onSureClick(result: Double) {
        mOperaNum = result.toDouble()
        mTvInNum?.text = mOperaNum.toString()
        val total = ((mEtOnePrice?.text).toString().toDoubleOrNull() ?: 0.0) * mOperaNum
        mEtTotalPrice?.setText(NumberUtil.trimZero(total, "0"))
    }

    /**
     * Implemented by the host; onSureClick receives quantity and prices as strings exactly as
     * shown in the dialog.
     */
    interface IOnFuncClickListener {
        fun onSureClick(
            num: String,
            price: String,
            onePrice: String?,
            mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
            mSerialBean: ArrayList<StockOutSerialBean>?,
            mSerialAndBatchBean: ArrayList<GoodsCommitBean>?,
        )

        /**
         * Called just before the dialog dismisses itself.
         */
        fun onDeleteClick()
    }

    /**
     * 收藏
     */
    private fun collect() {
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // views can be updated in the callbacks; errorCode 0 is success, any other code shows
        // errorStr, and a thrown error shows its message. Loading is dismissed in every outcome.
        showLoading("")
        RetrofitManager.retrofit.create(ApiService::class.java)
            .collectCommodity2(mGoodsBean?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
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
     * 取消收藏
     */
    private fun unCollect() {
        // Mirror of collect: on errorCode 0 it clears the flag, restores the not-collected text
        // and icon and notifies the listener.
        showLoading("")
        RetrofitManager.retrofit.create(ApiService::class.java)
            .cancelCollectCommodity2(mGoodsBean?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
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
     * 收藏/取消收藏回调
     */
    interface ActionListener {
        /**
         * Both callbacks run on the main thread and only after the server reports errorCode 0.
         */
        fun onCollectSuccess()
        fun onCancelCollectSuccess()
    }

    fun setOnActionListener(mCollectListener: ActionListener) {
        this.mCollectListener = mCollectListener
    }

    override fun canCancel(): Boolean {
        return true
    }

}
