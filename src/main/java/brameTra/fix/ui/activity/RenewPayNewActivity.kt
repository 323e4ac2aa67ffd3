/*
 * Shows a pending-payment tab and an all-payments tab in a pager, plus a button that opens the
 * payment history screen. The tab setup runs inside a try block, so an exception there stops the
 * setup partway instead of crashing the activity.
 */
package brameTra.fix.ui.activity

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity

import brameTra.fix.ui.fragment.RenewPayAllFragment
import brameTra.fix.ui.fragment.RenewPayWaitFragment
import brameTra.fix.vm.RenewVm

import net.peldevia.bsms.databinding.ActivityRenewPayNewBinding

class RenewPayNewActivity : BaseActivity<RenewVm, ActivityRenewPayNewBinding>() {

    override fun initClick() {
        // Each tap starts a new history activity with no extras.
        v.btnHistory.setOnClickListener {
            startActivity(Intent(this, RenewPayHistoryActivity::class.java))
        }
    }

    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.renew))
        try {
            // The first fragment pairs with the first title, so list order decides which content
            // each tab shows.
            val mFragmentList = arrayListOf<Fragment>(RenewPayWaitFragment(), RenewPayAllFragment())
            val mTabList = arrayListOf<String>(getString(com.dorrora.scene.R.string.dispatch_139), getString(com.dorrora.scene.R.string.dispatch_02))

            mAdapter = CommonTabAdapter(supportFragmentManager, mFragmentList, mTabList)
            v.vp.adapter = mAdapter
            v.tbl.setupWithViewPager(v.vp)
            v.vp.offscreenPageLimit = 1
        } catch (e: Exception) {
            // This only refreshes the stack trace and does not log it; mAdapter stays unset if the
            // throw came before it.
            e.fillInStackTrace()
        }
    }

    override fun initData() {
    }
}
