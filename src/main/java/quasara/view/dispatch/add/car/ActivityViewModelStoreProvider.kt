package quasara.view.dispatch.add.car

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {

    /**
     * Scopes view models to the host activity; it throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
