/*
 * Batch setup screen for the sign-off location setting. It holds a not-set fragment and a set
 * fragment as two tabs in a view pager. updateTab01 and updateTab02 are public so other code can
 * add counts to the tab titles. Both use mAdapter, so they must not run before initView has
 * assigned it.
 */
package brameTra.fix.ui.activity.sign

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityWorkOffLocationBinding
import com.dorrora.scene.vm.SignVm
import brameTra.fix.ui.fragment.sign.WorkOffLocationHaveSetFragment
import brameTra.fix.ui.fragment.sign.WorkOffLocationNotSetFragment
import androidx.fragment.app.Fragment

/**
 * 签退关闭定位设置
 */
class WorkOffLocationActivity : BaseActivity<SignVm, ActivityWorkOffLocationBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.batch_setup))

        val fragments = arrayListOf<Fragment>(
                WorkOffLocationNotSetFragment(), WorkOffLocationHaveSetFragment()
        )
        val titles = arrayListOf(getString(com.dorrora.carapply.R.string.text_8_16_0_27), getString(com.dorrora.carapply.R.string.text_8_16_0_26))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)

        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
    }

    override fun initData() {

    }

    /**
     * Rewrites the first tab's title as its base text followed by the count. For example, a value
     * of 5 gives the title plus "(5)".
     */
    fun updateTab01(value: Int) {
        mAdapter.setPageTitle(0, StringUtil.contact(getString(com.dorrora.carapply.R.string.text_8_16_0_27), "($value)"))
    }

    /**
     * Does the same for the second tab at index 1. A value of 0 gives the title plus "(0)".
     */
    fun updateTab02(value: Int) {
        mAdapter.setPageTitle(1, StringUtil.contact(getString(com.dorrora.carapply.R.string.text_8_16_0_26), "($value)"))
    }
}
