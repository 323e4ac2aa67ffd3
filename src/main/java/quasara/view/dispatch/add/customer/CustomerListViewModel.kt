/*
 * Builds a paged stream of dispatch customers for a list screen. load creates a Pager whose source
 * fetches one numbered page at a time from the repository, and the resulting flow is cached in
 * viewModelScope so collectors share loaded pages.
 */
package quasara.view.dispatch.add.customer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel

import kotlinx.coroutines.flow.Flow

class CustomerListViewModel : AppViewModel() {

    val selective = ObservableBoolean(true)

    fun load(): Flow<PagingData<DispatchManageModel.Customer>> {
        val pager = Pager(PagingConfig(20)) {
            object : PagingSource<Int, DispatchManageModel.Customer>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchManageModel.Customer> {
                    try {
                        // Pages are numbered from 1, and a null key means the first load.
                        val page = params.key ?: 1
                        val data = AssistantRepository.getInstance().dispatchCustomers(page)
                        // Paging only moves forward because the previous key is null; page 3 with
                        // isNextPage true gives next key 4, otherwise null ends the list.
                        return LoadResult.Page(data.results ?: emptyList(),
                                null,
                                if (data.isNextPage) page + 1 else null)
                    } catch (e: Exception) {
                        // Any fetch failure becomes an error result instead of being thrown.
                        return LoadResult.Error(e)
                    }
                }

                override fun getRefreshKey(state: PagingState<Int, DispatchManageModel.Customer>): Int? {
                    // A null key makes every refresh restart from page 1.
                    return null
                }

            }
        }
        // Each call builds a new Pager, so callers should collect one returned flow.
        return pager.flow.cachedIn(viewModelScope)
    }
}
