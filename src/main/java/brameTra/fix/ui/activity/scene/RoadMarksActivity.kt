/*
 * Lists the road mark entries under the parent id from the "pid" extra, using FenceVm. Tapping an
 * entry starts the activity named by its aodAct. The list is requested once, in initData, and is
 * not reloaded on resume.
 */
package brameTra.fix.ui.activity.scene

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import brameTra.fix.adapter.enclosure.RoadMarksAdapter
import brameTra.fix.model.RoadMarksBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityRoadMarksBinding

class RoadMarksActivity : BaseActivity<FenceVm, ActivityRoadMarksBinding>() {
    private lateinit var mAdapter: RoadMarksAdapter
    private var mPid = 0

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        mAdapter = RoadMarksAdapter()
        // A missing "pid" extra gives 0.
        mPid = intent.getIntExtra("pid", 0)
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mAdapter
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            jumpPath(bean.aodAct)
        }
    }

    /**
     * 跳转app
     */
    private fun jumpPath(aodAct: String?) {
        // Entries with no class name ignore the tap.
        if (aodAct.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent()
            // aodAct must be a fully qualified class name in this app's package. A missing
            // activity is caught and nothing opens.
            intent.setClassName(this, aodAct)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    override fun initData() {
        vm.roadMarksList(mPid)
        vm.mRoadMarksListData.observe(this) {
            // A non-zero errorCode leaves the list as it was and shows no message.
            if (it.errorCode == 0) {
                val list = it.results
                // Null or empty results clear the list with a fresh empty ArrayList.
                if (!list.isNullOrEmpty()) {
                    mAdapter.setNewInstance(list as MutableList<RoadMarksBean>)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        }
    }
}
