package androidx.lifecycle

import android.annotation.SuppressLint
import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Queue of runnables that are held back while paused and run on the main thread otherwise.
 */
internal class f {
    // Finished state; once set, queued runnables always run.
    private var b = false
    // Set while the queue is being drained, to avoid draining re-entrantly.
    private var c = false
    // Paused state; the queue starts paused.
    private var a = true
    private val d: Queue<Runnable> = ArrayDeque<Runnable>()

    /**
     * Queues the runnable, then drains at once if running is allowed.
     */
    private fun e(runnable: Runnable) {
        check(d.offer(runnable)) {
            "cannot enqueue any more runnables"
        }
        this.d()
    }

    // True when queued runnables may run: not paused, or already finished.
    fun b() = b || !a

    @SuppressLint("WrongThread")
    fun c(context: CoroutineContext, runnable: Runnable) {
        val mainDispatcher = Dispatchers.Main.immediate
        // Off the main thread, or when queued runnables may already run, the runnable is queued
        // from inside the main dispatcher; otherwise it is queued here.
        if (mainDispatcher.isDispatchNeeded(context) || this.b()) {
            // Enqueue from the main dispatcher so the runnable is queued on the main thread.
            mainDispatcher.dispatch(context) { e(runnable) }
        } else {
            this.e(runnable)
        }
    }

    // Runs queued runnables for as long as running is allowed.
    fun d() {
        // A runnable that queues more work calls back in here; the outer loop picks that work up.
        if (c) {
            return
        }
        try {
            c = true
            // Rechecked each turn, so a runnable that pauses the queue stops the rest from
            // running.
            while (d.isNotEmpty() && this.b()) {
                d.poll()?.run { run() }
            }
        } finally {
            c = false
        }
    }

    // Marks the queue finished and runs what is left.
    fun f() {
        b = true
        this.d()
    }

    // Pauses the queue.
    fun g() {
        a = true
    }

    // Resumes a paused queue and runs what is queued.
    fun h() {
        if (!a) {
            return
        }
        // Finishing is final: once finished, the queue cannot be resumed.
        check(!b) {
            "Cannot resume a finished dispatcher"
        }
        a = false
        this.d()
    }
}
