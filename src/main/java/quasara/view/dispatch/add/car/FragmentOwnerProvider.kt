package quasara.view.dispatch.add.car

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {

    /**
     * Always yields the same fragment, making it the store owner.
     */
    override fun invoke(): Fragment = fragment
}
