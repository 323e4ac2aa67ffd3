/*
 * Pages a car's mileage detail records for a fixed vkey and date range, 20 per page, and fetches
 * each page from the repository. Each loaded page also publishes the response's extra info into an
 * observable field for the layout. The flow is cached in the view model scope so collectors share
 * loaded pages while the view model lives.
 */
package quasara.view.report.trip

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.ExtraInfoModel
import quasara.data.model.ReportModel
import quasara.data.repository.LinkRepository
import quasara.framework.viewmodel.AppViewModel
import kotlinx.coroutines.flow.Flow

class TripDetailViewModel(private val vkey:String = "",private val dateFrom: String? =null,private val dateTo : String? = null): AppViewModel(){
    val extraInfo = ObservableField<ExtraInfoModel.TripReportDetail>()
    /**
     * Each call builds a new Pager, so flows from separate calls load independently.
     */
    fun details(): Flow<PagingData<ReportModel.TripDetailItem>> = Pager(PagingConfig(pageSize = 20)
    ){
        object : PagingSource<Int, ReportModel.TripDetailItem>(){

            /**
             * A null refresh key makes every refresh restart from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, ReportModel.TripDetailItem>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReportModel.TripDetailItem> {

                // pages are numbered from 1
                val pageIndex = params.key?:1

                return  try{
                            val response = LinkRepository.getInstance().dailyMileageReportDetail(pageIndex,dateFrom,dateTo,vkey)
                            // Pages without extra info leave the previous value in place, so the
                            // field holds the latest page that had one.
                            response.extraInfo?.let {
                                extraInfo.set(it)
                            }
                    LoadResult.Page(
                        data = response.results?: emptyList(),
                        prevKey = null,
                        nextKey = if(response.isNextPage) pageIndex+1 else null

                    )
                }catch (e:Exception){
                    LoadResult.Error(e)
                }
            }
        }
    }.flow.cachedIn(viewModelScope)
}
