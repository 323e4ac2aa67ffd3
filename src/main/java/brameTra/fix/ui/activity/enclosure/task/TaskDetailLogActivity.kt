/*
 * Shows the paged modification log of one task, whose id is read from the launching intent's "id"
 * extra and falls back to 0. Refresh sets mPage to 1 and load-more raises it, and both then call
 * getData, which requests 20 rows per page. The observer replaces the list for page 1, appends
 * later pages, and on error steps the page back and shows the server message.
 */
package brameTra.fix.ui.activity.enclosure.task

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.DividerItem4Decoration
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskDetailLogBinding
import brameTra.fix.adapter.enclosure.TaskDetailLogAdapter
import brameTra.fix.model.TaskDetailLogBean
import brameTra.fix.vm.FenceVm

class TaskDetailLogActivity : BaseRecyclerViewActivity<FenceVm, ActivityTaskDetailLogBinding, TaskDetailLogBean, TaskDetailLogAdapter>() {
    private var mPage = 1
    override fun initView() {
        super.initView()
        title = getString(com.dorrora.common.R.string.dispatch_76)
        mAdapter = TaskDetailLogAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        mRecyclerView.addItemDecoration(DividerItem4Decoration())
    }

    override fun initClick() {

    }

    override fun initData() {
        onRefreshData()
        vm.mFenceTaskModifyLogListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Reverses the increment from onLoadMoreData so a retry requests the same page.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Reads the task id from the intent on every request, giving 0 when the extra is missing.
        val id = intent.getIntExtra("id", 0)
        vm.fenceTaskModifyLogList(
            mPage,
            20,
            id
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int = R.id.rv_list
    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
}
