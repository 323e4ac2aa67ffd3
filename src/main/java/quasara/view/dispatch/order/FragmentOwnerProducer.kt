/*
 * Returns the wrapped fragment itself on every call, as a function yielding a Fragment.
 */
package quasara.view.dispatch.order

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
