/*
 * Connection-failure callback that only logs a fixed message through L.e.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

object ConnectPrintFailed : Function0<Unit> {
    override fun invoke() {
        L.e("onConnectFailedBlock")
    }
}
