/*
 * Loads driver order pages from DispatchApiService for Paging 3, counting pages from 1 with 20
 * rows each and moving only forward. Each successful load also pushes the total count from the
 * response's extra info into the view model as a string, so that count follows the latest page
 * fetched rather than the number of rows shown.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.vm.DispatchVm
import retrofit2.HttpException
import java.io.IOException

/**
 * 描述：我的订单
 */
class DispatchDriverOrderPagingSource(
    private val orderDate: String?,
    private val type: Int,
    private val customerId: Int?,
    private val orderStatus: Int?,
    private val processId: Int?,
    private val vm: DispatchVm,
) : PagingSource<Int, DispatchOrderBean>() {

    /**
     * Returning null makes every refresh restart at page 1, because load then receives a null key.
     */
    override fun getRefreshKey(state: PagingState<Int, DispatchOrderBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderBean> {
        return try {
            val nextPageNumber = params.key ?: 1
            val dispatchService = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
            var response = dispatchService.driverOrderInquiryList(nextPageNumber,20,orderDate,type,customerId, orderStatus,0,processId)
            val extra = response.extraInfo as CommonExtraInfoBean?
            if(extra != null){
                vm.mOrderNumData.value = extra.countTotal.toString()
            }
            LoadResult.Page(
                data = response.results ?: listOf(),
                prevKey = null,
                nextKey = if(response.endMark == 0){
                    // An endMark of 0 means more rows remain, so after page 1 the next key is 2;
                    // any other value ends the list.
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
