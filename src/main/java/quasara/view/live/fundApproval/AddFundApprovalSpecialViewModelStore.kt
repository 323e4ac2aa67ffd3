/*
 * Adapts a ComponentActivity into a Function0 that yields its ViewModelStore on demand.
 */
package quasara.view.live.fundApproval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class AddFundApprovalSpecialViewModelStore(private val activity: ComponentActivity):Function0<ViewModelStore>{

    /**
     * Reads the activity property on each call, and this class keeps no copy.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
