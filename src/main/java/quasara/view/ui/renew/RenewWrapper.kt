/*
 * Wraps a Renew.Result as one selectable checkout row. The device fields are copied once at
 * construction. Selection, price, tier position and price description are mutable, and
 * RenewListViewModel changes them as selections and tiers move. equals and hashCode cover all nine
 * properties in the same order, so two wrappers are equal only when device data and current state
 * agree.
 */
package quasara.view.ui.renew

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import quasara.data.model.Renew

class RenewWrapper(
    renew: Renew.Result,
) {
    val carNum = renew.carNum
    val deviceId = renew.deviceId
    val dueDate = renew.dueDate
    val dueDays = renew.dueDays
    val payStatus = renew.payStatus

    var selected = ObservableBoolean(false)

    var priceYuan = ObservableDouble()
    var position = 0

    var priceDescription = ObservableField("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RenewWrapper

        if (carNum != other.carNum) return false
        if (deviceId != other.deviceId) return false
        if (dueDate != other.dueDate) return false
        if (dueDays != other.dueDays) return false
        if (payStatus != other.payStatus) return false
        // selected, priceYuan and priceDescription are compared with the equals of the observable
        // holders themselves, not with their current get() values.
        if (selected != other.selected) return false
        if (priceYuan != other.priceYuan) return false
        if (position != other.position) return false
        if (priceDescription != other.priceDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = carNum.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + dueDate.hashCode()
        result = 31 * result + dueDays
        result = 31 * result + payStatus
        result = 31 * result + selected.hashCode()
        result = 31 * result + priceYuan.hashCode()
        // position is mutable and part of the hash, so the hash changes whenever moveItemUp,
        // moveItemDown or refreshPrices sets it.
        result = 31 * result + position
        result = 31 * result + priceDescription.hashCode()
        return result
    }
}
