/*
 * Holds the state of a turn-log detail screen. Observable fields bound to the layout hold a live
 * detail summary, the total log count and the start and end date-time parts that pickers fill
 * through setDateTimes. Before calling getTurnLogs, set plateNumber and selectedId and call
 * formatTimes, because each page load reads those fields when it runs. loadDetails fetches the
 * detail once and then polls it every five seconds.
 */
package quasara.view.ui.car

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.Car
import quasara.data.model.Paging
import quasara.data.repository.CarRepository
import quasara.view.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CarTurnDetailViewModel : BaseViewModel() {
    val loading2 = ObservableBoolean(false)
    val empty = ObservableBoolean(false)

    val alarmId = ObservableInt(0)
    val duration = ObservableField<String>("")
    val rotateSpeed = ObservableFloat(0f)
    val speed = ObservableFloat(0f)

    /**
     * Overwritten by every page that loads, using that response's countTotal.
     */
    val totalCount = ObservableInt(0)

    var selectedId: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var plateNumber = ""

    val mode = ObservableInt(0)
    // The screen's two filter buttons: the first sets mode 1, the second mode 2.
    val leftSelected = object : ObservableBoolean(mode) {
        override fun get() = mode.get() == 1
    }
    val rightSelected = object : ObservableBoolean(mode) {
        override fun get() = mode.get() == 2
    }
    val startYear = ObservableInt(0)
    val startMonth = ObservableInt(0)
    val startDay = ObservableInt(0)
    val startHour = ObservableInt(0)
    val startMinute = ObservableInt(0)
    val endYear = ObservableInt(0)
    val endMonth = ObservableInt(0)
    val endDay = ObservableInt(0)
    val endHour = ObservableInt(0)
    val endMinute = ObservableInt(0)
    /**
     * Because this is a getter, each access creates a new PagingSource, which the Pager factory in
     * getTurnLogs depends on.
     */
    private val pageDataSource get() = object : PagingSource<Int, Car.TurnLog>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Car.TurnLog> {
            // Pages are numbered from 1, and the first load has no key. Page 1 leads to key 2 when
            // isNextPage is true, and to null, which ends paging, otherwise. prevKey is always
            // null, so loading only goes forward.
            val position = params.key ?: 1
            return try {
                val turnLogRes = CarRepository.getInstance()
                    .rotateLogs(plateNumber, selectedId, startTime, endTime, position, 20)
                // If extraInfo is not a Paging, the cast throws, and the catch below turns that
                // into LoadResult.Error.
                totalCount.set((turnLogRes.extraInfo as Paging).countTotal)
                LoadResult.Page(
                    data = turnLogRes.results,
                    prevKey = null,
                    nextKey = if (turnLogRes.isNextPage) position + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Car.TurnLog>): Int? {
            // With no refresh key, a refresh always starts again at page 1.
            return null
        }

    }

    /**
     * Numbers are not zero-padded: month 3, day 5, hour 9 and minute 7 give "…-3-5 9:7:00". Parts
     * that were never set stay 0.
     */
    fun formatTimes() {
        startTime =
            "${startYear.get()}-${startMonth.get()}-${startDay.get()} ${startHour.get()}:${startMinute.get()}:00"
        endTime =
            "${endYear.get()}-${endMonth.get()}-${endDay.get()} ${endHour.get()}:${endMinute.get()}:00"
    }

    fun setDateTimes(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        // Mode 1 fills the start time and mode 2 the end time. Any other mode, including the
        // initial 0, fills both with the same value.
        when (mode.get()) {
            1 -> {
                startYear.set(year)
                startMonth.set(month)
                startDay.set(day)
                startHour.set(hour)
                startMinute.set(minute)
            }
            2 -> {
                endYear.set(year)
                endMonth.set(month)
                endDay.set(day)
                endHour.set(hour)
                endMinute.set(minute)
            }
            else -> {
                startYear.set(year)
                startMonth.set(month)
                startDay.set(day)
                startHour.set(hour)
                startMinute.set(minute)

                endYear.set(year)
                endMonth.set(month)
                endDay.set(day)
                endHour.set(hour)
                endMinute.set(minute)
            }
        }
    }

    /**
     * Every call makes a new Pager, and each generation gets its own new PagingSource instance,
     * since paging allows a source to be used by only one generation.
     */
    fun getTurnLogs(): Flow<PagingData<Car.TurnLog>> {
        // pageSize 20 matches the page size passed to rotateLogs. cachedIn keeps the loaded pages
        // for the life of viewModelScope.
        return Pager(
            PagingConfig(pageSize = 20)
        ) {
            pageDataSource
        }.flow.cachedIn(viewModelScope)
    }

    fun loadDetails() {
        viewModelScope.launch {
            // Only this first fetch goes through handleDataFlow; the later polls collect the
            // repository flow directly.
            handleDataFlow(CarRepository.getInstance().rotateDetail(plateNumber))
                .collect {
                    alarmId.set(it.alarmId)
                    duration.set(it.duration)
                    rotateSpeed.set(it.rotateSpeed)
                    speed.set(it.speed)
                }
            // The loop ends only by an exception or when viewModelScope is cancelled. Each call to
            // loadDetails starts its own polling loop.
            delay(5000L)
            try {
                while (true) {
                    CarRepository.getInstance()
                        .rotateDetail(plateNumber)
                        .collect {
                            alarmId.set(it.alarmId)
                            duration.set(it.duration)
                            rotateSpeed.set(it.rotateSpeed)
                            speed.set(it.speed)
                        }
                    delay(5000L)
                }
            } catch (e: Exception) {
                // Polling stops on the first failed poll.
            }
        }
    }
}
