/*
 * Feeds Paging 3 with repair records from a Retrofit service, filtered by the date range,
 * requester key and status fixed at construction. Each load asks for 20 rows at the page key,
 * starting at 1, and pages forward only; the server's endMark decides whether another page
 * follows.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.RepairApiService
import com.dorrora.scene.model.RepairBean
import java.io.IOException
import retrofit2.HttpException

/**
 * @desc：维修保养记录
 */

class RepairRecordPagingSource(
    private val mDateFrom: String?,
    private val mDateTo: String?,
    private val mRequesterUserKey: String?,
    private val mStatus: Int?
) : PagingSource<Int, RepairBean>() {

    /**
     * IOException and HttpException become LoadResult.Error so the pager can show a retryable
     * error; any other exception escapes load.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RepairBean> {
        return try {
            // Start refresh at page 1 if undefined.

            val page = params.key ?: 1

            val repairApi = RetrofitManager.retrofit.create(RepairApiService::class.java)
            val listBean = repairApi.repairRecordSummaryList(
                page,
                20,
                mDateFrom,
                mDateTo,
                mRequesterUserKey,
                mStatus
            )
            // endMark 0 means more rows remain, so loading page 3 with endMark 0 gives nextKey 4,
            // while any other value ends the list; prevKey null disables backward loading.
            LoadResult.Page(
                //如果有值就更新，如果为空就设置为空集合
                data = listBean.results ?: mutableListOf<RepairBean>(),
                prevKey = null,
                nextKey = if (listBean.endMark == 0) page + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh restart at page 1 instead of near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, RepairBean>): Int? {
        return null
    }
}
