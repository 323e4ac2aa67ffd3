package quasara.view.dispatch.add.car

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Pairs with the activity store so the factory matches the store's owner.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
