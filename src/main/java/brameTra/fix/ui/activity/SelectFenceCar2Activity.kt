/*
 * Shows two tabs for batch-setting an electronic fence on cars: one fragment for cars that are not
 * set and one for cars that are already set. The fragment list and the title list are built in the
 * same order, because the adapter pairs them by index. The tab bar is bound to the pager, and with
 * only two pages the offscreen limit of 1 keeps both fragments alive.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.adapter.MaintainTabAdapter
import brameTra.fix.ui.fragment.fence.SelectFenceCarHaveSetFragment
import brameTra.fix.ui.fragment.fence.SelectFenceCarNotSetFragment
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivitySelectFenceCar2Binding

/**
 * 电子围栏批量设置
 */
class SelectFenceCar2Activity: BaseActivity<FenceVm, ActivitySelectFenceCar2Binding>(){
    private lateinit var mAdapter: MaintainTabAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.batch_setup))

        val mData = mutableListOf<Fragment>()
        mData.add(SelectFenceCarNotSetFragment())
        mData.add(SelectFenceCarHaveSetFragment())

        val mTitle = mutableListOf<String>()
        mTitle.add(getString(com.dorrora.carapply.R.string.text_8_16_0_27))
        mTitle.add(getString(com.dorrora.carapply.R.string.text_8_16_0_26))
        mAdapter = MaintainTabAdapter(supportFragmentManager, mData, mTitle)
        v.vp.adapter = mAdapter
        //绑定
        v.tbl.setupWithViewPager(v.vp)
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
    }

    override fun initData() {
    }

}
