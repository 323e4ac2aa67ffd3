/*
 * Exposes the activity's ViewModelStore as a function, reading it from the activity on each call.
 */
package quasara.view.dispatch.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity:ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
