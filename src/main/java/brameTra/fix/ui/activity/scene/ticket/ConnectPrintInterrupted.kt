/*
 * Connection-interrupted callback that only logs a fixed message through L.e.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

object ConnectPrintInterrupted : Function0<Unit> {
    override fun invoke() {
        L.e("onConnectInterruptBlock")
    }
}
