/*
 * Stores a type value and the DispatchVm, and returns a new DispatchOrderPagingSource built from
 * them each time it is invoked.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.paging3.DispatchOrderPagingSource

internal class DispatchOrderPagingSourceFactory(
    private val type: Int,
    private val vm: DispatchVm
) : Function0<PagingSource<Int, DispatchOrderBean>> {
    override fun invoke(): PagingSource<Int, DispatchOrderBean> {
        return DispatchOrderPagingSource(type, vm)
    }
}
