/*
 * Callable returning the activity's ViewModelStore, so view models kept there live as long as that
 * activity.
 */
package quasara.view.ordercenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
