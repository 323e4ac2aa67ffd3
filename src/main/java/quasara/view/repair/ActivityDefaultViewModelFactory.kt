/*
 * Returns the activity's default ViewModel factory on each call, so it fits wherever a function
 * producing a factory is expected.
 */
package quasara.view.repair

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
