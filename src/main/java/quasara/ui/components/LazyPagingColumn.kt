/*
 * Composables that show a Paging 3 list in a LazyColumn and add extra content based on the refresh
 * and append load states of a LazyPagingItems. Refresh state is drawn in a Box before the list.
 * When refresh has failed, the list is skipped and only the error content stays. Append state
 * becomes trailing list items after the caller's own items. The swipe variant wraps the list in
 * AppSwipeRefresh and keeps its spinner in step with refresh loading, and the last two composables
 * are 100dp rows for loading and error-with-retry.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import quasara.data.network.ApiError
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.io.IOException
import retrofit2.HttpException

/**
 * Every state slot is nullable, and passing null draws nothing for that state. The default refresh
 * error text depends on the throwable: an ApiError shows its message, HttpException and
 * IOException show a fixed network text, and anything else shows localizedMessage or falls back to
 * toString. Refresh errors retry through items.refresh, which reloads from the start, while append
 * errors use items.retry, which repeats only the failed load.
 */
@Composable
fun AppLazyPagingColumn(
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    items: LazyPagingItems<*>,
    layoutItems: LazyListScope.() -> Unit,
    onRefreshLoading: (@Composable BoxScope.() -> Unit)? = {
        LazyColumnRefreshLoading()
    },
    onRefreshNotLoading: (@Composable BoxScope.() -> Unit)? = {
        if (items.itemCount == 0) {
            LazyColumnEmptyState { items.refresh() }
        }
    },
    onRefreshError: (@Composable BoxScope.(Throwable) -> Unit)? = {
        LazyColumnRefreshErrorState(
            error = when (it) {
                is ApiError -> it.message.toString()
                is HttpException, is IOException -> "网络不给力，请检查网络设置"
                else -> it.localizedMessage ?: it.toString()
            }!!,
            onClickRetry = items::refresh
        )
    },
    onAppendLoading: (LazyListScope.() -> Unit)? = {
        item {
            LazyColumnAppendLoadingState()
        }
    },
    onAppendNotLoading: (LazyListScope.() -> Unit)? = null,
    onAppendError: (LazyListScope.(Throwable) -> Unit)? = {
        item {
            LazyColumnAppendLoadingErrorState(
                error = if (it is ApiError) it.message ?: "" else it.localizedMessage,
                onClickRetry = items::retry
            )
        }
    }
) {
    // The refresh content is emitted before the LazyColumn, so the list, added later in the same
    // Box, is stacked on top of it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The NotLoading branch adds nothing, so the Box holds only the list once refresh has
        // finished.
        when (val state = items.loadState.refresh) {
            is LoadState.NotLoading -> {}
            is LoadState.Loading -> onRefreshLoading?.invoke(this)
            is LoadState.Error -> onRefreshError?.invoke(this, state.error)
        }
        // Leaving the Box lambda early means a refresh error never composes the list, so stale
        // items are not shown under the error content.
        if (items.loadState.refresh is LoadState.Error)
            return@Box
        LazyColumn(
            modifier = Modifier.fillMaxSize().then(modifier),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // The caller's items go first so the append footer follows the last item; with
            // reverseLayout true it appears at the visual top.
            layoutItems()
            // By default the NotLoading slot is null, so a finished or idle append adds no footer
            // item.
            when (val state = items.loadState.append) {
                is LoadState.Loading -> onAppendLoading?.invoke(this)
                is LoadState.NotLoading -> onAppendNotLoading?.invoke(this)
                is LoadState.Error -> onAppendError?.invoke(this, state.error)
            }
        }
    }
}

/**
 * Takes the same slots and defaults as AppLazyPagingColumn, but places the list inside
 * AppSwipeRefresh so a pull gesture calls items.refresh.
 */
@Composable
fun AppLazyPagingColumnWithRefresh(
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    items: LazyPagingItems<*>,
    layoutItems: LazyListScope.() -> Unit,
    onRefreshLoading: (@Composable BoxScope.() -> Unit)? = {
        LazyColumnRefreshLoading()
    },
    onRefreshNotLoading: (@Composable BoxScope.() -> Unit)? = {
        if (items.itemCount == 0) {
            LazyColumnEmptyState { items.refresh() }
        }
    },
    onRefreshError: (@Composable BoxScope.(Throwable) -> Unit)? = {
        LazyColumnRefreshErrorState(
            error = when (it) {
                is ApiError -> it.message.toString()
                is HttpException, is IOException -> "网络不给力，请检查网络设置"
                else -> it.localizedMessage ?: it.toString()
            }!!,
            onClickRetry = items::refresh
        )
    },
    onAppendLoading: (LazyListScope.() -> Unit)? = {
        item {
            LazyColumnAppendLoadingState()
        }
    },
    onAppendNotLoading: (LazyListScope.() -> Unit)? = null,
    onAppendError: (LazyListScope.(Throwable) -> Unit)? = {
        item {
            LazyColumnAppendLoadingErrorState(
                error = if (it is ApiError) it.message ?: "" else it.localizedMessage,
                onClickRetry = items::retry
            )
        }
    }
) {
    // The state starts as refreshing, and the assignment inside the swipe content corrects it on
    // each composition of that content.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = true)
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        when (val state = items.loadState.refresh) {
            is LoadState.NotLoading -> {}
            is LoadState.Loading -> onRefreshLoading?.invoke(this)
            is LoadState.Error -> onRefreshError?.invoke(this, state.error)
        }
        if (items.loadState.refresh is LoadState.Error)
            return@Box
        AppSwipeRefresh(
            state = swipeRefreshState,
            onRefresh = items::refresh
        ) {
            // This runs during composition and copies refresh Loading into the spinner flag, so
            // the pull indicator clears once refresh reaches NotLoading. During Loading, both the
            // spinner and onRefreshLoading can show at once.
            swipeRefreshState.isRefreshing = items.loadState.refresh is LoadState.Loading
            LazyColumn(
                modifier = Modifier.fillMaxSize().then(modifier),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
            ) {
                layoutItems()
                when (val state = items.loadState.append) {
                    is LoadState.Loading -> onAppendLoading?.invoke(this)
                    is LoadState.NotLoading -> onAppendNotLoading?.invoke(this)
                    is LoadState.Error -> onAppendError?.invoke(this, state.error)
                }
            }
        }

    }
}

/**
 * A full-width, 100dp-tall Box that is centred and has no children.
 */
@Composable
fun LazyPagingLoadingState() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
    }
}

/**
 * Shows the error text centred above a retry button, spaced 8dp apart, inside a full-width Box of
 * fixed 100dp height.
 */
@Composable
fun LazyPagingLoadingErrorState(
    error: String,
    onClickRetry: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = error, textAlign = TextAlign.Center)
            // The button calls onClickRetry directly and keeps no state of its own, so the caller
            // decides what a retry does.
            Button(onClick = onClickRetry) {
                Text("重试")
            }
        }
    }
}
