/*
 * Shows a centred dialog with a six-cell password grid. The grid starts with the "pwd" argument
 * shown in plain text, and focus is forced onto it after a short delay so the keyboard appears.
 * The random button fills six digits, cancel notifies the listener and closes, and confirm passes
 * the password to the listener only if it is at least six characters long.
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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.jungly.gridpasswordview.GridPasswordView
import java.lang.reflect.Method
import java.security.SecureRandom

/**
 * 密码输入dialog
 */
class PwdInputDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mPwdView: GridPasswordView
    /**
     * Lets the base class treat the dialog as cancellable.
     */
    override fun canCancel() = true
    override fun getLayoutId(): Int {
        return R.layout.dialog_input_pwd
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window?.attributes
        // Width is a fixed 300 dp converted to pixels, while height wraps the content.
        attributes?.width = DpUtil.dp2px(300)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.attributes = attributes
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The views, including mPwdView, are bound only when arguments are set, so the fragment
        // must be created with arguments before any click.
        arguments?.let {
            mPwdView = findViewById(R.id.pwd_input)
            mPwdView.setPasswordVisibility(true)
            // Reads the initial password from the "pwd" key of the arguments.
            mPwdView.setPassword(it.getString("pwd"))
            findViewById<TextView>(R.id.btn_random_pwd).setOnClickListener(this)
            findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
            findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
            //为了在dialog显示时自动弹出键盘
            mPwdView.postDelayed({
                // The private method forceInputViewGetFocus is called by reflection 200 ms after
                // setup so the input gets focus and the keyboard opens once the dialog is showing.
                val declaredMethod: Method =
                    GridPasswordView::class.java.getDeclaredMethod("forceInputViewGetFocus")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(mPwdView);
            }, 200)

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                mListener?.onCancel()
                dismiss()
            }
            R.id.btn_sure -> {
                if (mPwdView.passWord.isNullOrEmpty()) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_667), 3)
                    return
                }
                // Input shorter than six characters, for example "1234", is rejected here with a
                // toast.
                if (mPwdView.passWord.length < 6) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_668), 3)
                    return
                }
                // The listener is notified before dismiss(), and only after both checks have
                // passed.
                mListener?.onSureClick(mPwdView.passWord)
                dismiss()
            }
            R.id.btn_random_pwd -> {
                val random = SecureRandom()
                var password: String = ""
                // The range 0..5 runs six times and appends one digit from 0 to 9 each time, which
                // gives a string like "048213".
                for (i in 0..5) {
                    password += random.nextInt(10).toString()
                }
                mPwdView.setPassword(password)
            }
        }
    }

    /**
     * Stays null until setOnActionListener is called; without it, cancel and confirm only close
     * the dialog.
     */
    private var mListener: ActionListener? = null
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onSureClick(pwd: String)
        fun onCancel()
    }
}
