/*
 * Keeps an editable copy of one car approval's details, loaded from the repository, and lets the
 * screen change the car, driver, times and places before submitting it as approved. getDetail has
 * to finish first: each update method copies the current value and leaves it null if nothing is
 * loaded, and pass sends nothing until a value exists. A successful submit shows a toast and sets
 * passStatus to true.
 */
package brameTra.carApproval.view.pass

import androidx.lifecycle.MutableLiveData

import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.SelectUser
import com.baidu.mapapi.search.core.PoiInfo

import brameTra.base.BaseApp
import brameTra.carApproval.model.ApprovalDetailModel

class CarApprovalPassViewModel : ComposeViewModel() {

    private val dataValue = MutableLiveData<ApprovalDetailModel>()

    private val passStatusValue = MutableLiveData<Boolean>()

    val data: MutableLiveData<ApprovalDetailModel>
        get() = dataValue

    val passStatus: MutableLiveData<Boolean>
        get() = passStatusValue

    fun getDetail(id: Int) {
        launch {
            AssistantRepository.getInstance().carApprovalDetail(id)
                .commonHandle()
                .collect {
                    // A late response replaces any edits made before it arrived.
                    data.value = it
                }
        }
    }

    fun updateCar(car: Car) {
        // copy keeps every other field, so only the car number and vkey change.
        data.value = data.value?.copy(
            carNum = car.carNum,
            vkey = car.vkey
        )
    }

    fun updateDriver(selectUser: SelectUser) {
        data.value = data.value?.copy(
            driverName = selectUser.userName,
            userKey = selectUser.userKey
        )
    }

    fun updatedDepartTime(departTime: String) {
        data.value = data.value?.copy(departTime = departTime)
    }

    fun updatedExpectTime(expectTime: String) {
        data.value = data.value?.copy(expectTime = expectTime)
    }

    /**
     * The place's coordinates and address become the destination, and the departure fields are
     * left as they are.
     */
    fun updateDestination(poiInfo: PoiInfo) {
        data.value = data.value?.copy(
            desLat = poiInfo.location.latitude,
            desLng = poiInfo.location.longitude,
            destination = poiInfo.address,
        )
    }

    fun updateDeparture(poiInfo: PoiInfo) {
        data.value = data.value?.copy(
            depLat = poiInfo.location.latitude,
            depLng = poiInfo.location.longitude,
            departure = poiInfo.address,
        )
    }

    /**
     * Sends the approval with status 1 and the edited fields, using "" for missing text and 0.0
     * for missing coordinates. mil, userKey and driverName come from the caller, not from data.
     */
    fun pass(id: Int, mil: Int, userKey: String, driverName: String) {
        data.value?.let {
            launch {
                AssistantRepository.getInstance()
                    .carApprovalUpdate(
                        id, 1, data.value?.departTime ?: "", data.value?.expectTime ?: "",
                        data.value?.destination ?: "", data.value?.departure ?: "",
                        data.value?.depLat ?: 0.0, data.value?.depLng ?: 0.0,
                        data.value?.desLat ?: 0.0, data.value?.desLng ?: 0.0,
                        mil,
                        userKey,
                        driverName,
                        data.value?.vkey ?: ""
                    )
                    .commonHandle()
                    .collect {
                        ToastUtil.showText(BaseApp.applicationContext, "已通过", 1)
                        // Nothing here ever resets the flag to false, so observers only see
                        // approvals.
                        passStatus.value = true
                    }
            }
        }

    }

}
