/*
 * Holds two capacity-entry pages, single add and batch add, in a tabbed pager that shares one save
 * button. The button does not save anything itself. It posts a CLICK EventMessage on the default
 * EventBus carrying the index of the visible page, so whatever receives the event can tell which
 * tab was active.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.ProductionAddFragment
import brameTra.fix.ui.fragment.ProductionBatchAddFragment
import brameTra.fix.vm.BatchPriceChangeVm
import net.peldevia.bsms.databinding.ActivityNewProductionBinding
import org.greenrobot.eventbus.EventBus

class NewProductionActivity : BaseActivity<BatchPriceChangeVm, ActivityNewProductionBinding>() {
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(R.string.new_transportation_capacity))
        // The fragment list and the title list are matched by position: index 0 is the single-add
        // page and index 1 the batch page. Keep both lists in the same order.
        val mFragments = ArrayList<Fragment>()
        mFragments.add(ProductionAddFragment())
        mFragments.add(ProductionBatchAddFragment())
        val titles = ArrayList<String>()
        titles.add(getString(R.string.add))
        titles.add(getString(R.string.text_9_3_0_13))
        mAdapter = CommonTabAdapter(supportFragmentManager, mFragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // A limit of 1 keeps one neighbour page alive, so with only two pages neither is destroyed
        // when the user switches tabs.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            // The event carries currentItem, which is 0 for the single-add tab and 1 for the batch
            // tab.
            EventBus.getDefault().post(EventMessage(EventCode.CLICK, "产量新增", v.vp.currentItem))
        }
    }

    override fun initData() {

    }
}
