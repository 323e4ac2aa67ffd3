package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A [CoroutineDispatcher] that can be paused.
 *
 * While it is paused, dispatched blocks are queued and run on the main thread once it is
 * resumed or finished.
 *
 * @property b [f] to use for paused state tracking.
 */
internal class y : CoroutineDispatcher() {
    @JvmField
    val b = f()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        b.c(context, block)
    }

    /**
     * On the main thread, the block runs in place only while the queue may run; otherwise it goes
     * through dispatch.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return if (Dispatchers.Main.immediate.isDispatchNeeded(context)) {
            // The main dispatcher has to dispatch, so this one has to as well.
            true
        } else {
            // Run in place only while the queue is allowed to run.
            !b.b()
        }
    }
}
