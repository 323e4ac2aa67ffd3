/*
 * Backs an unload-point management screen with two paged lists of UnloadPointModel, built from
 * UnconfirmedUnloadSource with first argument 1 or 0, each filtered by its own keyword flow. It
 * also toggles a point's status or deletes it through ShipmentRepository. A successful action
 * calls refreshState(true). A failed delete can set isForceDelete and forceDeleteMessage, so a
 * caller can retry with forceDelete = true.
 */
package quasara.view.unload.point.manage

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.data.model.UnloadPointModel
import quasara.data.network.ApiError
import quasara.data.repository.ShipmentRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UnloadPointManageViewModel : ComposeViewModel() {
    val unloadKeyword = MutableStateFlow<String?>(null)
    val unconfirmedUnloadKeyword = MutableStateFlow<String?>(null)

    val isForceDelete = MutableStateFlow(false)
    val forceDeleteMessage = MutableStateFlow("")

    /**
     * The keyword is read only when Paging creates a new source, so a changed keyword applies on
     * the next refresh or invalidation; each call builds a new Pager cached in viewModelScope.
     */
    fun unloadPoint(): Flow<PagingData<UnloadPointModel>> = Pager(PagingConfig(20), pagingSourceFactory = {
        UnconfirmedUnloadSource(1, unloadKeyword.value)
    }).flow.cachedIn(viewModelScope)

    fun unconfirmedUnloadPoint(): Flow<PagingData<UnloadPointModel>> = Pager(PagingConfig(20), pagingSourceFactory = {
        UnconfirmedUnloadSource(0, unconfirmedUnloadKeyword.value)
    }).flow.cachedIn(viewModelScope)

    fun updateStatus(item:UnloadPointModel){
        viewModelScope.launch {
            // Status 1 becomes 0 and any other value becomes 1; refreshState(true) runs for each
            // value the flow emits.
            ShipmentRepository.getInstance().unloadingSiteUpdate(item.id, if(item.status == 1) 0 else 1).commonHandle().collect {
                refreshState(true)
            }
        }
    }

    fun delete(item:UnloadPointModel, forceDelete: Boolean = false){
        viewModelScope.launch {
            // isDelete is sent as 1 only on a forced delete.
            ShipmentRepository.getInstance().unConfirmUnSiteDelete(item.id, isDelete = if (forceDelete) 1 else 0)
                .onStart { updateLoading(true) }
                .catch {
                    // Only ApiError sets the message and flags; any other error is absorbed here,
                    // so collect never runs for it.
                    if(it is ApiError){
                        updateMessage(it.message)
                        // Any code other than 733 clears the flag.
                        isForceDelete.value = it.code == 733
                        forceDeleteMessage.value = if (it.message.isNullOrEmpty()) "已有产量数据，是否删除？" else it.message!!
                    }
                }
                .onCompletion { updateLoading(false) }
                .collect {
                    refreshState(true)
                }
        }
    }
}
