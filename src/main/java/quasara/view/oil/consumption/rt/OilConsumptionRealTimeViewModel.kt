package quasara.view.oil.consumption.rt

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import quasara.data.model.Car
import quasara.data.model.ExtraInfoModel
import quasara.data.repository.LinkRepository
import quasara.utils.format
import quasara.view.base.ComposeViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** The day's consumption log (all vehicles, or the picked one) with the totals the server sends with it. */
class OilConsumptionRealTimeViewModel : ComposeViewModel() {
    val logDate = MutableStateFlow(Calendar.getInstance().format())
    val carId = MutableStateFlow<Car.Id?>(null)
    val extraInfo = MutableStateFlow<ExtraInfoModel.OilConsumptionRealTime?>(null)
    val totalCount = MutableStateFlow(0)
    val cars = MutableStateFlow<List<Car.Id>>(emptyList())
    val carsLoading = MutableStateFlow(false)

    // The source reads the day and the vehicle when it is built, so a refresh loads the current choice.
    val logger = Pager(PagingConfig(pageSize = 20)) {
        LoggerSource(logDate.value, null, null, carId.value?.vkey, vm = this)
    }.flow.cachedIn(viewModelScope)

    fun cars() {
        launch {
            LinkRepository.getInstance().selectCarListByType(3)
                .onStart { carsLoading.value = true }
                .onCompletion { carsLoading.value = false }
                .commonHandle()
                .collect { cars.value = it }
        }
    }
}
