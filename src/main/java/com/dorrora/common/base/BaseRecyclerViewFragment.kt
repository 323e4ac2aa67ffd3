/*
 * Base fragment that finds a RecyclerView and a SmartRefreshLayout by ids the subclass supplies,
 * and passes pull-to-refresh and load-more gestures to abstract hooks. initView must run first,
 * since initRecyclerView and setNewOrAddData use these lateinit views. The subclass must also
 * assign mAdapter before calling either method. Loaded data comes back through setNewOrAddData,
 * which replaces or appends items, ends the matching refresh or load animation, and turns the
 * no-more-data state on or off.
 */
package com.dorrora.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorrora.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRecyclerViewFragment<VM : BaseViewModel, VB : ViewBinding, M, A : BaseQuickAdapter<M, com.chad.library.adapter.base.viewholder.BaseViewHolder>> : BaseFragment<VM, VB>() {

    lateinit var mAdapter: A
        protected set

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mSmartRefreshLayout: SmartRefreshLayout

    abstract fun getSmartRefreshLayout(): Int

    abstract fun getRecycleViewId(): Int

    abstract fun onRefreshData()

    abstract fun onLoadMoreData()

    override fun initView() {
        // Both ids are looked up in the binding root, so both views must be in this fragment's
        // layout.
        mRecyclerView = v.root.findViewById(getRecycleViewId())
        mSmartRefreshLayout = v.root.findViewById(getSmartRefreshLayout())
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }

        })
    }

    /**
     * 初始化RecyclerView
     * @param layoutManager
     */
    protected fun initRecyclerView(layoutManager: RecyclerView.LayoutManager) {
        // Throws if the subclass has not assigned mAdapter before calling this.
        if (!::mAdapter.isInitialized)
            throw IllegalArgumentException("please initialize adapter first")
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        // The empty-state layout is inflated with no parent, and the adapter shows it whenever its
        // list is empty.
        val emptyView = View.inflate(requireContext(), R.layout.state_empty, null)
        mAdapter.setEmptyView(emptyView)
    }

    /**
     *
     * @param isSetNewData true表示是否是设置新数据，false表示设置添加数据
     * @param data 数据列表
     * @param haveNoData 设置是否还有更多数据
     */
    fun setNewOrAddData(isSetNewData: Boolean, data: List<M>?, haveNoData: Boolean) {
        if (!::mAdapter.isInitialized)
            throw IllegalArgumentException("please initialize adapter first")
        if (isSetNewData) {
            if (!data.isNullOrEmpty()) {
                mAdapter.setNewInstance(data as MutableList<M>)
            } else {
                // A null or empty refresh result clears the list, which brings up the empty view.
                mAdapter.setNewInstance(ArrayList())
            }
            // Each branch ends only its own gesture: refresh for new data, load-more for appended
            // data.
            mSmartRefreshLayout.finishRefresh()
        } else {
            if (data != null) {
                mAdapter.addData(data)
            }
            mSmartRefreshLayout.finishLoadMore()
        }
        // Example: a load-more that returns 0 items, or any call with haveNoData true, blocks
        // further load-more. A refresh with 10 items and haveNoData false allows it again.
        if (data.isNullOrEmpty() || haveNoData) {
            mSmartRefreshLayout.setNoMoreData(true)
        } else {
            mSmartRefreshLayout.setNoMoreData(false)
        }
    }
}
