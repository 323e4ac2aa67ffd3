/*
 * Builds the PagingSource that loads maintenance list pages, forwarding the filter arguments and
 * the view model to MaintainListPagingSource.
 */
package com.dorrora.maintain.viewmodel

import androidx.paging.PagingSource
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.paging3.MaintainListPagingSource

/**
 * Takes no page, size or date range, because Paging 3 supplies the load key to the source. Each
 * call returns a new instance, which Paging needs after every invalidation.
 */
fun getMaintainListSource(
    vkey: String,
    unit: String,
    status: Int,
    setProjectStatus: Int?,
    projectId: String,
    keyword: String,
    setSelectProjectStatus: Int?,
    isOverMaint: Int?,
    vm: MaintainRemindViewModel
): PagingSource<Int, MaintainListBean>{
    return MaintainListPagingSource(
        vkey,
        unit,
        status,
        setProjectStatus,
        projectId,
        keyword,
        setSelectProjectStatus,
        isOverMaint,
        vm
    )
}
