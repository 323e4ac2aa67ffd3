/*
 * Supplies paging sources for a car-application list, all fixed to the isApproval and status given
 * at construction.
 */
package com.dorrora.carapply.viewmodel

import androidx.paging.PagingSource

import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.paging3.CarApplyListPagingSource

class CarApprovalListSourceFactory(
    private val isApproval: Int,
    private val status: Int?
) : () -> PagingSource<Int, CarApplyBean> {

    /**
     * Returns a new source on every call.
     */
    override fun invoke(): PagingSource<Int, CarApplyBean> =
        CarApplyListPagingSource(isApproval, status)
}
