/*
 * Returns the activity's default view model factory each time it is invoked, so it can serve as a
 * factory-producer function.
 */
package quasara.view.liquid_level

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LiquidLevelViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
