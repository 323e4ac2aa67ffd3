/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, reading it at call time
 * rather than capturing it at construction.
 */
package quasara.view.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FundApprovalTypeListActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
