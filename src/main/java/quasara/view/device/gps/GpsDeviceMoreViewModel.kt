/*
 * Loads one GPS device's detail when created, then keeps its status and userBind in their own
 * flows so the UI can edit them. All three actions go to the repositories keyed by the deviceId
 * given at construction, and each result is collected inside launch.
 */
package quasara.view.device.gps

import quasara.data.model.GpsDeviceModel
import quasara.data.repository.DeviceRepository
import quasara.data.repository.LinkRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

//外部会传deviceId
class GpsDeviceMoreViewModel(private val deviceId: String) : ComposeViewModel() {

    private val _data = MutableStateFlow<GpsDeviceModel.Item?>(null)
    val data = _data.asStateFlow()

    /**
     * Both start at 1 until the first detail arrives; load overwrites them, and update changes
     * them without replacing the whole item in data.
     */
    val status = MutableStateFlow(1)
    val userBind = MutableStateFlow(1)

    init {
        load()
    }

    fun load() {
        launch {
            DeviceRepository.getInstance().gpsDetail(deviceId)
                .commonHandle()
                .collect {
                    _data.value = it
                    status.value = it.status
                    userBind.value = it.userBind
                }
        }
    }

    /**
     * A null argument leaves that flow unchanged after the call succeeds. id, productId and
     * supplierId come from the last loaded detail, so they are null if load has not delivered one
     * yet.
     */
    fun update(status: Int?, userBind: Int?) {
        launch {
            val data = data.value
            val id = data?.id
            val product = data?.productId
            val supplier = data?.supplierId
            DeviceRepository.getInstance().gpsUpdate(id, product, supplier, deviceId, status, userBind)
                .commonHandle()
                .collect {
                    status?.let { this@GpsDeviceMoreViewModel.status.value = it }
                    userBind?.let { this@GpsDeviceMoreViewModel.userBind.value = it }
                }
        }
    }

    fun unbindGps() {
        launch {
            LinkRepository.getInstance().unbindGps(deviceId)
                .commonHandle()
                .collect {
                    updateMessage("解绑成功")
                }
        }
    }

}
