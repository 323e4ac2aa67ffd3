package quasara.view.dispatch.manage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    /**
     * The owner producer runs again on every call, so the returned store follows whatever owner it
     * yields then.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
