/*
 * Lays out the bind-phone screen with a Material Scaffold: the top bar shows a centered title from
 * string resources and gets a back handler, while the body is delegated to the activity's Content
 * composable.
 */
package quasara.view.wechat

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTopBar
import com.dorrora.scene.R

private class BindPhoneScaffold(
    private val activity: BindPhoneActivity
) {
    @Composable
    operator fun invoke() {
        // Going back calls finish on the activity itself, so the screen closes with no
        // confirmation step.
        Scaffold(
            topBar = {
                AppTopBar(
                    title = {
                        Text(
                            text = activity.getString(R.string.text_9_0_0_932),
                            color = Color(0xFF43494E),
                            fontSize = 18.sp,
                            fontStyle = FontStyle.Normal,
                            textAlign = TextAlign.Center
                        )
                    },
                    onBack = activity::finish
                )
            },
            content = { activity.Content() }
        )
    }
}
