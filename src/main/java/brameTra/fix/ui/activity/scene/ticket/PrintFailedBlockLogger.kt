/*
 * Logs a print-failure message through L.e with a fixed prefix.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.http.L

internal object PrintFailedBlockLogger : Function1<String, Unit> {
  override fun invoke(it: String) {
    L.e("onPrintFailedBlock--->$it")
  }
}
