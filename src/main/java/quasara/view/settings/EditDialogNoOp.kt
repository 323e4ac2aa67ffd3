/*
 * A single shared callback that does nothing when invoked, for dialog actions that need no effect.
 */
package quasara.view.settings

object EditDialogNoOp : () -> Unit {
    override fun invoke() {
    }

}
