/*
 * Creates a MaintainNoticeDetailPagingSource keyed only by vkey; each call yields a new source, as
 * Paging 3 requires after invalidation.
 */
package com.dorrora.maintain.viewmodel

import androidx.paging.PagingSource
import com.dorrora.maintain.modei.MaintainDetail2Bean
import com.dorrora.maintain.paging3.MaintainNoticeDetailPagingSource

fun getMaintainNoticeDetailSource(
    vkey: String,
): PagingSource<Int, MaintainDetail2Bean>{
    return MaintainNoticeDetailPagingSource(vkey)
}
