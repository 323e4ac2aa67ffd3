/*
 * Pages warehouse order reports for Paging 3, calling storeInList when isIn is true and
 * exWarehouseList otherwise, with filter values fixed at construction. Each load requests the
 * current page at 20 items, starting from 1, and returns a page that only extends forward. endMark
 * decides whether another page follows. Network or HTTP errors are returned as LoadResult.Error.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.ReportBean
import java.io.IOException
import retrofit2.HttpException

/**
 * Not every filter reaches both endpoints: supplierId is sent only on the storeInList call, while
 * customerId and customerType are sent only on the exWarehouseList call. The other filters go to
 * both.
 */
class ReportPagingSource(
    private val warehouseId: Int?,
    private val commodityId: Int?,
    private val supplierId: Int?,
    private val customerId: String?,
    private val orderNum: String?,
    private val keyword: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val isIn: Boolean,
    private val status: Int?,
    private val createDateFrom: String?,
    private val createDateTo: String?,
    private val customerType: Int?
) : PagingSource<Int, ReportBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReportBean> {
        return try {
            // 获取当前页码，默认从1开始
            val page = params.key ?: 1
            val pageSize = 20

            // 使用Retrofit创建API服务
            val apiService = RetrofitManager.retrofit.create(ApiService::class.java)

            // 调用API，根据endMark判断分页结束
            val result = if (isIn) {
                // The argument order is positional, so adding or reordering a filter here must
                // match storeInList's parameter order.
                apiService.storeInList(
                    page,
                    pageSize,
                    warehouseId,
                    commodityId,
                    supplierId,
                    orderNum,
                    keyword,
                    dateFrom,
                    dateTo,
                    status,
                    createDateFrom,
                    createDateTo
                )
            } else {
                // customerType is passed last here, after createDateTo, unlike its position in the
                // constructor.
                apiService.exWarehouseList(
                    page,
                    pageSize,
                    warehouseId,
                    commodityId,
                    customerId,
                    orderNum,
                    keyword,
                    dateFrom,
                    dateTo,
                    status,
                    createDateFrom,
                    createDateTo,
                    customerType
                )
            }
            // A null results list becomes an empty page, not an error.
            val data = result.results ?: mutableListOf()
            // For example, loading page 2 with endMark 0 gives nextKey 3, while any other endMark
            // gives null and ends appending.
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
     * A null key makes the refresh load start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ReportBean>): Int? {
        // 刷新时从第一页开始
        return null
    }
}
