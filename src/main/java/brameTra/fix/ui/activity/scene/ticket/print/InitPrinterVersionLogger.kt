/*
 * Logs a reported printer version string through L.e and does nothing else.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.http.L

object InitPrinterVersionLogger : (String) -> Unit {

    override fun invoke(it: String) {
        L.e("onGetVersion--->$it")
    }
}
