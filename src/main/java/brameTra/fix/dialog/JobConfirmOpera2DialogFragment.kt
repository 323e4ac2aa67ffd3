/*
 * Shows a bottom action sheet with car, delete and cancel buttons. The first two get their labels
 * from string resources at runtime. A tap on car or delete calls the matching ActionListener
 * method and then dismisses, and cancel only dismisses. The caller registers the listener through
 * setOnActionListener, and a tap with no listener set only closes the dialog.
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

class JobConfirmOpera2DialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_confirm_opera_2
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the dialog to the full width, sizes it to its content, and docks it at the bottom
     * with the bottom-to-top animation.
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
        // btn_car comes from the net.peldevia.bsms resources, while btn_delete and btn_cancel come
        // from com.dorrora.carapply. onClick must check each id against the same R class used to
        // find the view.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_car).apply {
            setOnClickListener(this@JobConfirmOpera2DialogFragment)
            // This runtime label replaces any text the layout gives the button.
            text = getString(com.dorrora.scene.R.string.text_9_0_0_149)
        }
        findViewById<TextView>(R.id.btn_delete).apply {
            setOnClickListener(this@JobConfirmOpera2DialogFragment)
            text = getString(com.dorrora.scene.R.string.text_9_8_0_24)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.btn_car -> {
                // The callback runs before dismiss, so the listener still sees an attached dialog.
                mListener?.onCarClick()
                dismiss()
            }
            R.id.btn_delete -> {
                mListener?.onDeleteYa()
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
        fun onCarClick()
        fun onDeleteYa()
    }

}
