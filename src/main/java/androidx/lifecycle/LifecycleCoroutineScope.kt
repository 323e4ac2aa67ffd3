package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * [CoroutineScope] tied to this [Lifecycle].
 *
 * This scope is bound to
 * [Dispatchers.Main][kotlinx.coroutines.Dispatchers.Main]
 */
public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Retry until a scope is stored, in case another thread stores one first.
        while (true) {
            val existing = a_4.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // Only the caller whose store succeeds calls h on its scope; a losing scope is dropped
            // and the loop reads the stored one.
            if (a_4.compareAndSet(null, newScope)) {
                newScope.h()
                return newScope
            }
        }
    }
