/*
 * On each call, returns the activity's default view model factory, so view models are built with
 * the activity's own factory.
 */
package quasara.view.settings.sms_alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂提供者组件
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) {
    
    operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
