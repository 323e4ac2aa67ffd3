package com.dorrora.maintain.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainDetail2Bean
import java.io.IOException
import retrofit2.HttpException

/**
 * 保养详情保养记录 分页
 */
class MaintainNoticeDetailPagingSource(private val vkey: String?) :
    PagingSource<Int, MaintainDetail2Bean>() {
    /**
     * Every page requests the same vkey with no page number, so any page after the first gets the
     * same records again.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainDetail2Bean> {
        return try {
            val page = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = service.getMaintainNoticeDetail(vkey)
            val responseData = result.results ?: ArrayList<MaintainDetail2Bean>()
           // endMark 0 means the server has more rows; any other value ends paging. No previous
           // key is given, so paging only moves forward.
           var nextKey = if (result.endMark == 0) { page + 1 } else {null}
           LoadResult.Page(responseData, null, nextKey)
        } catch (e: IOException) {
              LoadResult.Error(e)
        } catch (e: HttpException) {
           LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh restart from page 1, the default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, MaintainDetail2Bean>): Int? {
        return null
    }
}
