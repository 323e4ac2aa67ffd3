/*
 * Loads InventoryFlowBean records page by page for Paging 3 from the inventoryLogList endpoint,
 * sending the filter values fixed at construction with every request. Each load asks for the
 * requested page at 20 items, starting at page 1, and wraps the response in a page that only grows
 * forward. Network and HTTP failures become LoadResult.Error.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.InventoryFlowBean
import java.io.IOException
import retrofit2.HttpException

/**
 * Each nullable filter is passed unchanged to inventoryLogList, and all are private vals, so
 * changing a filter needs a new instance.
 */
class InventoryFlowPagingSource(
    private val warehouseId: Int?,
    private val mCommodityId: Int?,
    private val customerId: String?,
    private val customerType: Int?,
    private val type: Int?,
    private val supplierId: Int?,
    private val orderNum: String?,
    private val batchNumber: String?,
    private val serialNumber: String?,
    private val keyword: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val status: Int?
) : PagingSource<Int, InventoryFlowBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InventoryFlowBean> {
        return try {
            // 获取当前页码，默认从1开始
            val page = params.key ?: 1
            val pageSize = 20

            // 使用Retrofit创建API服务
            val apiService = RetrofitManager.retrofit.create(ApiService::class .java)

            // 调用API，根据endMark判断分页结束
            val result = apiService.inventoryLogList( page,
                pageSize,
                warehouseId,
                mCommodityId,
                customerId,
                customerType,
                type,
                supplierId,
                orderNum,
                batchNumber,
                serialNumber,
                keyword,
                dateFrom,
                dateTo,
                status)
            // A null results list becomes an empty page rather than an error, so endMark alone
            // still decides whether paging continues.
            val data = result.results ?: mutableListOf()
            // Only IOException and HttpException are turned into LoadResult.Error; any other
            // exception thrown by the call propagates out of load.
            LoadResult.Page(
                data = data,
                prevKey = null, // 只允许向下翻页
                nextKey = if (result.endMark  == 0) page + 1 else null // endMark为0时还有下一页
            )
        } catch (e: IOException) {
            // 网络异常
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HTTP异常
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes Paging call load with a null key, which the load code maps to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, InventoryFlowBean>): Int? {
        // 刷新时从第一页开始
        return null
    }
}
