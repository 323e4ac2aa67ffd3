/*
 * Pages LiquidLevelModel.Log entries from the fluid level detail log endpoint for the key given at
 * construction, 20 per request, beginning at page 1. Unlike the car sources, it touches no
 * ViewModel. It only turns each response into a forward-only page or, on network or HTTP failure,
 * a LoadResult.Error.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.LiquidLevelModel
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import retrofit2.HttpException

class CompressorPagingSource(private var mVKey:String)
    :PagingSource<Int,LiquidLevelModel.Log>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiquidLevelModel.Log> {
        return try {
            val pageIndex = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(ApiService::class.java).carFluidLevelDetailLogList(pageIndex,20,mVKey,0,4)
            val parkCodeInfoLists =response.results?:ArrayList()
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

    override fun getRefreshKey(state: PagingState<Int, LiquidLevelModel.Log>): Int? {

        return null
    }
}
