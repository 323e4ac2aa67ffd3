/*
 * Wraps a click callback as a function object that forwards each call.
 */
package quasara.view.live.fundApproval

class CommonButtonOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
