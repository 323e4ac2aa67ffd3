package brameTra.fix.vm

import androidx.paging.PagingSource
import brameTra.fix.model.ReportFormBean
import brameTra.fix.paging.ReportFormPagingSource

/**
 * 分页获取围栏子任务列表
 */
fun fenceCarListPagingSource(
    dateFrom: String?,
    dateTo: String?,
    fenceId: Int?,
    status: Int?,
    vkey: String?,
): PagingSource<Int, ReportFormBean> = ReportFormPagingSource(dateFrom, dateTo, fenceId, status, vkey)
