/*
 * Shows a titled screen with two storage fragments in a tabbed pager, opens it on the page index
 * passed in, and has a button that launches VasActivity. initView builds the fragment and title
 * lists in matching order, hands them to CommonTabAdapter, links the tab bar to the pager, and
 * then selects the requested page.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.storage.StorageAllFragment
import brameTra.fix.ui.fragment.storage.StorageUpgradeFragment
import brameTra.fix.vm.StorageRenewalVm
import net.peldevia.bsms.databinding.ActivityStorageRenewalBinding

/**
 * FileName: StorageRenewalActivity
 *
 * 续期管理
 */
class StorageRenewalActivity : BaseActivity<StorageRenewalVm, ActivityStorageRenewalBinding>() {

    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        title = getString(R.string.text_9_0_0_95)
        // Only the pager setup is inside the try, so the page selection below still runs if it
        // throws.
        try {
            val fragmentList = arrayListOf<Fragment>()
            fragmentList.add(StorageAllFragment())
            fragmentList.add(StorageUpgradeFragment())
            val titles = arrayListOf<String>()
            titles.add(getString(R.string.dispatch_02))
            titles.add(getString(R.string.text_8_4_05))
            // The adapter pairs titles with fragments by position, so both lists must keep the
            // same order and length.
            mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titles)
            v.vp.adapter = mAdapter
            v.tbl.setupWithViewPager(v.vp)
            v.vp.offscreenPageLimit = 1
        } catch (e: Exception) {
            e.fillInStackTrace()
        }

        // 切换到对应的页码
        val currentPos = intent.getIntExtra("currentPos", 0)
        // currentPos defaults to 0, the first tab, and is applied after the adapter is attached so
        // the pager already has pages.
        v.vp.currentItem = currentPos
    }

    override fun initData() {

    }
    override fun initClick() {
        v.btnAdd.setOnClickListener {
            val intent = Intent(this, VasActivity::class.java)
            intent.putExtra("param", 6)
            this.startActivity(intent)
        }
    }
}
