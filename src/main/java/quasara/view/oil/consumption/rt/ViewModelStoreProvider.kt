/*
 * Hands out the activity's view model store as a plain function, read on each call.
 */
package quasara.view.oil.consumption.rt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
