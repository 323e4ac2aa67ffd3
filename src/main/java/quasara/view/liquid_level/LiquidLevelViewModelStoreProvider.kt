/*
 * Returns the activity's view model store on each call, so it can serve as a store-producer
 * function.
 */
package quasara.view.liquid_level

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LiquidLevelViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
