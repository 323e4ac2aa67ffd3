/*
 * Loads today's leave entries page by page, optionally filtered by keyword, and on each load also
 * writes the server's total count into LeaveVm's mLeaveNum as text. Paging runs forward only, from
 * page 1, in pages of 20.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.LeaveApiService
import com.dorrora.scene.model.LeaveNumBean
import com.dorrora.scene.vm.LeaveVm
import retrofit2.HttpException
import java.io.IOException

class LeaveNumPagingSource(private val keyword: String?, private val mLeaveVm: LeaveVm) : PagingSource<Int, LeaveNumBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaveNumBean> {
        return try {
            // A null key means the first load or a refresh, so loading starts at page 1.
            val nextPage = params.key ?: 1
            val leaveApiService = RetrofitManager.retrofit.create(LeaveApiService::class.java)
            val result = leaveApiService.toDayLeaveList(nextPage, 20, keyword)
            mLeaveVm.mLeaveNum.value = result.resultCount.toString()
            val data = result.results ?: arrayListOf()
            // endMark 0 means more pages remain, so page 3 gives next key 4; any other value
            // returns a null key and ends the list, and the null prevKey blocks backward loads.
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

    override fun getRefreshKey(state: PagingState<Int, LeaveNumBean>): Int? {
        return null
    }
}
