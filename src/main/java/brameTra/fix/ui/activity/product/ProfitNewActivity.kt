/*
 * Shows two fixed tabs, ProfitMonthFragment then ProfitCarNumFragment, in a ViewPager linked to
 * the tab layout, with titles taken from string resources; no clicks or data are handled here.
 */
package brameTra.fix.ui.activity.product

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.ui.fragment.product.ProfitCarNumFragment
import brameTra.fix.ui.fragment.product.ProfitMonthFragment
import net.peldevia.bsms.databinding.ActivityProfitNewBinding
import java.util.ArrayList

/*
* 物流利润统计
* */
class ProfitNewActivity : BaseActivity<TransportationVm, ActivityProfitNewBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        val fList = ArrayList<Fragment>()
        val fNameList = ArrayList<String>()
        fList.add(ProfitMonthFragment())
        fNameList.add(getString(com.dorrora.scene.R.string.text_9_0_0_306))
        fList.add(ProfitCarNumFragment())
        fNameList.add(getString(com.dorrora.common.R.string.text_9_0_0_36))
        mAdapter = CommonTabAdapter(supportFragmentManager, fList, fNameList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // Keeps one page on each side of the current one, so with two tabs both fragments stay
        // created.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
