package quasara.view.base

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.dorrora.common.ext.ToastUtil
import quasara.ui.components.AppLoadingDialog

@Composable
fun HandlerCommonUiState(viewModel: ComposeViewModel){


    val loading by viewModel.loading.collectAsState()
    if (loading) AppLoadingDialog()

    // The message is shown, then cleared, so the same text can trigger again later.
    viewModel.message.collectAsState().value.takeIf { it.isNotEmpty() }?.let {
        ToastUtil.showText(LocalContext.current, it)
        viewModel.updateMessage("")
    }


}

/**
 * Base for Compose screens: setContent shows the screen in the app theme together with the view
 * model's loading state, optionally under a titled top bar.
 */
open class ComposeActivity : AppCompatActivity() {

    fun setContent(viewModel: ComposeViewModel? = null, content: @Composable () -> Unit) =
        quasara.ui.core.setContent(this, viewModel, content)

    fun setContent(topBarName: String, viewModel: ComposeViewModel? = null, content: @Composable () -> Unit) =
        quasara.ui.core.setContent(this, topBarName, viewModel, content)
}
