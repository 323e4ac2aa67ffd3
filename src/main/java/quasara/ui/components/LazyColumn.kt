/*
 * Shows either the tap-to-reload empty view or a LazyColumn, based on the caller's isEmpty flag.
 * It loads nothing itself; onRefresh runs only when the empty view is tapped.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list that is not paged: its rows, or the empty state (tap to reload) when isEmpty.
 */
@Composable
fun AppLazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    isEmpty: Boolean = false,
    onRefresh: () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    // The Box fills the space before the caller's modifier applies, so the empty view centres over
    // the whole area.
    Box(modifier = Modifier.fillMaxSize().then(modifier)) {
        if (isEmpty) LazyColumnEmptyState(onClick = onRefresh)
        else LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = verticalArrangement, content = content)
    }
}
