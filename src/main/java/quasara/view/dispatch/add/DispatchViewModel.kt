/*
 * Holds the state of a dispatch-order form and submits it. On creation it loads the customer list
 * from AssistantRepository into a state flow. Car selection runs in two steps:
 * updateTempSelectCars stages a list and its count while cars are being chosen, then
 * updateSelectCars commits that list and builds its label. add turns the customer, departure,
 * pass-through and destination addresses into JSON and sends them with the bound form fields and
 * the chosen mode, then sets success.
 */
package quasara.view.dispatch.add

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel
import quasara.utils.toJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class DispatchViewModel : AppViewModel() {
    /**
     * Replaced only when a non-empty list arrives, so an empty or null result keeps the previous
     * customers.
     */
    val customers  = MutableStateFlow<List<DispatchManageModel.Customer>>(listOf())
    val selectedCustomer = ObservableField<DispatchManageModel.Customer>()
    val departureAddress = ObservableField<DispatchManageModel.Address>()
    val passAddress = ObservableArrayList<DispatchManageModel.Address>()
    val destinationAddress = ObservableField<DispatchManageModel.Address>()
    //派车方式
    val zhiDingChecked = ObservableBoolean(true)
    val qiangDanChecked = ObservableBoolean(false)

    //选择车辆
    val selectCarCount = ObservableInt()
    /**
     * Committed selection: add sends its size as the quantity in mode 1 and maps each car's vkey
     * to its userKey.
     */
    val selectCars = MutableStateFlow<List<DispatchManageModel.CarItem>>(listOf())
    val selectCarsString = ObservableField("")

    //选车界面的临时对象
    val selectTempCars = MutableStateFlow<List<DispatchManageModel.CarItem>>(listOf())

    val appointmentTime = ObservableField<String>()
    val finishTime = ObservableField<String>()
    val shipment = ObservableField<String>()
    val weight = ObservableField<String>()
    val volume = ObservableField<String>()
    val amount = ObservableField<String>()
    //指定车辆数量
    val orderQuantity = ObservableField<String>()
    //用车数量
    val useCarNum = ObservableField<String>()
    val remark = ObservableField<String>()
    val success = MutableLiveData(false)

    init {
        customers()
    }

    /**
     * Sets the inherited onStart and onCompletion values to true when the request flow starts and
     * when it finishes.
     */
    private fun customers() {
        launch{
            AssistantRepository.getInstance().dispatchSearchCustomer()
                .onStart { onStart.value = true }
                .onCompletion { onCompletion.value = true }
                .collect {
                    if (!it.isNullOrEmpty()) {
                        // The lambda ignores the old value and replaces the list whole.
                        customers.update { _ -> it }
                    }
                }
        }
    }

    /**
     * 更选车临时辆列表
     */
    fun updateTempSelectCars(cars: List<DispatchManageModel.CarItem>) {
        selectTempCars.update { cars }
        // The count follows the staged list, so it shows the selection in progress before
        // updateSelectCars commits it.
        selectCarCount.set(cars.size)
    }



    /**
     * 更新选中的车辆列表
     */
    fun updateSelectCars() {
        selectCars.update { selectTempCars.value }
        // Reads selectCars after the update, so three staged cars give the label "已选 3 车".
        selectCarsString.set("已选 ${selectCars.value.size} 车")
    }

    fun add(
        id: Int?,
        name: String,
        mobile: String,
        departureId: Int?,
        departureAddress: String,
        departureLat: Double?,
        departureLng: Double?,
        destinationId: Int?,
        destinationAddress: String,
        destinationLat: Double?,
        destinationLng: Double?
    ) {
        // 空值不写入
        val customerJson = toJson(hashMapOf<String, Any>().apply {
            // Null ids and coordinates are left out of the map, while name, mobile and address are
            // always written.
            if (id != null) put("id", id)
            put("name", name)
            put("mobile", mobile)
        })
        val departureStr = toJson(hashMapOf<String, Any>().apply {
            if (departureId != null) put("id", departureId)
            put("address", departureAddress)
            if (departureLat != null) put("lat", departureLat)
            if (departureLng != null) put("lng", departureLng)
        })
        val passStr = toJson(passAddress.map {
            // Unlike the other addresses, each pass-through map always has all four keys, even
            // when a value is null.
            mapOf("id" to it.id, "address" to it.address, "lat" to it.lat, "lng" to it.lng)
        })
        val destinationStr = toJson(hashMapOf<String, Any>().apply {
            if (destinationId != null) put("id", destinationId)
            put("address", destinationAddress)
            if (destinationLat != null) put("lat", destinationLat)
            if (destinationLng != null) put("lng", destinationLng)
        })
        // 1指定 2抢单
        val vehicleMode = if (zhiDingChecked.get()) 1 else 2
        // associate keeps the last car for a repeated vkey, so two cars with the same vkey send
        // one entry.
        val driverAndVKey = toJson(selectCars.value.associate { it.vkey to it.userKey })
        launch {
            // Weight, volume and amount are sent as one comma-separated string, with a null or
            // empty value sent as "0": weight "5", empty volume and amount "2" give "5,0,2".
            AssistantRepository.getInstance().dispatchOrderAdd(
                customerJson ?: "{}",
                departureStr ?: "{}",
                passStr,
                destinationStr ?: "{}",
                appointmentTime.get() ?: "{}",
                finishTime.get() ?: "{}",
                shipment.get(),
                "${if (weight.get().isNullOrEmpty()) "0" else weight.get()},${if (volume.get().isNullOrEmpty()) "0" else volume.get()},${if (amount.get().isNullOrEmpty()) "0" else amount.get()}",
                vehicleMode,
                if (vehicleMode == 1) {
                    // In mode 1 the quantity is the number of committed cars. In mode 2 it is the
                    // orderQuantity text, or "0" if that is unset.
                    selectCars.value.size.toString()
                } else {
                    orderQuantity.get() ?: "0"
                },
                useCarNum.get() ?: "0",
                driverAndVKey,
                remark.get()
            ).handlerDataFlow().collect {
                // Every emission sets success to true, and nothing here sets it back to false.
                success.value = true
            }
        }
    }

}
