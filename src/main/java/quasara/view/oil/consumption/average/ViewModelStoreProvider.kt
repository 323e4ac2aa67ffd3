/*
 * Returns the activity's ViewModelStore on each call, for use where a store-producing lambda is
 * expected.
 */
package quasara.view.oil.consumption.average

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**综合燃油信息视图模型存储提供者*/
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
