/*
 * Builds Paging 3 sources keyed by Int for driver orders and dispatch orders. Each call returns a
 * new source holding the filters and this view model, because a PagingSource cannot be reused once
 * it has been invalidated.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.paging3.DispatchDriverOrderPagingSource
import com.dorrora.scene.paging3.DispatchOrderDriverPagingSource

fun DispatchVm.createDriverOrderPagingSource(
    isDelay: Int,
    status: Int,
    orderDate: String,
    customerId: Int?,
    queryStatus: Int?
): PagingSource<Int, DispatchDriverOrderBean> {
    // Returns a DispatchOrderDriverPagingSource; a null customerId or queryStatus is passed
    // through as null.
    return DispatchOrderDriverPagingSource(isDelay,status, orderDate, customerId, queryStatus, this)
}

fun DispatchVm.createDispatchOrderPagingSource(
    orderDate: String,
    type: Int,
    customerId: Int?,
    orderStatus: Int?,
    processId: Int?
): PagingSource<Int, DispatchOrderBean> {
    // Returns a DispatchDriverOrderPagingSource, with orderDate first in the argument order.
    return DispatchDriverOrderPagingSource(orderDate, type, customerId, orderStatus, processId, this)
}
