/*
 * Bottom sheet offering two actions: each button reports a fixed status code to the registered
 * ActionListener and then dismisses, while the close icon dismisses without a callback. The
 * listener is optional, so if none was set through setOnStatusClickListener, the buttons just
 * close the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment

class BigBoxDirectionDialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null
    /**
     * Full-width, content-height window anchored to the bottom edge.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_big_box_direction

    override fun canCancel(): Boolean = true
    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports 1. The callback runs before dismiss, so the host sees the choice while the
        // dialog is still showing.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sp).setOnClickListener {
            mListener?.onStatusClick(1)
            dismiss()
        }
        // Reports 2, in the same callback-then-dismiss order.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_cz).setOnClickListener {
            mListener?.onStatusClick(2)
            dismiss()
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
    }

    fun setOnStatusClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * 审批方向
     */
    interface ActionListener {
        /**
         * @param status 1 申报审批，2 申报重置
         */
        fun onStatusClick(status: Int)
    }
}
