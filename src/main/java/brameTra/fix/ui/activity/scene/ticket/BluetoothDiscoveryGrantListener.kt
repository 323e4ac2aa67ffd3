/*
 * When all requested permissions are granted, this starts Bluetooth discovery on the activity's
 * adapter and registers the activity's receiver.
 */
package brameTra.fix.ui.activity.scene.ticket

import com.dorrora.common.ext.ActionListener

internal class BluetoothDiscoveryGrantListener(private val activity: TicketPrinterListActivity) :
  ActionListener {
  override fun onGranted(allGranted: Boolean) {
    if (allGranted) {
      this.activity.mBluetoothAdapter.startDiscovery()
      this.activity.registerBluetoothReceiver()
    }
  }
}
