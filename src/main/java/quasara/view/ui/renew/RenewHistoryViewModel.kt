/*
 * Exposes renew history as a flow of paging data backed by RenewHistoryPageDataSource.
 */
package quasara.view.ui.renew

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.view.base.BaseViewModel
import quasara.data.model.Renew
import kotlinx.coroutines.flow.Flow

class RenewHistoryViewModel : BaseViewModel() {

    /**
     * Each call builds a new Pager, so the pages that cachedIn keeps in viewModelScope belong only
     * to the flow that this call returns.
     */
    fun historyPagingData(): Flow<PagingData<Renew.HistoryOrder>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { RenewHistoryPageDataSource() }
        ).flow.cachedIn(viewModelScope)
    }
}
