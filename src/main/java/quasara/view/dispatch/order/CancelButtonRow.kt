/*
 * Renders a text button that fills the row's height and takes its weighted share of the width,
 * labelled with the fragment's cancel string. It must run inside a RowScope because
 * Modifier.weight only exists there.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.dorrora.scene.R

internal class CancelButtonRow(
	private val cancelAction: MutableState<Boolean>,
	private val fragment: DispatchOrderFragment
) {
	@Composable
	operator fun invoke(scope: RowScope) {
		with(scope) {
			// remember keyed on cancelAction keeps one click handler across recompositions and
			// builds a new one only when a different state object is passed.
			TextButton(
				onClick = remember(cancelAction) { SetCancelActionFalse(cancelAction) },
				modifier = Modifier.weight(1f).fillMaxHeight()
			) { Text(text = fragment.getString(R.string.cancel), fontSize = 18.sp) }
		}
	}
}
