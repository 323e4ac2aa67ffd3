/*
 * Exposes a paged list of dispatch orders of one type, plus cancel and complete actions on single
 * orders. load builds a Pager whose source fetches numbered pages from the repository and also
 * publishes each page's extra info into extraInfo. The paged flow is cached in the view model
 * scope. cancel and complete run inside launch, pass the repository flow through commonHandle, and
 * set refreshState to true for each value it emits.
 */
package quasara.view.dispatch.manage

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.cachedIn
import quasara.data.model.DispatchManageModel
import quasara.data.model.ExtraInfoModel
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DispatchManageViewModel : ComposeViewModel() {
    // extra info of the most recently loaded page
    val extraInfo = MutableStateFlow<ExtraInfoModel.DispatchList?>(null)

    /**
     * Each call builds a new Pager and cached flow, and type is captured by the source factory.
     */
    fun load(type: Int): Flow<PagingData<DispatchManageModel.Item>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                object : PagingSource<Int, DispatchManageModel.Item>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchManageModel.Item> {
                        return try {
                            // page numbers start at 1
                            val current = params.key ?: 1

                            val result =
                                AssistantRepository.getInstance().dispatchOrderListToApp(current, type)
                            // Overwritten on every successful page load, so loading a later page
                            // replaces the earlier page's info.
                            extraInfo.update { result.extraInfo }

                            // Null results become an empty page. Loading page 3 with isNextPage
                            // true gives nextKey 4, and prevKey null means nothing loads
                            // backwards.
                            LoadResult.Page(
                                result.results ?: emptyList(),
                                prevKey = null,
                                nextKey = if (result.isNextPage) current + 1 else null,
                            )
                        } catch (e: Exception) {
                            // Any exception from the repository call becomes an error result
                            // instead of failing the flow.
                            LoadResult.Error(e)
                        }
                    }

                    override fun getRefreshKey(state: PagingState<Int, DispatchManageModel.Item>): Int? {
                        // A null refresh key makes every refresh restart from page 1.
                        return null
                    }
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun cancel(id: String, reason: String) {
        launch {
            val result =
                AssistantRepository.getInstance().dispatchOrderCancel(id, reason).commonHandle()
            result.collect {
                // Runs once for each value the handled flow emits.
                refreshState.update { true }
            }
        }
    }

    fun complete(id: String) {
        launch {
            val result =
                AssistantRepository.getInstance().dispatchOrderComplete(id).commonHandle()
            result.collect {
                refreshState.update { true }
            }
        }
    }
}
