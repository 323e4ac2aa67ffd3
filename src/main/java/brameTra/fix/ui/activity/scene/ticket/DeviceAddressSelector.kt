/*
 * Maps a device bean to the hardware address of its Bluetooth device, returned as a CharSequence.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.fix.model.BluetoothDeviceBean

internal object DeviceAddressSelector : Function1<BluetoothDeviceBean, CharSequence> {
  override fun invoke(it: BluetoothDeviceBean): CharSequence {
    return it.bluetoothDevice.address
  }
}
