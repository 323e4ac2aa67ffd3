/*
 * Discards any error passed to it and only refreshes its stack trace.
 */
package brameTra.fix.ui.activity.scene.ticket

internal object NewestPrinter2ErrorIgnorer : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    e.fillInStackTrace()
  }
}
