/*
 * Holds the search, location and company state for two paged repair lists, and sends the call that
 * marks an entry as repaired or not repaired. untreated() and history() each build a Pager whose
 * factory reads the current keyword, coordinates and company key only when a paging source is
 * created, so changed values apply from the next source onward. The company key is filled in from
 * the account in init, so sources created before it arrives get null. UntreatedSource writes the
 * server's total count back into totalCount.
 */
package quasara.view.repair

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.data.model.MaintainModel
import quasara.data.repository.LinkRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.ext.getAccountCompanyKey
import brameTra.base.BaseApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RepairListViewModel : ComposeViewModel() {

    val untreatedKeyword = MutableStateFlow<String?>(null)
    val historyKeyword = MutableStateFlow<String?>(null)
    val lat = MutableStateFlow(BaseApp.baiLat)
    val lng = MutableStateFlow(BaseApp.baiLng)
    val companyKey = MutableStateFlow<String?>(null)

    val totalCount = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch {
            getAccountCompanyKey().collect { companyKey.value = it }
        }
    }

    /**
     * Each call builds a new Pager; cachedIn keeps its loaded pages in viewModelScope across
     * recollection.
     */
    fun untreated(): Flow<PagingData<MaintainModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            UntreatedSource(
                keyword = untreatedKeyword.value,
                lat = lat.value,
                lng = lng.value,
                companyKey = companyKey.value,
                vm = this
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun history(): Flow<PagingData<MaintainModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { HistorySource(historyKeyword.value, companyKey.value) }
    ).flow.cachedIn(viewModelScope)

    fun repaired(id: Int) = faultCarAzxDelete(id, 1)

    fun notRepair(id: Int) = faultCarAzxDelete(id, 0)

    /**
     * repaired passes isMainted 1 and notRepair passes 0; each emitted result triggers
     * refreshState(result = true).
     */
    private fun faultCarAzxDelete(id: Int, isMainted: Int) {
        launch {
            LinkRepository.getInstance()
                .faultCarAzxDelete(id, isMainted)
                .commonHandle()
                .collect { refreshState(result = true) }
        }
    }
}
