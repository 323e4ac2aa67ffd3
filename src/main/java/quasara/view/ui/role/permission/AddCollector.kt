/*
 * Forwards the add request's data-less result into the liveData block built by add().
 */
package quasara.view.ui.role.permission

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

class AddCollector(private val scope: LiveDataScope<Void?>) : FlowCollector<Void?> {
    override suspend fun emit(value: Void?) {
        scope.emit(value)
    }
}
