/*
 * Hands out the activity's default view model factory as a plain function, read again on each
 * call.
 */
package quasara.view.oil.consumption.rt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
