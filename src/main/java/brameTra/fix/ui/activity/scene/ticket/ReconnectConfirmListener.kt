/*
 * When the user confirms the tips dialog, this runs the activity's getIsNewestPrinter2 check with
 * the device's address. The clicked position is ignored.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.bluetooth.BluetoothDevice

import com.dorrora.common.dialog.TipsDialogFragment

internal class ReconnectConfirmListener(
  private val activity: TicketPrinterListActivity,
  private val bluetoothDevice: BluetoothDevice
) :
  TipsDialogFragment.IOnSureClickListener {
  override fun onSureClick(position: Int) {
    this.activity.getIsNewestPrinter2(this.bluetoothDevice.address)
  }
}
