/*
 * Supplies an activity's ViewModelStore through a no-argument function.
 */
package quasara.view.dispatch.add.customer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CustomerListActivityStoreProvider(activity: ComponentActivity) :
    () -> ViewModelStore {
    private val activity = activity

    override fun invoke(): ViewModelStore {
        // Read on each call, not stored when constructed.
        return activity.viewModelStore
    }
}
