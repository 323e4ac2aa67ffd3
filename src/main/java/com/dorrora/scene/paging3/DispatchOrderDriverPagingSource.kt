/*
 * Loads the driver's dispatch orders page by page for Paging 3, calling the grab-order list
 * endpoint with a fixed size of 20 and the filters held in the constructor. Each successful load
 * also pushes the total count from the response's extra info into the view model, so the screen
 * can show it next to the list. Paging runs forward only, and a refresh starts again from page 1.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.vm.DispatchVm
import java.io.IOException
import retrofit2.HttpException

class DispatchOrderDriverPagingSource(
    private val isDelay: Int,//是否逾期默认0否  1是
    private val status: Int,//状态 0活动 1开始 2暂停 3删除 4完成
    private val orderDate: String?,//派单日期
    private val customerId: Int?,//客户id
    private val queryStatus: Int?,//0未完结 ，1已完成，-1无效订单
    private val vm: DispatchVm
) : PagingSource<Int, DispatchDriverOrderBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchDriverOrderBean> {
        try {
            // The first load has no key, so page numbering starts at 1.
            val page = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(DispatchApiService::class.java)
                    .subDispatchOrderGrabOrderListToApp(
                        page,
                        20,
                        0,//产品分类id（非必填）
                        isDelay,
                        status,
                        0,
                        orderDate,
                        customerId,
                        queryStatus
                    )
            val extraInfo = response.extraInfo as CommonExtraInfoBean?
            extraInfo?.let {
                // countTotal is stored as text; when extraInfo is null, the previous count stays
                // unchanged.
                vm.mOrderNumData.value = it.countTotal.toString()
            }
            // endMark 0 means more rows remain: page 3 with endMark 0 gives nextKey 4, and any
            // other endMark stops appending.
            return LoadResult.Page(
                data = response.results ?: emptyList(), //结果集
                prevKey = null, //上一页
                nextKey = if (response.endMark == 0) page + 1 else null //下一页
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DispatchDriverOrderBean>): Int? {
        return null
    }
}
