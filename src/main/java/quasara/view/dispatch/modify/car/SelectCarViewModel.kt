/*
 * Lets the user pick which driver is bound to a car of a dispatch order. On creation it loads the
 * order's car groups and all driver groups. Each list is kept twice: a private full copy, and a
 * public copy that keyword searches rebuild from it. count holds the number of cars in the shown
 * car list. changeDriver reads toModifyCar and toModifyGroupIndex, so these must be set first; it
 * then rewrites the chosen car's driver fields and reapplies the car search.
 */
package quasara.view.dispatch.modify.car

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.framework.viewmodel.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class SelectCarViewModel(private val orderId: String) : AppViewModel() {

    //搜索车辆的关键词
    val keyword = ObservableField("")
    /**
     * Full, unfiltered car groups; data holds the groups currently shown after filter().
     */
    private val _data: MutableStateFlow<List<DispatchManageModel.CarGroup>> =
        MutableStateFlow(listOf())
    val data = MutableStateFlow<List<DispatchManageModel.CarGroup>>(listOf())
    val count = ObservableInt()

    init {
        get()
        drivers()
    }

    private fun get() {
        launch {
            AssistantRepository
                .getInstance()
                .selectDispatchOrderCarList(orderId, null)
                .handlerDataFlow()
                .collect {
                    //把所有车队展开
                    if (!it.isNullOrEmpty()) {
                        // Groups are marked expanded before both lists are published; a null or
                        // empty result leaves the previous lists and count untouched.
                        it.forEach { c -> c.expand = true }
                        _data.update { _ -> it }
                        data.update { _ -> it }

                        //汇总
                        sumTotal()
                    }
                }
        }
    }

    /**
     * 执行搜索过滤
     */
    fun filter() {
        val key = keyword.get()
        if (key.isNullOrEmpty()) {
            data.update { _data.value }
        }
        else {
            // Keeps a whole group when any one of its cars matches by car name, user name or
            // mobile, without narrowing its subList. So a group of 3 cars with 1 match still adds
            // 3 to count.
            data.update { _ ->
                _data.value.filter { g ->
                    g.subList.any { c ->
                        c.carName.contains(keyword.get()!!) ||
                                c.userName?.contains(keyword.get()!!) ?: false ||
                                c.mobile?.contains(keyword.get()!!) ?: false
                    }
                }
            }
        }

        //汇总
        sumTotal()
    }

    /**
     * 汇总车辆数
     */
    private fun sumTotal() {
        // Each call starts another collector on data, and every emission resets count to the total
        // car count. For example, groups of 2 and 3 cars give 5.
        launch {
            data.asStateFlow()
                .collect {
                    var sum = 0
                    it.forEach { s -> sum += s.subList.size }
                    count.set(sum)
                }
        }
    }

    val toModifyCar = MutableStateFlow<DispatchManageModel.CarItem?>(null)
    val toModifyGroupIndex = MutableStateFlow(0)
    val modalBottomSheetState = MutableStateFlow(false)//抽屉对话框的状态控制
    private val _drivers = MutableStateFlow<List<DispatchManageModel.DriverGroup>>(listOf())
    val drivers = MutableStateFlow<List<DispatchManageModel.DriverGroup>>(listOf())

    //搜索待选的人员关键词
    val driverKeyword = MutableStateFlow("")

    fun filterDriver() {
        val key = driverKeyword.value
        // An empty key restores the full list. Otherwise a group is kept whole when any driver
        // matches on group name, user name, master name or mobile, and null fields never match.
        if (key.isEmpty()) drivers.update { _drivers.value }
        else {
            drivers.update { _ ->
                _drivers.value.filter { s ->
                    s.subList.any { d ->
                        d.carGroupName?.contains(key) ?: false ||
                                d.userName?.contains(key) ?: false ||
                                d.userMasterName?.contains(key) ?: false ||
                                d.mobile?.contains(key) ?: false
                    }
                }
            }
        }
    }

    fun drivers() {
        launch {
            AssistantRepository.getInstance().selectDispatchOrderUserList(null, null)
                .handlerDataFlow()
                .collectLatest {
                    // Each emitted list replaces both the full and the shown driver lists.
                    _drivers.update { _ -> it }
                    drivers.update { _ -> it }
                }
        }
    }

    /**
     * 修改车辆绑定的司机
     */
    fun changeDriver(item: DispatchManageModel.Driver): Boolean {
        //判断 不能选中已经绑定其它车辆的司机
        for (g in _data.value) {
            for (s in g.subList) {
                // Scans the full list, including cars hidden by the current search. A match posts
                // a message and aborts before any change is made.
                if (s.userKey.contentEquals(item.userKey)) {
                    message.postValue("此驾始员已绑定车辆")
                    return false
                }
            }
        }

        // The index is applied to the full list _data, not to the filtered data.
        val s = _data.value[toModifyGroupIndex.value]
        //insert
        val insert = s.subList.map {
            // Cars are matched by carName, so every car in the group with that name gets the new
            // driver.
            if (it.carName == toModifyCar.value?.carName)
                it.copy(
                    avatarFullImage = item.avatarFullImage,
                    carGroupId = item.carGroupId,
                    userKey = item.userKey,
                    userName = item.userName,
                    mobile = item.mobile
                )
            else it
        }
        // The subList is replaced in place, so the same group object reached through data sees the
        // change too.
        s.subList.clear()
        s.subList.addAll(insert)

        //update
        _data.update { _ -> _data.value }

        //执行搜索过滤
        filter()

        // true means the driver was applied; false means the driver was already bound to a car.
        return true
    }
}
