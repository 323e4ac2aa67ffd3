/*
 * Shows a centered dialog, 300 dp wide, that asks for a text reason. The "tips" value from the
 * arguments is formatted into a message template. Cancel only dismisses. Confirm refuses empty
 * input with a toast and keeps the dialog open; otherwise it passes the text to the listener's
 * onSureClick and dismisses.
 */
package brameTra.fix.dialog.ticket

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

class TicketRepairDialogFragment: BaseDialogFragment() {

    /**
     * The width is a fixed 300 dp converted to pixels, and the height wraps the content.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = DpUtil.dp2px(300)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_ticket_repair

    private var mListener: ActionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments this returns before any button is wired, so the buttons then do
        // nothing beyond their default behavior.
        val bundle = arguments ?: return
        val tips = bundle.getString("tips")
        // String.format inserts tips into the resource string.
        findViewById<TextView>(R.id.tv_content).text = String.format(getString(com.dorrora.scene.R.string.text_9_10_0_52), tips)
        val etContent = findViewById<EditText>(com.dorrora.scene.R.id.et_content)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            val content = etContent.text.toString()
            // Only an empty string is rejected; input made of spaces is not empty and is passed
            // on.
            if (content.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.please_enter_the_reason), 3)
                // Returning from the lambda skips the dismiss, so the user can correct the input.
                return@setOnClickListener
            }

            mListener?.onSureClick(content)
            dismiss()
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onSureClick(content: String)
    }
}
