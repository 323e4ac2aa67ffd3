/*
 * Shows a cancelable signature pad dialog, 310dp wide and 65% of the screen tall. The pad is built
 * in code inside a frame from the layout. Clear wipes it, cancel closes it, and confirm passes the
 * drawn bitmap to the listener before closing. The listener has to be set through
 * setOnActionListener before confirm for the bitmap to reach anyone.
 */
package brameTra.fix.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.widget.SignatureView

class FixAssetsSignatureDialogFragment : BaseDialogFragment() {

    /**
     * When no listener is set, confirm only dismisses the dialog.
     */
    private var mListener: ActionListener? = null
    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_fixed_assets_signature

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        val dm = mContext.resources.displayMetrics
        lp?.width = (DpUtil.dp2px(310))
        // For example, a screen 1920px tall gives a dialog 1248px tall.
        lp?.height = (dm.heightPixels * 0.65).toInt()
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val flView = findViewById<View>(net.peldevia.bsms.R.id.fl_view) as FrameLayout
        // The pad is created at runtime and added to the frame, not inflated from the layout.
        val signatureView = SignatureView(mContext)
        flView.addView(signatureView)
        signatureView.requestFocus()
        findViewById<TextView>(com.dorrora.scene.R.id.btn_clear).setOnClickListener { signatureView.clear() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            // The bitmap is read when the button is clicked, so it holds whatever has been drawn
            // up to then.
            val bitmap: Bitmap = signatureView.cacheBitmap
            mListener?.onSureClick(bitmap)
            // Dismissing happens after the callback, so the listener gets the bitmap first.
            dismiss()
        }

    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onSureClick(imageBitmap: Bitmap)
    }
}
