/*
 * Loads associated inventory records for the Paging library one page of 20 at a time, passing the
 * nullable remark through to the API call and turning network or HTTP failures into error results.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.AssociatedInventoryBean

import retrofit2.HttpException

class AssociatedInventoryPagingSource(private var remark: String?) : PagingSource<Int, AssociatedInventoryBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AssociatedInventoryBean> {
        return try {
            // A null key on the first load or a refresh starts at page 1.
            val page = params.key ?: 1
            val pageSize = 20
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).associatedInventoryList(page, pageSize, remark)
            // endMark 0 means more data, so page 3 gives nextKey 4; any other value stops
            // appending, and there are never earlier pages to prepend.
            LoadResult.Page(
                data = response.results ?: arrayListOf(),
                prevKey = null,
                nextKey = if (response.endMark == 0) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AssociatedInventoryBean>): Int? {
        return null
    }
}
