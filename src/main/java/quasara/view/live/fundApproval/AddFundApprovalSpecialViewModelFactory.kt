/*
 * Adapts a ComponentActivity into a Function0 that yields its ViewModelProvider.Factory on demand.
 */
package quasara.view.live.fundApproval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class AddFundApprovalSpecialViewModelFactory(private val activity: ComponentActivity):Function0<ViewModelProvider.Factory>{

    /**
     * Reads the activity property on each invocation, and this class keeps no copy.
     */
    override fun invoke():ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
