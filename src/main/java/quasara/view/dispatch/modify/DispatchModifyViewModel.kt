/*
 * Backs a screen for editing one dispatch order, identified by id. Creating it loads the order's
 * receive list, and cancelling or finishing a sub-order reloads that list. Car choice happens in
 * two stages: picks go into a temporary list first and are only copied into the committed
 * selection by updateSelectCars. save sends the form fields and the committed cars to the
 * repository, then raises success.
 */
package quasara.view.dispatch.modify

import androidx.databinding.ObservableInt
import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.utils.toJson
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DispatchModifyViewModel(val id: String) : ComposeViewModel() {

    /**
     * Stays null until the first load emits a list, and each later load replaces it completely.
     */
    val receives = MutableStateFlow<List<DispatchManageModel.Receive>?>(null)

    val finishTime = MutableStateFlow<String?>(null)
    val orderQuantity = MutableStateFlow<String?>(null)
    val useCarNum = MutableStateFlow<String?>(null)

    val selectCarCount = ObservableInt()
    val selectCars = MutableStateFlow<List<DispatchManageModel.CarItem>>(listOf())
    val selectCarsString = MutableStateFlow("")

    /**
     * The staging list for car picks, kept in step with selectCarCount, so dropping a pick here
     * leaves selectCars untouched.
     */
    val selectTempCars = MutableStateFlow<List<DispatchManageModel.CarItem>>(listOf())


    val success = MutableStateFlow(false)

    init {
        load()
    }

    fun load() {
        launch {
            AssistantRepository.getInstance()
                .dispatchOrderReceiveList(id)
                .commonHandle().collect { list ->
                    receives.update { list }
                }
        }
    }

    fun cancel(orderId: String, subOrderId: String, reason: String) {
        launch {
            AssistantRepository.getInstance()
                .subDispatchOrderCancel(orderId, subOrderId, 1, reason)
                .commonHandle().collect {
                    // Reloads so that receives shows the sub-order's new state.
                    load()
                }
        }
    }

    fun finish(subOrderId: String) {
        launch {
            AssistantRepository.getInstance()
                .subDispatchOrderManualComplete(subOrderId)
                .commonHandle().collect {
                    load()
                }
        }
    }

    fun updateTempSelectCars(cars: List<DispatchManageModel.CarItem>) {
        selectTempCars.update { cars }
        selectCarCount.set(cars.size)
    }

    fun updateSelectCars() {
        // Commits the staged picks, and since save reads only selectCars, picks that are never
        // committed are not sent.
        selectCars.update { selectTempCars.value }
        selectCarsString.update { "已选 ${selectCars.value.size} 车" }
    }

    fun save() {
        launch {
            // vehicle key -> user key
            val map = selectCars.value.associate { it.vkey to it.userKey }
            AssistantRepository.getInstance()
                .dispatchOrderUpdate(
                    id,
                    finishTime.value,
                    map.toJson(),
                    orderQuantity.value,
                    useCarNum.value
                ).commonHandle().collect {
                    // Set after the update emits, and nothing here sets it back to false.
                    success.update { true }
                }
        }
    }
}
