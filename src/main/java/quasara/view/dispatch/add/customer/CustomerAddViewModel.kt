/*
 * Backs a customer add/edit form: name, mobile and three address lists (departure, pass,
 * destination) are observable fields the screen binds to, and `action` routes the save to `post`
 * or `update` according to the `update` flag. Both save paths validate the input, flatten the
 * three lists into one list of maps, run the repository call in a coroutine and set `success` when
 * the result flow emits. `deleteAddress` and `updateAddress` return cold flows that the caller
 * collects; neither changes the address lists here.
 */
package quasara.view.dispatch.add.customer

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel
import com.dorrora.scene.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CustomerAddViewModel : AppViewModel() {
    /**
     * Customer id sent by `update`; `post` never reads it, so it only needs setting before editing
     * an existing customer.
     */
    val id = ObservableInt(-1)

    // false 新增, true 更新
    val update = ObservableBoolean(false)
    val name = ObservableField<String>("")
    val mobile = ObservableField<String>("")
    val departureChecked = ObservableBoolean(true)
    val passChecked = ObservableBoolean(false)
    val destinationChecked = ObservableBoolean(false)
    val departureLocations = ObservableArrayList<DispatchManageModel.Address>()
    val passLocations = ObservableArrayList<DispatchManageModel.Address>()
    val destinationLocations = ObservableArrayList<DispatchManageModel.Address>()

    /**
     * Set to true on each emission of a save call and never set back to false in this class.
     */
    val success = MutableLiveData(false)

    fun action(context: Context) {
        if (!update.get()) {
            post(context)
        } else {
            update(context)
        }
    }

    // 新增
    fun post(context: Context) {
        // Only an empty string stops the save; a null name gives null from `?.isEmpty()`, which is
        // not `true`, so it passes.
        if (name.get()?.isEmpty() == true) {
            message.value = context.getString(R.string.dispatch_106)
            return
        }
        // Only the name is checked on add, so mobile may be empty and `addr` may be an empty list.
        val addr = mutableListOf<Map<String, Any?>?>()
        // Each address becomes a five-key map, appended in the order departure, pass, destination;
        // the kind is carried by its own `type` value.
        addr.addAll(departureLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        addr.addAll(passLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        addr.addAll(destinationLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        launch {
            AssistantRepository.getInstance().customerAdd(name.get(), mobile.get(), addr)
                .handlerDataFlow()
                .collect {
                    success.value = true
                }
        }
    }

    // 更新
    fun update(context: Context) {
        if (name.get()?.isEmpty() == true) {
            message.value = context.getString(R.string.dispatch_106)
            return
        }
        // Update is stricter than add: mobile must be non-empty and at least one list must hold an
        // address, e.g. an empty departure list with one pass address still passes.
        if (mobile.get()?.isEmpty() == true) {
            message.value = context.getString(R.string.dispatch_37)
            return
        }
        if (departureLocations.isEmpty() && passLocations.isEmpty() && destinationLocations.isEmpty()) {
            message.value = "地址为空"
            return
        }

        val addr = mutableListOf<Map<String, Any?>?>()
        addr.addAll(departureLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        addr.addAll(passLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        addr.addAll(destinationLocations.map {
            mapOf(
                "id" to it.id,
                "type" to it.type,
                "address" to it.address,
                "lat" to it.lat,
                "lng" to it.lng
            )
        })
        launch {
            // These fields are read when the coroutine runs, while `addr` was built before
            // `launch`.
            val it: Int = id.get()
            val name1 = name.get()
            val mobile1 = mobile.get()
            AssistantRepository.getInstance().customerUpdate(it, name1, mobile1, addr)
                .handlerDataFlow()
                .collect {
                    success.value = true
                }
        }
    }


    /**
     * Nothing runs until collected; `address.id!!` throws if the id is null, and the removed item
     * must be taken out of the lists by the caller.
     */
    fun deleteAddress(address: DispatchManageModel.Address): Flow<Boolean> = flow {
        AssistantRepository.getInstance().customerAddressDelete(address.id!!)
            .handlerDataFlow()
            .collect {
                emit(true)
            }
    }


    fun updateAddress(address: DispatchManageModel.Address): Flow<DispatchManageModel.Address> = flow {
        // Toggles status: 0 becomes 1, and any other value, e.g. 1 or 2, becomes 0.
        val status = if (address.status == 0) 1 else 0
        AssistantRepository.getInstance().customerAddressUpdate(address.id!!, status)
            .handlerDataFlow()
            .collect {
                // Emits a copy with the toggled status and leaves the passed-in address unchanged,
                // so the caller must put the copy in place.
                emit(
                    address.copy(
                        status = if (address.status == 0) 1 else 0
                    )
                )
            }
    }
}
