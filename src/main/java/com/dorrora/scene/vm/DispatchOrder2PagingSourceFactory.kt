/*
 * Holds the order filters and the DispatchVm, and hands them to a new DispatchOrder2PagingSource
 * on every invocation, because Paging 3 cannot reuse a source once it has been invalidated.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.paging3.DispatchOrder2PagingSource

internal class DispatchOrder2PagingSourceFactory(
    private val vehicleMode: Int,
    private val orderDate: String?,
    private val finishDate: String?,
    private val customerId: Int?,
    private val status: Int?,
    private val processId: Int?,
    private val vm: DispatchVm
) : Function0<PagingSource<Int, DispatchOrderBean>> {
    override fun invoke(): PagingSource<Int, DispatchOrderBean> {
        return DispatchOrder2PagingSource(vehicleMode, orderDate, finishDate, customerId, status,processId, vm)
    }
}
