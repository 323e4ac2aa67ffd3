package quasara.view.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import quasara.ui.components.AppLoadingDialog

@Composable
fun HandlerCommonUiState(viewModel: ComposeViewModel){


    val loading by viewModel.loading.collectAsState()
    if (loading) AppLoadingDialog()

    // The message is cleared as soon as it is non-empty, so the same text can trigger again later.
    viewModel.message.collectAsState().value.takeIf { it.isNotEmpty() }?.let {
        viewModel.updateMessage("")
    }


}
