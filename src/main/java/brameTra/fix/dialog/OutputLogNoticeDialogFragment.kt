/*
 * Shows a centered notice dialog whose sixth line of text depends on the "unloadComputeType"
 * argument, and closes when its acknowledge button is pressed.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class OutputLogNoticeDialogFragment : BaseDialogFragment(), View.OnClickListener {


    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Safe calls throughout mean a null window simply leaves the attributes untouched; the
        // width is fixed at 302 dp.
        val params = window?.attributes
        params?.width = DpUtil.dp2px(302)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_output_log
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //参数
        val args = arguments ?: return
        // getInt yields 0 when the key is missing, which, like any value other than 1 or 2, keeps
        // the layout's own text.
        val type = args.getInt("unloadComputeType")
        val tvContent = findViewById<TextView>(net.peldevia.bsms.R.id.tv_content_01)
        // Type 1 says output is counted after the vehicle leaves the unload point, and type 2
        // after it enters it.
        when (type) {
            1 -> {
                tvContent.text = "6.车辆离开卸点后统计产量"
            }
            2 -> {
                tvContent.text = "6.车辆进入卸点后统计产量"
            }
        }
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_know)
        btnSure.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_know -> {
                dismiss()
            }
        }
    }

}
