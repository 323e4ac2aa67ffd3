/*
 * Wraps a record id in a new MaintainDetailPagingSource, giving Paging 3 the fresh source it needs
 * for each load generation.
 */
package com.dorrora.maintain.viewmodel

import androidx.paging.PagingSource
import com.dorrora.maintain.modei.MaintainDetailBean
import com.dorrora.maintain.paging3.MaintainDetailPagingSource

fun getMaintainRecordDetailSource(
    id: String,
): PagingSource<Int, MaintainDetailBean>{
    return MaintainDetailPagingSource(id)
}
