package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

/**
 * Decoration box for the reason field that overlays a hint on the text input.
 */
class DriverItemReasonFieldDecorator(
    private val activity: DispatchModifyActivity,
    private val reason: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Placeholder text shown while no reason has been typed
            if (DispatchModifyActivity.getReason(reason).isEmpty()) {
                Text(
                    text = activity.getString(R.string.text_9_0_0_630),
                    color = AppColor.Text.ffa9b0b6
                )
            }
            // Drawn after the hint so the input sits above it and still receives focus and typing.
            innerTextField()
        }
    }
}
