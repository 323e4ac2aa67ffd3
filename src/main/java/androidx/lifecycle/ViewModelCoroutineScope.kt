/*
 * Gives each ViewModel one coroutine scope, stored as a tag under a fixed key.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * [CoroutineScope] tied to this [ViewModel].
 *
 * This scope is bound to [Dispatchers.Main]
 */
public val ViewModel.viewModelScope: CoroutineScope
    get() {
        // A scope already stored under the key is reused.
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // Otherwise a closeable supervisor scope on the immediate main dispatcher is offered, and
        // the stored value is returned.
        return setTagIfAbsent(
            JOB_KEY,
            c(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
