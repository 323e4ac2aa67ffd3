/*
 * Builds a paged stream of stay reports for the given filters, 20 items per page.
 */
package brameTra.fix.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel

import brameTra.fix.model.StayReportBean
import brameTra.fix.paging.StayReportPagingSource

import kotlinx.coroutines.flow.Flow

class StayReportVm : BaseViewModel()  {

    /**
     * Changing filters needs a new call. Each refresh builds a fresh source with the same filters,
     * and cachedIn shares the loaded pages within viewModelScope.
     */
    fun stopAccLogReport(vkey: String?, dateFrom: String?, dateTo: String?, status: Int?, idleSpeedOver: Int?): Flow<PagingData<StayReportBean>> = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        StayReportPagingSource(vkey, dateFrom, dateTo, status, idleSpeedOver)
    }).flow.cachedIn(viewModelScope)

}
