/*
 * Read-only delegate for a view binding that can be cleared.
 */
package quasara.view.common

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface ViewBindingProperty<in R, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    fun clear()
}
