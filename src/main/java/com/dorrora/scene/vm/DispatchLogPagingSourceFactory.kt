/*
 * Builds a new DispatchLogPagingSource for the stored order id each time it is invoked, so it can
 * serve as a Paging 3 source factory.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchOrderLogBean
import com.dorrora.scene.paging3.DispatchLogPagingSource

internal class DispatchLogPagingSourceFactory(
    private val orderId: Int
) : Function0<PagingSource<Int, DispatchOrderLogBean>> {
    override fun invoke(): PagingSource<Int, DispatchOrderLogBean> {
        return DispatchLogPagingSource(orderId)
    }
}
