/*
 * Exposes an activity's ViewModelStore through a no-argument function, read afresh on each call.
 */
package quasara.view.live.fundApproval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
