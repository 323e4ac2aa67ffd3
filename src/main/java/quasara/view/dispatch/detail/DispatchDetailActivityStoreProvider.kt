package quasara.view.dispatch.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DispatchDetailActivityStoreProvider(activity: ComponentActivity) :
    () -> ViewModelStore {
    private val activity = activity

    /**
     * Returns the activity's own store, so view models live and clear with this activity.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
