/*
 * Serves as the failure callback for the retry location request and does nothing.
 */
package brameTra.fix.ui.activity.scene.ticket.print

object RightClickCommitFailed : () -> Unit {
    override fun invoke() {
    }
}
