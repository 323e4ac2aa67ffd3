package quasara.view.dispatch.add.car

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {

    /**
     * The owner is resolved on each call, not once at construction.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
