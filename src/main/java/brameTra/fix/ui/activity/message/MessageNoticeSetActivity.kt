/*
 * Builds the message-notice setting screen from two tabbed fragment pages. Two fragments and two
 * titles are paired by position and given to MaintainTabAdapter. The adapter is installed on the
 * ViewPager, and the TabLayout is tied to the ViewPager so that tabs and pages move together.
 */
package brameTra.fix.ui.activity.message

import androidx.fragment.app.Fragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.adapter.MaintainTabAdapter
import brameTra.fix.ui.fragment.message.MessageNoticeHaveSetFragment
import brameTra.fix.ui.fragment.message.MessageNoticeNotSetFragment
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityMessageNoticeSetBinding

/**
 *描述：留言通知设置
 */
class MessageNoticeSetActivity : BaseActivity<MessageVm,ActivityMessageNoticeSetBinding>()  {

    override fun initView() {
        title=getString(com.dorrora.scene.R.string.text_9_9_0_04)
        // Order matters here: the fragment at each index is shown under the title at the same
        // index, not-set first and have-set second.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(MessageNoticeNotSetFragment())
        fragments.add(MessageNoticeHaveSetFragment())
        val titles: ArrayList<String> = ArrayList()
        titles.add(getString(com.dorrora.carapply.R.string.text_8_16_0_27))
        titles.add(getString(com.dorrora.carapply.R.string.text_8_16_0_26))
        mAdapter = MaintainTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        // Builds the tabs from the adapter already on vp, so the adapter has to be attached before
        // this call.
        v.tbl.setupWithViewPager(v.vp)
        //viewpager预加载数量
        v.vp.offscreenPageLimit=1
    }

    /**
     * Initialised in initView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MaintainTabAdapter

    override fun initData() {

    }

    override fun initClick() {
    }

}
