package quasara.view.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class ActivityViewBindingProperty<in A : ComponentActivity, out V : ViewBinding>(
    viewBinder: (A) -> V
) : LifecycleViewBindingProperty<A, V>(viewBinder) {

    /**
     * The activity is its own lifecycle owner, so the binding follows the activity lifecycle.
     */
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}
