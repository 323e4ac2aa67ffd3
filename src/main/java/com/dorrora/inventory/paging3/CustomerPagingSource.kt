/*
 * Paging 3 source that loads customers matching a keyword, 20 per page, starting from page 1 and
 * moving only forward.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import retrofit2.HttpException
import java.io.IOException

class CustomerPagingSource(private val keyword: String?): PagingSource<Int, CustomerBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerBean> {
        return try {
            val currentPage = params.key ?: 1
            val customerResponse = RetrofitManager.retrofit.create(ApiService::class.java)
                .customerList(
                    currentPage,
                    20,
                    keyword,
                )
            // A null results list becomes an empty page, not an error.
            val picBeanList = customerResponse.results ?: arrayListOf()

            LoadResult.Page(
                data = picBeanList,
                prevKey = null,
                nextKey = if (customerResponse.endMark == 0) currentPage + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CustomerBean>): Int? {
        // A null refresh key makes every refresh fall back to page 1 through the params.key
        // default.
        return null
    }

}
