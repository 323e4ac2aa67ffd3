package quasara.view.dispatch.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached, so only call
        // this once attached.
        return fragment.requireActivity().viewModelStore
    }
}
