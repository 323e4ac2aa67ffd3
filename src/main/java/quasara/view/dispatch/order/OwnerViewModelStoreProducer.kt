/*
 * Gets the store from whatever owner the wrapped producer returns, calling that producer again on
 * every invoke.
 */
package quasara.view.dispatch.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
