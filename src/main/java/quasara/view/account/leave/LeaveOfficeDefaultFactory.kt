/*
 * Supplies the activity's default ViewModelProvider.Factory as a function, so a ViewModel lookup
 * fetches it only when invoked.
 */
package quasara.view.account.leave

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LeaveOfficeDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
