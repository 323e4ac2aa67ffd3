/*
 * Drives a renewal checkout. renews() loads devices and price tiers, wraps each device as a
 * RenewWrapper with its own tier index and selection, and selects all. previous and next move the
 * shared tier index and push that tier onto every item only while all are selected, whereas
 * moveItemUp and moveItemDown change one item's tier. Each change ends in recalculateTotal.
 * getPayParams sends each selected device with the years of its own tier.
 */
package quasara.view.ui.renew

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import quasara.data.model.PayPlatformParameter
import quasara.data.model.Renew
import quasara.data.repository.RenewRepository
import app.pay.PayViewModel
import app.utils.formatTwoDecimals
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class RenewListViewModel : PayViewModel() {
    val renewItems = MutableLiveData<List<RenewWrapper>>()

    val allSelected = ObservableBoolean(false)

    val priceDesc = ObservableField("")

    val totalPrice = ObservableDouble(0.00)
    val selectedCount = ObservableInt(0)

    var extraInfos: List<Renew.ExtraInfo> = emptyList()

    /**
     * Index into extraInfos of the shared tier shown in priceDesc.
     */
    var `currentIndex` = 0

    /**
     * Needs an entry in extraInfos at currentIndex; without one, nothing is refreshed.
     */
    private fun refreshPrices() {
        priceDesc.set((extraInfos.getOrNull(currentIndex) ?: return).priceDesc)

        // With everything selected, every item follows the shared price tier
        if (allSelected.get()) {
            for (renewWrapper: RenewWrapper in renewItems.value.orEmpty()) {
                renewWrapper.priceYuan.set(extraInfos[currentIndex].priceYuan)
                renewWrapper.position = currentIndex
                renewWrapper.priceDescription.set(priceDesc.get())
            }
        }
    }

    private fun recalculateTotal() {
        // Sums priceYuan over selected items and rounds the sum to two decimals. With no items
        // loaded, or none selected, the total becomes 0.0.
        val formatTwoDigits = renewItems.value?.filter { it.selected.get() }?.fold(0.0) { acc, renewWrapper ->
            acc + renewWrapper.priceYuan.get()
        }?.let {
            it.formatTwoDecimals(2)
        }
        totalPrice.set(formatTwoDigits?.toDouble() ?: 0.00)
    }

    fun renews() {
        viewModelScope.launch {
            // Each emission replaces tiers and items and selects everything again, so earlier
            // per-item tiers and selections are lost.
            RenewRepository.getInstance().payDevices().handlerDataFlow().collect { data ->
                this@RenewListViewModel.`extraInfos` = data.extraInfo

                val first = data.extraInfo.firstOrNull()
                // With no tiers, priceDesc and currentIndex keep their previous values.
                if (first != null) {
                    priceDesc.set(first.priceDesc)
                    `currentIndex` = 0
                }

                renewItems.value = data.results.map { RenewWrapper(it) }
                // selectAll(true) runs refreshPrices, which sets every new wrapper to the current
                // tier's price, position and description.
                selectAll(true)

            }
        }
    }

    override fun getPayParams(): LiveData<PayPlatformParameter> = liveData {
        val devices: MutableMap<String, Int> = mutableMapOf()

        renewItems.value?.filter { it.selected.get() }?.forEach {
            // Uses the item's own position, not currentIndex, so an item moved to tier 1 pays for
            // extraInfos[1].years. A repeated deviceId keeps the last entry.
            devices[it.deviceId] = extraInfos[it.position].years
        }

        RenewRepository.getInstance().payRenewItems(payPlatform, devices).handlerDataFlow().collect {
            emit(it)
        }
    }

    fun previous() {
        if (`currentIndex` == 0) return
        `currentIndex`--

        refreshPrices()
        recalculateTotal()
    }

    fun next() {
        // Stops at the last tier, so with three tiers an index of 2 stays at 2.
        if (`currentIndex` + 1 == extraInfos.size) return
        `currentIndex`++

        refreshPrices()
        recalculateTotal()
    }

    fun selectAll(selectAll: Boolean) {
        renewItems.value?.forEach {
            it.selected.set(selectAll)
        }

        allSelected.set(selectAll)
        if (selectAll) {
            selectedCount.set(renewItems.value?.size ?: 0)
        } else {
            selectedCount.set(0)
        }

        refreshPrices()
        recalculateTotal()
    }

    fun onItemChecked(checked: Boolean, renewWrapper: RenewWrapper) {
        renewWrapper.selected.set(checked)

        if (!checked) {
            allSelected.set(false)
        } else if (renewItems.value?.all { it.selected.get() } == true) {
            allSelected.set(true)
        }

        selectedCount.set(renewItems.value?.count { it.selected.get() } ?: 0)

        recalculateTotal()
    }

    fun moveItemUp(item: RenewWrapper) {
        // Changes only this item, and not currentIndex, so a later previous or next made while all
        // are selected overwrites it.
        if (item.position == 0) return
        item.position--
        item.priceDescription.set(extraInfos[item.position].priceDesc)
        item.priceYuan.set(extraInfos[item.position].priceYuan)
        recalculateTotal()
    }

    fun moveItemDown(item: RenewWrapper) {
        if (item.position + 1 == extraInfos.size) return

        item.position++
        item.priceDescription.set(extraInfos[item.position].priceDesc)
        item.priceYuan.set(extraInfos[item.position].priceYuan)
        recalculateTotal()
    }
}
