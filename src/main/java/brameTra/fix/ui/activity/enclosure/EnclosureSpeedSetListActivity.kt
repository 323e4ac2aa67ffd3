/*
 * Shows a paged list of fence overspeed settings, asking FenceVm for 20 entries per page and
 * showing them with EnclosureSpeedSetListAdapter in a pull-to-refresh list. Each resume reloads
 * the list, getData asks for the page held in the inherited mPage, and the observer in initData
 * passes the results on and writes the total count into the title. Tapping a row opens the edit
 * screen with that row's bean, and the batch button opens the fence selection screen.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.enclosure.EnclosureSpeedSetListAdapter
import brameTra.fix.model.EnclosureSpeedSetListBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEnclosureSpeedSetListBinding

/**
 * Description: 围栏超速设置列表
 */
class EnclosureSpeedSetListActivity :
    BaseRecyclerView2Activity<FenceVm, ActivityEnclosureSpeedSetListBinding, EnclosureSpeedSetListBean, EnclosureSpeedSetListAdapter>() {

    override fun getData() {
        // mPage comes from the base class, and the page size is always 20.
        vm.fenceOverspeedList(mPage, 20)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in EnclosureSpeedEditActivity or
        // EnclosureSelectActivity show up when the user comes back.
        onRefreshData()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_07))
        mAdapter = EnclosureSpeedSetListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as EnclosureSpeedSetListBean
            val intent =
                Intent(this@EnclosureSpeedSetListActivity, EnclosureSpeedEditActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        v.btnBatchEdit.setOnClickListener {
            val intent =
                Intent(this@EnclosureSpeedSetListActivity, EnclosureSelectActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        vm.mFenceOverspeedListData.observe(this, Observer {
            it.apply {
                // A non-zero errorCode is ignored, so the title and list stay as they were and no
                // message is shown.
                if (it.errorCode == 0) {
                    if (it.extraInfo != null) {
                        // The title becomes the base text with the count in brackets, so a
                        // countTotal of 12 gives the base text followed by "(12)".
                        setTitle(
                            StringUtil.contact(
                                getString(com.dorrora.scene.R.string.text_8_16_0_07), "(",
                                it.extraInfo.countTotal.toString(), ")"
                            )
                        )
                    } else {
                        // Without extraInfo the title shows (0), even if results holds entries.
                        setTitle(
                            StringUtil.contact(
                                getString(com.dorrora.scene.R.string.text_8_16_0_07), "(0)"
                            )
                        )
                    }
                    // Only an endMark of 1 gives true for the last-page flag, and any other value
                    // gives false.
                    setNewOrAddData(it.results, it.endMark == 1)
                }
            }
        })
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
