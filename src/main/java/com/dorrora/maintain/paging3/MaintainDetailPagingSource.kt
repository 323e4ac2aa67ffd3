/*
 * Loads maintenance record detail rows for a vkey as a single page. Both keys are null, so Paging
 * never requests more, and a null refresh key means a refresh reloads from the start.
 */
package com.dorrora.maintain.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainDetailBean

import java.io.IOException

import retrofit2.HttpException

class MaintainDetailPagingSource(private val vkey: String?) :
    PagingSource<Int, MaintainDetailBean>() {
    //加载数据
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainDetailBean> {
        // IOException covers network failures and HttpException covers non-2xx responses. Both
        // become LoadResult.Error, and any other exception is not caught here.
        return try {
            val page = params.key ?: 1
            val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
            // The request takes no page number, so a single page holds all rows.
            val result = apiService.getMaintainRecordDetail(vkey)
            // A null results field produces an empty page rather than an error.
            LoadResult.Page(
                data = result.results ?: ArrayList<MaintainDetailBean>(),
                nextKey = null,
                prevKey = null
            )
        } catch (e: IOException) {
            //网络故障
            LoadResult.Error(e)
        } catch (e: HttpException) {
            //数据错误
            LoadResult.Error(e)
        }
    }

    //刷新
    override fun getRefreshKey(state: PagingState<Int, MaintainDetailBean>): Int? {
         // With no refresh key, a refresh calls load again from the initial key.
         return null
    }
}
