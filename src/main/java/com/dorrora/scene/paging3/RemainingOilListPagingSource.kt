/*
 * Feeds the remaining-oil list to Paging 3 in pages of 20, passing the car group ids, vkey and
 * sort type to the oil API unchanged. Besides returning each page, a load whose response carries
 * extraInfo pushes its countTotal into the view model's mLeftOilData, so the shown total follows
 * the most recently loaded page. Paging stops once endMark is nonzero, and I/O and HTTP errors
 * become LoadResult.Error.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.OilApiService
import com.dorrora.scene.model.RemainOilBean
import com.dorrora.scene.vm.OilVm
import java.io.IOException
import retrofit2.HttpException

class RemainingOilListPagingSource(
    private val carGroupIds: String?,
    private val vkey: String?,
    private val sortType: Int?,
    private val vm: OilVm
) : PagingSource<Int, RemainOilBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemainOilBean> {
        return try {
            // 起始页码
            val index = params.key ?: 1
            // 加载数据，也就是请求接口
            val response = RetrofitManager.getRetrofit().create(OilApiService::class.java)
                .remainingOilList(index, 20, carGroupIds, vkey, sortType)

            // 更新剩余油量总数
            if (response.extraInfo != null) {
                vm.mLeftOilData.value = response.extraInfo!!.countTotal.toString()
            }
            // A missing results list gives an empty page, so the total above can still update when
            // there are no rows.
            val dataList = response.results ?: arrayListOf()
            // 返回 Page 对象
            LoadResult.Page(
                data = dataList,
                prevKey = null,
                nextKey = if (response.endMark == 0) index + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            LoadResult.Error(e)
        }
    }

    /**
     * Null means every refresh restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RemainOilBean>): Int? {
        return null
    }
}
