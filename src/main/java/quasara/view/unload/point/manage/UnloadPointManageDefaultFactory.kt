package quasara.view.unload.point.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UnloadPointManageDefaultFactory(private val activity: ComponentActivity) {

    /**
     * Returns the activity's own factory on each call rather than caching one.
     */
    operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
