/*
 * Adds a ComposeView.setContent that optionally shows common UI state for a view model, then
 * themed content.
 */
package quasara.ui.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeViewModel
import quasara.view.base.HandlerCommonUiState

fun ComposeView.setContent(viewModel: ComposeViewModel? = null, content: @Composable() () -> Unit) {
    // This calls ComposeView's own setContent, since a member beats an extension, so it does not
    // recurse.
    setContent {
        viewModel?.run { HandlerCommonUiState(this) }
        AppTheme(content = content)
    }
}
