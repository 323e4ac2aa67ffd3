/*
 * Shows a task preview as two tabs in a ViewPager, a map tab and a list tab, and a button that
 * opens SelectTaskVsCarActivity with the task id and type taken from the launching Intent. The
 * stored "mapType" preference decides which map fragment fills the first tab.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.enclosure.GoogleTaskPreviewMapFragment
import brameTra.fix.ui.fragment.enclosure.TaskPreviewListFragment
import brameTra.fix.ui.fragment.enclosure.TaskPreviewMapFragment
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityTaskPreviewBinding

/*
* 任务预览
*/
class TaskPreviewActivity : BaseActivity<FenceVm, ActivityTaskPreviewBinding>() {

    private var mId: Int? = null
    private var mType: Int? = null
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(R.string.text_8_6_32))
        // Missing extras fall back to 0, so after initView mId and mType hold a number and the "?:
        // 0" in initClick only satisfies the nullable type.
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)

        val list: MutableList<Fragment> = ArrayList()
        // With no stored value the default 1 applies, so TaskPreviewMapFragment is used; any other
        // value selects GoogleTaskPreviewMapFragment.
        if (SharePreferenceUtil.getInstance().getValue("mapType", 1) == 1) {
            list.add(TaskPreviewMapFragment())
        } else {
            list.add(GoogleTaskPreviewMapFragment())
        }

        list.add(TaskPreviewListFragment())

        // Titles pair with fragments by index, so the map title must stay first and the list title
        // second.
        val mTabList: MutableList<String> = ArrayList()
        mTabList.add(getString(R.string.text_9_0_0_132))
        mTabList.add(getString(R.string.text_9_0_0_133))

        mAdapter = CommonTabAdapter(supportFragmentManager, list, mTabList)
        v.vp.adapter = mAdapter

        v.tbl.setupWithViewPager(v.vp)
        // With only two pages and a limit of 1, both fragments stay alive while the user switches
        // tabs.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {
        v.btnTaskTrack.setOnClickListener {
            val intent = Intent(this, SelectTaskVsCarActivity::class.java)
            intent.putExtra("id", mId ?: 0)
            intent.putExtra("type", mType ?: 0)
            this.startActivity(intent)
        }
    }

    override fun initData() {

    }

}
