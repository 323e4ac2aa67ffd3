/*
 * Supplies the fixed views a list shows in place of its rows or after them. Full-size centred
 * views cover the first load, an empty result and a failed first load; full-width rows cover
 * loading or failing a further page. Each view takes only its message and callback, and the caller
 * picks which one to compose from its load state.
 */
package quasara.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The state rows of the paging lists (AppLazyPagingColumn): first load, empty, failed load, and
 * loading or failing a further page.
 */

/** The first page is loading: a spinner in the middle. */
@Composable
fun LazyColumnRefreshLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

/** The list came back empty; tapping reloads it. */
@Composable
fun LazyColumnEmptyState(onClick: () -> Unit) {
    // clickable sits on the full-size Column, so a tap anywhere in the empty area runs onClick,
    // not only a tap on the text.
    Column(
        modifier = Modifier.fillMaxSize().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A literal rather than a string resource, so it does not follow the device language.
        Text(text = "暂无数据", textAlign = TextAlign.Center)
    }
}

/** The first page failed: the reason and a retry button. */
@Composable
fun LazyColumnRefreshErrorState(error: String, onClickRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // error is shown as passed; an empty string leaves only the retry button.
        Text(text = error, textAlign = TextAlign.Center)
        Button(modifier = Modifier.padding(top = 12.dp), onClick = onClickRetry) {
            Text(text = "重试")
        }
    }
}

/** A further page is loading: a small spinner below the rows. */
@Composable
fun LazyColumnAppendLoadingState() {
    // fillMaxWidth instead of fillMaxSize lets this row sit as the last item under the list rows.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // 24 dp keeps this spinner smaller than the first-load spinner, which uses the default
        // size.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/** A further page failed: the reason and a retry button below the rows. */
@Composable
fun LazyColumnAppendLoadingErrorState(error: String, onClickRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = error, textAlign = TextAlign.Center)
        Button(modifier = Modifier.padding(top = 8.dp), onClick = onClickRetry) {
            Text(text = "重试")
        }
    }
}
