/*
 * Once all permissions are granted, this looks up server info using the Bluetooth device's name.
 * The reply is passed to DeviceBondResultHandler, which decides whether to pair the device or mark
 * it linked.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.bluetooth.BluetoothDevice

import com.dorrora.common.ext.ActionListener
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.TicketApiService

internal class DeviceInfoGrantListener(
  private val activity: TicketPrinterListActivity,
  private val bluetoothDevice: BluetoothDevice
) :
  ActionListener {
  override fun onGranted(allGranted: Boolean) {
    if (allGranted) {
      // The request runs on the IO scheduler, and the result is delivered on the main thread
      // because the handler updates views.
      val observable =
        RetrofitManager.retrofit.create(
          TicketApiService::class.java
        ).getInfoByCarAlias(
          this.bluetoothDevice.name
        ).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      val function = DeviceBondResultHandler(this.bluetoothDevice, this.activity)
      // The subscription replaces whatever mDisposable held before. Errors go to
      // DeviceInfoErrorIgnorer and are never shown to the user.
      this.activity.mDisposable = observable.subscribe(
        Consumer { function.invoke(it) },
        Consumer(DeviceInfoErrorIgnorer))
    }
  }
}
