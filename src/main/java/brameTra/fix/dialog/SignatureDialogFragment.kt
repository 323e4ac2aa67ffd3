/*
 * Shows a centered dialog with a freehand SignatureView board and passes the drawn bitmap to an
 * ActionListener when the user confirms; Clear resets the board and Cancel only closes the dialog.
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

class SignatureDialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null

    override fun getLayoutId()=net.peldevia.bsms.R.layout.dialog_signature

    /**
     * Width is a fixed 310 dp converted to pixels, and height is 65 percent of the screen height,
     * so a display 2000 px tall gives a dialog 1300 px tall.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        val dm = mContext.resources.displayMetrics
        params?.width = DpUtil.dp2px(310)
        params?.height = (dm.heightPixels*0.65).toInt()
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The board is built in code and inserted into the fl_view container rather than declared
        // in the layout, then given focus.
        val flBoard = findViewById<View>(net.peldevia.bsms.R.id.fl_view) as FrameLayout
        val signatureView = SignatureView(mContext)
        flBoard.addView(signatureView)
        signatureView.requestFocus()
        val btnClear = findViewById<TextView>(com.dorrora.scene.R.id.btn_clear)
        btnClear.setOnClickListener {
            signatureView.clear()
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            dismiss()
        }
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        // The view's cacheBitmap goes to the listener before the dialog dismisses; with no
        // listener set, the signature is dropped.
        btnSure.setOnClickListener {
            val bitmap = signatureView.cacheBitmap
            mListener?.onSureClick(bitmap)
            dismiss()
        }
    }

    interface ActionListener{
        fun onSureClick(imageBitmap: Bitmap)
    }

    fun setOnActionListener(listener: ActionListener){
        mListener = listener
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * 返回是否允许取消对话框
     * @return Boolean
     */
    override fun canCancel(): Boolean {
        return true
    }

}
