/*
 * A confirm handler that passes the edited type name's text to a callback.
 */
package quasara.view.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EditDialogConfirmAction(private val onConfirm: (String) -> Unit, private val typeName: MutableState<TextFieldValue>): () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest accepted edit is sent.
        onConfirm(FundApprovalTypeListActivity.getTypeName(typeName).text)
    }
}
