/*
 * Returns the activity's default ViewModel factory on each call, wrapped as a Function0 for
 * callers.
 */
package quasara.view.live.fundApproval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ApproveActivityDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
