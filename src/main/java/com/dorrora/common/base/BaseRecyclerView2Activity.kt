/*
 * Base activity for a paged list where the refresh layout's pull and load-more gestures set mPage
 * and call the subclass's getData. The subclass passes each result back through setNewOrAddData,
 * which fills the adapter and closes the gesture. initView must run before the other methods.
 * mAdapter must be assigned before initRecyclerView or setNewOrAddData, or they throw
 * IllegalArgumentException.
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

abstract class BaseRecyclerView2Activity<VM : BaseViewModel, VB : ViewBinding, M, A : BaseQuickAdapter<M, BaseViewHolder>> :
    BaseActivity<VM, VB>() {

    lateinit var mAdapter: A
        protected set
    lateinit var mRecyclerView: RecyclerView
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    /**
     * Page getData should fetch. Refresh resets it to 1 and each load-more adds one, so scrolling
     * asks for pages 1, 2, 3 in turn.
     */
    protected var mPage = 1
    abstract fun getRecycleViewId(): Int
    abstract fun getSmartRefreshLayout(): Int
    abstract fun getData()

    protected fun onRefreshData() {
        mPage = 1
        getData()
    }

    private fun onLoadMoreData() {
        mPage++
        getData()
    }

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

    protected fun initRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        isDefault: Boolean = true
    ) {
        if (!this::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        // With isDefault false no empty view is attached, so the caller can set its own.
        if (isDefault) {
            val view = View.inflate(this, R.layout.state_empty, null)
            mAdapter.setEmptyView(view)
        }
    }

    protected fun setNewOrAddData(data: List<M>?, haveNoData: Boolean) {
        if (!this::mAdapter.isInitialized) {
            throw IllegalArgumentException("please initialize adapter first")
        }
        // Decides by mPage as it stands when the result arrives. Page 1 replaces the whole list
        // and ends the refresh animation. Any later page is appended and ends the load-more
        // animation. For example, after one load-more mPage is 2, so the data goes through
        // addData.
        if (mPage == 1) {
            if (data.isNullOrEmpty()) mAdapter.setNewInstance(arrayListOf())
            else mAdapter.setNewInstance(data as MutableList<M>)
            mSmartRefreshLayout.finishRefresh()
        } else {
            data?.let { mAdapter.addData(it) }
            mSmartRefreshLayout.finishLoadMore()
        }
        // A null or empty page, or haveNoData, stops further load-more. Otherwise it is switched
        // back on, which reopens paging after a refresh that follows an exhausted list.
        if (data.isNullOrEmpty() || haveNoData) mSmartRefreshLayout.setNoMoreData(true)
        else mSmartRefreshLayout.setNoMoreData(false)
    }
}
