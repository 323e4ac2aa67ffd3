/*
 * Returns the activity's default ViewModel factory on each call, for use wherever a
 * factory-producing lambda is expected.
 */
package quasara.view.oil.consumption.average

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**综合燃油信息ViewModel工厂类提供者*/
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
