/*
 * Callback that logs the received string after an onGetVersion prefix.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

object ConnectPrinterVersionLogger : Function1<String, Unit> {
    override fun invoke(it: String) {
        L.e("onGetVersion--->" + it)
    }
}
