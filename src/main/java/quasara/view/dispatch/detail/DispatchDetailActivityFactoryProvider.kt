package quasara.view.dispatch.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DispatchDetailActivityFactoryProvider(activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    private val activity = activity

    /**
     * Read on every call, so the factory always comes from this activity's current default
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
