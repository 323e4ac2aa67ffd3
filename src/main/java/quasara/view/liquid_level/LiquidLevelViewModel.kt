/*
 * Exposes a vehicle's fluid-level detail and paged log history, both keyed by vkey, to the UI.
 * detail() merges one repository flow's result or error message into a single state flow through
 * copy, so other fields are kept. logger() pages logs through LoggerSource, 20 per page, starting
 * at page 1.
 */
package quasara.view.liquid_level

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.LiquidLevelModel
import quasara.data.repository.LinkRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiquidLevelViewModel(private val vkey: String) : ComposeViewModel() {
    private val _baseData = MutableStateFlow(LiquidLevelDetailState())
    val baseData: StateFlow<LiquidLevelDetailState> = _baseData.asStateFlow()

    /**
     * Each call launches another collection in viewModelScope with no deduplication, so repeated
     * calls race to write the same state.
     */
    fun detail() {
        viewModelScope.launch {
            LinkRepository.getInstance()
                .carFluidLevelDetail(vkey)
                .onStart { _baseData.update { it.copy(loading = false) } }
                .catch { ex ->
                    _baseData.update { it.copy(errorMessage = ex.localizedMessage) }
                }
                .onCompletion { _baseData.update { it.copy(loading = false) } }
                .collect { data -> _baseData.update { it.copy(data = data) } }
        }
    }

    /**
     * Each call builds a new Pager, so callers should keep one returned flow rather than calling
     * this on every recomposition.
     */
    fun logger(): Flow<PagingData<LiquidLevelModel.Log>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { LoggerSource(vkey = vkey) }
        ).flow
            .cachedIn(viewModelScope)
    }

    private class LoggerSource(private val vkey: String) : PagingSource<Int, LiquidLevelModel.Log>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiquidLevelModel.Log> {
            // A null key marks the first load; if page 1 reports isNextPage, the next key is 2,
            // and so on.
            val currentPage = params.key ?: 1
            return try {
                val response = LinkRepository.getInstance()
                    .carFluidLevelDetailLogList(vkey = vkey, page = currentPage, size = 20)
                // prevKey is null, so paging only appends forward; a null results list becomes an
                // empty page.
                LoadResult.Page(
                    data = response.results ?: emptyList(),
                    prevKey = null,
                    nextKey = if (response.isNextPage) currentPage + 1 else null
                )
            } catch (ex: Exception) {
                // Returning the error lets the paging UI show a retryable error state instead of
                // throwing.
                LoadResult.Error(ex)
            }
        }

        /**
         * Returning null makes every refresh restart from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, LiquidLevelModel.Log>): Int? = null
    }
}
