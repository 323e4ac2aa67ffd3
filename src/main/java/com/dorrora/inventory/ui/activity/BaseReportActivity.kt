/*
 * Base for report screens: it shows the subclass's report adapter in a vertical RecyclerView,
 * passes the refresh layout and adapter to initRv, and opens an image preview when an item's image
 * button is tapped.
 */
package com.dorrora.inventory.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cc.shinichi.library.ImagePreview
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BaseReportAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseReportActivity<T : BaseViewModel, U : ViewBinding> : BaseActivity<T, U>() {

    /**
     * Subclasses must assign this before initView runs, because initView and initClick both read
     * it.
     */
    protected lateinit var mAdapter: BaseReportAdapter

    override fun initView() {
        val recyclerView = v.root.findViewById<RecyclerView>(R.id.recyclerView)
        val refreshLayout = v.root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // The layout must contain refreshLayout, or the !! throws.
        initRv(refreshLayout!!, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getData(position)
            when (view.id) {
                // proofImage holds comma-separated image addresses
                R.id.btn_img -> item?.proofImage?.split(",")?.toList()?.let { getPics(it) }
            }
        }
    }

    override fun initData() {}

    /**
     * Opens the preview at the first image of the list.
     */
    private fun getPics(imageList: List<String>) {
        ImagePreview.getInstance()
            .setContext(this)
            .setIndex(0)
            .setImageList(imageList as MutableList<String>)
            .start()
    }
}
