/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package quasara.view.settings

private object DialogNoOpAction : () -> Unit {

    override fun invoke() {

    }
}
