/*
 * Shows a bottom action sheet with sure, delete and cancel buttons. Sure calls onSureClick, delete
 * calls onDelNotUnload, and both then dismiss; cancel only dismisses. The caller registers the
 * listener through setOnActionListener, and a tap with no listener set just closes the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment

class JobConfirmOpera3DialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_confirm_opera_3
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the dialog to the full width, sizes it to its content height, and docks it at the
     * bottom with the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // btn_sure comes from the net.peldevia.bsms resources, while the other two ids come from
        // com.dorrora.carapply. onClick has to match each against the same R class.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.btn_sure -> {
                // The listener runs before dismiss. With no listener set, only the dismiss
                // happens.
                mListener?.onSureClick()
                dismiss()
            }
            R.id.btn_delete -> {
                mListener?.onDelNotUnload()
                dismiss()
            }
            R.id.btn_cancel -> {
                dismiss()
            }
        }
    }

    fun setOnActionListener(listener: ActionListener){
        mListener = listener
    }

    interface ActionListener{
        fun onSureClick()
        fun onDelNotUnload()
    }

}
