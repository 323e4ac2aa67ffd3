/*
 * Decorates a text field with a full-width box that shifts right for start-aligned text and stacks
 * a hint under the inner field while the value is empty. The hint uses only the color and font
 * size from hintTextStyle.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset

/**
 * 编辑文本装饰：为空时显示占位提示文本
 */
class EditTextDecoration(
    private val contentTextStyle: TextStyle,
    private val value: String,
    private val placeHolderString: String,
    private val hintTextStyle: TextStyle
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // 左对齐时向右偏移 10 像素
                    if (contentTextStyle.textAlign == TextAlign.Start) {
                        // IntOffset is in raw pixels, so this shift does not scale with screen
                        // density, and the hint and the field move together.
                        IntOffset(x = 10, y = 0)
                    } else {
                        IntOffset(x = 0, y = 0)
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // The hint is drawn before innerTextField, so the field sits on top of it in the Box.
            if (value.isEmpty()) {
                Text(
                    text = placeHolderString,
                    color = hintTextStyle.color,
                    fontSize = hintTextStyle.fontSize
                )
            }
            innerTextField()
        }
    }
}
