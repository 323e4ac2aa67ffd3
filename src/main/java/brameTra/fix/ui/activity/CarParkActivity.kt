/*
 * Hosts in-park and out-of-park vehicle fragments as two ViewPager tabs, with titles chosen by
 * account type, and has buttons that open park selection and the park manager list.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.CarInParkFragment
import brameTra.fix.ui.fragment.CarOutParkFragment
import brameTra.fix.vm.UnloadPointManageVm
import net.peldevia.bsms.databinding.ActivityCarParkBinding

/**
 * 停车
 */
class CarParkActivity : BaseActivity<UnloadPointManageVm, ActivityCarParkBinding>() {

    private lateinit var mAdapter: CommonTabAdapter
    val adapter: CommonTabAdapter get() = mAdapter


    override fun initView() {
        // Fragments and titles are matched by index, so both lists must keep the same order and
        // length.
        val fragments = mutableListOf<Fragment>()
        fragments.add(CarInParkFragment())
        fragments.add(CarOutParkFragment())

        val titles = ArrayList<String>()
        // Account type 13 gets its own pair of tab labels.
        if (BaseUser.currentUser.accountType == 13) {
            titles.add(getString(R.string.text_9_0_0_957))
            titles.add(getString(R.string.text_9_0_0_958))
        } else {
            titles.add(getString(R.string.car_park))
            titles.add(getString(R.string.outside_car_park))
        }
        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        v.vp.offscreenPageLimit = 1

        v.btnAddPark.setOnClickListener {
            startActivity(Intent(this,SelectParkActivity::class.java))
        }


        v.btnParkManager.setOnClickListener {
            // This activity is started by a class name string, so if it is renamed or moved the
            // error only appears at runtime, when the button is tapped.
            startActivity(Intent().setClassName(this, "brameTra.pause.PauseListActivity"))
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

}
