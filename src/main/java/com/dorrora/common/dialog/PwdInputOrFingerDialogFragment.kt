/*
 * Shows a centered dialog that collects a six-digit code in a GridPasswordView, with two toggle
 * buttons that switch between the code panel and an alternate text panel. Arguments can supply a
 * prefilled code and an "isPwd" flag. onActivityCreated binds the views and opens the keyboard,
 * and onClick handles panel switching, random code generation, validation and dismissal. Results
 * reach the caller only through the ActionListener passed to setOnActionListener, so it must be
 * set before the user clicks.
 */
package com.dorrora.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.jungly.gridpasswordview.GridPasswordView
import java.lang.reflect.Method
import java.security.SecureRandom

class PwdInputOrFingerDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mPwdView: GridPasswordView
    private var mTvZw: TextView? = null
    private var mBtnJdq: TextView? = null
    private var mBtnZw: TextView? = null
    private var mLlPwd: LinearLayoutCompat? = null
    /**
     * Nullable: if no listener is set, cancel and confirm still dismiss the dialog but report
     * nothing.
     */
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_pwd_or_finger
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * The animation is applied only when the window is non-null. The safe-call chain then sizes
     * the window to 300 dp wide and content height, centers it, and reassigns the attributes so
     * the window picks up the changes.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim)
        }
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(300)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before any view is bound, so no button gets a click
        // listener.
        val arguments = arguments ?: return

        mPwdView = findViewById(R.id.pwd_input)
        mLlPwd = findViewById(R.id.ll_pwd)
        mTvZw = findViewById(R.id.tv_zw)
        mBtnJdq = findViewById(R.id.btn_jdq)
        mBtnJdq?.setOnClickListener(this)
        mBtnZw = findViewById(R.id.btn_zw)
        mBtnZw?.setOnClickListener(this)
        // Each toggle click overwrites this value: 1 for the code panel, 0 for the alternate
        // panel.
        mPwdInt = arguments.getInt("isPwd")

        // Digits are shown in plain form, so a prefilled or randomly generated code stays
        // readable.
        mPwdView.setPasswordVisibility(true)
        val password = arguments.getString("pwd")
        if (!password.isNullOrEmpty()) {
            mPwdView.setPassword(password)
        }
        // The dialog always starts on the code panel, whatever flag was read above. Swapping the
        // two button text colours marks which toggle is active.
        mLlPwd?.visibility = View.VISIBLE
        mTvZw?.visibility = View.GONE
        mBtnJdq?.setTextColor(Color.parseColor("#43494E"))
        mBtnZw?.setTextColor(Color.parseColor("#ffffff"))
        // forceInputViewGetFocus is looked up with getDeclaredMethod and called by reflection with
        // access checks turned off, 200 ms after posting. If the library lacks that method,
        // getDeclaredMethod throws inside the posted block.
        mPwdView.postDelayed({
            //强制获取输入框焦点，弹出软键盘
            val m: Method = GridPasswordView::class.java.getDeclaredMethod("forceInputViewGetFocus")
            m.setAccessible(true)
            m.invoke(mPwdView)
        }, 200)

        findViewById<TextView>(R.id.btn_random_pwd).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    }

    /**
     * Declared below its first use but an ordinary property: the initial 0 is replaced by the
     * "isPwd" argument.
     */
    private var mPwdInt: Int = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_jdq -> {
                // This is the same delayed reflective focus call as at startup, so the keyboard
                // reopens when the user returns to the code panel.
                mPwdView.postDelayed({
                    //强制获取输入框焦点，弹出软键盘
                    val m: Method = GridPasswordView::class.java.getDeclaredMethod("forceInputViewGetFocus")
                    m.setAccessible(true)
                    m.invoke(mPwdView)
                }, 200)
                mPwdInt = 1
                mLlPwd?.visibility = View.VISIBLE
                mTvZw?.visibility = View.GONE
                mBtnJdq?.setTextColor(Color.parseColor("#43494E"))
                mBtnZw?.setTextColor(Color.parseColor("#ffffff"))
            }
            R.id.btn_zw -> {
                // Hides the keyboard using the code view's window token, then switches panels and
                // button colours the opposite way from btn_jdq.
                val imm = mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //强制隐藏键盘
                imm.hideSoftInputFromWindow(mPwdView.windowToken, 0)
                mPwdInt = 0
                mLlPwd?.visibility = View.GONE
                mTvZw?.visibility = View.VISIBLE
                mBtnJdq?.setTextColor(Color.parseColor("#ffffff"))
                mBtnZw?.setTextColor(Color.parseColor("#43494E"))
            }
            R.id.btn_random_pwd -> {
                // Builds six independent digits, each 0–9, by string concatenation: draws of
                // 0,4,9,1,0,7 give "049107". Because the result is a string, leading zeros
                // survive, and it always passes the length check in btn_sure.
                val random = SecureRandom()
                var randomNumber = ""
                for (i in 0 until 6) {
                    randomNumber += random.nextInt(10)
                }
                mPwdView.setPassword(randomNumber)
            }
            R.id.btn_cancel -> {
                mListener?.onCancel()
                dismiss()
            }
            R.id.btn_sure -> {
                // Validation has two steps. An empty code shows one message and a shorter one
                // shows another, so "123" stops at the second check. Only a code of at least six
                // characters reaches the listener.
                if (mPwdView.passWord.isNullOrEmpty()) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_667),
                        3
                    )
                    return
                }

                if (mPwdView.passWord.length < 6) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_668),
                        3
                    )
                    return
                }

                // Reports the code with null as the second argument and 1 as the third, whichever
                // panel is showing.
                mListener?.onSureClick(mPwdView.passWord, null, 1)
                dismiss()
            }
        }
    }

    /**
     * Replaces any earlier listener, so only one receives callbacks.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * onSureClick receives the entered code plus two flags; onCancel is called only from
     * btn_cancel.
     */
    interface ActionListener {
        fun onSureClick(pwd: String, isFinger: Int?, isPwd: Int)
        fun onCancel()
    }
}
