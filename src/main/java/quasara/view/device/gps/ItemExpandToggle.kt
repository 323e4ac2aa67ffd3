/*
 * Builds a click handler that flips the Compose expand state and copies the new value into the
 * item.
 */
package quasara.view.device.gps

import androidx.compose.runtime.MutableState
import quasara.data.model.GpsDeviceModel

internal fun itemExpandToggle(item: GpsDeviceModel.Item, expandState: MutableState<Boolean>): () -> Unit = {
    expandState.value = !expandState.value
    item.expand = expandState.value
}
