/*
 * Function object returning the activity's ViewModelStore, looked up on every call rather than
 * cached.
 */
package quasara.view.wechat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
