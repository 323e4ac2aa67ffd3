/*
 * Supplies order-center data to Compose screens: a list of labels held in a state flow, and two
 * paged lists, one of renewal-history orders and one of pay-item orders. Each paged list builds a
 * Pager whose source asks the repository for numbered pages of 20, starting at page 1. The
 * resulting flow is cached in the view model scope. The labels stay empty until
 * getPayOrderCenterList is called.
 */
package quasara.view.ordercenter

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.PayItem
import quasara.data.model.PayOrderCenterLabel
import quasara.data.model.RenewalHistoryOrder
import quasara.data.repository.PayOrderRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayOrderCenterViewModel:ComposeViewModel() {

    val labels = MutableStateFlow(emptyList<PayOrderCenterLabel>())

    fun getPayOrderCenterList(){
        viewModelScope.launch {
            // Each response's results replace the whole label list, and a newer emission cancels
            // the handling of an older one.
            commonHandle(PayOrderRepository.getInstance().getLabels()).collectLatest { response ->
                labels.update { response.results }
            }
        }
    }


    /**
     * Each call creates a separate Pager and cache, so two calls give two independent lists.
     */
    fun renewOrder(): Flow<PagingData<RenewalHistoryOrder>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                PayOrderDeviceList()
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun payItem(payItemIDd:Int):Flow<PagingData<PayItem>>{
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                PayItemOrderList(payItemIDd)
            }
        ).flow.cachedIn(viewModelScope)
    }

    private class PayItemOrderList(private val payItemIDd:Int): PagingSource<Int, PayItem>(){
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayItem> {
            return try {
                // A null key means the first load, so pages are 1-based; after page 3 reports a
                // next page, the next key is 4.
                val number = params.key ?: 1
                var response = PayOrderRepository.getInstance().payItemOrderList(number, 20,payItemIDd)
                // prevKey is always null, so paging only moves forward, and a null results field
                // still yields an empty page.
                LoadResult.Page(
                    data = response.results ?: emptyList(),
                    prevKey = null,
                    nextKey = if (response.isNextPage()) number + 1 else null
                )
            }catch (e:Exception){
                // Any exception becomes an error result for the Paging UI to show or retry,
                // instead of escaping load.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, PayItem>): Int? {
            // Returning null makes every refresh start again from page 1.
            return null
        }

    }

    /**
     * Pages through renewal orders the same way PayItemOrderList does, but without an item id.
     */
    private class PayOrderDeviceList: PagingSource<Int, RenewalHistoryOrder>(){
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RenewalHistoryOrder> {
            return try {
                val number = params.key ?: 1
                var response = PayOrderRepository.getInstance().renewOrderList(number, 20)
                LoadResult.Page(
                    data = response.results ?: emptyList(),
                    prevKey = null,
                    nextKey = if (response.isNextPage()) number + 1 else null
                )
            }catch (e:Exception){
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, RenewalHistoryOrder>): Int? {
            return null
        }

    }

}
