/*
 * Supplies the activity's ViewModelStore as a function, so the view model is held in that
 * activity's store.
 */
package quasara.view.account.leave

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LeaveOfficeViewStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
