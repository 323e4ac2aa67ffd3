/*
 * Loads repair approval entries page by page for the type given at construction, which is passed
 * unchanged to repairMyApprovalList with a page size of 20. Only IO and HTTP failures are turned
 * into LoadResult.Error.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.RepairApiService
import com.dorrora.scene.model.RepairBean
import retrofit2.HttpException
import java.io.IOException

class RepairMyApprovePagingSource(private val type: Int) : PagingSource<Int, RepairBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RepairBean> {
        return try {
            // A null key on the first load or a refresh maps to page 1.
            val nextPage = params.key ?: 1
            val service = RetrofitManager.retrofit.create(RepairApiService::class.java)
            val result = service.repairMyApprovalList(nextPage, 20, type)
            val data = result.results ?: arrayListOf()
            // endMark 0 on page 5 gives next key 6; any other endMark returns a null key and
            // paging stops.
            LoadResult.Page(
                data,
                null,
                if (result.endMark == 0) nextPage + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RepairBean>): Int? {
        return null
    }
}
