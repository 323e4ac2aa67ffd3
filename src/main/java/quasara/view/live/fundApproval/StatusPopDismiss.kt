/*
 * Callback that simply forwards each call to the stored onDismiss function.
 */
package quasara.view.live.fundApproval

class StatusPopDismiss(private val onDismiss: () -> Unit) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }

}
