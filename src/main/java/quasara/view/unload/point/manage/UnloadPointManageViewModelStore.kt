package quasara.view.unload.point.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UnloadPointManageViewModelStore(private val activity: ComponentActivity) {
    /**
     * View models stored here live as long as the activity's store.
     */
    operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
