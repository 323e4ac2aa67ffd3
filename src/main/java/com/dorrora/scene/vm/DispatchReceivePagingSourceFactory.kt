/*
 * Produces a new DispatchReceivePagingSource keyed by the given id whenever invoked, giving Paging
 * a fresh source after each invalidation.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchOrderReceiveBean
import com.dorrora.scene.paging3.DispatchReceivePagingSource

internal class DispatchReceivePagingSourceFactory(
    private val id : Int
) : Function0<PagingSource<Int, DispatchOrderReceiveBean>> {
    override fun invoke(): PagingSource<Int, DispatchOrderReceiveBean> {
        return DispatchReceivePagingSource(id)
    }
}
