/*
 * Pages CarParkOutBean records from the carNotInPark endpoint into the Paging library, 20 per
 * request, starting at page 1 when no key is given. Each load writes the server's total count into
 * UnloadPointManageVm.mCarOutParkNum, so the shown count follows the latest response. IOException
 * and HttpException become LoadResult.Error, and there is no backward paging.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.CarParkOutBean
import brameTra.fix.vm.UnloadPointManageVm
import retrofit2.HttpException

class CarOutParkPagingSource(private var mUnloadPointManageVm: UnloadPointManageVm)
    : PagingSource<Int, CarParkOutBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarParkOutBean> {
        return try {
            val pageIndex = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .carNotInPark(pageIndex,20)
            mUnloadPointManageVm.mCarOutParkNum.value  = response.resultCount.toString()
            // A missing results list becomes an empty page rather than a failure.
            val parkCodeInfoLists =response.results?: ArrayList()
            val nextPageNumber: Int? = if (response.endMark==0) pageIndex+1 else null
            LoadResult.Page(
                    data = parkCodeInfoLists,
                    prevKey = null,
                    nextKey = nextPageNumber
            )

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CarParkOutBean>): Int? {

        // Refreshes ignore the scroll position and reload from the first page.
        return null
    }
}
