/*
 * Holds search inputs and results for the nearby fault-car list. list() queries the repository
 * with the current coordinates and keyword, then publishes the result. Each delete marks a record
 * repaired or not repaired, then reloads the list.
 */
package quasara.view.repair.near

import quasara.data.model.MaintainModel
import quasara.data.repository.LinkRepository
import quasara.view.base.ComposeViewModel
import brameTra.base.BaseApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RepairAwaitNearListViewModel : ComposeViewModel() {
    val keyword = MutableStateFlow<String?>(null)
    /**
     * Initial coordinates are read from BaseApp when the view model is created.
     */
    val lat = MutableStateFlow(BaseApp.baiLat)
    val lng = MutableStateFlow(BaseApp.baiLng)
    val totalCount = MutableStateFlow(0)
    val data = MutableStateFlow<List<MaintainModel>>(emptyList())

    fun list() {
        launch {
            commonHandle(
                LinkRepository.getInstance().nearFaultCarAzx(
                    lat.value,
                    lng.value,
                    keyword.value
                )
            ).collect { list ->
                data.update { list ?: emptyList() }
                // A null result gives an empty list and a count of 0, so the count matches the
                // size of data.
                totalCount.update { list?.size ?: 0 }
            }
        }
    }

    fun repaired(id: Int) {
        faultCarAzxDelete(id, 1)
    }

    fun notRepair(id: Int) {
        faultCarAzxDelete(id, 0)
    }

    /**
     * isMainted is 1 from repaired() and 0 from notRepair().
     */
    private fun faultCarAzxDelete(id: Int, isMainted: Int) {
        launch {
            commonHandle(LinkRepository.getInstance().faultCarAzxDelete(id, isMainted)).collect {
                // Reloads with the current keyword and location each time the delete flow emits,
                // so the handled entry drops out of the list.
                list()
            }
        }
    }
}
