/*
 * Base activity for a refreshable list where the subclass does its own paging. The refresh
 * layout's gestures call the abstract onRefreshData and onLoadMoreData directly, with no page
 * counter kept here. Each result comes back through setNewOrAddData, and the caller says whether
 * it replaces or extends the list. initView must run before the other methods, and mAdapter must
 * be assigned before initRecyclerView or setNewOrAddData.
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

abstract class BaseRecyclerViewActivity<VM : BaseViewModel, VB : ViewBinding, M, A : BaseQuickAdapter<M, BaseViewHolder>> :
    BaseActivity<VM, VB>() {

    lateinit var mAdapter: A
        protected set
    lateinit var mRecyclerView: RecyclerView
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    abstract fun getRecycleViewId(): Int
    abstract fun getSmartRefreshLayout(): Int
    /**
     * Called on each load-more gesture. The subclass tracks which page to fetch and later passes
     * isSetNewData as false.
     */
    abstract fun onLoadMoreData()
    /**
     * Called on each pull-to-refresh. The matching result should be passed with isSetNewData true
     * so the list is replaced.
     */
    abstract fun onRefreshData()

    override fun initView() {
        mRecyclerView = findViewById(getRecycleViewId())
        mSmartRefreshLayout = findViewById(getSmartRefreshLayout())
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
            }
        })
    }

    protected fun initRecyclerView(layoutManager: RecyclerView.LayoutManager, isDefault: Boolean = true) {
        if (!this::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        if (isDefault) {
            val view = View.inflate(this, R.layout.state_empty, null)
            mAdapter.setEmptyView(view)
        }
    }

    protected fun setNewOrAddData(isSetNewData: Boolean, data: List<M>?, haveNoData: Boolean) {
        if (!this::mAdapter.isInitialized){
            throw IllegalArgumentException("please initialize adapter first")
        }
        // The caller's flag, not a page number, picks the branch. True replaces the list and ends
        // the refresh. False appends, skipping a null page, and ends the load-more.
        if (isSetNewData) {
            if (data.isNullOrEmpty()) mAdapter.setNewInstance(arrayListOf())
            else mAdapter.setNewInstance(data as MutableList<M>)
            mSmartRefreshLayout.finishRefresh()
        } else {
            data?.let { mAdapter.addData(it) }
            mSmartRefreshLayout.finishLoadMore()
        }
        // Null or empty data, or haveNoData, marks the list as complete. Any non-empty page
        // without that flag re-enables load-more.
        if (data.isNullOrEmpty() || haveNoData) mSmartRefreshLayout.setNoMoreData(true)
        else mSmartRefreshLayout.setNoMoreData(false)
    }

}
