/*
 * Shows two ViewPager tabs holding CarApplyRoleSetFragment and CarApplyUserSetFragment. The
 * "approverType" extra picks the opening tab. The reset button returns to the first tab and posts
 * a REFRESH event on the default EventBus. initData loads nothing.
 */
package brameTra.fix.ui.activity.scene.carapply

import androidx.fragment.app.Fragment
import com.dorrora.carapply.databinding.ActivityCarApplyApproverBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.carapply.CarApplyRoleSetFragment
import brameTra.fix.ui.fragment.carapply.CarApplyUserSetFragment
import org.greenrobot.eventbus.EventBus

class CarApplyApproverActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyApproverBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(R.string.text_8_13_05))

        val fragList = ArrayList<Fragment>()
        fragList.add(CarApplyRoleSetFragment())
        fragList.add(CarApplyUserSetFragment())

        val tabNames = ArrayList<String>()
        tabNames.add(getString(R.string.text_9_0_0_165))
        tabNames.add(getString(R.string.text_9_7_0_08))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragList, tabNames)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // For two pages this gives 1, so both fragments stay alive.
        v.vp.offscreenPageLimit = fragList.size - 1

        //设置下当前的tab页
        val intent = intent
        val approverType = intent.getIntExtra("approverType", 1)
        // A value of 1 or a missing extra selects tab 0, and 2 selects tab 1. Any other value
        // leaves the ViewPager on its default page.
        when (approverType) {
            1 -> {
                v.vp.currentItem = 0
            }
            2 -> {
                v.vp.currentItem = 1
            }
        }
    }

    override fun initClick() {
        v.btnReset.setOnClickListener {
            v.vp.currentItem = 0
            //重置
            EventBus.getDefault().post(EventMessage(EventCode.REFRESH, ""))
        }
    }

    override fun initData() {

    }


}
