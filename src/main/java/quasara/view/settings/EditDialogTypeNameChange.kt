/*
 * Filters text field edits so that the shared type name state only accepts values within a length
 * limit.
 */
package quasara.view.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EditDialogTypeNameChange(private val maxwords: Int, private val typeName: MutableState<TextFieldValue>): (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // An edit over the limit is dropped whole, not truncated. With maxwords 10, an
        // 11-character input keeps the previous value and cursor.
        if (it.text.length <= maxwords) {
            typeName.value = it
        }
    }
}
