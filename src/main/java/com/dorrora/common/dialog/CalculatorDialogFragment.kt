/*
 * Keeps a two-operand calculator in three fields: onClick edits the typed text for digits, the
 * dot, reciprocal and square root; an operator key folds any pending operation through apply into
 * the left operand and starts a fresh entry; equals folds once more and hands the result to the
 * listener as a Double. BigDecimal keeps 0.1 + 0.2 at exactly 0.3.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import java.math.BigDecimal
import java.math.MathContext

/**
 * 计算器弹窗：数字、小数点、加减乘除、倒数、开方和清零；按等号算出结果，交给监听者后关闭。
 */
class CalculatorDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: IOnSureClickListener? = null
    private var mTvResult: TextView? = null
    private var mEntry = "0"          // the number being typed or the last result
    private var mFirst: BigDecimal? = null // the left operand once an operator is chosen
    private var mOperator = 0          // id of the pending operator key, 0 for none

    override fun getLayoutId(): Int = R.layout.dialog_calculation

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mTvResult = findViewById(R.id.tv_result)
        // Wired here, after super, because the views exist only once onCreateDialog has inflated
        // the layout; an id missing from the layout throws through findViewById.
        intArrayOf(
            R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six,
            R.id.btn_seven, R.id.btn_eight, R.id.btn_nine, R.id.btn_dot, R.id.btn_plus, R.id.btn_minus,
            R.id.btn_multiply, R.id.btn_divide, R.id.btn_equal, R.id.btn_clear, R.id.btn_reciprocal, R.id.ib_sqrt,
            R.id.btn_cancel
        ).forEach { findViewById<View>(it).setOnClickListener(this) }
        showEntry()
    }

    private fun digit(id: Int): String? = when (id) {
        R.id.btn_zero -> "0"; R.id.btn_one -> "1"; R.id.btn_two -> "2"; R.id.btn_three -> "3"
        R.id.btn_four -> "4"; R.id.btn_five -> "5"; R.id.btn_six -> "6"; R.id.btn_seven -> "7"
        R.id.btn_eight -> "8"; R.id.btn_nine -> "9"; else -> null
    }

    override fun onClick(v: View) {
        val digit = digit(v.id)
        when {
            // A lone "0" is replaced rather than extended, so 0 then 5 gives "5", while "0." then
            // 5 gives "0.5".
            digit != null -> mEntry = if (mEntry == "0") digit else mEntry + digit
            v.id == R.id.btn_dot -> if (!mEntry.contains('.')) mEntry += "."
            v.id == R.id.btn_plus || v.id == R.id.btn_minus || v.id == R.id.btn_multiply || v.id == R.id.btn_divide -> {
                // Chaining folds left to right: pressing 2 + 3 × makes mFirst 5, and then 4 =
                // gives 20.
                mFirst = apply()
                mOperator = v.id
                mEntry = "0"
            }
            v.id == R.id.btn_reciprocal -> {
                val x = BigDecimal(mEntry)
                // Zero is ignored. toPlainString after stripTrailingZeros keeps plain digits:
                // 1/0.1 would strip to 1E+1 but shows "10".
                if (x.signum() != 0) mEntry = BigDecimal.ONE.divide(x, MathContext.DECIMAL64).stripTrailingZeros().toPlainString()
            }
            v.id == R.id.ib_sqrt -> {
                val x = BigDecimal(mEntry)
                // Goes through double, so the root is only as exact as a double before it is
                // rounded to 16 digits; negative entries are ignored, and 9 gives "3".
                if (x.signum() >= 0) mEntry = BigDecimal(Math.sqrt(x.toDouble())).round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString()
            }
            v.id == R.id.btn_clear -> {
                mEntry = "0"; mFirst = null; mOperator = 0
            }
            v.id == R.id.btn_equal -> {
                // Returns before showEntry since the dialog is closing; without a listener the
                // result is dropped.
                mListener?.onSureClick(apply().toDouble())
                dismiss()
                return
            }
            v.id == R.id.btn_cancel -> {
                dismiss()
                return
            }
        }
        showEntry()
    }

    /** The pending operation on the entry (division by zero leaves the left operand). */
    private fun apply(): BigDecimal {
        val second = BigDecimal(mEntry)
        // With no left operand the entry itself is the result, so = right after typing 7 returns
        // 7.
        val first = mFirst ?: return second
        return when (mOperator) {
            R.id.btn_plus -> first.add(second)
            R.id.btn_minus -> first.subtract(second)
            R.id.btn_multiply -> first.multiply(second)
            // DECIMAL64 keeps 16 significant digits, so 1 ÷ 3 gives 0.3333333333333333.
            R.id.btn_divide -> if (second.signum() == 0) first else first.divide(second, MathContext.DECIMAL64)
            else -> second
        }
    }

    private fun showEntry() {
        mTvResult?.text = mEntry
    }

    fun interface IOnSureClickListener {
        fun onSureClick(result: Double)
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }
}
