/*
 * Draws a bordered text field inside a ColumnScope that edits a reason string held in a
 * MutableState. Each keystroke writes straight into that state. Because the field reads
 * reason.value during composition, the text and the placeholder recompose on every change.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

internal class ReasonColumn(
	private val reason: MutableState<String>,
	private val fragment: DispatchOrderFragment
) {
	@Composable
	operator fun invoke(scope: ColumnScope) {
		with(scope) {
			// The outer padding spaces the bordered field from its surroundings, while the padding
			// inside the border chain offsets the typed text from the border line.
			Box(modifier = Modifier.padding(horizontal = 23.dp).padding(top = 25.dp, bottom = 21.dp)) {
				// The change handler is remembered per state object, so recompositions pass the
				// same lambda instead of a new one each time.
				BasicTextField(
					value = reason.value,
					onValueChange = remember(reason) { { it: String -> reason.value = it } },
					modifier = Modifier.fillMaxSize()
						.border(width = 1.dp, color = AppColor.Line.stroke, shape = RoundedCornerShape(2.dp))
						.padding(horizontal = 16.dp, vertical = 10.dp),
					cursorBrush = SolidColor(MaterialTheme.colors.primary),
					decorationBox = { dec ->
						Box(modifier = Modifier.fillMaxSize()) {
							// Placeholder while no reason has been typed
							if (reason.value.isEmpty()) {
								Text(
									text = fragment.getString(R.string.text_9_0_0_630),
									color = AppColor.Text.ffa9b0b6
								)
							}
							// dec() draws the editable text itself, and calling it after the
							// placeholder places it on top inside the same Box.
							dec()
						}
					}
				)
			}
		}
	}
}
