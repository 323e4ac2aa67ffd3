/*
 * Pages the modification log for the given vKey and type from ApiService.carModifyLogList, 20
 * entries per request, moving forward only from page 1. A null results list becomes an empty page,
 * and IO or HTTP failures become LoadResult.Error.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.ModifyLogBean

import retrofit2.HttpException

// 车辆信息修改日志分页数据源
class VehicleModifyLogPagingSource(
    private val vKey: String,
    private val type: Int
) : PagingSource<Int, ModifyLogBean>() {
    override fun getRefreshKey(state: PagingState<Int, ModifyLogBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModifyLogBean> {
        val pageKey = params.key ?: 1
        return try {
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).carModifyLogList(pageKey, 20,
                vKey, type)
            // nextKey is pageKey + 1 only while endMark is 0, so page 1 with endMark 1 ends
            // loading after a single page.
            LoadResult.Page(
                data = response.results ?: ArrayList(),
                prevKey = null,
                nextKey = if (response.endMark==0) pageKey + 1 else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
