/*
 * Shows a centered notice dialog whose title and three text blocks come from the fragment
 * arguments under the keys "title", "content01", "content" and "content02". The window is sized
 * when it is created, the texts are filled in onActivityCreated, and the confirm button, the only
 * view given this fragment as click listener, dismisses it.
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

 * 描述　: 提示弹出

 */

class CommonPointNoticeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_common_point_notice

    override fun canCancel() = true

    override fun getDialogStyle() = R.style.MyLoadingDialog


    /**
     * The window is 302 dp wide, converted to pixels for the device, and as tall as its content.
     * The edited LayoutParams are assigned back because changes to the fetched object take effect
     * only once they are reassigned to the window.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(302)//宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT//高度
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When no arguments bundle is set, no text is filled and the confirm button gets no
        // listener, so tapping it does nothing. A missing key gives null, which leaves that
        // TextView empty.
        arguments?.let {
            val title = it.getString("title")
            val content01 = it.getString("content01")
            val content = it.getString("content")
            val content02 = it.getString("content02")
            findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = title
            findViewById<TextView>(net.peldevia.bsms.R.id.tv_content_01).text = content01
            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(net.peldevia.bsms.R.id.tv_content_02).text = content02

            findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        }
    }


    /**
     * Only btn_sure is registered with this listener, so the id check is the single case handled.
     */
    override fun onClick(v: View) {
        if (v.id == net.peldevia.bsms.R.id.btn_sure) {
            dismiss()
        }
    }

}
