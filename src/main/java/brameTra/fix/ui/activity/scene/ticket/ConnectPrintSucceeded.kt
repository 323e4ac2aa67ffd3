/*
 * Connection-success callback: calls getSerialNumber2 first, then logs a fixed message through
 * L.e.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.fix.ext.getSerialNumber2
import brameTra.http.L

object ConnectPrintSucceeded : Function0<Unit> {
    override fun invoke() {
        getSerialNumber2()
        L.e("onConnectSucceedBlock")
    }
}
