/*
 * Centered dialog that collects a password in a grid input and hands it to a registered listener.
 * onActivityCreated picks the warning text from the status argument, wires both buttons, and after
 * a short delay forces focus into the input. On confirm, the password must be non-empty and at
 * least six characters long. Only then does ActionListener.onSureClick receive it and the dialog
 * close. Every dismiss hides the keyboard first.
 */
package brameTra.carManger.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.jungly.gridpasswordview.GridPasswordView
import net.peldevia.bsms.R

/**
 * 输入密码的弹框
 */
class PwdInputSignTempDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    private lateinit var mPwdView: GridPasswordView

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_pwd_sign_temp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams? = window?.attributes
        // Uses a fixed width of 300 dp converted to pixels, while the height follows the content.
        lp?.width = DpUtil.dp2px(300)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a status argument the rest of the setup is skipped, so the text, the input and
        // the button listeners are never set.
        val type = arguments?.getInt("status") ?: return
        val tvDes = findViewById<TextView>(R.id.tv_des)
        // Status 1 shows the warning that the relay will close; any other value shows the warning
        // that it will open.
        if (type==1){
            tvDes.text = "*打卡后，继电器将关闭，请谨慎操作！"
        }else{
            tvDes.text ="*打卡后，继电器将开启，请谨慎操作！"
        }


        mPwdView = findViewById(R.id.pwd_input)
        mPwdView.passwordVisibility = true
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        // forceInputViewGetFocus is private in GridPasswordView, so it is called via reflection
        mPwdView.postDelayed({
            // The method is looked up by name at run time, so this depends on GridPasswordView
            // still having a no-argument method with that name.
            val method = GridPasswordView::class.java.getDeclaredMethod("forceInputViewGetFocus")
            method.isAccessible = true
            method.invoke(mPwdView)
        }, 200)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_sure -> {
                // Empty input and too-short input each show a toast and return early, leaving the
                // dialog open for another try.
                if (mPwdView.passWord.isNullOrEmpty()) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_667), 3)
                    return
                } else if (mPwdView.passWord.length < 6) {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_668), 3)
                    return
                } else {
                    // The listener is optional. Without one the password is discarded, but the
                    // dialog still closes.
                    mListener?.onSureClick(mPwdView.passWord)
                }
                dismiss()
            }
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onSureClick(pwd: String)
    }

    /**
     * Created on first use from mContext, so it is only resolved the first time the keyboard is
     * hidden or shown.
     */
    private val imm: InputMethodManager? by lazy {
        mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    private fun hideSoftInput() {
        imm?.hideSoftInputFromWindow(mPwdView.windowToken, 0)
    }

    /**
     * Hides the keyboard through mPwdView's window token before closing, which needs mPwdView to
     * have been set in onActivityCreated.
     */
    override fun dismiss() {
        hideSoftInput()
        super.dismiss()
    }

    private fun showSoftInput() {
        // Focus is requested first so that the forced keyboard attaches to the password view.
        imm?.apply {
            mPwdView.requestFocus()
            showSoftInput(mPwdView, InputMethodManager.SHOW_FORCED)
        }
    }
}
