/*
 * Shows a paged list of fence log records for the intent's type and id extras. A refresh resets to
 * page 1, and load-more moves to the next page. Both paths call the same request, and one observer
 * handles every reply: page 1 replaces the list and later pages append to it.
 */
package brameTra.fix.ui.fragment.enclosure

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.adapter.enclosure.TaskPreviewListAdapter
import brameTra.fix.model.TaskPreviewListBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentTaskPreviewListBinding

class TaskPreviewListFragment :
    BaseRecyclerViewFragment<FenceVm, FragmentTaskPreviewListBinding, TaskPreviewListBean, TaskPreviewListAdapter>() {
    /**
     * 1-based page index shared by the request and the observer; getData asks for 20 rows per
     * page.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        mAdapter = TaskPreviewListAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // mPage is incremented before the request and stepped back if that page fails.
        mPage++
        getData()
    }


    override fun initClick() {

    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun initData() {
        onRefreshData()

        vm.mInFenceLogListData.observe(this){
            if (it.errorCode == 0) {
                // endMark equal to 1 marks the last page, and the base class is told there is no
                // more to load.
                setNewOrAddData(mPage == 1,it.results,it.endMark == 1)
            } else {
                // On failure, page 1 is replaced by an empty list, while later pages append
                // nothing.
                setNewOrAddData(mPage == 1,ArrayList(),false)
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // The extras are read again on each call and passed type first, then id; a missing extra
        // sends 0.
        vm.inFenceLogList(mPage,20,activity?.intent?.getIntExtra("type",0), activity?.intent?.getIntExtra("id",0))
    }

    override fun lazyLoadData() {

    }

}
