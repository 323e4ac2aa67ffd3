/*
 * Loads the monthly average fuel-consumption report in two modes, type 1 into kmData and type 2
 * into accData, through ReportRepository.monthGasRate. Each request sends the current dateFrom,
 * dateTo and keyword, then writes the response's header and date range back into the state flows,
 * so the next request reuses that range.
 */
package quasara.view.oil.consumption.average

import androidx.lifecycle.viewModelScope
import quasara.data.model.Car
import quasara.data.model.ExtraInfoModel
import quasara.data.repository.ReportRepository
import quasara.utils.formatToCalendar
import quasara.view.base.ComposeViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OilConsumptionAverageViewModel : ComposeViewModel() {

    // 搜索关键字
    val keyword: MutableStateFlow<String?> = MutableStateFlow(null)

    // 日期
    val date: MutableStateFlow<Calendar> = MutableStateFlow(Calendar.getInstance())
    /**
     * Both start as null, so the first request goes out with no range; after each response they
     * hold the range the server returned.
     */
    val dateFrom: MutableStateFlow<String?> = MutableStateFlow(null)
    val dateTo: MutableStateFlow<String?> = MutableStateFlow(null)

    // 公共头部
    val publicHeader: MutableStateFlow<ExtraInfoModel.OilConsumptionAverage?> =
        MutableStateFlow(null)

    // 按公里数
    val kmData: MutableStateFlow<List<Car.Detail>> = MutableStateFlow(listOf())

    val accData: MutableStateFlow<List<Car.Detail>> = MutableStateFlow(listOf())

    /**
     * Holds 1 after km() and 2 after acc(); it is set before the launch, so the request always
     * carries the new mode.
     */
    var type: Int = 1

    /**
     * Repeats whichever mode ran last with the current filters.
     */
    fun refresh() {
        if (type == 1) km()
        else acc()
    }

    fun km() {
        type = 1
        viewModelScope.launch {
            commonHandle(
                ReportRepository.getInstance().monthGasRate(
                    dateFrom.value,
                    dateTo.value,
                    type,
                    keyword.value,
                )
            ).collectLatest { response ->
                publicHeader.update { response.extraInfo }
                // Storing the returned range lets a later refresh() ask for the same period.
                dateFrom.update { response.extraInfo.dateFrom }
                dateTo.update { response.extraInfo.dateTo }
                kmData.update { response.results }
            }
        }
    }

    fun acc() {
        type = 2
        viewModelScope.launch {
            commonHandle(
                ReportRepository.getInstance().monthGasRate(
                    dateFrom.value,
                    dateTo.value,
                    type,
                    keyword.value,
                )
            ).collect { response ->
                publicHeader.update { response.extraInfo }
                // Only this mode syncs the date calendar, parsed from the returned end date.
                date.update { response.extraInfo.dateTo.formatToCalendar() }
                dateFrom.update { response.extraInfo.dateFrom }
                dateTo.update { response.extraInfo.dateTo }
                accData.update { response.results }
            }
        }
    }
}
