/*
 * Fragment counterpart of the paged list base: refresh sets mPage to 1, load-more raises it by
 * one, and both then call the subclass's getData. The subclass hands the fetched page to
 * setNewOrAddData, which replaces or extends the adapter's list and finishes the matching
 * refresh-layout animation. initView must run first so both views are found. mAdapter must be set
 * before initRecyclerView or setNewOrAddData.
 */
package com.dorrora.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorrora.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRecyclerView2Fragment<VM : BaseViewModel, VB : ViewBinding, M, A : BaseQuickAdapter<M, BaseViewHolder>> :
    BaseFragment<VM, VB>() {
    protected var mPage = 1
    protected lateinit var mAdapter: A
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    abstract fun getRecycleViewId(): Int
    abstract fun getSmartRefreshLayout(): Int
    abstract fun getData()

    protected fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * Protected, so a subclass can also trigger the next page itself, not only through the
     * load-more gesture.
     */
    protected fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        // Both views are looked up under v.root rather than on the fragment itself.
        mRecyclerView = v.root.findViewById(getRecycleViewId())
        mSmartRefreshLayout = v.root.findViewById(getSmartRefreshLayout())
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }
        })
    }

    protected fun initRecyclerView(layoutManager: RecyclerView.LayoutManager) {
        if (!this::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        // Unlike the activity version, the empty view is always attached here, with no option to
        // skip it.
        val view = View.inflate(requireContext(), R.layout.state_empty, null)
        mAdapter.setEmptyView(view)
    }

    fun setNewOrAddData(data: List<M>?, haveNoData: Boolean) {
        if (!this::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        // mPage 1 means the data answers a refresh and becomes the whole list. A higher page, such
        // as 3 after two load-mores, is appended instead.
        if (mPage == 1) {
            if (data.isNullOrEmpty()) mAdapter.setNewInstance(arrayListOf())
            else mAdapter.setNewInstance(data as MutableList<M>)
            mSmartRefreshLayout.finishRefresh()
        } else {
            data?.let { mAdapter.addData(it) }
            mSmartRefreshLayout.finishLoadMore()
        }
        // Load-more is disabled when the page came back null or empty or the caller reports
        // haveNoData, and re-enabled otherwise.
        if (data.isNullOrEmpty() || haveNoData) mSmartRefreshLayout.setNoMoreData(true)
        else mSmartRefreshLayout.setNoMoreData(false)
    }
}
