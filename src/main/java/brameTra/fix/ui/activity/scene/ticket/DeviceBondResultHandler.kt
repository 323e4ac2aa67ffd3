/*
 * Handles the server's reply to a device lookup. On success it either starts pairing an unbonded
 * device or marks a bonded one as linked. On failure it shows the error in a toast.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.bluetooth.BluetoothDevice

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.R

internal class DeviceBondResultHandler(
  private val bluetoothDevice: BluetoothDevice,
  private val activity: TicketPrinterListActivity
) :
  Function1<BaseResult<Any?, Any?>, Unit> {
  override fun invoke(it: BaseResult<Any?, Any?>) {
    if (it.errorCode == 0) {
      // 10 = BluetoothDevice.BOND_NONE: not paired yet, start bonding
      if (this.bluetoothDevice.bondState == 10) {
        val str = this.activity.getString(R.string.text_9_5_0_60)
        this.activity.showLoading(str)
        this.bluetoothDevice.createBond()
      } else {
        // The list row at mPos is refreshed only on the first success while not linked, so
        // repeated replies leave it alone.
        if (!this.activity.isLink) {
          this.activity.updateItem(
            this.bluetoothDevice,
            this.activity.mPos
          )
        }
        this.activity.isLink = true
      }
    } else {
      // The toast reports the server's error text and code.
      ToastUtil.showTextApi(this.activity, it.errorStr, it.errorCode)
    }
  }
}
