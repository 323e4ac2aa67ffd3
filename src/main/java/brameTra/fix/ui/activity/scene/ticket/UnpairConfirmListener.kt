/*
 * On confirmation, this sets the activity's mIsDelete flag before unpairing the bean's Bluetooth
 * device through MoneyEditUtils. The clicked position is unused.
 */
package brameTra.fix.ui.activity.scene.ticket

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.ext.MoneyEditUtils
import brameTra.fix.model.BluetoothDeviceBean

internal class UnpairConfirmListener(
  private val activity: TicketPrinterListActivity,
  private val data: BluetoothDeviceBean
) :
  TipsDialogFragment.IOnSureClickListener {
  override fun onSureClick(position: Int) {
    this.activity.mIsDelete = true
    MoneyEditUtils.unpairDevice(this.data.bluetoothDevice)
  }
}
