/*
 * Callback that logs the received string after an onGetSn prefix.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

object ConnectPrinterSnLogger : Function1<String, Unit> {
    override fun invoke(it: String) {
        L.e("onGetSn--->" + it)
    }
}
