/*
 * Shows a centred notice dialog whose title and content come from the "title" and "content"
 * arguments. The sure button closes it, and because canCancel returns true, an outside tap or back
 * also closes it.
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

/**
 * 通用的筛选描述
 */
class CommonFilterNoticeDialogFragment : BaseDialogFragment(), View.OnClickListener {
    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_common_filter_notice
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        val params = window?.attributes
        // The width is 302 dp converted to pixels for the current screen density. The height wraps
        // the content.
        params?.width = DpUtil.dp2px(302)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the texts are not set and the sure button is not wired, so the dialog
        // can only be closed by cancelling.
        val arg = arguments ?: return

        val title = arg.getString("title")
        val content = arg.getString("content")

        val tvTitle = findViewById<TextView>(com.dorrora.maintain.R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)

        tvTitle.text = title
        tvContent.text = content

        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks from any other view are ignored.
            net.peldevia.bsms.R.id.btn_sure -> dismiss()
            else -> {
            }
        }
    }
}
