package quasara.view.todo.list

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.TodoModel.Extra
import quasara.data.model.TodoModel.Item
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class TodoListViewModel : AppViewModel() {

    /**
     * Status filter passed to the list queries.
     */
    val status = ObservableInt(0)

    /**
     * Holds the extraInfo of the most recently loaded page from either pager, and is null before
     * any load.
     */
    val extra = MutableStateFlow<Extra?>(null)

    /**
     * Each call builds a new Pager and a new cached flow, so separate calls do not share pages.
     */
    fun mineCreateTodos() = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        object : PagingSource<Int, Item>() {
            /**
             * A null refresh key makes every refresh restart from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, Item>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
                return try {
                    // Pages are 1-based: the initial load has no key and uses 1, then 2 follows if
                    // isNextPage.
                    val page = params.key ?: 1
                    val response = AssistantRepository.getInstance()
                        .myCreateToDoMatterList(page, status.get())
                    extra.value = response.extraInfo
                    // Paging only appends, since prevKey is null, and a null nextKey ends the
                    // list.
                    LoadResult.Page(
                        response.results ?: listOf(),
                        prevKey = null,
                        nextKey = if (response.isNextPage) page + 1 else null
                    )
                } catch (e: Exception) {
                    // Any exception becomes an error load state rather than breaking the flow.
                    LoadResult.Error(e)
                }
            }
        }
    }).flow.cachedIn(viewModelScope)


    /**
     * Pages exactly like mineCreateTodos but through myToDoMatterList, sharing the same extra.
     */
    fun todos() = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        object : PagingSource<Int, Item>() {
            override fun getRefreshKey(state: PagingState<Int, Item>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
                return try {
                    val page = params.key ?: 1
                    val response = AssistantRepository.getInstance()
                        .myToDoMatterList(page, status.get())
                    extra.value = response.extraInfo
                    LoadResult.Page(
                        response.results ?: listOf(),
                        prevKey = null,
                        nextKey = if (response.isNextPage) page + 1 else null
                    )
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
        }
    }).flow.cachedIn(viewModelScope)



    /**
     * The flow is cold, so the repository call runs once per collection.
     */
    fun finishToDo(item: Item): Flow<ApiEmptyResponse> = flow {
        AssistantRepository.getInstance().finishToDoMatter(item.id.toString())
            .handlerDataFlow()
            .collect {
                emit(it)
            }
    }

    /**
     * The status parameter shadows the field, so the passed value is sent.
     */
    fun update(id: String, status: Int): Flow<ApiEmptyResponse> = flow {
        AssistantRepository.getInstance()
            .myToDoMatterUpdate(id, status)
            .handlerDataFlow()
            .collect {
                emit(it)
            }
    }

}
