/*
 * Sets a translucent status bar with light-mode styling during view setup; the click and data
 * hooks are empty, so nothing is loaded here.
 */
package brameTra.fix.ui.activity.simple

import com.dorrora.common.base.BaseActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.vm.SimpleVm
import net.peldevia.bsms.databinding.ActivitySimpleMsgBinding

class SimpleMsgActivity : BaseActivity<SimpleVm, ActivitySimpleMsgBinding>() {
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
