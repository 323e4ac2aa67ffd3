/*
 * Builds a paged flow of VasOrder items for a given type, 20 per page, cached in the view model's
 * scope.
 */
package quasara.view.ui.vas

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.data.model.VasOrder
import quasara.view.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class VasHistoryNoticeViewModel : BaseViewModel() {
    fun notices(type: Int): Flow<PagingData<VasOrder>> {
        // Each call creates a new Pager, so separate calls share no cache.
        return Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { VasHistoryPageDataSource(type) }
        ).flow.cachedIn(viewModelScope)
    }
}
