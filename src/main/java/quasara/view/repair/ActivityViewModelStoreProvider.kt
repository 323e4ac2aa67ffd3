/*
 * Returns the activity's ViewModelStore on each call, so it fits wherever a function producing a
 * store is expected.
 */
package quasara.view.repair

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
