package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * [CoroutineScope] whose context is cancelled when it is closed.
 */
internal class c(
    context: CoroutineContext
) : Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    /**
     * Cancels the Job in the context, and with it every coroutine started in this scope.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
