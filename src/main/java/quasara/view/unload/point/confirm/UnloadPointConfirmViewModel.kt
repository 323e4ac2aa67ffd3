/*
 * Backs a screen that either confirms an unconfirmed unload point by name or merges it into
 * another point, keyed by the constructor id. The UI fills name, lat, lng and mergerId.
 * canMergerList loads merge candidates near lat/lng into mergers. confirm and merger check their
 * input, call the repository in viewModelScope and set success to true when a result is emitted.
 */
package quasara.view.unload.point.confirm

import androidx.lifecycle.viewModelScope
import quasara.data.model.UnloadPointModel
import quasara.data.repository.ShipmentRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnloadPointConfirmViewModel(private val id: Int) : ComposeViewModel() {

    val name = MutableStateFlow("")
    val address = MutableStateFlow("")
    val lat = MutableStateFlow(0.0)
    val lng = MutableStateFlow(0.0)
    val success = MutableStateFlow(false)
    // -1 means no main unload point has been selected
    var mergerId = -1
    val mergers = MutableStateFlow(listOf<UnloadPointModel>())

    /**
     * Reads lat and lng when called, so set them first; each emitted list fully replaces mergers.
     */
    fun canMergerList() {
        viewModelScope.launch {
            ShipmentRepository.getInstance().unConfirmUnSiteMergeList(lat.value, lng.value)
                .commonHandle()
                .collectLatest {
                    mergers.update { _ -> it }
                }
        }
    }

    fun confirm() {
        // A blank name only shows a message, and no request is sent.
        if (name.value.isEmpty()) {
            updateMessage("请输入卸点名称")
            return
        }
        viewModelScope.launch {
            ShipmentRepository.getInstance().unConfirmUnSiteConfirm(id, name.value)
                .commonHandle()
                .collectLatest {
                    _ ->
                    success.update { true }
                }
        }
    }

    fun merger() {
        // Without a chosen main point, merging stops here with a message.
        if (mergerId == -1) {
            updateMessage("请选择主卸点")
            return
        }
        viewModelScope.launch {
            ShipmentRepository.getInstance().unConfirmUnSiteMerge(id, mergerId)
                .commonHandle()
                .collectLatest {
                    _ ->
                    success.update { true }
                }
        }
    }

}
