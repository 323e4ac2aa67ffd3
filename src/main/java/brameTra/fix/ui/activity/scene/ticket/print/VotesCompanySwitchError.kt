/*
 * Handles an error by refilling its stack trace from the current point.
 */
package brameTra.fix.ui.activity.scene.ticket.print

private object VotesCompanySwitchError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.fillInStackTrace()
    }
}
