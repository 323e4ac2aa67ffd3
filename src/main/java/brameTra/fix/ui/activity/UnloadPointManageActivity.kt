/*
 * Hosts two list fragments in a tabbed pager and starts the shared location selector to add a new
 * point. The fragment list and the title list are matched by index, so the first tab holds the
 * managed points and the second the waiting ones, and the tab strip follows the pager. The add
 * button only starts the selector with fixed extras and does not wait for a result.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment

import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.adapter.MaintainTabAdapter

import brameTra.fix.ui.fragment.UnloadPointManageFragment
import brameTra.fix.ui.fragment.UnloadPointWaitFragment
import brameTra.fix.vm.UnloadPointManageVm
import brameTra.view.LoadingLocationSelectActivity

import net.peldevia.bsms.databinding.ActivityUnloadPointManageBinding

/**
 * 卸货点管理: the unload points (UnloadPointManageFragment) and those waiting to be confirmed
 * (UnloadPointWaitFragment) as two tabs; the add button adds an unloading point on the map.
 */
class UnloadPointManageActivity : BaseActivity<UnloadPointManageVm, ActivityUnloadPointManageBinding>() {

    override fun initView() {
        // Order matters here: the adapter pairs each fragment with the title at the same index, so
        // adding a tab means adding to both lists.
        val fragments = ArrayList<Fragment>()
        fragments.add(UnloadPointManageFragment())
        fragments.add(UnloadPointWaitFragment())
        v.vp.adapter = MaintainTabAdapter(supportFragmentManager, fragments, mutableListOf("卸车点管理", "待确认卸点"))
        v.tbl.setupWithViewPager(v.vp)
    }

    override fun initClick() {
        v.btnBack.setOnClickListener { finish() }
        v.btnAdd.setOnClickListener {
            // siteType 2 marks an unloading point for the location selector; the lists reload in
            // their onResume after returning.
            val intent = Intent(this, LoadingLocationSelectActivity::class.java)
            intent.putExtra("siteType", 2)
            intent.putExtra("submitType", 3)
            intent.putExtra("title", getString(com.dorrora.scene.R.string.add_unload))
            intent.putExtra("isNeedEdit", true)
            startActivity(intent)
        }
    }

    override fun initData() {
    }
}
