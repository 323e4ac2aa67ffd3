/*
 * Shows oil consumption sensor data for the vehicle identified by vkey. It holds a date range, a
 * detail record and extra info as state flows, and supplies a paged log list. The detail record is
 * loaded on request and again on every refresh that turns on. Each log page source reads the date
 * range as it stands when that source is built.
 */
package quasara.view.oil.consumption.sensor

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import quasara.data.model.ExtraInfoModel
import quasara.data.model.OilConsumptionModel
import quasara.data.repository.LinkRepository
import quasara.view.base.ComposeViewModel

import com.dorrora.common.utils.DateUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OilConsumptionSensorViewModel(private val vkey: String, from: String? = null, to: String? = null) : ComposeViewModel() {
    /**
     * Start of the range given to each new log page source; set once in init and only read
     * afterwards in this class.
     */
    val dateFrom = MutableStateFlow<String?>(null)
    val dateTo = MutableStateFlow<String?>(null)
    /**
     * Null until the first detail() collection emits, so observers must handle the empty state.
     */
    val detail = MutableStateFlow<OilConsumptionModel.Detail?>(null)
    val extraInfo = MutableStateFlow<ExtraInfoModel.OilConsumptionSensor?>(null)

    init {
        // The range asked for by the opener, else from one month before today up to today. Both ends are read again
        // each time a page source is built.
        dateTo.update { to ?: DateUtil.getCurrentDate() }
        dateFrom.update { from ?: DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1) }
    }

    /**
     * Calls the base refresh handling first, then reloads the detail only when refreshing turns
     * on; turning it off changes nothing here.
     */
    override fun refreshState(state: Boolean) {
        super.refreshState(state)
        if (state){
            detail()
        }
    }

    /**
     * Each call launches a new collection in viewModelScope, so it is cancelled when the view
     * model is cleared. Every value the repository flow emits replaces the detail flow's value.
     */
    fun detail() {
        viewModelScope.launch {
            LinkRepository.getInstance().carCurLitreDetail(vkey).commonHandle().collect {
                detail.update { _ -> it }

            }
        }
    }

    /**
     * Each call builds a new Pager with 20 items per page. cachedIn keeps loaded pages in
     * viewModelScope, so collectors that share the returned flow do not reload them. A date change
     * shows up only once a new LoggerSource is created.
     */
    fun logger(): Flow<PagingData<OilConsumptionModel.Logger>> {
        val localFlow = Pager(
            PagingConfig(pageSize = 20)
        ) { LoggerSource(dateFrom.value, dateTo.value, vkey,this) }.flow
        return localFlow.cachedIn(viewModelScope)
    }


}
