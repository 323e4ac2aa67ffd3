/*
 * Shows two tab pages in a view pager: a limit-setting fragment first and a fixed-time fragment
 * second. The page it opens on is chosen from the launching intent.
 * WorkCloseLocationHaveSetActivity starts this screen with popType, energyLimit, vkeys and, for
 * type 2, a work time window, but only popType is read here.
 */
package brameTra.fix.ui.activity.sign

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.vm.SignVm
import brameTra.fix.ui.fragment.sign.SignWorkOffFixTimeSetFragment
import brameTra.fix.ui.fragment.sign.SignWorkOffLimitSetFragment
import net.peldevia.bsms.databinding.ActivitySignWorkOffLimitSetBinding

class SignWorkOffLimitSetActivity : BaseActivity<SignVm, ActivitySignWorkOffLimitSetBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_6_0_23))
        val fragments = arrayListOf<Fragment>(
                SignWorkOffLimitSetFragment(),
                SignWorkOffFixTimeSetFragment()
        )
        val titles = arrayListOf(getString(com.dorrora.scene.R.string.text_9_6_0_17), getString(com.dorrora.scene.R.string.text_9_6_0_18))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)

        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        v.vp.offscreenPageLimit = 1
        // If popType is missing it defaults to 0, which selects the first tab. Only the value 2
        // opens the fixed-time tab, so a value such as 1 or 3 also opens the first tab.
        if (intent.getIntExtra("popType", 0) == 2) {
            v.vp.currentItem = 1
        } else {
            v.vp.currentItem = 0
        }
    }

    override fun initClick() {
    }

    override fun initData() {

    }
}
