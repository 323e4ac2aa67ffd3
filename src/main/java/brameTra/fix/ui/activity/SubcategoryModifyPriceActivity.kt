/*
 * Shows two price-related fragments as tabs in one pager on a titled screen. Nothing happens in
 * initData or initClick; all the work is in initView.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.SubcategoryModifyPriceFragment
import brameTra.fix.ui.fragment.SubcategoryPriceRateFragment
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.ActivitySubcategoryModifyPriceBinding

/**
 * FileName: SubcategoryModifyPriceActivity
 *
 * 子分类修改价格
 */
class SubcategoryModifyPriceActivity : BaseActivity<BillVm, ActivitySubcategoryModifyPriceBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        title = getString(R.string.text_9_0_0_98)
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(SubcategoryModifyPriceFragment())
        fragmentList.add(SubcategoryPriceRateFragment())
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.car_apply_40))
        titles.add(getString(R.string.text_8_2_01))
        // Titles are matched to fragments by position, so the first title labels
        // SubcategoryModifyPriceFragment and the second labels SubcategoryPriceRateFragment.
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps the other page loaded while either one is shown.
        v.vp.offscreenPageLimit = 1
    }
    override fun initClick() {

    }

    override fun initData() {
    }
}
