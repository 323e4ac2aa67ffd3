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

/**
 * The root of the layout the activity set as its content: the one child of android.R.id.content.
 */
fun findRootView(activity: android.app.Activity): android.view.View {
    val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
    check(content.childCount == 1) { "The activity's content must have exactly one root view, not ${content.childCount}" }
    return content.getChildAt(0)
}
