/*
 * Shows one fixed-asset goods item in a full-width bottom dialog and lets the user set a quantity,
 * a unit price and a total price, then confirm or delete the item. The goods bean comes from the
 * fragment arguments in onActivityCreated. The quantity comes from that bean, or later from a
 * nested calculator dialog whose callback replaces mOperaNum. The unit and total price fields
 * recompute each other through text watchers attached only while a field has focus. Confirm and
 * delete report to the listener registered through setOnFuncClickListener and then close the
 * dialog.
 */
package brameTra.fix.dialog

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

import coil.load
import coil.transform.RoundedCornersTransformation

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.dialog.CalculatorDialogFragment
import com.dorrora.common.ext.isNumber
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.LoadingDialog
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.maintain.widget.MyEditTextView

import java.util.ArrayList

import brameTra.fix.model.FixedAssetsGoodsBean

/**
 * 固定资产选择物资弹出层
 */
class FixedAssetsSelectGoodsDialogFragment : BaseDialogFragment(), View.OnClickListener,
    CalculatorDialogFragment.IOnSureClickListener {

    private var mGoodsBean: FixedAssetsGoodsBean? = null
    private var mEtOnePrice: MyEditTextView? = null
    private var mEtTotalPrice: MyEditTextView? = null

    //操作数量
    private var mOperaNum: Double = 0.0
    private var mTvInNum: TextView? = null

    /**
     * Filled from the bean's goodsCommitBean by an unchecked cast; a bean that holds no list
     * leaves this null.
     */
    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean>? = null


    /**
     * Created only at the end of onActivityCreated, so calling showLoading or dismissLoading
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    private var mListener: IOnFuncClickListener? = null

    /**
     * onSureClick receives the quantity, the total price text and the unit price text, in that
     * order; the price parameter carries the total.
     */
    interface IOnFuncClickListener {
        fun onSureClick(num: String, price: String, onePrice: String)
        fun onDeleteClick()
    }

    /**
     * Pins the dialog to the bottom of the screen at full width with a bottom-to-top animation;
     * the !! throws if no window is passed.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }


    fun setOnFuncClickListener(l: IOnFuncClickListener) {
        mListener = l
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bean is read from the "GoodsBean" parcelable argument; without arguments every
        // bean-derived field below stays null.
        arguments?.let {
            mGoodsBean = it.getParcelable("GoodsBean")
            mGoodsCommitBeanList = (mGoodsBean?.goodsCommitBean as ArrayList<GoodsCommitBean>?)
        }
        val mImageView = findViewById<ImageView>(com.dorrora.maintain.R.id.img)
        // A null or empty image URL loads the empty-goods drawable directly; both branches round
        // all four corners by 5dp.
        if (!mGoodsBean?.image.isNullOrEmpty()) {
            mImageView.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        } else {
            mImageView.load(net.peldevia.bsms.R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }
        findViewById<TextView>(R.id.tv_goods_name).text = mGoodsBean?.name
        findViewById<TextView>(com.dorrora.scene.R.id.tv_goods_code).text =
            mGoodsBean?.barCode
        findViewById<TextView>(net.peldevia.bsms.R.id.tv_stock).text =
            StringUtil.contact(
                getString(com.dorrora.common.R.string.text_9_0_0_842),
                NumberUtil.trimZero(mGoodsBean?.inventory,"0"), mGoodsBean?.unitName
            )
        mEtOnePrice = findViewById(net.peldevia.bsms.R.id.et_one_price)
        mEtOnePrice?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mEtOnePrice?.setText(NumberUtil.trimZero(mGoodsBean?.onePrice,"0"))
        mEtTotalPrice = findViewById(net.peldevia.bsms.R.id.et_total_price)
        mEtTotalPrice?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Sets the initial total as unit price times quantity through plain string interpolation,
        // without trimZero, so a unit price of 2.5 and a quantity of 4 show "10.0".
        mEtTotalPrice?.setText("${mGoodsBean?.onePrice?.times(mGoodsBean?.operaNum!!)}")

        mTvInNum = findViewById(net.peldevia.bsms.R.id.tv_in_num)


        var textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Recomputes the total from the typed unit price, so a unit price of 2.5 with
                // quantity 4 writes the trimmed form of 10.0; a quantity of 0 yields a total of 0.
                if (s.toString().isNotEmpty() && s.toString().isNumber()) {
                    val mTotal = s.toString().toDouble() * mOperaNum
                    mEtTotalPrice?.setText(NumberUtil.trimZero(mTotal,"0"))
                }
            }
        }


        // The watcher is attached only while this field has focus, so text written into it by the
        // total field's watcher or by onSureClick does not trigger a recompute loop.
        mEtOnePrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEtOnePrice?.addTextChangedListener(textWatcher)
            } else {
                mEtOnePrice?.clearTextChangedListeners()
            }
        }
        var textWatcher1: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Divides the typed total by the quantity, for example 10 / 4 gives 2.5. The check
                // on mOperaNum skips the division while no quantity is set.
                if (s.toString().isNotEmpty() && s.toString().isNumber() && mOperaNum != 0.0) {
                    var mOnPrice = s.toString().toDouble() / mOperaNum
                    mEtOnePrice?.setText(NumberUtil.trimZero(mOnPrice,"0"))
                }
            }
        }

        // This mirrors the unit price field: the reverse watcher is live only while the total
        // field is focused and is removed when focus leaves.
        mEtTotalPrice?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEtTotalPrice?.addTextChangedListener(textWatcher1)
            } else {
                mEtTotalPrice?.clearTextChangedListeners()
            }
        }


        // A zero quantity shows a prompt string instead of a number and keeps mOperaNum at 0,
        // which later blocks confirm. Any other value is copied into mOperaNum and shown as is.
        if (mGoodsBean?.operaNum == 0.0) {
            mTvInNum?.text = getString(com.dorrora.scene.R.string.text_9_0_0_634)
            mOperaNum = 0.0
        } else {
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text = "${mGoodsBean?.operaNum}"
        }
        mTvInNum?.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        mLoadingDialog = LoadingDialog(mContext, false, "")
    }


    /**
     * A call is skipped while the loading dialog is already visible, so repeated calls do not
     * stack dialogs.
     */
    fun showLoading(title: String = "") {
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.showDialog(mContext, false, title)
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> { //关闭
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {//确定
                // Confirm is refused while the quantity is still zero: a toast is shown and the
                // dialog stays open.
                if (mOperaNum == 0.0) {
                    ToastUtil.showText(
                        mContext,
                        getString(com.dorrora.scene.R.string.text_9_0_0_788),
                        3
                    )
                    return
                } else {
                    // The listener gets the raw field texts, which may be empty or non-numeric if
                    // the user left them that way; the dialog closes even when no listener is
                    // registered.
                    mListener?.onSureClick(
                        mOperaNum.toString(),
                        mEtTotalPrice?.text.toString(),
                        mEtOnePrice?.text.toString()
                    )
                    dismiss()
                }
            }
            // Delete tells the listener first and then closes the dialog; it needs no quantity
            // check.
            R.id.btn_delete -> {
                mListener?.onDeleteClick()
                dismiss()
            }
            net.peldevia.bsms.R.id.tv_in_num -> {
                // A fresh calculator is created on each tap and hosted by this fragment's
                // childFragmentManager, and its result comes back through onSureClick(Double).
                var mCalculatorDialog = CalculatorDialogFragment()
                mCalculatorDialog!!.setOnSureClickListener(this)
                mCalculatorDialog!!.show(childFragmentManager, "CalculatorDialogFragment")

            }
        }
    }


    //计算控件回调
    override fun onSureClick(result: Double) {
        // The new quantity replaces mOperaNum and the label shows the raw Double, for example
        // "3.0". The total is then recomputed from the current unit price, while the unit price
        // itself stays unchanged.
        mOperaNum = result
        mTvInNum?.text = "$result"
        val onePrice = mEtOnePrice?.text.toString()
        // An empty or non-numeric unit price leaves the total field as it was.
        if (onePrice.isNotEmpty() && onePrice.isNumber()) {
            val mTotal = onePrice.toDouble() * mOperaNum
            mEtTotalPrice?.setText(NumberUtil.trimZero(mTotal,"0"))
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * The layout must contain every view id looked up in onActivityCreated, or the findViewById
     * calls there fail.
     */
    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_fixed_assets_select_goods
    }

}
