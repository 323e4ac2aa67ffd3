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
     * The request takes no page number, so its one page holds every record.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainDetail2Bean> {
        return try {
            val page = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = service.getMaintainNoticeDetail(vkey)
            val responseData = result.results ?: ArrayList<MaintainDetail2Bean>()
           // Whatever endMark says, a later page would ask for the same rows again, so there is
           // no next key; no previous key is given either.
           var nextKey: Int? = null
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
