/*
 * Builds the dialog card as a full-width Surface with 36dp side padding and 8dp rounded corners.
 * Its body is a KomposableSupport built from every constructor value, passed unchanged. This class
 * adds only the card's shape and spacing.
 */
package quasara.view.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class FundApprovalTypeListActivityDialog2(private val content: String, private val dirty: Int, private val onClose: () -> Unit, private val onConfirm: () -> Unit, private val leftText: String, private val activity: FundApprovalTypeListActivity, private val rightText: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding follows fillMaxWidth, so the card fills the width less 36dp on each side.
        return Surface(modifier = Modifier.fillMaxWidth().padding(start = 36.dp, end = 36.dp), shape = RoundedCornerShape(8.dp), content = KomposableSupport(content, dirty, onClose, onConfirm, leftText, activity, rightText))
    }
}
