/*
 * Loads unloading-site pages from ApiService.getUnloadingSiteList for the Paging library, 20 items
 * per request, moving forward only from page 1. Any load that returns extraInfo also publishes it
 * to the view model's mHeadBean, so header data arrives as a side effect of paging. IO and HTTP
 * failures become LoadResult.Error.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.UnloadPointBean
import brameTra.fix.model.UnloadPointHeadBean
import brameTra.fix.vm.UnloadPointManageVm

import retrofit2.HttpException

// 卸货点管理分页数据源
class UnloadPointManagePagingSource(
    private val type: String,   // 站点类型
    private val gpsType: String,    // 定位类型
    private val keyword: String?,   // 卸货点名称
    private val status: Int?,
    private val vm: UnloadPointManageVm
) : PagingSource<Int, UnloadPointBean>() {
    /**
     * Returning null makes every refresh restart at page 1, the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, UnloadPointBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnloadPointBean> {
        val pageKey = params.key ?: 1
        return try {
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).getUnloadingSiteList(pageKey, 20,
                type, gpsType, keyword, status)
            if (response.extraInfo!=null) {
                vm.mHeadBean.value=response.extraInfo as UnloadPointHeadBean
            }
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
