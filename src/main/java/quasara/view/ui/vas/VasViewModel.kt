/*
 * Holds the state for choosing and paying for a Vas item. loadPayItems fills payItems from the
 * repository, the screen records selectedItem and selectedInfo, and getPayParams then requests
 * payment parameters for the current payPlatform.
 */
package quasara.view.ui.vas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import quasara.data.model.PayPlatformParameter
import quasara.data.model.VasPayItem
import quasara.data.repository.VasRepository
import app.pay.PayViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VasViewModel : PayViewModel() {
    var selectedItem: VasPayItem? = null
    var selectedInfo: VasPayItem.Item? = null
    val payItems = MutableLiveData<List<VasPayItem>>()
    override fun getPayParams(): LiveData<PayPlatformParameter> = liveData {
        val type = payPlatform
        // Both selections must be set before this LiveData is observed, because a null one throws
        // NullPointerException through !!.
        handleDataFlow(VasRepository.getInstance().payVasItems(type, selectedItem?.id!!, selectedInfo?.infoId!!)).collectLatest {
            emit(it)
        }
    }

    fun loadPayItems() {
        viewModelScope.launch {
            // collectLatest drops an unfinished update when a newer list arrives.
            handleDataFlow(VasRepository.getInstance().payItems()).collectLatest {
                payItems.value = it
            }
        }
    }
}
