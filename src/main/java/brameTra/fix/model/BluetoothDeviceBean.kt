/*
 * Pairs an Android BluetoothDevice with an optional plate number, both reassignable.
 */
package brameTra.fix.model

import android.bluetooth.BluetoothDevice

data class BluetoothDeviceBean(
    var bluetoothDevice: BluetoothDevice,
    var carNum: String?
)
