/*
 * Shows a full-width bottom sheet with four buttons and forwards each tap to a caller-supplied
 * ActionListener. onActivityCreated makes this fragment the click handler for the car, trajectory,
 * delete and cancel buttons, and sets the text of two of them from string resources. onClick then
 * maps the tapped view id to one listener callback and dismisses. The caller must register the
 * listener through setOnActionListener, or taps only dismiss the sheet.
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

class JobConfirmOperaDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Reads the window's attributes and sets full width, content height and bottom gravity. It
     * then assigns them back, because changes to the copy take effect only once they are set on
     * the window. With a null window nothing happens.
     */
    override fun setWindowAttributes(win: Window?) {
        win?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = win?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        win?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_car).run {
            setOnClickListener(this@JobConfirmOperaDialogFragment)
            text = getString(com.dorrora.scene.R.string.text_9_0_0_149)
        }
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_trajectory).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete).run {
            setOnClickListener(this@JobConfirmOperaDialogFragment)
            text = getString(com.dorrora.scene.R.string.text_9_8_0_24)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    /**
     * Every branch dismisses. The three action branches call the listener first, so each callback
     * runs before dismiss is requested.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                this.dismiss()
            }

            net.peldevia.bsms.R.id.btn_car -> {
                mListener?.onCarClick()
                this.dismiss()
            }

            net.peldevia.bsms.R.id.btn_trajectory -> {
                mListener?.onTrajectoryClick()
                this.dismiss()
            }

            R.id.btn_delete -> {
                mListener?.onDeleteYa()
                this.dismiss()
            }
        }
    }


    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_confirm_opera
    }

    /**
     * Held only in this field and not in the arguments, so a recreated fragment starts with null
     * here and its taps notify no one.
     */
    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onCarClick()
        fun onTrajectoryClick()
        fun onDeleteYa()
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
