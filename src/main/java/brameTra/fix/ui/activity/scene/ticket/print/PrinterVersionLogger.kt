/*
 * Logs a version string, prefixed with "onGetVersion--->", at error level through L.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.http.L

private object PrinterVersionLogger : Function1<String, Unit> {
    override fun invoke(p1: String) {
        L.e("onGetVersion--->" + p1)
    }
}
