/*
 * Builds a Paging 3 source for the car approval task list; the three nullable filters are passed
 * through to CarApplyTaskListPagingSource unchanged.
 */
package com.dorrora.carapply.viewmodel

import androidx.paging.PagingSource
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.paging3.CarApplyTaskListPagingSource

fun carApprovalTaskListPagingSource(
    departTimeFrom: String?,
    departTimeTo: String?,
    status: String?
): PagingSource<Int, CarApplyBean> {

    return CarApplyTaskListPagingSource(departTimeFrom, departTimeTo, status)
}
