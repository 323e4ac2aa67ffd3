/*
 * Returns the activity's view model store, which is the scope in which its view models are kept.
 */
package quasara.view.settings.sms_alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储提供者组件
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) {
    
    operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
