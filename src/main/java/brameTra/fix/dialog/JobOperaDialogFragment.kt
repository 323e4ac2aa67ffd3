/*
 * Shows a bottom sheet offering delete and delete-all actions, with a caller-chosen label for
 * delete-all, and reports the choice to an ActionListener. onActivityCreated puts the
 * "deleteAllTips" argument on that button and binds all four controls to this fragment. onClick
 * only closes on cancel or close, and otherwise calls the matching listener method before
 * dismissing.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment

class JobOperaDialogFragment : BaseDialogFragment(), View.OnClickListener {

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
        // Without arguments no control gets a click listener. A missing "deleteAllTips" key yields
        // null, which leaves the button with empty text.
        val args = arguments ?: return
        val deleteAllTips = args.getString("deleteAllTips")
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_delete_all).run {
            setOnClickListener(this@JobOperaDialogFragment)
            text = deleteAllTips
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The close icon and the cancel button share one branch, and both only dismiss.
            R.id.btn_cancel, R.id.btn_close -> {
                this.dismiss()
            }

            net.peldevia.bsms.R.id.btn_delete_all -> {
                mListener?.onDeleteAllCLick()
                this.dismiss()
            }

            R.id.btn_delete -> {
                mListener?.onDeleteClick()
                this.dismiss()
            }
        }
    }


    override fun canCancel(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_opera
    }

    /**
     * A plain field, so without setOnActionListener the action buttons still dismiss but report
     * nothing.
     */
    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onDeleteAllCLick()
        fun onDeleteClick()
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
