/*
 * Hosts two role-permission fragments as tabs in a view pager, with the tab strip bound to the
 * pager and no data or click handling of its own.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import brameTra.fix.ui.fragment.RolePermissionAdvanceFragment
import brameTra.fix.ui.fragment.RolePermissionFragment
import brameTra.fix.vm.RolePermissionVm
import net.peldevia.bsms.databinding.ActivityRolePermissionSettingBinding
import com.dorrora.common.R as CR
import com.dorrora.scene.R as SR

class RolePermissionSettingActivity : BaseActivity<RolePermissionVm, ActivityRolePermissionSettingBinding>(){
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(SR.string.text_9_0_0_90))
        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(RolePermissionFragment())
        fragments.add(RolePermissionAdvanceFragment())
        val titles = ArrayList<String>()
        titles.add(getString(CR.string.set_up))
        titles.add(getString(SR.string.dispatch_147))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // Keeps one page on each side of the current one, so with two tabs both stay loaded.
        v.vp.offscreenPageLimit = 1
    }

    override fun initData() {
    }

    override fun initClick() {
    }
}
