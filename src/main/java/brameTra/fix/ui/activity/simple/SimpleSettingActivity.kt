/*
 * Makes the status bar translucent during view setup and otherwise does nothing: the click and
 * data hooks are empty, so nothing is loaded.
 */
package brameTra.fix.ui.activity.simple

import com.dorrora.common.base.BaseActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.vm.SimpleVm
import net.peldevia.bsms.databinding.ActivitySimpleSettingBinding

class SimpleSettingActivity : BaseActivity<SimpleVm, ActivitySimpleSettingBinding>() {
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
