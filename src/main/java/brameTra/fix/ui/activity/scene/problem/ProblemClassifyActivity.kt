/*
 * Shows two tab pages in a pager, ProblemClassifyMaintainFragment at index 0 and
 * ProblemClassifyFragment at index 1, with a tab strip bound to that pager. The add button opens
 * ProblemClassifyAddActivity and passes the visible tab index as the "page" extra. The add screen
 * reads that index, so the fragment order here decides what "page" means there.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import brameTra.fix.ui.fragment.problem.ProblemClassifyFragment
import brameTra.fix.ui.fragment.problem.ProblemClassifyMaintainFragment
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemClassifyBinding

class ProblemClassifyActivity : BaseActivity<RepairDeviceVm, ActivityProblemClassifyBinding>(), View.OnClickListener {

    private lateinit var mAdapter:CommonTabAdapter

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_19))

        // The fragment list and title list are built in the same order, so index 0 is the maintain
        // page and its title, and index 1 is the other.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ProblemClassifyMaintainFragment())
        fragmentList.add(ProblemClassifyFragment())

        val titleList = arrayListOf<String>()
        titleList.add(getString(com.dorrora.scene.R.string.text_8_11_28))
        titleList.add(getString(com.dorrora.scene.R.string.text_8_12_51))
        mAdapter = CommonTabAdapter(supportFragmentManager,fragmentList,titleList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // There are only two pages, so a limit of one neighbour keeps both pages alive whichever
        // one is shown.
        v.vp.offscreenPageLimit = 1

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_add->{
                startActivity(Intent(this,ProblemClassifyAddActivity::class.java).apply {
                    // currentItem is 0 or 1 here, and the add screen turns 0 into a repair flag of
                    // 1.
                    putExtra("page",this@ProblemClassifyActivity.v.vp.currentItem)
                })
            }
        }
    }

    override fun initData() {
    }

}
