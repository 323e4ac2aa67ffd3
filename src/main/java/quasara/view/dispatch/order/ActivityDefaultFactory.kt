/*
 * Gives callers the activity's default ViewModel factory through a no-argument function, read only
 * when invoked.
 */
package quasara.view.dispatch.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactory(private val activity:ComponentActivity) :()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return  activity.defaultViewModelProviderFactory
    }
}
