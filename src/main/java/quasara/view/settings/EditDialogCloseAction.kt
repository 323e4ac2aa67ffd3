/*
 * Wraps a close callback in a function object that forwards each call.
 */
package quasara.view.settings

internal class EditDialogCloseAction(private val onClose: () -> Unit): () -> Unit {
    override fun invoke() {
        onClose()
    }
}
