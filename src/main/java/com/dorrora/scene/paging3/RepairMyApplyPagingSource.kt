/*
 * Loads repair requests from repairMyRequestList page by page, always passing 1 as the third
 * argument. Pages of 20 start at page 1 and move forward only.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.RepairApiService
import com.dorrora.scene.model.RepairBean
import retrofit2.HttpException
import java.io.IOException

class RepairMyApplyPagingSource : PagingSource<Int, RepairBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RepairBean> {
        return try {
            val nextPage = params.key ?: 1
            val service = RetrofitManager.retrofit.create(RepairApiService::class.java)
            val result = service.repairMyRequestList(nextPage, 20, 1)
            val data = result.results ?: arrayListOf()
            // A next key appears only while endMark is 0, so page 1 leads to 2; any other endMark
            // ends paging.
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

    /**
     * Returning null makes a refresh reload from page 1 instead of the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, RepairBean>): Int? {
        return null
    }
}
