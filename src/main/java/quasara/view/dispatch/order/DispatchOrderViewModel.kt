/*
 * Supplies two paged lists of dispatch sub-orders, one for undone and one for done, and runs
 * per-order actions through the repository. Each list's paging source reads its status flow when a
 * page loads and stores the server's total in a matching count flow. Each action passes its
 * repository result to commonHandle and calls refreshState(true) for each emission.
 */
package quasara.view.dispatch.order

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.DispatchManageModel.Item
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DispatchOrderViewModel : ComposeViewModel() {

	/**
	 * The paging sources read these values only inside load, so a new status takes effect at the
	 * next page load or refresh.
	 */
	val undoneStatus = MutableStateFlow(1)
	val doneStatus = MutableStateFlow(1)
	val undoneCount = MutableStateFlow(value = 0)
	val doneCount = MutableStateFlow(value = 0)

	/**
	 * Each call builds a new Pager and cached flow, so callers should keep one result rather than
	 * call this again.
	 */
	fun undone(): Flow<PagingData<Item>> {
		return Pager(
			PagingConfig(20),
			pagingSourceFactory = {
				object : PagingSource<Int, Item>() {

					/**
					 * Returning null makes every refresh start again from page 1.
					 */
					override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
						return null
					}

					override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
						return try {
							// Pages are 1-based: the first load has no key, so index is 1, and
							// when isNextPage is true the next key is 2; prevKey is null, so
							// paging only moves forward.
							val index = params.key ?: 1
							val data = AssistantRepository.instance.subDispatchOrderGrabOrderListToApp(index, undoneStatus.value, 1)
							undoneCount.update { data.extraInfo.countTotal }
							LoadResult.Page(
								data = data.results ?: emptyList(),
								prevKey = null,
								nextKey = if (data.isNextPage) index + 1 else null
							)
						} catch (exception: Exception) {
							// A failed load becomes an error page rather than a thrown exception,
							// and the count keeps its last value.
							LoadResult.Error(exception)
						}
					}
				}
			}
		).flow.cachedIn(viewModelScope)
	}

	fun done(): Flow<PagingData<Item>> {
		return Pager(
			PagingConfig(20),
			pagingSourceFactory = {
				object : PagingSource<Int, Item>() {

					override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
						return null
					}

					override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
						return try {
							val index = params.key ?: 1
							// Matches undone except that it reads doneStatus, passes 2 as the last
							// argument and writes doneCount.
							val data = AssistantRepository.instance.subDispatchOrderGrabOrderListToApp(index, doneStatus.value, 2)
							doneCount.update { data.extraInfo.countTotal }
							LoadResult.Page(
								data = data.results ?: emptyList(),
								prevKey = null,
								nextKey = if (data.isNextPage) index + 1 else null
							)
						} catch (exception: Exception) {
							LoadResult.Error(exception)
						}
					}
				}
			}
		).flow.cachedIn(viewModelScope)
	}

	fun putEmpty(subOrderId: String) {
		launch {
			val data = AssistantRepository.instance.subDispatchOrderEmpty(subOrderId)
			// refreshState(true) runs once per emission of commonHandle, not when the call
			// returns.
			commonHandle(data).collect {
				refreshState(true)
			}
		}
	}

	fun start(subOrderId: String) {
		launch {
			val data = AssistantRepository.instance.subDispatchOrderStart(subOrderId)
			commonHandle(data).collect {
				refreshState(true)
			}
		}
	}

	fun cancel(subOrderId: String, reason: String) {
		launch {
			val data = AssistantRepository.instance.subDispatchOrderCancel(null, subOrderId, 2, reason)
			commonHandle(data).collect {
				refreshState(true)
			}
		}
	}

	fun finish(subOrderId: String) {
		launch {
			val data = AssistantRepository.instance.subDispatchOrderComplete(subOrderId)
			commonHandle(data).collect {
				refreshState(true)
			}
		}
	}

	fun receive(orderId: String) {
		launch {
			val data = AssistantRepository.instance.subDispatchOrderReceive(orderId)
			commonHandle(data).collect {
				refreshState(true)
			}
		}
	}
}
