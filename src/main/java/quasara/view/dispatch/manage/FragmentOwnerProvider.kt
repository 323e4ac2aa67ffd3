package quasara.view.dispatch.manage

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment on every call, for use as a lazy owner producer.
 */
class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
