/*
 * Shows a six-cell password grid prefilled from the "pwd" argument and lets the user replace it
 * with a random six-digit value. On confirm, the entered value goes to a registered
 * ActionListener. onActivityCreated wires the three buttons and, after a short delay, forces focus
 * into the grid's input. Every dismiss path hides the soft keyboard first. setOnActionListener has
 * to be called before confirm, or the value is dropped while the dialog still closes.
 */
package brameTra.carManger.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.jungly.gridpasswordview.GridPasswordView
import java.security.SecureRandom

/**
 * 临时密码
 */
class PwdInputTempDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Lazily resolved from the hosting activity; it stays null if the fragment had no activity on
     * first read, and then the keyboard calls do nothing.
     */
    private val imm : InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
    /**
     * Assigned only in onActivityCreated when arguments exist, and hideSoftInput reads it, so it
     * must be set before any dismiss runs.
     */
    private lateinit var mPwdView : GridPasswordView
    private var mListener: ActionListener? = null

    /**
     * Fixes the dialog at 300 dp wide, content height and centred, with a bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = DpUtil.dp2px(300)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    /**
     * Hides the keyboard while the grid's window token is still attached, before the base
     * dismissal tears the window down.
     */
    override fun dismiss() {
        hideSoftInput()
        super.dismiss()
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_input_pwd_temp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments it returns early, leaving the grid unfilled and no buttons wired.
        val bundle = arguments ?: return
        mPwdView = findViewById(com.dorrora.scene.R.id.pwd_input)
        mPwdView.passwordVisibility = true
        mPwdView.setPassword(bundle.getString("pwd"))
        findViewById<TextView>(com.dorrora.scene.R.id.btn_random_pwd).setOnClickListener(this)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        // The 200 ms delay lets the grid lay out before its private focus method is invoked
        // through reflection.
        mPwdView.postDelayed({
            //下面的代码就是通过反射来调用 mPwdView.forceInputViewGetFocus()方法
            val  focus=GridPasswordView::class.java.getDeclaredMethod("forceInputViewGetFocus")
            focus.isAccessible = true
            focus.invoke(mPwdView)
        },200)

    }


    interface ActionListener {
        fun onSureClick(pwd: String)
    }

    private fun showSoftInput() {
        imm?.let {
            mPwdView.requestFocus()
            it.showSoftInput(mPwdView, InputMethodManager.SHOW_FORCED);
        }
    }
    private fun hideSoftInput() {
        imm?.let {
            it.hideSoftInputFromWindow(mPwdView.windowToken,0)

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> this.dismiss()
            com.dorrora.scene.R.id.btn_random_pwd -> {
                val randomNum = SecureRandom()
                var pwd = ""
                // The range 0..5 runs six times, each appending one digit from 0 to 9, so draws
                // 4,0,7,1,9,3 give "407193" with leading zeros kept.
                for (i in 0..5) {
                    pwd += randomNum.nextInt(10)
                }
                mPwdView.setPassword(pwd)
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                val passWord = mPwdView.passWord
                // Only a value that is neither empty nor shorter than six characters reaches the
                // listener; each failing case shows its own toast and leaves the dialog open.
                if (passWord.isNullOrEmpty()) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_667), 3)
                    return
                }

                if (mPwdView.passWord.length<6){
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_668), 3) //密钥6位数
                    return
                }


                // The listener is notified before dismiss; with none registered, the value is
                // discarded.
                mListener?.onSureClick(mPwdView.passWord)
                dismiss()
            }

        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }
}
