/*
 * Loads one day's oil-consumption log entries for the date in logDate and recalculates them one at
 * a time by vkey. getOilComsumptionForDate fills logList and resets calcuteState to 0.
 * reCalculateAll then passes each entry in order to reCalculate. reCalculate marks the entry
 * finished, republishes the list and requests the daily mileage count.
 */
package quasara.view.oil.consumption.rt

import quasara.data.model.OilConsumptionModel
import quasara.data.repository.LinkRepository
import quasara.utils.format
import quasara.view.base.ComposeViewModel
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ReCalculateViewModel : ComposeViewModel() {
    // 0 未计算，1 计算中，2 全部计算完成
    var calcuteState = MutableStateFlow(0)
    val logDate = MutableStateFlow(Calendar.getInstance().format())
    val logList = MutableStateFlow<List<OilConsumptionModel.Logger>>(emptyList())
    val refresh = MutableStateFlow(false)
    fun getOilComsumptionForDate(){
        launch {  LinkRepository.getInstance().carFuelConsumeListSingle(logDate.value)

                .onStart { updateLoading(true) }
                .onCompletion { updateLoading(false);  }
                .collect {
                    logList.update { _ ->
                        it.results
                    }
                    // A freshly loaded list counts as not yet calculated.
                    calcuteState.value = 0
                }
        }
    }

    fun reCalculateAll() {
        val mDatas = logList.value
        // With an empty list, a message is shown and the state stays 0.
        if( mDatas != null && mDatas.size > 0 ){
            calcuteState.value = 1
            updateLoading(true)
             launch {
                 if (mDatas != null) {
                     for ((index, data) in mDatas.withIndex()) {
                          // Awaiting each async at once runs the entries strictly in sequence, in
                          // list order.
                          async{ reCalculate(index, data,mDatas) }.await()
                     }
                 }
                 calcuteState.value = 2
                 print("reCalculate 所有 完成后 ${logList.value}" )
            }
        }else{
            updateMessage("当日无数据")
            calcuteState. value = 0
        }
        // This runs as soon as the coroutine is launched, before the recalculations finish.
        updateLoading(false)

    }

   suspend fun reCalculate(index: Int,data: OilConsumptionModel.Logger,mDatas: List<OilConsumptionModel.Logger>) {
           // Setting false first lets the later true emit as a change for every entry.
           refresh.value = false
           LinkRepository.getInstance().reCalculateOilConsumption(logDate.value, data.vkey)
                .collect {
                    println("reCalculate ${it.errorCode} ${it.errorStr} ")
                    mDatas[index].finishCal = 1
                    println("reCalculate data 完成后 $mDatas" )
                    // mDatas is the list read from logList, so this republishes the same list with
                    // finishCal set.
                    logList.update {
                        mDatas
                    }
                    refresh.value = true
                }
            // Runs only after the recalculation flow has completed.
            LinkRepository.getInstance().countDailyMil(logDate.value, data.vkey)
                .collect {
                    println("countDailyMil ${it.errorCode} ${it.errorStr} ")
                }
    }
}
