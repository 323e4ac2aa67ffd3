/*
 * Builds the signature screen's top bar from the activity's title, with a back action that
 * finishes the activity and a Save text button that asks the view model to submit.
 */
package quasara.view.dispatch.order

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTopBar
import quasara.ui.theme.AppColor

internal class PhotoSignatureTopBar(private val activity: PhotoSignatureActivity): @Composable ()->Unit {
    @Composable
    override fun invoke() {
        AppTopBar(title = activity.title.toString(),
            onBack = { activity.finish() },
            actions = {
                TextButton(onClick = {
                    activity.viewModel.save()
                }) {
                    Text(
                        text = activity.getString(com.dorrora.scene.R.string.save),
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                }
            })
    }
}
