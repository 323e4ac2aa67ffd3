/*
 * Supplies the lifecycle owner that scopes a dialog fragment's view binding.
 */
package quasara.view.common

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class DialogFragmentViewBindingProperty<in F : DialogFragment, out V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
        if (thisRef.showsDialog) thisRef
        else {
            try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
            }
        }
}
