/*
 * Installs Compose content on an activity inside AppTheme. The plain overload composes
 * HandlerCommonUiState for a given view model ahead of the content. The titled overload calls the
 * plain one with a Scaffold whose top bar holds the title and a back arrow, so both overloads get
 * the theme and the view-model handling.
 */
package quasara.ui.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent as setComposeContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeViewModel
import quasara.view.base.HandlerCommonUiState

/** Shows [content] in the app theme; with a view model its loading state is shown too. */
fun setContent(activity: ComponentActivity, viewModel: ComposeViewModel? = null, content: @Composable () -> Unit) {
    activity.setComposeContent {
        AppTheme {
            // Left out entirely when no view model is passed.
            viewModel?.let { HandlerCommonUiState(it) }
            content()
        }
    }
}

/** Same, under a top bar with [title] and a back arrow that closes the screen. */
fun setContent(activity: ComponentActivity, title: String, viewModel: ComposeViewModel? = null, content: @Composable () -> Unit) {
    setContent(activity, viewModel) {
        // The arrow calls finish directly, so back callbacks registered on the dispatcher do not
        // run for it. The Scaffold padding keeps the content clear of the top bar.
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = { activity.finish() }) { Icon(Icons.Filled.ArrowBack, null) } },
                backgroundColor = Color.White,
            )
        }) { padding -> Box(Modifier.padding(padding)) { content() } }
    }
}
