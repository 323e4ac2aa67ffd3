/*
 * Print-success callback that logs the received string after a fixed prefix.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

object ConnectPrintSucceedLogger : Function1<String, Unit> {
    override fun invoke(it: String) {
        L.e("onPrintSucceedBlock--->" + it)
    }
}
