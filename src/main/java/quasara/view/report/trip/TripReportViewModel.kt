/*
 * Holds the trip report screen's filter and summary values as data-binding observables and builds
 * its paged report stream. TripPagingSource writes the summary fields on each load, so they
 * reflect the latest page fetched.
 */
package quasara.view.report.trip

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.data.model.ReportModel
import quasara.framework.viewmodel.AppViewModel
import com.dorrora.common.model.Car
import kotlinx.coroutines.flow.Flow

class TripReportViewModel: AppViewModel() {
    val filterCar = ObservableField<Car>()
    val carCount = ObservableField<String>()
    val carRunCount = ObservableField<String>()
    val dateFrom = ObservableField<String>()
    val dateTo = ObservableField<String>()

    val dateValue = ObservableField<String>()

    /**
     * Each call builds a new Pager of 20-item pages, and cachedIn keeps loaded pages shared while
     * viewModelScope lives.
     */
    fun reports(dataFrom: String?, dataTo: String?, vkey: String?): Flow<PagingData<ReportModel.TripItem>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TripPagingSource(dataFrom, dataTo, vkey, this) }
    ).flow.cachedIn(viewModelScope)

}
