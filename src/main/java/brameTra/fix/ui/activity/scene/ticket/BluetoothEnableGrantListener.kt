/*
 * When all requested permissions are granted, this asks the system to turn Bluetooth on. The
 * user's answer comes back to the activity with request code 0.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.content.Intent

import com.dorrora.common.ext.ActionListener

internal class BluetoothEnableGrantListener(private val activity: TicketPrinterListActivity) :
  ActionListener {
  override fun onGranted(allGranted: Boolean) {
    if (allGranted) {
      activity.startActivityForResult(
        Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
        0
      )
    }
  }
}
