/*
 * Paging 3 source for goods, filtered by supplier, warehouse, type, status, keyword and bar code,
 * and loaded from commodityList 20 per page from page 1. Before each page is returned, fetched
 * goods whose id appears in mSelectGoodsList take that entry's checked state, buying price,
 * operaNum and list. Because of this, a reloaded or re-filtered list still shows what the user had
 * already chosen.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.GoodsBean
import retrofit2.HttpException
import java.io.IOException

class GoodsPagingSource(
    private val supplierId: Int?,
    private val warehouseId: Int?,
    private val typeId: Int?,
    private val status: Int?,
    private val keyword: String?,
    private val barCode: String?,
    private val mSelectGoodsList: ArrayList<GoodsBean>?
) : PagingSource<Int, GoodsBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsBean> {
        return try {
            val currentPage = params.key ?: 1
            val picResponse = RetrofitManager.retrofit.create(ApiService::class.java)
                .commodityList(
                    currentPage,
                    20,
                    supplierId,
                    warehouseId,
                    typeId,
                    status,
                    keyword,
                    barCode
                )
            val picBeanList = picResponse.results ?: arrayListOf()

            // The match is a nested loop over both lists, so its cost is the selected count times
            // the page size. A selected item whose id is not on this page changes nothing.
            if (!mSelectGoodsList.isNullOrEmpty()) {
                for (item in mSelectGoodsList) {
                    for (goods in picBeanList) {
                        // If the selected list holds the same id twice, the later entry's values
                        // win.
                        if (item.id == goods.id) {
                            goods.isChecked = true
                            goods.buyingPrice = item.buyingPrice
                            goods.operaNum = item.operaNum
                            goods.list = item.list
                        }
                    }
                }
            }

            // For example, page 1 with endMark 0 asks for page 2 next; a non-zero endMark stops
            // further loads.
            LoadResult.Page(
                data = picBeanList,
                prevKey = null,
                nextKey = if (picResponse.endMark == 0) currentPage + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, params.key is null on refresh, so loading restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodsBean>): Int? {
        return null
    }
}
