/*
 * Loads dispatch order pages for the 2.0 list from DispatchApiService, filtered by vehicle mode,
 * order and finish dates, customer, status and process, in pages of 20 from page 1, moving only
 * forward. When a response carries extra info, it is published to the view model's header data, so
 * the header reflects the most recently loaded page. When extra info is absent, nothing is
 * published and the header keeps its earlier value.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchOrderHead2Bean
import com.dorrora.scene.vm.DispatchVm
import retrofit2.HttpException
import java.io.IOException

/**
 * 描述： 调度订单 2.0
 */
class DispatchOrder2PagingSource(private val vehicleMode : Int,private val orderDate:String?,private val finishDate:String?,private val customerId:Int?, private val status:Int?,private val processId:Int?,private val vm: DispatchVm) : PagingSource<Int, DispatchOrderBean>() {

    override fun getRefreshKey(state: PagingState<Int, DispatchOrderBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderBean> {
        return try {
            val nextPageNumber = params.key ?: 1
            val dispatchService = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
            val response = dispatchService.dispatchOrderListTo2App(nextPageNumber,20,0,vehicleMode,orderDate,finishDate,customerId,status,processId)
            var mDispatchOrderHeadBean = response.extraInfo as DispatchOrderHead2Bean?
            if(mDispatchOrderHeadBean != null){
                vm.mDispatchOrderHeadData.value = mDispatchOrderHeadBean
            }
            LoadResult.Page(
                data = response.results ?: listOf(),
                prevKey = null,
                nextKey = if(response.endMark == 0){
                    // An endMark of 0 on page 1 gives next key 2; a nonzero endMark returns null
                    // and stops appending.
                    nextPageNumber + 1
                }else{
                    null
                }
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
