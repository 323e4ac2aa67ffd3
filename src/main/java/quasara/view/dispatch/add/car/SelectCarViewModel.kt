/*
 * Backs a list of car groups and driver groups loaded from the repository. Each list is kept
 * twice: a private flow holds the full list, and a public flow holds what is shown after keyword
 * filtering. count tracks the number of cars shown. Construction starts both loads. changeDriver
 * reads toModifyCar and toModifyGroupIndex, so both must be set to the chosen row before it is
 * called.
 */
package quasara.view.dispatch.add.car

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class SelectCarViewModel : AppViewModel() {

    /**
     * Text that search matches against each car's name, user name and mobile, ignoring case; when
     * it is empty, every car is shown.
     */
    val keyword = ObservableField("")
    /**
     * Full car list as last loaded; data holds either this same list or copies of its groups
     * trimmed to the matches.
     */
    private val _data = MutableStateFlow(emptyList<DispatchManageModel.CarGroup>())
    val data = MutableStateFlow(emptyList<DispatchManageModel.CarGroup>())
    val count = ObservableInt()

    fun get() {
        launch {
            AssistantRepository.getInstance().selectDispatchOrderCarList(null,null).handlerDataFlow().collect {
                // A null or empty result leaves both lists and count as they were; otherwise every
                // group is opened before it is published.
                if (!it.isNullOrEmpty()) {
                    it.forEach { group ->
                        group.expand = true
                    }
                    _data.update {_ ->
                        it
                    }
                    data.update {_ ->
                        it
                    }
                    sumTotal()
                }
            }
        }
    }

    fun search() {
        launch {
            // Fetches again instead of filtering the cached _data, so every search also picks up
            // changes in the repository's result.
            AssistantRepository.getInstance().selectDispatchOrderCarList(null,null).handlerDataFlow().collect {
                if (!it.isNullOrEmpty()) {
                    it.forEach { group ->
                        group.expand = true
                    }
                    _data.update {_ ->
                        it
                    }
                    // Both sides are lowercased with the default locale, so key "ab" matches a car
                    // named "Cab".
                    val key = keyword.get()
                    if (key.isNullOrEmpty()) {
                        data.update {
                            _data.value
                        }
                    } else {
                        data.update {
                            _data.value.mapNotNull { group ->
                                val subList = group.subList.filterTo(ArrayList()) { item ->
                                    item.carName.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) ||
                                    item.userName?.lowercase(Locale.getDefault())?.contains(key.lowercase(Locale.getDefault())) == true ||
                                    item.mobile?.lowercase(Locale.getDefault())?.contains(key.lowercase(Locale.getDefault())) == true
                                }
                                // groups without matches are left out; a shown group is a copy
                                // with the matches, so _data keeps every car
                                if (subList.isNotEmpty()) {
                                    group.copy(subList = subList)
                                } else
                                    null
                            }
                        }
                    }
                    sumTotal()
                }
            }
        }
    }

    fun filter() {
        search()
    }

    /**
     * Each call starts another collector on data, so count follows every later change of data. It
     * counts cars, not groups: groups of 2 and 3 cars give 5.
     */
    private fun sumTotal() {
        launch {
            data.asStateFlow().collect {
                var results = 0
                it.forEach { group ->
                    results += group.subList.size
                }
                count.set(results)
            }
        }
    }

    init {
        get()
        drivers()
    }

    val toModifyCar = MutableStateFlow<DispatchManageModel.CarItem?>(null)
    val toModifyGroupIndex = MutableStateFlow(0)
    val modalBottomSheetState = MutableStateFlow(false)
    private val _drivers = MutableStateFlow(listOf<DispatchManageModel.DriverGroup>())
    val drivers = MutableStateFlow(listOf<DispatchManageModel.DriverGroup>())
    val driverKeyword = MutableStateFlow("")

    /**
     * Unlike search, this filters the cached drivers without fetching, and it keeps a whole group
     * untrimmed when any one driver matches on group name, user name, master name or mobile. For
     * example, a group of four drivers stays complete if only one of their names contains the
     * keyword.
     */
    fun filterDriver() {
        if (driverKeyword.value.isEmpty()) {
            drivers.update { _drivers.value }
        } else {
            drivers.update {
                _drivers.value.filter { group ->
                    group.subList.any { drivers ->
                        listOf(
                            drivers.carGroupName,
                            drivers.userName,
                            drivers.userMasterName,
                            drivers.mobile
                        ).any { filed ->
                            filed.lowercase(Locale.ROOT).contains(
                                driverKeyword.value.lowercase(
                                    Locale.ROOT
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun drivers() {
        launch {
            // Unlike get, an empty result is published too, which clears both driver lists.
            AssistantRepository.getInstance().selectDispatchOrderUserList(null,null).handlerDataFlow().collectLatest {
                _drivers.update {_ ->
                    it
                }
                drivers.update {_ ->
                    it
                }
            }
        }
    }

    /**
     * Checks the full list rather than the shown one, so a driver already bound to a car hidden by
     * the keyword is still rejected; in that case it posts the message and returns false without
     * changing anything.
     */
    fun changeDriver(item: DispatchManageModel.Driver): Boolean {
        _data.value.forEach { group ->
            group.subList.forEach { car: DispatchManageModel.CarItem ->
                if (car.userKey.contentEquals(item.userKey)) {
                    message.postValue("此驾驶员已绑定车辆")
                    return false
                }
            }
        }
        // toModifyGroupIndex is the row's position in the shown data, so that group is edited.
        val group = data.value[toModifyGroupIndex.value]
        // Every car in the group whose carName equals toModifyCar's takes the driver's fields. If
        // toModifyCar is null, nothing matches, the list is rebuilt unchanged, and true is still
        // returned.
        val newSubList = group.subList.map {
            if (it.carName == toModifyCar.value?.carName) {
                it.copy(
                    avatarFullImage = item.avatarFullImage,
                    carGroupId = item.carGroupId,
                    mobile = item.mobile,
                    userKey = item.userKey,
                    userName = item.userName
                )
            } else
                it
        }
        // Clears and refills in place so that the same list object held by the group, in data
        // and, with no keyword, in _data too, changes.
        group.subList.clear()
        // subList must be a mutable list for the clear and refill to succeed.
        group.subList.addAll(newSubList)
        // Under a keyword the shown group is a copy, so its car in the full list changes too.
        _data.value.find { it.carGroupId == group.carGroupId && it !== group }?.subList
            ?.replaceAll { car -> newSubList.find { it.carName == car.carName } ?: car }
        // Sets the same list back; a StateFlow ignores an equal value, so this update emits
        // nothing, and the screen redraws the changed group row itself.
        _data.update {
            _data.value
        }
        return true
    }
}
