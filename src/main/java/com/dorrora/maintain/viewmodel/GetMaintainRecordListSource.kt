/*
 * Builds a MaintainRecordListPagingSource for the record list, filtered by project, unit, vkey and
 * date range.
 */
package com.dorrora.maintain.viewmodel

import androidx.paging.PagingSource
import com.dorrora.maintain.modei.MaintainRecordBean
import com.dorrora.maintain.paging3.MaintainRecordListPagingSource

/**
 * The five String arguments are passed by position, so reordering them would filter by the wrong
 * fields without any compile error.
 */
fun getMaintainRecordListSource(
    projectId: String,
    unit: String,
    vkey: String,
    dateFrom: String,
    dateTo: String,
    vm: MaintainRemindViewModel
): PagingSource<Int, MaintainRecordBean>{
    return MaintainRecordListPagingSource(
        projectId,
        unit,
        vkey,
        dateFrom,
        dateTo,
        vm
    )
}
