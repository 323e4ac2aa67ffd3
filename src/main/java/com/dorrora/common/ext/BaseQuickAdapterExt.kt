/*
 * Applies one loaded page to a BaseQuickAdapter and updates its load-more state. The first
 * overload decides the list has ended by comparing against the page size, and the second by
 * checking for an empty page.
 */
package com.dorrora.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.setNewOrAddData(
    isRefreshAllData: Boolean,
    expectedDataSize: Int,
    data: List<T>?
) {
    // Null data returns before the list or the load-more state is touched.
    data ?: return
    if (isRefreshAllData) {
        setNewInstance(data?.toMutableList())
        loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    } else {
        addData(data)
        // When appending with load-more disabled, the end or complete update is skipped.
        if (!loadMoreModule.isEnableLoadMore) return
    }
    // Example: with expectedDataSize 20, a page of 7 items ends loading, while 20 items marks the
    // page complete.
    if (data.size < expectedDataSize) {
        loadMoreModule.loadMoreEnd()
    } else {
        loadMoreModule.loadMoreComplete()
    }
}


fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.setNewOrAddData(
    isSetNewData: Boolean,
    data: List<T>?
) {
    if (isSetNewData) {
        setNewInstance(data?.toMutableList())
        loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    } else {
        data?.let { addData(it) }
        if (!loadMoreModule.isEnableLoadMore) return
    }
    if (data == null || data.isEmpty()) {
        loadMoreModule.loadMoreEnd()
    } else {
        loadMoreModule.loadMoreComplete()
    }
}
