/*
 * Loads groups of people who can receive SMS or voice alarm notifications, tracks who is chosen,
 * and saves that choice. queryPersonList fills data and the private selectPeople map. expand,
 * selectClassify and selectClassifyPerson replace items in data and in each group's list flow, and
 * keep selectPeople and selectCount in step. getSelectPeople reads that map, and savePerson sends
 * its keys. The first call to queryPersonList should pass isFirstLoad true so that server-side
 * selections seed the map; later calls, such as keyword searches, reapply the map instead.
 */
package quasara.view.settings.sms_alarm

import quasara.data.model.AcceptPeo
import quasara.data.model.AcceptPeoClassify
import quasara.data.repository.CompanyRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.ext.ToastUtil
import brameTra.base.BaseApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SmsAlarmNotiChoicePeoViewModel : ComposeViewModel() {

    /**
     * Every change replaces the whole list so that collectors receive a new value.
     */
    val data = MutableStateFlow<MutableList<AcceptPeoClassify>>(mutableListOf())

    val selectCount = MutableStateFlow(0)

    val totalCount = MutableStateFlow(0)
    var searchStr = ""

    //已选人员列表
    private val selectPeople = HashMap<String?, AcceptPeo>()

    fun queryPersonList(type: String, isFirstLoad: Boolean) {
        val map = HashMap<String, String>()
        // A type of "1" sends receiveType "0", and any other type sends "1".
        map["receiveType"] = if (type == "1") "0" else "1"
        if (searchStr.isNotEmpty())
            map["keyword"] = searchStr
        launch {
            CompanyRepository.getInstance().selectAllUserListV3(map).commonHandle().collect {
                val results = it.results
                if (it.errorCode == 0 && results != null) {
                    results.forEach{ classify ->
                        if (isFirstLoad) {
                            // On first load the server's isSelect flags fill the map. Later loads
                            // overwrite each flag from the map, so choices survive a keyword
                            // search.
                            classify.subList.forEach{ people ->
                                if (people.isSelect == 1) {
                                    selectPeople[people.userKey] = people
                                }
                            }
                        } else {
                            classify.subList.forEach{people ->
                                people.isSelect = if (selectPeople.containsKey(people.userKey)) 1 else 0
                            }
                        }
                        // Each group gets its own flow of people, which the select methods below
                        // update.
                        classify.list = MutableStateFlow(classify.subList)
                    }
                    data.update {results.toMutableList()}
                    // totalCount is set only on first load, so a filtered search does not shrink
                    // it; for example, groups of 3 and 5 people give 8.
                    if (isFirstLoad) {
                        var total = 0
                        results.forEach{ classify ->
                            total += classify.subList.size
                        }
                        totalCount.update {total }
                    }
                    // The map is keyed by userKey, so a person listed in two groups counts once.
                    selectCount.update {selectPeople.size}
                }
            }
        }
    }

    fun getSelectPeople(): ArrayList<AcceptPeo> {
        val people = ArrayList<AcceptPeo>()
        selectPeople.entries.forEach {
            people.add(it.value)
        }
        return people
    }

    fun expand(index: Int) {
        data.update {
            it.mapIndexed { thisIndex, item ->
                if (thisIndex == index)
                    // copy yields a new item, so the updated list differs from the old one.
                    item.copy(isExpand = !item.isExpand)
                else
                    item
            }.toMutableList()
        }
    }

    fun selectClassify(index: Int) {
        data.update {
            val mutableList = it.mapIndexed { thisIndex, item ->
                if (thisIndex == index)
                    // Flips the group flag and pushes it onto every person in that group. For
                    // example, turning a selected group to 0 removes all its people from
                    // selectPeople.
                    item.copy(isSelect = if (item.isSelect == 1) 0 else 1)
                else
                    item
            }.toMutableList()

            // 修改二级
            val selectedItem = mutableList[index]
            selectedItem.list.update {
                it.mapIndexed { _, item ->
                    item.copy(isSelect = selectedItem.isSelect)
                }.toMutableList()
            }
            selectedItem.list.value.forEach { people ->
                if (people.isSelect == 1) {
                    selectPeople[people.userKey] = people
                } else {
                    selectPeople.remove(people.userKey)
                }
            }
            mutableList
        }
        selectCount.update { selectPeople.size }
    }


    /**
     * @param classifyIndex 一级索引
     * @param index 二级索引
     */
    fun selectClassifyPerson(classifyIndex: Int, index: Int, isSelect: Int) {

        // The person is updated in the group's flow first, the map is then rebuilt from that flow,
        // and the group flag is then recomputed from it.
        data.value[classifyIndex].list.update {
            it.mapIndexed { thisIndex, item ->
                if (thisIndex == index)
                    item.copy(isSelect = isSelect)
                else
                    item
            }.toMutableList()
        }
        data.value[classifyIndex].list.value.forEach { people ->
            if (people.isSelect == 1) {
                selectPeople[people.userKey] = people
            } else {
                selectPeople.remove(people.userKey)
            }
        }
        data.update {
            val mutableList = it.mapIndexed { thisIndex, item ->
                if (thisIndex == classifyIndex) {
                    var count = 0
                    item.list.value.forEach { p ->
                        if (p.isSelect == 1)
                            count++
                    }
                    // The group is marked only when every person is selected; 4 of 5 gives 0, and
                    // an empty group gives 1 because 0 equals 0.
                    item.copy(isSelect = if (item.list.value.size == count) 1 else 0)
                } else
                    item
            }.toMutableList()
            mutableList
        }
        selectCount.update { selectPeople.size }
    }

    /**
     * 保存人员
     */
    fun savePerson(type: String?, list: ArrayList<AcceptPeo>, block: () -> Unit) {
        // Keys are joined with commas and no trailing comma; for example, users a and b give
        // "a,b".
        val userKeys = StringBuilder()
        list.forEachIndexed { index, acceptPeo ->
            userKeys.append(acceptPeo.userKey)
            if (index != list.size - 1)
                userKeys.append(",")

        }
        // A null type falls back to "1".
        setSmsOrTelSwitch(type ?: "1", userKeys.toString(), block)
    }

    /**
     * 开启或关闭 开启短信或语音提醒开关
     */
    private fun setSmsOrTelSwitch(type: String, userKeys: String, block: () -> Unit) {
        launch {
            CompanyRepository.getInstance().setSmsOrTelSwitch(type, userKeys).collect {
                // The message is published for every result; block runs only when errorCode is 0,
                // and otherwise a toast shows the error.
                updateMessage(it.errorStr)
                if (it.errorCode == 0)
                    block()
                else
                    ToastUtil.showText(BaseApp.applicationContext, it.errorStr, 2)
            }
        }
    }

    /**
     * Only the groups are cleared; selectPeople and both counts keep their values.
     */
    fun noData() {
        data.update {
            mutableListOf()
        }
    }
}
